/*
 * Signs in by loading the site's sign-in page in a WebView. On every finished page of the site,
 * the site's cookies are copied into the app, and once AppUtils.isLoggedIn() holds, onSignedIn
 * runs. onSignedIn persists the cookies, starts a background fetch of the subscriptions feed to
 * record the newest video as seen, and switches the bottom navigation to home. openSignInPage is
 * static and gets the screen, views and callback as arguments, so it keeps no reference to this
 * fragment's fields. The binding exists only between onCreateView and onDestroyView, and the
 * WebView callbacks check screen.getView() because a page can finish loading after the view is
 * gone.
 */
package com.tortedex.app.fragments.login;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.base.BaseFragment;
import com.tortedex.app.databinding.FragmentLoginBinding;
import com.tortedex.app.fragments.subscription.feeds.FeedsInfo;
import com.tortedex.app.settings.PreferenceHelper;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.ExtractorHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Signs in through the site's sign-in page in a WebView. Once the page reaches the site with a
 * session, the site's cookies become the app's session and the app goes back to its home screen,
 * which loads again signed in.
 */
public class LoginFragment extends BaseFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView, so it must not be read outside that span.
     */
    private FragmentLoginBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        Toolbar toolbar = rootView.findViewById(R.id.default_toolbar);
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.sign_in);
        // initViews runs after onCreateView, so the binding's views exist here; the method
        // reference hands onSignedIn over as the Runnable.
        openSignInPage(this, binding.webView, binding.progressIndicator, this::onSignedIn);
    }

    /**
     * Opens the site's sign-in page in the WebView of the screen. Only a page of the site itself
     * can carry the site's session cookies (pages before it are steps of the sign-in): once one has
     * loaded while the screen still shows, the site's cookies become the app's, and onSession runs
     * when they hold a session.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void openSignInPage(Fragment screen, WebView webView, View progress, Runnable onSession) {
        // WebView has JavaScript and DOM storage off by default, so both are switched on before
        // the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // CookieManager is shared by the whole process, so cookies the pages set here are the ones
        // read back in onPageFinished.
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (screen.getView() != null) progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // If the view is gone when a load finishes, nothing is saved and onSession does
                // not run.
                if (screen.getView() == null) return;
                progress.setVisibility(View.GONE);
                // Pages outside the site are skipped. The sign-in page itself also starts with the
                // site URL, so its cookies are saved too, and onSession still waits for
                // isLoggedIn.
                if (url == null || !url.startsWith(Constants.getSiteUrl())) return;
                AppUtils.saveCookies(CookieManager.getInstance().getCookie(Constants.getSiteUrl()));
                // This runs on every finished site page that has a session, so onSession can be
                // called more than once.
                if (AppUtils.isLoggedIn()) {
                    onSession.run();
                }
            }
        });
        // Both this URL and the feed URL append a path directly, so the site URL is expected to
        // end with a slash.
        webView.loadUrl(Constants.getSiteUrl() + "signin");
    }

    @SuppressLint("CheckResult")
    private void onSignedIn() {
        // flush writes the in-memory cookies to persistent storage, so the session outlives the
        // process.
        CookieManager.getInstance().flush();
        // The newest video of the subscriptions feed counts as seen, so that only videos published
        // after signing in are reported as new. The request outlives this screen.
        ExtractorHelper.getFeedsInfo(Constants.YOUTUBE_SERVICE_ID, Constants.getSiteUrl() + "feed/subscriptions/")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> onFeedsLoaded((FeedsInfo) info), throwable -> {
                    // Without the feed nothing is marked as seen.
                });
        // Selecting home opens a new main screen in place of the whole back stack.
        ((MainActivity) activity).binding.bottomNav.setSelectedItemId(R.id.action_home);
    }

    /**
     * Static, so the subscribe lambda that calls it captures nothing from the fragment, even
     * though the request outlives the screen.
     */
    private static void onFeedsLoaded(FeedsInfo info) {
        // An empty feed leaves the stored last-seen id as it was.
        if (!info.getRelatedItems().isEmpty()) {
            PreferenceHelper.INSTANCE.setLastSeenVideoId(AppUtils.getVideoId(info.getRelatedItems().get(0).getUrl()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view hierarchy is not held by the fragment.
        binding = null;
    }
}
