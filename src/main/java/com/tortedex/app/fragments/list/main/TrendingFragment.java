/*
 * Shows a trending kiosk as a paged list by plugging ExtractorHelper's kiosk calls into
 * BaseListInfoFragment. getInstance stores the service id, the kiosk URL and the kiosk id as the
 * name. loadResult then fetches the kiosk's first page and loadMoreItemsLogic the page after it,
 * both keyed by that stored URL.
 */
package com.tortedex.app.fragments.list.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortedex.app.R;
import com.tortedex.app.fragments.list.BaseListInfoFragment;
import com.tortedex.app.util.ExtractorHelper;

import io.reactivex.Single;

import java.util.Collections;

import org.schabi.newpipe.extractor.kiosk.KioskInfo;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeTrendingLinkHandlerFactory;

/**
 * The trending kiosk as a list tab. The kiosk is looked up by its URL, which is built from the
 * kiosk id once, in getInstance.
 */
public class TrendingFragment extends BaseListInfoFragment<KioskInfo> {

    public static TrendingFragment getInstance(int serviceId, String kioskId) {
        TrendingFragment instance = new TrendingFragment();
        instance.setInitialData(serviceId,
                YoutubeTrendingLinkHandlerFactory.INSTANCE.getUrl(kioskId, Collections.emptyList(), ""), kioskId);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trending, container, false);
    }

    @Override
    public Single<KioskInfo> loadResult(boolean forceReload) {
        // forceReload is handed to ExtractorHelper unchanged, together with the URL stored by
        // getInstance.
        return ExtractorHelper.getKioskInfo(serviceId, url, forceReload);
    }

    @Override
    public Single loadMoreItemsLogic() {
        // Continues from currentNextPage, which the previous result set.
        return ExtractorHelper.getMoreKioskItems(serviceId, url, currentNextPage);
    }
}
