/*
 * Wires the views of the channel pager fragment's layout into that fragment's fields, and later
 * clears them. The constructor looks up each required id in the given root view, casts the view to
 * the field's type and assigns it. unbind drops the binding's own reference to the fragment and
 * nulls every field, so the fragment no longer holds views after its layout is gone. The
 * constructor runs once, before unbind, and unbind may run only once.
 */
package com.tortedex.app.fragments.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tortedex.app.R;

public class ChannelPagerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private ChannelPagerFragment target;

  public ChannelPagerFragment_ViewBinding(ChannelPagerFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the source view, and castView throws if
    // the found view is not of the requested class, so a layout change shows up at bind time and
    // not later on first use.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.default_toolbar, "field 'toolbar'"), R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.channelInfoView = Utils.findRequiredView(source, R.id.collapsingToolbar, "field 'channelInfoView'");
    target.channelBanner = Utils.castView(Utils.findRequiredView(source, R.id.channel_banner_image, "field 'channelBanner'"), R.id.channel_banner_image, "field 'channelBanner'", ImageView.class);
    target.channelAvatar = Utils.castView(Utils.findRequiredView(source, R.id.channel_avatar_view, "field 'channelAvatar'"), R.id.channel_avatar_view, "field 'channelAvatar'", ImageView.class);
    target.channelTitle = Utils.castView(Utils.findRequiredView(source, R.id.channel_title_view, "field 'channelTitle'"), R.id.channel_title_view, "field 'channelTitle'", TextView.class);
    target.channelSubscriberView = Utils.castView(Utils.findRequiredView(source, R.id.channel_subscriber_view, "field 'channelSubscriberView'"), R.id.channel_subscriber_view, "field 'channelSubscriberView'", TextView.class);
    // The subscribe control is bound as a LinearLayout, so the layout must keep a LinearLayout, or
    // a subclass of it, under this id.
    target.subscribeButton = Utils.castView(Utils.findRequiredView(source, R.id.subscribeButton, "field 'subscribeButton'"), R.id.subscribeButton, "field 'subscribeButton'", LinearLayout.class);
    target.subscribeText = Utils.castView(Utils.findRequiredView(source, R.id.subscribe_text, "field 'subscribeText'"), R.id.subscribe_text, "field 'subscribeText'", TextView.class);
    target.notificationBell = Utils.castView(Utils.findRequiredView(source, R.id.notification_bell, "field 'notificationBell'"), R.id.notification_bell, "field 'notificationBell'", ImageView.class);
    target.notificationMore = Utils.castView(Utils.findRequiredView(source, R.id.notification_more, "field 'notificationMore'"), R.id.notification_more, "field 'notificationMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelPagerFragment target = this.target;
    // A second call fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding also lets go of the fragment itself.
    this.target = null;

    // Nulling each view field stops the fragment from keeping the old view hierarchy alive after
    // its layout is destroyed.
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.channelInfoView = null;
    target.channelBanner = null;
    target.channelAvatar = null;
    target.channelTitle = null;
    target.channelSubscriberView = null;
    target.subscribeButton = null;
    target.subscribeText = null;
    target.notificationBell = null;
    target.notificationMore = null;
  }
}
