/*
 * Shows a stream's related items without a network request: getInstance wraps the StreamInfo's
 * related items in a RelatedItemsInfo, and loadResult hands that same object back as a Single
 * whenever the list loads. The object is written to the saved state in onSaveInstanceState and
 * read back in onCreate, so a recreated fragment still has its items. A header inflated from its
 * own layout sits above the list.
 */
package com.tortedex.app.fragments.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortedex.app.R;
import com.tortedex.app.databinding.RelatedVideosHeaderBinding;
import com.tortedex.app.fragments.list.BaseListInfoFragment;

import io.reactivex.Single;

import java.util.Collections;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * The "up next" tab of the detail screen: the related items that came with the StreamInfo, so
 * nothing is requested. They come as one page.
 */
public class RelatedVideosFragment extends BaseListInfoFragment<RelatedVideosFragment.RelatedItemsInfo> {
    /**
     * Key of the RelatedItemsInfo in the saved-state Bundle; onCreate and onSaveInstanceState must
     * both use it.
     */
    private static final String INFO_KEY = "related_items_info";

    private RelatedItemsInfo relatedItemsInfo;

    public static RelatedVideosFragment getInstance(StreamInfo streamInfo) {
        RelatedVideosFragment instance = new RelatedVideosFragment();
        // The items are wrapped here, so later loads only read this object and forceLoad changes
        // nothing.
        instance.relatedItemsInfo = new RelatedItemsInfo(streamInfo);
        instance.setInitialData(streamInfo.getServiceId(), streamInfo.getUrl(), streamInfo.getName());
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on a fresh start, where getInstance already set the field; on recreation the saved
        // copy takes its place.
        if (savedInstanceState != null) {
            relatedItemsInfo = (RelatedItemsInfo) savedInstanceState.getSerializable(INFO_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_related_videos, container, false);
    }

    @Override
    public View getListHeader() {
        // Inflated with itemsList as parent only for its layout params; attachToRoot is false, so
        // the returned view has no parent yet.
        return RelatedVideosHeaderBinding.inflate(activity.getLayoutInflater(), itemsList, false).getRoot();
    }

    @Override
    public Single<RelatedItemsInfo> loadResult(boolean forceLoad) {
        // fromCallable reads the field at subscription, so the value restored in onCreate is the
        // one returned.
        return Single.fromCallable(() -> relatedItemsInfo);
    }

    /** The related items have no next page, so this is never reached through hasMoreItems. */
    @Override
    public Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return Single.fromCallable(ListExtractor.InfoItemsPage::emptyPage);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a Serializable, so RelatedItemsInfo has to stay serializable for the put to
        // work.
        outState.putSerializable(INFO_KEY, relatedItemsInfo);
    }

    /** A one-page list of the related items of a stream. */
    public static final class RelatedItemsInfo extends ListInfo<InfoItem> {
        RelatedItemsInfo(StreamInfo streamInfo) {
            // The link handler carries the stream's original URL, URL and id with no content
            // filters.
            super(streamInfo.getServiceId(), new ListLinkHandler(streamInfo.getOriginalUrl(), streamInfo.getUrl(),
                    streamInfo.getId(), Collections.emptyList(), ""), streamInfo.getName());
            // The stream's related items become the items of this single page.
            setRelatedItems(streamInfo.getRelatedItems());
        }
    }
}
