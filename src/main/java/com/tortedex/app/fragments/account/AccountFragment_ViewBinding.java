/*
 * Connects AccountFragment's annotated fields and click handlers to the views of its inflated
 * layout and later releases them. The constructor looks up each required view by id, casts the
 * typed ones, and gives each of the six clickable views a DebouncingOnClickListener that calls the
 * matching fragment method. Those six views are kept in fields so that unbind can detach their
 * listeners. unbind then nulls the fragment's fields and its own, and a second call throws
 * IllegalStateException.
 */
package com.tortedex.app.fragments.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class AccountFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private AccountFragment target;
    private View view7f0a0317;
    private View view7f0a0229;
    private View view7f0a0223;
    private View view7f0a022b;
    private View view7f0a022c;
    private View viewSwitchAccount;

    public AccountFragment_ViewBinding(AccountFragment accountFragment, View view) {
        this.target = accountFragment;
        // findRequiredView fails when the id is missing and castView fails when the view has the
        // wrong type; the quoted text names the field in that error.
        accountFragment.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(view, R.id.default_toolbar, "field 'toolbar'"), R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        accountFragment.tvUserName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.user_name, "field 'tvUserName'"), R.id.user_name, "field 'tvUserName'", TextView.class);
        accountFragment.imgUserAvatar = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.user_avatar, "field 'imgUserAvatar'"), R.id.user_avatar, "field 'imgUserAvatar'", ImageView.class);
        accountFragment.tvUserEmail = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.user_email, "field 'tvUserEmail'"), R.id.user_email, "field 'tvUserEmail'", TextView.class);
        accountFragment.progressBar = (ProgressBar) Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // content and errorView are declared as plain View, so they need no cast.
        accountFragment.content = Utils.findRequiredView(view, R.id.content, "field 'content'");
        accountFragment.errorView = Utils.findRequiredView(view, R.id.error_panel, "field 'errorView'");
        View findRequiredView = Utils.findRequiredView(view, R.id.sign_out, "method 'onSignOut'");
        this.view7f0a0317 = findRequiredView;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap runs onSignOut once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                accountFragment.onSignOut();
            }
        });
        // The menu rows and the switch-account row follow the same pattern, each forwarding to its
        // own no-argument fragment method.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.menu_subscription, "method 'onSubscriptions'");
        this.view7f0a0229 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                accountFragment.onSubscriptions();
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.menu_playlist, "method 'onSavedPlaylist'");
        this.view7f0a0223 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                accountFragment.onSavedPlaylist();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.menu_watch_history, "method 'onWatchHistory'");
        this.view7f0a022b = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                accountFragment.onWatchHistory();
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.menu_watch_later, "method 'onWatchLater'");
        this.view7f0a022c = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                accountFragment.onWatchLater();
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.switch_account, "method 'onSwitchAccount'");
        this.viewSwitchAccount = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                accountFragment.onSwitchAccount();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AccountFragment accountFragment = this.target;
        // A non-null target means the bindings are still live; target is cleared first, so any
        // later call ends at the exception below.
        if (accountFragment != null) {
            this.target = null;
            // Dropping these references leaves the fragment holding no views from the released
            // layout.
            accountFragment.toolbar = null;
            accountFragment.tvUserName = null;
            accountFragment.imgUserAvatar = null;
            accountFragment.tvUserEmail = null;
            accountFragment.progressBar = null;
            accountFragment.content = null;
            accountFragment.errorView = null;
            // Listeners are removed before the view references are dropped, so the old views no
            // longer call into the fragment.
            this.view7f0a0317.setOnClickListener(null);
            this.view7f0a0317 = null;
            this.view7f0a0229.setOnClickListener(null);
            this.view7f0a0229 = null;
            this.view7f0a0223.setOnClickListener(null);
            this.view7f0a0223 = null;
            this.view7f0a022b.setOnClickListener(null);
            this.view7f0a022b = null;
            this.view7f0a022c.setOnClickListener(null);
            this.view7f0a022c = null;
            this.viewSwitchAccount.setOnClickListener(null);
            this.viewSwitchAccount = null;
            return;
        }
        // Reached on any call after the first unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
