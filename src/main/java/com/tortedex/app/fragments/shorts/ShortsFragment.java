/*
 * Hosts a WebView that shows the site's shorts page, with a progress bar, a placeholder image, a
 * download button and a banner ad. initViews wires the listeners and WebView settings, then asks
 * the reel endpoint for a starting video and loads its shorts URL. Once the storage permission
 * check passes, the download button resolves the WebView's current URL to stream info off the main
 * thread and opens DownloadDialog. A loading dialog covers that wait, and showLoading and
 * hideLoading find it by a shared tag. The ad view follows the fragment's pause, resume and
 * destroy-view callbacks.
 */
package com.tortedex.app.fragments.shorts;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortedex.app.R;
import com.tortedex.app.adsmanager.admob.AdMobConfig;
import com.tortedex.app.base.BaseFragment;
import com.tortedex.app.download.ui.DownloadDialog;
import com.tortedex.app.models.request.shorts.ReelItemWatchRequest;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.PermissionHelper;
import com.tortedex.app.util.dialog.LoadingDialogFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.utils.JsonUtils;

public class ShortsFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_indicator)
    LinearProgressIndicator progressIndicator;
    @BindView(R.id.shorts)
    ImageView ivShorts;
    @BindView(R.id.downloadButton)
    FloatingActionButton downloadButton;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * Static entry point through which ShortsFragment$$ExternalSyntheticLambda2 with selector 0
     * reaches the private hideLoading.
     */
    public static void hideLoadingOf(ShortsFragment fragment) {
        fragment.hideLoading();
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility", "CheckResult"})
    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        downloadButton.setOnClickListener(view -> {
            // Request code 9001 goes to the permission check, and the dialog opens only when the
            // check returns true.
            if (PermissionHelper.checkStoragePermissions(activity, 9001)) {
                openDownloadDialog();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageStarted and onPageFinished bracket each navigation: start resets the bar
                // to 0 and shows it with ivShorts, and finish sets 100 and hides both.
                progressIndicator.setProgress(100);
                progressIndicator.setVisibility(View.GONE);
                ivShorts.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressIndicator.setProgress(0);
                progressIndicator.setVisibility(View.VISIBLE);
                ivShorts.setVisibility(View.VISIBLE);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false makes the WebView load every link clicked in the page itself
                // instead of handing it elsewhere.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressIndicator.setProgress(newProgress);
            }
        });
        webView.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP keeps one press from being handled twice, once for down and
            // once for up; a back press first walks WebView history and pops the fragment only
            // when no history is left.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // handle back button
                if (getFM() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        getFM().popBackStack();
                    }
                    return true;
                }
            }
            // With no fragment manager the event is not consumed, so the back press falls through
            // to default handling.
            return false;
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setBackgroundColor(0x00000000);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Open the shorts page at the video returned by the reel endpoint, or the plain shorts page on failure
        Retrofit2.restApi().reelItemWatch(new ReelItemWatchRequest())
                .compose(Retrofit2.applySchedulers())
                .subscribe(
                        response -> {
                            try {
                                // Walks overlay, reelPlayerOverlayRenderer, likeButton,
                                // likeButtonRenderer and target to read videoId; with videoId abc
                                // the URL becomes site URL + "shorts/abc", and a null videoId
                                // leaves just site URL + "shorts/".
                                String videoId = JsonUtils.toJsonObject(response.string()).getObject("overlay").getObject("reelPlayerOverlayRenderer")
                                        .getObject("likeButton").getObject("likeButtonRenderer").getObject("target").getString("videoId", null);
                                webView.loadUrl(Constants.getSiteUrl() + "shorts/" + (videoId != null ? videoId : ""));
                            } catch (ParsingException | IOException e) {
                                // An unreadable body or bad JSON falls back to the plain shorts
                                // page, as does a failed request in the error callback below.
                                webView.loadUrl(Constants.getSiteUrl() + "shorts/");
                            }
                        },
                        throwable -> webView.loadUrl(Constants.getSiteUrl() + "shorts/")
                );

        AdMobConfig.showBannerAd(adView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shorts, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // The ad is destroyed while adView is still bound, before the view is torn down; likewise
        // it pauses before and resumes after the fragment's own callbacks.
        AdMobConfig.destroy(adView);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        AdMobConfig.pause(adView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdMobConfig.resume(adView);
    }

    @SuppressLint("CheckResult")
    public void openDownloadDialog() {
        // Only URLs that AppUtils accepts as YouTube videos go on to extraction; any other URL
        // gets the toast.
        if (AppUtils.isYouTubeVideo(webView.getUrl())) {
            // Extraction runs on the io scheduler with results delivered on the main thread. The
            // loading dialog opens on subscribe, and doFinally closes it after success or error
            // alike, while errors are otherwise dropped. The catch handles only exceptions thrown
            // while building the chain.
            try {
                ((Single<StreamInfo>) ExtractorHelper.getStreamInfo(Constants.YOUTUBE_SERVICE_ID, webView.getUrl(), true))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(__ -> showLoading())
                        .doFinally(this::hideLoading)
                        .subscribe(info -> {
                            if (info != null) {
                                DownloadDialog.newInstance(activity, info)
                                        .show(activity.getSupportFragmentManager(), "DownloadDialog");
                            }
                        }, throwable -> {
                        });
            } catch (Exception e) {
                Toast.makeText(activity, R.string.could_not_setup_download_menu, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, R.string.could_not_setup_download_menu, Toast.LENGTH_SHORT).show();
        }
    }

    private void showLoading() {
        DialogFragment newFragment = new LoadingDialogFragment();
        // Not cancelable, so the user cannot dismiss it while extraction is still running.
        newFragment.setCancelable(false);
        newFragment.show(getFM(), "LoadingDialogFragment");
    }

    private void hideLoading() {
        // Looks up the same tag that showLoading used, and the null check covers calls made when
        // no loading dialog is showing.
        LoadingDialogFragment loadingFm = (LoadingDialogFragment) getFM().findFragmentByTag("LoadingDialogFragment");
        if (loadingFm != null) loadingFm.dismiss();
    }
}
