/*
 * Assigns NotificationFragment's toolbar and sign-in view fields from the given root view, and
 * wires the sign-in button to onSignIn through a debouncing click listener. unbind undoes this
 * once by clearing the fields and the listener, and it throws if it is called again.
 */
package com.tortedex.app.fragments.notifications;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class NotificationFragment_ViewBinding implements Unbinder {
    private NotificationFragment target;

    private View buttonSignIn;

    public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing and names the field in its message, and
        // castView requires the view to be a Toolbar.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.default_toolbar, "field 'toolbar'"), R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        target.signInStateView = Utils.findRequiredView(source, R.id.sign_in_state_view, "field 'signInStateView'");
        buttonSignIn = Utils.findRequiredView(source, R.id.button_sign_in, "method 'onSignIn'");
        buttonSignIn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignIn();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationFragment target = this.target;
        // A second unbind finds target null and throws, so the bindings are cleared exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.signInStateView = null;

        buttonSignIn.setOnClickListener(null);
        buttonSignIn = null;
    }
}
