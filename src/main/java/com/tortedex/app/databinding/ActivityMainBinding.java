/*
 * Gives typed access to the four views of the main activity layout. Either inflate overload
 * creates R.layout.activity_main without attaching it, adds the root to the parent if asked, and
 * then passes the root to bind. bind finds each required child by id and throws if any one is
 * absent. The instance holds the root, the bottom navigation, the focus-aware coordinator and two
 * fragment containers, all set once in the private constructor.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortedex.app.R;
import com.tortedex.app.util.view.FocusAwareCoordinator;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The layout root, cast from the view passed to bind and returned by getRoot; a root of any
     * other type makes bind throw ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNav;

    public final FocusAwareCoordinator container;

    public final FragmentContainerView fragmentHolder;

    public final FragmentContainerView fragmentPlayerHolder;

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach false inflates the layout with no parent layout params and
        // leaves it unattached.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent but forcing attach to false lets the inflater take the parent's layout
        // params, while attachment is left to the check below; attachToParent true needs a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNav, FocusAwareCoordinator container, FragmentContainerView fragmentHolder, FragmentContainerView fragmentPlayerHolder) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.container = container;
        this.fragmentHolder = fragmentHolder;
        this.fragmentPlayerHolder = fragmentPlayerHolder;
    }

    public static ActivityMainBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception names the first view not found,
        // e.g. "com.tortedex.app:id/container" when only the coordinator is absent.
        int id = R.id.bottomNav;
        // Lookups run in a fixed order and stop at the first null, so no view after a missing one
        // is searched.
        BottomNavigationView bottomNav = (BottomNavigationView)ViewBindings.findChildViewById(rootView, id);
        if(bottomNav != null) {
            id = R.id.container;
            FocusAwareCoordinator container = (FocusAwareCoordinator)ViewBindings.findChildViewById(rootView, id);
            if(container != null) {
                id = R.id.fragment_holder;
                FragmentContainerView fragmentHolder = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
                if(fragmentHolder != null) {
                    id = R.id.fragment_player_holder;
                    FragmentContainerView fragmentPlayerHolder = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
                    if(fragmentPlayerHolder != null) {
                        return new ActivityMainBinding((ConstraintLayout)rootView, bottomNav, container, fragmentHolder, fragmentPlayerHolder);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
