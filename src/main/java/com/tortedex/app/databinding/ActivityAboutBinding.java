/*
 * Binds the about screen's layout to typed, final view fields so callers reach each view without
 * repeated lookups. Both inflate overloads build the tree from R.layout.activity_about and hand
 * its root to bind. bind looks up every required child by ID in a fixed order and calls the
 * private constructor only once all of them are found. A binding therefore either has every field
 * filled or is never created, because a missing view ends bind with an exception. getRoot returns
 * the tree's top view for the caller to attach or set as content.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tortedex.app.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root view to CoordinatorLayout, so
   * a layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so each keeps pointing at the
   * same view instance for the life of this binding.
   */
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatTextView menu1;

  @NonNull
  public final AppCompatTextView menu2;

  @NonNull
  public final AppCompatTextView menu3;

  @NonNull
  public final AppCompatTextView menu4;

  @NonNull
  public final AppCompatTextView menu5;

  /**
   * The menu_* rows are held as plain views; nothing in this class attaches listeners or changes
   * their state.
   */
  @NonNull
  public final ConstraintLayout menuCheckUpdate;

  @NonNull
  public final ConstraintLayout menuFeedback;

  @NonNull
  public final ConstraintLayout menuPrivacy;

  @NonNull
  public final ConstraintLayout menuRateUs;

  @NonNull
  public final ConstraintLayout menuTos;

  /**
   * Private so that instances come only from bind, which has already rejected nulls; the
   * constructor itself checks nothing and just stores the references.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull TextView appVersion, @NonNull AppBarLayout appbar,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull AppCompatTextView menu1,
      @NonNull AppCompatTextView menu2, @NonNull AppCompatTextView menu3,
      @NonNull AppCompatTextView menu4, @NonNull AppCompatTextView menu5,
      @NonNull ConstraintLayout menuCheckUpdate, @NonNull ConstraintLayout menuFeedback,
      @NonNull ConstraintLayout menuPrivacy, @NonNull ConstraintLayout menuRateUs,
      @NonNull ConstraintLayout menuTos) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appVersion = appVersion;
    this.appbar = appbar;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.menuCheckUpdate = menuCheckUpdate;
    this.menuFeedback = menuFeedback;
    this.menuPrivacy = menuPrivacy;
    this.menuRateUs = menuRateUs;
    this.menuTos = menuTos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived layout params and is not attached anywhere; the
   * caller decides where it goes.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate with true returns
    // the parent rather than the layout's own root, which bind needs; parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Attaching by hand afterwards keeps root the same object in both cases; attachToParent true
    // with a null parent is not guarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before searching and leaves the labeled block on the first null, so on an
   * early exit id still holds the ID that failed. Lookups follow field order, so when several
   * views are absent only the first one in that order is reported.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_logo;
      // Each cast assumes the view under that ID has the field's class; a view of another class
      // throws ClassCastException here rather than taking the missing-ID path.
      ImageView appLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.menu1;
      AppCompatTextView menu1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      AppCompatTextView menu2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      AppCompatTextView menu3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu4;
      AppCompatTextView menu4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu5;
      AppCompatTextView menu5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.menu_check_update;
      ConstraintLayout menuCheckUpdate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuCheckUpdate == null) {
        break missingId;
      }

      id = R.id.menu_feedback;
      ConstraintLayout menuFeedback = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuFeedback == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      ConstraintLayout menuPrivacy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_rate_us;
      ConstraintLayout menuRateUs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuRateUs == null) {
        break missingId;
      }

      id = R.id.menu_tos;
      ConstraintLayout menuTos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuTos == null) {
        break missingId;
      }

      // Reached only after all 24 child lookups returned a view, so no constructor argument can be
      // null.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, appLogo, appName, appVersion,
          appbar, icon1, icon2, icon3, icon4, icon5, imageView1, imageView2, imageView3, imageView4,
          imageView5, menu1, menu2, menu3, menu4, menu5, menuCheckUpdate, menuFeedback, menuPrivacy,
          menuRateUs, menuTos);
    }
    // Example: if every ID before menu_feedback is found but that one is not, id equals
    // R.id.menu_feedback here and getResourceName returns it in package:id/menu_feedback form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that drops one of these IDs fails at bind time
    // instead of leaving a field null for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
