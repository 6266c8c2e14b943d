/*
 * Shows the signed-in account's name, e-mail and avatar, and links to sign-out, account switching
 * and the library screens. onCreate stores the current cookies under COOKIE_COPY, then initViews
 * sets up the toolbar, registers the switch-account result listener and starts the first account
 * request. getAccount toggles the progress bar around the request and hands the response to
 * bindAccount, which fills the views, saves the values through AppUtils and falls back to an
 * overview request when the e-mail is missing. A switch-account result either drops the stored
 * cookie copy or restores cookies from it, then reloads the account. Every request subscription
 * sits in one CompositeDisposable that is disposed in onDestroy.
 */
package com.tortedex.app.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.base.BaseFragment;
import com.tortedex.app.models.request.account.AccountInfoRequest;
import com.tortedex.app.models.request.account.AccountRequest;
import com.tortedex.app.models.response.account.AccountResponse;
import com.tortedex.app.models.response.account.ActiveAccountHeaderRenderer;
import com.tortedex.app.models.response.account.Header;
import com.tortedex.app.models.response.account.MultiPageMenuRenderer;
import com.tortedex.app.models.response.account.OpenPopupAction;
import com.tortedex.app.models.response.account.Popup;
import com.tortedex.app.models.response.account2.AccountInfoResponse;
import com.tortedex.app.models.response.account2.BodyText;
import com.tortedex.app.models.response.account2.ContentsItem;
import com.tortedex.app.models.response.account2.PageIntroductionRenderer;
import com.tortedex.app.models.response.account2.TabRenderer;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.ImageUtils;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.SharedPrefsHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AccountFragment extends BaseFragment {
    /**
     * Holds every request subscription of this fragment so that onDestroy can cancel them
     * together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.content)
    View content;
    @BindView(R.id.error_panel)
    View errorView;
    @BindView(R.id.user_avatar)
    ImageView imgUserAvatar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.default_toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_email)
    TextView tvUserEmail;
    @BindView(R.id.user_name)
    TextView tvUserName;

    /**
     * The names of these constants are used as the fragment-result key and as the boolean bundle
     * key read in onSwitchedAccountResult.
     */
    public enum Extra {
        SWITCHED_ACCOUNT,
        SWITCHED_ACCOUNT_KEY
    }

    private void getAccount() {
        // doOnSubscribe shows the progress bar and doOnTerminate hides it on success and on error
        // alike; the response goes to bindAccount and any failure goes to onAccountError.
        this.compositeDisposable.add(Retrofit2.restApi().getAccount(new AccountRequest()).compose(Retrofit2.applySchedulers()).doOnSubscribe(this::onAccountRequestStarted).doOnTerminate(this::onAccountRequestFinished).subscribe(this::bindAccount, this::onAccountError));
    }

    private void onAccountRequestStarted(Disposable disposable) {
        setProgressVisible(true);
    }

    private void onAccountRequestFinished() {
        setProgressVisible(false);
    }

    /**
     * Fallback source for the e-mail, called only when the account header has none.
     */
    private void bindAccountInfo(AccountInfoResponse accountInfoResponse) {
        // Returns without touching any view if any link down to the first tab is null or the tab
        // list is empty, so the e-mail view keeps whatever it showed before.
        if (accountInfoResponse == null || accountInfoResponse.getContents() == null || accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer() == null || accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer().getTabs() == null || accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer().getTabs().isEmpty() || accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer().getTabs().get(0) == null) {
            return;
        }
        // Only the first tab, the first section and the first item of that section are read; any
        // later entries are ignored.
        TabRenderer tabRenderer = accountInfoResponse.getContents().getTwoColumnBrowseResultsRenderer().getTabs().get(0).getTabRenderer();
        if (tabRenderer != null && tabRenderer.getContent() != null && tabRenderer.getContent().getSectionListRenderer() != null) {
            List<ContentsItem> contents = tabRenderer.getContent().getSectionListRenderer().getContents();
            if (contents != null && !contents.isEmpty()) {
                ContentsItem contentsItem = contents.get(0);
                if (contentsItem != null && contentsItem.getItemSectionRenderer() != null && contentsItem.getItemSectionRenderer().getContents() != null && !contentsItem.getItemSectionRenderer().getContents().isEmpty()) {
                    PageIntroductionRenderer pageIntroductionRenderer = contentsItem.getItemSectionRenderer().getContents().get(0).getPageIntroductionRenderer();
                    if (pageIntroductionRenderer != null) {
                        BodyText bodyText = pageIntroductionRenderer.getBodyText();
                        // The second run of the introduction text holds the e-mail address.
                        if (bodyText != null && bodyText.getRuns() != null && bodyText.getRuns().size() > 1) {
                            String text = bodyText.getRuns().get(1).getText();
                            this.tvUserEmail.setText(text);
                            AppUtils.saveUserEmail(text);
                        }
                    }
                }
            }
        }
    }

    private void bindAccount(AccountResponse accountResponse) {
        MultiPageMenuRenderer multiPageMenuRenderer;
        Header header;
        ActiveAccountHeaderRenderer activeAccountHeaderRenderer;
        OpenPopupAction openPopupAction;
        Popup popup;
        // Each link from actions[0] through openPopupAction, popup, multiPageMenuRenderer and
        // header down to activeAccountHeaderRenderer is assigned inside the condition; if any is
        // null or the action list is empty, no view is filled and nothing is saved.
        if (!(accountResponse == null || accountResponse.getActions() == null || accountResponse.getActions().isEmpty() || (openPopupAction = accountResponse.getActions().get(0).getOpenPopupAction()) == null || (popup = openPopupAction.getPopup()) == null || (multiPageMenuRenderer = popup.getMultiPageMenuRenderer()) == null || (header = multiPageMenuRenderer.getHeader()) == null || (activeAccountHeaderRenderer = header.getActiveAccountHeaderRenderer()) == null)) {
            // Name, e-mail and photo are each checked on their own, so a header that has only some
            // of them still fills those parts.
            if (activeAccountHeaderRenderer.getAccountName() != null) {
                String userName = activeAccountHeaderRenderer.getAccountName().getSimpleText();
                this.tvUserName.setText(userName);
                AppUtils.saveUserName(userName);
            }
            // When the header carries no e-mail, a second request fetches the account overview and
            // bindAccountInfo takes the address from its introduction text.
            if (activeAccountHeaderRenderer.getEmail() != null) {
                String email = activeAccountHeaderRenderer.getEmail().getSimpleText();
                this.tvUserEmail.setText(email);
                AppUtils.saveUserEmail(email);
            } else {
                // Failures of the overview request are ignored.
                this.compositeDisposable.add(Retrofit2.restApi().getAccountOverview(new AccountInfoRequest()).compose(Retrofit2.applySchedulers()).subscribe(this::bindAccountInfo, throwable -> {
                }));
            }
            // Only the first thumbnail URL is used; it is saved, loaded into the avatar view and
            // passed on through a cast that requires the host activity to be a MainActivity.
            if (!(activeAccountHeaderRenderer.getAccountPhoto() == null || activeAccountHeaderRenderer.getAccountPhoto().getThumbnails() == null || activeAccountHeaderRenderer.getAccountPhoto().getThumbnails().isEmpty())) {
                String url = activeAccountHeaderRenderer.getAccountPhoto().getThumbnails().get(0).getUrl();
                AppUtils.saveUserAvatar(url);
                ImageUtils.loadAvatar(this.activity, this.imgUserAvatar, url);
                ((MainActivity) this.activity).updateProfileAvatar(url);
            }
        }
        // Runs after every successful response, even one with no usable header, so a later
        // successful load hides an error panel shown by onAccountError.
        this.errorView.setVisibility(View.GONE);
    }

    /**
     * The throwable is not inspected; any failure only shows the error panel, and the progress bar
     * is hidden by doOnTerminate.
     */
    private void onAccountError(Throwable throwable) {
        this.errorView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.sign_out)
    public void onSignOut() {
        // Local sign-out waits until the cookie manager reports completion; the flag it passes is
        // not checked.
        CookieManager.getInstance().removeAllCookies(this::onCookiesRemoved);
    }

    private void onCookiesRemoved(Boolean removed) {
        // Clears the stored account through AppUtils, pops this fragment and, when MainActivity's
        // binding exists, selects the home tab.
        AppUtils.signOut();
        Toast.makeText(this.activity, R.string.sign_out_successfully, Toast.LENGTH_SHORT).show();
        onBackPressed();
        if (((MainActivity) this.activity).binding != null) {
            ((MainActivity) this.activity).binding.bottomNav.setSelectedItemId(R.id.action_home);
        }
    }

    @OnClick(R.id.switch_account)
    public void onSwitchAccount() {
        // Any result posted to the parent fragment manager under SWITCHED_ACCOUNT_KEY reaches
        // onSwitchedAccountResult through the listener registered in initViews.
        NavigationHelper.openSwitchAccountFragment(getFM());
    }

    @OnClick(R.id.menu_subscription)
    public void onSubscriptions() {
        NavigationHelper.openFeedsFragment(getFM());
    }

    @OnClick(R.id.menu_playlist)
    public void onSavedPlaylist() {
        NavigationHelper.openLibraryPlaylistFragment(getFM());
    }

    @OnClick(R.id.menu_watch_history)
    public void onWatchHistory() {
        NavigationHelper.openWatchHistoryFragment(getFM());
    }

    @OnClick(R.id.menu_watch_later)
    public void onWatchLater() {
        NavigationHelper.openWatchLaterFragment(getFM());
    }

    private void onToolbarNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        // Makes this fragment's toolbar the activity's action bar; the home and up icons are
        // turned off below, and a click on the navigation icon pops the back stack instead.
        this.activity.getDelegate().setSupportActionBar(this.toolbar);
        this.toolbar.setTitle(R.string.account_settings);
        this.toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);
        if (this.activity.getSupportActionBar() != null) {
            this.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            this.activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
        // Registered before the first load and tied to this fragment's lifecycle, so a
        // switch-account result arriving later reloads the account.
        getParentFragmentManager().setFragmentResultListener(Extra.SWITCHED_ACCOUNT_KEY.name(), this, this::onSwitchedAccountResult);
        getAccount();
    }

    private void onSwitchedAccountResult(String requestKey, Bundle bundle) {
        // True keeps the new account's cookies and drops the copy made in onCreate; false, or a
        // missing key, which getBoolean reads as false, restores cookies from that copy. The
        // account is reloaded in both cases.
        if (bundle.getBoolean(Extra.SWITCHED_ACCOUNT.name())) {
            SharedPrefsHelper.removePrefs(this.activity, SharedPrefsHelper.Key.COOKIE_COPY.name());
        } else {
            AppUtils.saveCookies(SharedPrefsHelper.getStringPrefs(this.activity, SharedPrefsHelper.Key.COOKIE_COPY.name()));
        }
        getAccount();
    }

    /**
     * Does nothing when getFM returns null.
     */
    private void onBackPressed() {
        if (getFM() != null) {
            getFM().popBackStack();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the cookies as they were when the fragment was created, so onSwitchedAccountResult
        // can restore them when the result reports no switch.
        SharedPrefsHelper.setStringPrefs(this.activity, SharedPrefsHelper.Key.COOKIE_COPY.name(), AppUtils.getCookies());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_account, viewGroup, false);
        // Fills the @BindView fields and wires the @OnClick handlers for the inflated layout;
        // those fields stay null until this runs.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending account or overview request so that its callbacks no longer run for
        // this fragment.
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
    }

    private void setProgressVisible(boolean visible) {
        // Progress and content are never shown together.
        this.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.content.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
