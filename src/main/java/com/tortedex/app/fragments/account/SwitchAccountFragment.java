/*
 * Hosts the site's sign-in page in the binding's WebView and reports the outcome through a
 * fragment result before popping itself off the back stack. LoginFragment.openSignInPage drives
 * the page and runs the given callback once a session is reached; that callback flushes cookies
 * and leaves with true, while a back press leaves with false. binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.tortedex.app.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.appcompat.widget.Toolbar;

import com.tortedex.app.R;
import com.tortedex.app.base.BaseFragment;
import com.tortedex.app.databinding.FragmentSwitchAccountBinding;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.login.LoginFragment;

/**
 * Signs another account in through the site's sign-in page. AccountFragment gets a fragment result
 * telling whether the session changed: true once the page reaches the site with a session, whose
 * cookies are then the app's; false when the user leaves first, so it restores its cookie copy.
 */
public class SwitchAccountFragment extends BaseFragment implements BackPressable {
    private FragmentSwitchAccountBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSwitchAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        Toolbar toolbar = rootView.findViewById(R.id.default_toolbar);
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.switch_account);
        LoginFragment.openSignInPage(this, binding.webView, binding.progressIndicator, () -> {
            // Flushes the cookies to persistent storage before reporting the switch, so the new
            // session is already kept when AccountFragment reads the result.
            CookieManager.getInstance().flush();
            leave(true);
        });
    }

    private void leave(boolean switched) {
        Bundle result = new Bundle();
        // The result goes to the parent FragmentManager under SWITCHED_ACCOUNT_KEY, and only then
        // is the fragment popped, so the listener always gets an outcome.
        result.putBoolean(AccountFragment.Extra.SWITCHED_ACCOUNT.name(), switched);
        getParentFragmentManager().setFragmentResult(AccountFragment.Extra.SWITCHED_ACCOUNT_KEY.name(), result);
        getFM().popBackStack();
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the back press, so the activity never pops this screen without a result.
        leave(false);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held after onDestroyView.
        binding = null;
    }
}
