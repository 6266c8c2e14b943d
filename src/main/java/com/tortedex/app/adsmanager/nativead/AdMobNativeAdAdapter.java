/*
 * Presents the wrapped adapter's rows with ad rows mixed in, mapping each combined position either
 * to an ad index or to a wrapped position. With an interval of five, the combined list repeats in
 * groups of six: five wrapped rows, then an ad row, for as many groups as there are ads to show.
 * Creating, binding and recycling non-ad rows is handed to the wrapped adapter with the mapped
 * position, and its change notices come back through an observer. A load is started on the first
 * attach; each loaded ad is kept and triggers a full refresh.
 */
package com.tortedex.app.adsmanager.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.tortedex.app.databinding.ItemAdmobNativeAdBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and puts a native-ad row after every {@link #AD_INTERVAL} rows of it, one
 * row per loaded ad. Ads are requested when the adapter is first attached to a RecyclerView. While
 * no ad has loaded the wrapped adapter's rows, positions and view types pass through unchanged,
 * and so do its change notifications.
 */
public class AdMobNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Rows of the wrapped adapter between two ad rows. */
    private static final int AD_INTERVAL = 5;
    /** View type of an ad row; the wrapped adapter's own types are zero or positive. */
    private static final int AD_VIEW_TYPE = -0xAD;

    private final String adUnitId;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final String template;
    /**
     * Ads in load order; ad row k always shows nativeAds.get(k).
     */
    private final List<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Set on the first attach, so attaching to a RecyclerView again does not request more ads.
     */
    private boolean adsRequested;

    private AdMobNativeAdAdapter(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adapter = builder.adapter;
        this.template = builder.template;
        // Registered here, so change notices are forwarded from the moment the adapter exists.
        adapter.registerAdapterDataObserver(new ForwardingObserver());
    }

    @Override
    public int getItemCount() {
        // Example: with 12 wrapped rows and 3 ads, adCount is min(3, 12 / 5 = 2) = 2, so there are
        // 14 rows in all.
        return adapter.getItemCount() + adCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Wrapped view types pass through unchanged. Only the ad type is added, so each holder
        // comes back to the creator that made it.
        return isAdPosition(position) ? AD_VIEW_TYPE : adapter.getItemViewType(wrappedPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            return new AdViewHolder(ItemAdmobNativeAdBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false), template);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With 14 rows as above, position 11 lies in group 11 / 6 = 1 and shows nativeAds.get(1),
        // while position 5 shows nativeAds.get(0).
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bind(nativeAds.get(position / (AD_INTERVAL + 1)), template);
        } else {
            adapter.onBindViewHolder(holder, wrappedPosition(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        if (holder instanceof AdViewHolder) {
            // Ad rows take no partial update: a bind with payloads rebinds the whole ad.
            onBindViewHolder(holder, position);
        } else {
            adapter.onBindViewHolder(holder, wrappedPosition(position), payloads);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Ad holders were made here, not by the wrapped adapter, so only that adapter's own
        // holders are passed back to it.
        if (!(holder instanceof AdViewHolder)) {
            adapter.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The wrapped adapter hears of the attach first, as it would without the wrapper.
        adapter.onAttachedToRecyclerView(recyclerView);
        if (!adsRequested) {
            adsRequested = true;
            AdLoader adLoader = new AdLoader.Builder(recyclerView.getContext(), adUnitId)
                    .forNativeAd(nativeAd -> {
                        nativeAds.add(nativeAd);
                        // A full refresh, because a new ad row shifts every later wrapped row by
                        // one.
                        notifyDataSetChanged();
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    /** Ad rows shown: one per loaded ad, as far as the wrapped rows leave room. */
    private int adCount() {
        // Each ad row needs five wrapped rows before it: 7 wrapped rows allow one ad row even with
        // three ads loaded, and the other ads stay unshown.
        return Math.min(nativeAds.size(), adapter.getItemCount() / AD_INTERVAL);
    }

    private boolean isAdPosition(int position) {
        // Position p is an ad row when it ends a group of six (p % 6 == 5) and that group's ad is
        // shown. For example, with one ad shown, 5 is an ad row but 11 is not.
        return position % (AD_INTERVAL + 1) == AD_INTERVAL && position / (AD_INTERVAL + 1) < adCount();
    }

    private int wrappedPosition(int position) {
        // Subtracts the ad rows before the position, capped at adCount: with 2 ads shown, 13 maps
        // to 13 - min(2, 2) = 11 and 4 maps to 4 - 0 = 4.
        return position - Math.min(position / (AD_INTERVAL + 1), adCount());
    }

    /**
     * Passes the wrapped adapter's notifications on. Positions map one to one while no ad row is
     * shown; with ad rows they shift, so the whole list is refreshed.
     */
    private final class ForwardingObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (nativeAds.isEmpty()) notifyItemRangeChanged(positionStart, itemCount);
            else notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (nativeAds.isEmpty()) notifyItemRangeChanged(positionStart, itemCount, payload);
            else notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (nativeAds.isEmpty()) notifyItemRangeInserted(positionStart, itemCount);
            else notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (nativeAds.isEmpty()) notifyItemRangeRemoved(positionStart, itemCount);
            else notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // RecyclerView.Adapter has only a single-item move notice, so a larger move is sent as
            // a full refresh.
            if (nativeAds.isEmpty() && itemCount == 1) notifyItemMoved(fromPosition, toPosition);
            else notifyDataSetChanged();
        }
    }

    /** An ad row: item_admob_native_ad with the template of this list shown and the other gone. */
    static final class AdViewHolder extends RecyclerView.ViewHolder {

        /**
         * The one template layout shown in this row, chosen once when the holder is made.
         */
        private final AppNativeAdView templateView;

        AdViewHolder(ItemAdmobNativeAdBinding binding, String template) {
            super(binding.getRoot());
            // Any template other than "small" gives the medium layout, as in AppNativeAdView.
            boolean small = "small".equals(template);
            binding.admobTemplateMedium.setVisibility(small ? View.GONE : View.VISIBLE);
            binding.admobTemplateSmall.setVisibility(small ? View.VISIBLE : View.GONE);
            templateView = small ? binding.admobTemplateSmall : binding.admobTemplateMedium;
        }

        void bind(NativeAd nativeAd, String template) {
            // The adapter passes the same template as at creation, so the layout it fills is the
            // visible one.
            templateView.setNativeAd(nativeAd, template);
        }
    }

    public static class Builder {

        private final String adUnitId;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        private final String template;

        /**
         * Private: instances come only from with().
         */
        private Builder(String adUnitId, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter,
                        String template) {
            this.adUnitId = adUnitId;
            this.adapter = adapter;
            this.template = template;
        }

        /**
         * adUnitId is the native ad unit, adapter the list to wrap and template "medium" or
         * "small", the layout of the ad rows.
         */
        public static Builder with(String adUnitId,
                                   RecyclerView.Adapter<RecyclerView.ViewHolder> adapter,
                                   String template) {
            return new Builder(adUnitId, adapter, template);
        }

        public AdMobNativeAdAdapter build() {
            return new AdMobNativeAdAdapter(this);
        }
    }
}
