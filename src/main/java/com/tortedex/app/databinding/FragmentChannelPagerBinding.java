/*
 * Binds the fragment_channel_pager layout: a CoordinatorLayout whose app bar carries the channel
 * header (banner, avatar, title, subscriber text, subscribe control, notification icons) above a
 * tab strip and a ViewPager. Callers get an instance from either inflate overload, or by calling
 * bind on a view they inflated themselves. bind checks the twelve children in field order and
 * constructs the binding only once every one is found. The root is never searched for; it is cast
 * when the instance is built.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChannelPagerBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, which returns it typed as a CoordinatorLayout
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the cast in bind needs the view under
   * channel_avatar_view to be that class or a subclass.
   */
  @NonNull
  public final CircleImageView channelAvatarView;

  @NonNull
  public final ImageView channelBannerImage;

  @NonNull
  public final TextView channelSubscriberView;

  @NonNull
  public final TextView channelTitleView;

  /**
   * Typed as a ConstraintLayout, so the view with id collapsingToolbar must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout collapsingToolbar;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final ImageView notificationMore;

  /**
   * A LinearLayout rather than a button widget, so click handling goes on this container. The
   * label text is bound separately as subscribeText.
   */
  @NonNull
  public final LinearLayout subscribeButton;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentChannelPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView channelAvatarView,
      @NonNull ImageView channelBannerImage, @NonNull TextView channelSubscriberView,
      @NonNull TextView channelTitleView, @NonNull ConstraintLayout collapsingToolbar,
      @NonNull ImageView notificationBell, @NonNull ImageView notificationMore,
      @NonNull LinearLayout subscribeButton, @NonNull TextView subscribeText,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.channelAvatarView = channelAvatarView;
    this.channelBannerImage = channelBannerImage;
    this.channelSubscriberView = channelSubscriberView;
    this.channelTitleView = channelTitleView;
    this.collapsingToolbar = collapsingToolbar;
    this.notificationBell = notificationBell;
    this.notificationMore = notificationMore;
    this.subscribeButton = subscribeButton;
    this.subscribeText = subscribeText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the binding without a parent, so the root gets no parent-derived layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentChannelPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is left to
    // the check below, and a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_channel_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment inside the call records which id is being looked up. Any break further down
      // therefore leaves id naming the view that was not found.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id = R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      CircleImageView channelAvatarView = (CircleImageView) ViewBindings.findChildViewById(rootView, id = R.id.channel_avatar_view);
      if (channelAvatarView == null) {
        break missingId;
      }

      ImageView channelBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.channel_banner_image);
      if (channelBannerImage == null) {
        break missingId;
      }

      TextView channelSubscriberView = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.channel_subscriber_view);
      if (channelSubscriberView == null) {
        break missingId;
      }

      TextView channelTitleView = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.channel_title_view);
      if (channelTitleView == null) {
        break missingId;
      }

      // The R.id names here mix snake_case and camelCase (collapsingToolbar, subscribeButton).
      // Each must match the id declared in the layout exactly, or the lookup returns null and bind
      // throws.
      ConstraintLayout collapsingToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      ImageView notificationBell = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.notification_bell);
      if (notificationBell == null) {
        break missingId;
      }

      ImageView notificationMore = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.notification_more);
      if (notificationMore == null) {
        break missingId;
      }

      LinearLayout subscribeButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.subscribeButton);
      if (subscribeButton == null) {
        break missingId;
      }

      TextView subscribeText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.subscribe_text);
      if (subscribeText == null) {
        break missingId;
      }

      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id = R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id = R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups succeed. A missing child is therefore
      // reported before a wrong root type could raise ClassCastException.
      return new FragmentChannelPagerBinding((CoordinatorLayout) rootView, appBarLayout,
          channelAvatarView, channelBannerImage, channelSubscriberView, channelTitleView,
          collapsingToolbar, notificationBell, notificationMore, subscribeButton, subscribeText,
          tabLayout, viewPager);
    }
    // Reached only through a break. Example: if tab_layout and view_pager are both absent, the
    // walk stops at tab_layout first, so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
