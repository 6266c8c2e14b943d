/*
 * Shows the signed-out profile screen and opens the sign-in screen when its button is tapped. The
 * binding is created in onCreateView and dropped in onDestroyView. initViews and initListeners
 * both use the binding, so they must run while the view exists.
 */
package com.tortedex.app.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.tortedex.app.R;
import com.tortedex.app.base.BaseFragment;
import com.tortedex.app.databinding.FragmentPreLoginBinding;
import com.tortedex.app.util.NavigationHelper;

/**
 * The profile tab while signed out: what signing in enables, and the button to the sign-in page.
 */
public class PreLoginFragment extends BaseFragment {
    private FragmentPreLoginBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPreLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        Toolbar toolbar = rootView.findViewById(R.id.default_toolbar);
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.account_settings);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The listener is set on each new view, since a recreated view gets a new binding.
        binding.signIn.setOnClickListener(this::onSignIn);
    }

    private void onSignIn(View view) {
        // Opening the sign-in screen is left to NavigationHelper with the fragment manager that
        // getFM returns.
        NavigationHelper.openLoginFragment(getFM());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the binding is not kept alive with the destroyed views.
        binding = null;
    }
}
