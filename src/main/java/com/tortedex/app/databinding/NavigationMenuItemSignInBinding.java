/*
 * Binds the navigation_menu_item_sign_in layout to fields for a guideline, an icon, a second
 * image, a RelativeLayout, a circular avatar, two text views and the root container. Both inflate
 * overloads produce the view tree and pass it to bind, which also accepts a view inflated
 * elsewhere from this layout. bind resolves seven child IDs in a fixed order and constructs the
 * object only when every one is present. Otherwise it throws a NullPointerException naming the
 * first absent ID. The root ConstraintLayout is exposed both by getRoot and by menuSignIn.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationMenuItemSignInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView imageView4;

    /**
     * Same instance as rootView, since bind passes the root view into both positions.
     */
    @NonNull
    public final ConstraintLayout menuSignIn;

    @NonNull
    public final RelativeLayout signInIcon;

    /**
     * A CircleImageView from the de.hdodenhof library, so the lookup in bind casts to that type
     * rather than to a plain ImageView.
     */
    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final AppCompatTextView userInfo;

    @NonNull
    public final AppCompatTextView username;

    @NonNull
    public static NavigationMenuItemSignInBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means no container-derived layout params and no attaching. The caller adds
        // getRoot() to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationMenuItemSignInBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned. If attachToParent is true,
        // viewGroup must be non-null for addView.
        View root = layoutInflater.inflate(R.layout.navigation_menu_item_sign_in, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private NavigationMenuItemSignInBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ImageView icon, @NonNull ImageView imageView4,
            @NonNull ConstraintLayout menuSignIn,
            @NonNull RelativeLayout signInIcon, @NonNull CircleImageView userAvatar,
            @NonNull AppCompatTextView userInfo,
            @NonNull AppCompatTextView username) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.icon = icon;
        this.imageView4 = imageView4;
        this.menuSignIn = menuSignIn;
        this.signInIcon = signInIcon;
        this.userAvatar = userAvatar;
        this.userInfo = userInfo;
        this.username = username;
    }

    @NonNull
    public static NavigationMenuItemSignInBinding bind(@NonNull View view) {
        // Lookups run guideline, icon, imageView4, sign_in_icon, user_avatar, user_info, username,
        // and id follows each one. For example, if the first five are found but user_info is not,
        // id is R.id.user_info when the exception is thrown.
        int id = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                id = R.id.imageView4;
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView4);
                if (imageView4 != null) {
                    // The cast happens after imageView4 is found. A root that is not a
                    // ConstraintLayout throws a ClassCastException before the remaining four
                    // lookups run.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    id = R.id.sign_in_icon;
                    RelativeLayout signInIcon = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.sign_in_icon);
                    if (signInIcon != null) {
                        id = R.id.user_avatar;
                        CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(view, R.id.user_avatar);
                        if (userAvatar != null) {
                            id = R.id.user_info;
                            AppCompatTextView userInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.user_info);
                            if (userInfo != null) {
                                id = R.id.username;
                                AppCompatTextView username = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.username);
                                if (username != null) {
                                    // Argument order must match the constructor: rootView appears
                                    // first and again in the menuSignIn slot.
                                    return new NavigationMenuItemSignInBinding(rootView, guideline, icon, imageView4, rootView, signInIcon, userAvatar, userInfo, username);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
