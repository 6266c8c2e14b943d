/*
 * Holds typed references to the views of the fragment_video_detail layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required id under the root and casts the view to its
 * expected class. Once every view is found, bind hands them to the private constructor, which
 * stores them in public final fields. The root must be a FrameLayout and is returned by getRoot.
 * If any id has no view, bind throws a NullPointerException naming the first absent id in its
 * lookup order, and no binding is returned.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points to. To get views from a fresh tree, call inflate or bind again.
 */
public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout channelView;

  /**
   * comment and userComment share the class MaterialTextView, so a swap of these two in the
   * constructor call would still compile.
   */
  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final TextView commentHeader;

  @NonNull
  public final ConstraintLayout commentSection;

  /**
   * commentsContainer and detailMainContent are both CoordinatorLayout fields, found under the
   * distinct ids comments_container and detail_main_content.
   */
  @NonNull
  public final CoordinatorLayout commentsContainer;

  /**
   * One of two ViewPager fields; this one comes from comments_view_pager, and viewPager comes from
   * view_pager.
   */
  @NonNull
  public final ViewPager commentsViewPager;

  @NonNull
  public final LinearLayout detailContentRootHiding;

  @NonNull
  public final RelativeLayout detailContentRootLayout;

  /**
   * Seven Chip fields follow in a row, so their order in the constructor call is the only thing
   * tying each id to its field.
   */
  @NonNull
  public final Chip detailControlsBackground;

  @NonNull
  public final Chip detailControlsDislike;

  @NonNull
  public final Chip detailControlsDownload;

  @NonNull
  public final Chip detailControlsLike;

  @NonNull
  public final Chip detailControlsPlaylistAppend;

  @NonNull
  public final Chip detailControlsPopup;

  @NonNull
  public final Chip detailControlsShare;

  @NonNull
  public final LinearLayout detailDescriptionRootLayout;

  @NonNull
  public final TextView detailDescriptionView;

  @NonNull
  public final TextView detailDurationView;

  @NonNull
  public final CoordinatorLayout detailMainContent;

  @NonNull
  public final ImageView detailThumbnailImageView;

  @NonNull
  public final ImageView detailThumbnailPlayButton;

  @NonNull
  public final RelativeLayout detailTitleRootLayout;

  @NonNull
  public final ImageView detailToggleDescriptionView;

  @NonNull
  public final LinearLayout detailUploaderRootLayout;

  @NonNull
  public final TextView detailUploaderSubscriberTextView;

  @NonNull
  public final TextView detailUploaderTextView;

  @NonNull
  public final CircleImageView detailUploaderThumbnailView;

  /**
   * Several TextView fields sit side by side here, so the compiler cannot catch a mix-up between
   * them.
   */
  @NonNull
  public final TextView detailVideoTitleView;

  @NonNull
  public final TextView detailViewCountView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind wraps the view
   * found under R.id.error_panel with ErrorRetryBinding.bind, and callers reach that layout's
   * views through this object.
   */
  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final FrameLayout frameVideoPlayer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final ImageView notificationMore;

  @NonNull
  public final LinearLayout overlayButtonsLayout;

  @NonNull
  public final TextView overlayChannelTextView;

  @NonNull
  public final ImageButton overlayCloseButton;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final LinearLayout overlayMetadataLayout;

  @NonNull
  public final ImageButton overlayPlayPauseButton;

  @NonNull
  public final TextView overlayTitleTextView;

  @NonNull
  public final FrameLayout playerPlaceholder;

  @NonNull
  public final LinearLayout subscribeButton;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final ImageView unfoldMore;

  @NonNull
  public final MaterialTextView userComment;

  @NonNull
  public final ShapeableImageView userCommentAvatar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * webView is the last id bind checks, so an error naming it means every earlier lookup
   * succeeded.
   */
  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so an instance comes only from bind or from the inflate overloads
   * that end in it. The arguments arrive already non-null and cast, and are stored without further
   * checks.
   */
  private FragmentVideoDetailBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout channelView,
      @NonNull MaterialTextView comment, @NonNull TextView commentHeader,
      @NonNull ConstraintLayout commentSection, @NonNull CoordinatorLayout commentsContainer,
      @NonNull ViewPager commentsViewPager, @NonNull LinearLayout detailContentRootHiding,
      @NonNull RelativeLayout detailContentRootLayout, @NonNull Chip detailControlsBackground,
      @NonNull Chip detailControlsDislike, @NonNull Chip detailControlsDownload,
      @NonNull Chip detailControlsLike, @NonNull Chip detailControlsPlaylistAppend,
      @NonNull Chip detailControlsPopup, @NonNull Chip detailControlsShare,
      @NonNull LinearLayout detailDescriptionRootLayout, @NonNull TextView detailDescriptionView,
      @NonNull TextView detailDurationView, @NonNull CoordinatorLayout detailMainContent,
      @NonNull ImageView detailThumbnailImageView, @NonNull ImageView detailThumbnailPlayButton,
      @NonNull RelativeLayout detailTitleRootLayout,
      @NonNull ImageView detailToggleDescriptionView,
      @NonNull LinearLayout detailUploaderRootLayout,
      @NonNull TextView detailUploaderSubscriberTextView, @NonNull TextView detailUploaderTextView,
      @NonNull CircleImageView detailUploaderThumbnailView,
      @NonNull TextView detailVideoTitleView, @NonNull TextView detailViewCountView,
      @NonNull ErrorRetryBinding errorPanel, @NonNull FrameLayout frameVideoPlayer,
      @NonNull ProgressBar loadingProgressBar, @NonNull ImageView notificationBell,
      @NonNull ImageView notificationMore, @NonNull LinearLayout overlayButtonsLayout,
      @NonNull TextView overlayChannelTextView, @NonNull ImageButton overlayCloseButton,
      @NonNull FrameLayout overlayContainer, @NonNull LinearLayout overlayMetadataLayout,
      @NonNull ImageButton overlayPlayPauseButton, @NonNull TextView overlayTitleTextView,
      @NonNull FrameLayout playerPlaceholder, @NonNull LinearLayout subscribeButton,
      @NonNull TextView subscribeText, @NonNull ImageView unfoldMore,
      @NonNull MaterialTextView userComment, @NonNull ShapeableImageView userCommentAvatar,
      @NonNull ViewPager viewPager, @NonNull WebView webView) {
    // rootView is declared further down the class, but Java allows a constructor to assign a final
    // field whatever its place in the source.
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.channelView = channelView;
    this.comment = comment;
    this.commentHeader = commentHeader;
    this.commentSection = commentSection;
    this.commentsContainer = commentsContainer;
    this.commentsViewPager = commentsViewPager;
    this.detailContentRootHiding = detailContentRootHiding;
    this.detailContentRootLayout = detailContentRootLayout;
    this.detailControlsBackground = detailControlsBackground;
    this.detailControlsDislike = detailControlsDislike;
    this.detailControlsDownload = detailControlsDownload;
    this.detailControlsLike = detailControlsLike;
    this.detailControlsPlaylistAppend = detailControlsPlaylistAppend;
    this.detailControlsPopup = detailControlsPopup;
    this.detailControlsShare = detailControlsShare;
    this.detailDescriptionRootLayout = detailDescriptionRootLayout;
    this.detailDescriptionView = detailDescriptionView;
    this.detailDurationView = detailDurationView;
    this.detailMainContent = detailMainContent;
    this.detailThumbnailImageView = detailThumbnailImageView;
    this.detailThumbnailPlayButton = detailThumbnailPlayButton;
    this.detailTitleRootLayout = detailTitleRootLayout;
    this.detailToggleDescriptionView = detailToggleDescriptionView;
    this.detailUploaderRootLayout = detailUploaderRootLayout;
    this.detailUploaderSubscriberTextView = detailUploaderSubscriberTextView;
    this.detailUploaderTextView = detailUploaderTextView;
    this.detailUploaderThumbnailView = detailUploaderThumbnailView;
    this.detailVideoTitleView = detailVideoTitleView;
    this.detailViewCountView = detailViewCountView;
    this.errorPanel = errorPanel;
    this.frameVideoPlayer = frameVideoPlayer;
    this.loadingProgressBar = loadingProgressBar;
    this.notificationBell = notificationBell;
    this.notificationMore = notificationMore;
    this.overlayButtonsLayout = overlayButtonsLayout;
    this.overlayChannelTextView = overlayChannelTextView;
    this.overlayCloseButton = overlayCloseButton;
    this.overlayContainer = overlayContainer;
    this.overlayMetadataLayout = overlayMetadataLayout;
    this.overlayPlayPauseButton = overlayPlayPauseButton;
    this.overlayTitleTextView = overlayTitleTextView;
    this.playerPlaceholder = playerPlaceholder;
    this.subscribeButton = subscribeButton;
    this.subscribeText = subscribeText;
    this.unfoldMore = unfoldMore;
    this.userComment = userComment;
    this.userCommentAvatar = userCommentAvatar;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  /**
   * This narrows the View return type of ViewBinding to FrameLayout, so callers can use
   * FrameLayout methods on the root without a cast.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the child views, the root is private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same as inflate with a null parent and no attach. With no parent, the root gets no layout
   * params from its layout_ attributes, so whoever adds it to a container later sets them.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. With true, inflate would return parent instead, and bind would then
    // search the parent rather than this layout's own root.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // root is added before bind runs, so if bind throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not parent, even when the root was attached.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, such as a view handed back by a
   * fragment, and performs no inflation itself. The return type is non-null because every failure
   * path ends in an exception.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // break missingId jumps past the rest of the block to the throw below, so the only normal exit
    // is the return at the end of the block. The label and the later local String share a name
    // legally, because Java keeps labels in a separate namespace.
    missingId: {
      // id is set before each lookup rather than after. That way, when a break happens, id holds
      // exactly the id that failed.
      id = R.id.adView;
      // findChildViewById searches the views below rootView. A view found under the right id but
      // of another class fails this cast with a ClassCastException, not the missing-view error. A
      // null result passes the cast unchanged, so the null check below still catches it.
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.channel_view;
      RelativeLayout channelView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.comment;
      MaterialTextView comment = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_header;
      TextView commentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comment_section;
      ConstraintLayout commentSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentSection == null) {
        break missingId;
      }

      id = R.id.comments_container;
      CoordinatorLayout commentsContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_view_pager;
      ViewPager commentsViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (commentsViewPager == null) {
        break missingId;
      }

      id = R.id.detail_content_root_hiding;
      LinearLayout detailContentRootHiding = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailContentRootHiding == null) {
        break missingId;
      }

      id = R.id.detail_content_root_layout;
      RelativeLayout detailContentRootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailContentRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_controls_background;
      Chip detailControlsBackground = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (detailControlsBackground == null) {
        break missingId;
      }

      id = R.id.detail_controls_dislike;
      Chip detailControlsDislike = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (detailControlsDislike == null) {
        break missingId;
      }

      id = R.id.detail_controls_download;
      Chip detailControlsDownload = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (detailControlsDownload == null) {
        break missingId;
      }

      // Example: if only detail_controls_like is absent, the lookups up to
      // detail_controls_download succeed, id becomes R.id.detail_controls_like, and the null check
      // breaks out. The message then ends in id/detail_controls_like.
      id = R.id.detail_controls_like;
      Chip detailControlsLike = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (detailControlsLike == null) {
        break missingId;
      }

      id = R.id.detail_controls_playlist_append;
      Chip detailControlsPlaylistAppend = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (detailControlsPlaylistAppend == null) {
        break missingId;
      }

      id = R.id.detail_controls_popup;
      Chip detailControlsPopup = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (detailControlsPopup == null) {
        break missingId;
      }

      id = R.id.detail_controls_share;
      Chip detailControlsShare = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (detailControlsShare == null) {
        break missingId;
      }

      id = R.id.detail_description_root_layout;
      LinearLayout detailDescriptionRootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailDescriptionRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_description_view;
      TextView detailDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailDescriptionView == null) {
        break missingId;
      }

      id = R.id.detail_duration_view;
      TextView detailDurationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailDurationView == null) {
        break missingId;
      }

      id = R.id.detail_main_content;
      CoordinatorLayout detailMainContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailMainContent == null) {
        break missingId;
      }

      id = R.id.detail_thumbnail_image_view;
      ImageView detailThumbnailImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.detail_thumbnail_play_button;
      ImageView detailThumbnailPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailThumbnailPlayButton == null) {
        break missingId;
      }

      id = R.id.detail_title_root_layout;
      RelativeLayout detailTitleRootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailTitleRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_toggle_description_view;
      ImageView detailToggleDescriptionView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailToggleDescriptionView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_root_layout;
      LinearLayout detailUploaderRootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_uploader_subscriber_text_view;
      TextView detailUploaderSubscriberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderSubscriberTextView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_text_view;
      TextView detailUploaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderTextView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_thumbnail_view;
      CircleImageView detailUploaderThumbnailView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderThumbnailView == null) {
        break missingId;
      }

      id = R.id.detail_video_title_view;
      TextView detailVideoTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailVideoTitleView == null) {
        break missingId;
      }

      id = R.id.detail_view_count_view;
      TextView detailViewCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailViewCountView == null) {
        break missingId;
      }

      id = R.id.error_panel;
      // This view is kept as a plain View rather than cast, because it is only handed to
      // ErrorRetryBinding.bind.
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // ErrorRetryBinding.bind runs here, before frame_video_player is looked up. Any exception it
      // throws leaves bind directly and skips the message built below.
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      id = R.id.frame_video_player;
      FrameLayout frameVideoPlayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameVideoPlayer == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.notification_bell;
      ImageView notificationBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationBell == null) {
        break missingId;
      }

      id = R.id.notification_more;
      ImageView notificationMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationMore == null) {
        break missingId;
      }

      id = R.id.overlay_buttons_layout;
      LinearLayout overlayButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayButtonsLayout == null) {
        break missingId;
      }

      id = R.id.overlay_channel_text_view;
      TextView overlayChannelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayChannelTextView == null) {
        break missingId;
      }

      id = R.id.overlay_close_button;
      ImageButton overlayCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (overlayCloseButton == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.overlay_metadata_layout;
      LinearLayout overlayMetadataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayMetadataLayout == null) {
        break missingId;
      }

      id = R.id.overlay_play_pause_button;
      ImageButton overlayPlayPauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (overlayPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.overlay_title_text_view;
      TextView overlayTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayTitleTextView == null) {
        break missingId;
      }

      id = R.id.player_placeholder;
      FrameLayout playerPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerPlaceholder == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      LinearLayout subscribeButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TextView subscribeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.unfold_more;
      ImageView unfoldMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unfoldMore == null) {
        break missingId;
      }

      id = R.id.user_comment;
      MaterialTextView userComment = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.user_comment_avatar;
      ShapeableImageView userCommentAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userCommentAvatar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the last lookup; getting past its null check means every required view exists.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root that is not a FrameLayout
      // fails here with a ClassCastException. The arguments must follow the constructor's
      // parameter order exactly. Many share a type, such as seven Chips and many TextViews, so
      // swapping two still compiles but binds the wrong views to fields.
      return new FragmentVideoDetailBinding((FrameLayout) rootView, adView, appBarLayout,
          channelView, comment, commentHeader, commentSection, commentsContainer, commentsViewPager,
          detailContentRootHiding, detailContentRootLayout, detailControlsBackground,
          detailControlsDislike, detailControlsDownload, detailControlsLike,
          detailControlsPlaylistAppend, detailControlsPopup, detailControlsShare,
          detailDescriptionRootLayout, detailDescriptionView, detailDurationView,
          detailMainContent, detailThumbnailImageView, detailThumbnailPlayButton,
          detailTitleRootLayout, detailToggleDescriptionView, detailUploaderRootLayout,
          detailUploaderSubscriberTextView, detailUploaderTextView, detailUploaderThumbnailView,
          detailVideoTitleView, detailViewCountView, binding_errorPanel, frameVideoPlayer,
          loadingProgressBar, notificationBell, notificationMore, overlayButtonsLayout,
          overlayChannelTextView, overlayCloseButton, overlayContainer, overlayMetadataLayout,
          overlayPlayPauseButton, overlayTitleTextView, playerPlaceholder, subscribeButton,
          subscribeText, unfoldMore, userComment, userCommentAvatar, viewPager, webView);
    }
    // id is the last value assigned before the break. getResourceName gives the package:type/entry
    // form, so a missing adView reads "Missing required view with ID: com.tortedex.app:id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so code that wants to handle a missing view
    // must catch that type. The message pairs the fixed prefix with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
