/*
 * Gives typed access to the views of the navigation_menu_item_settings layout: an icon, a second
 * image, a text view, a RelativeLayout and the root container. inflate builds the views and calls
 * bind, which resolves each child by ID and constructs the immutable holder. bind can also be
 * applied to a view already inflated from this layout. A missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class NavigationMenuItemSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final AppCompatTextView menu;

    /**
     * Set from the root view in bind, so it and getRoot() return one instance.
     */
    @NonNull
    public final ConstraintLayout menuSettings;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public static NavigationMenuItemSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from
        // any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationMenuItemSettingsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. The flag below decides
        // separately whether to add it to viewGroup, which must then be non-null.
        View root = layoutInflater.inflate(R.layout.navigation_menu_item_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private NavigationMenuItemSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull ImageView imageView3,
            @NonNull AppCompatTextView menu,
            @NonNull ConstraintLayout menuSettings, @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.icon = icon;
        this.imageView3 = imageView3;
        this.menu = menu;
        this.menuSettings = menuSettings;
        this.relativeLayout = relativeLayout;
    }

    @NonNull
    public static NavigationMenuItemSettingsBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so whichever lookup returns null is the one named
        // in the exception.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
            if (imageView3 != null) {
                id = R.id.menu;
                AppCompatTextView menu = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.menu);
                if (menu != null) {
                    // Casting the root itself rather than searching for it means a
                    // non-ConstraintLayout root throws a ClassCastException at this point.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    id = R.id.relativeLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relativeLayout);
                    if (relativeLayout != null) {
                        return new NavigationMenuItemSettingsBinding(rootView, icon, imageView3, menu, rootView, relativeLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
