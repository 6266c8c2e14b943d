/*
 * Lists the comments of one stream. loadResult fetches the first page as a CommentsInfo, and
 * loadMoreItemsLogic fetches the following page from the stored currentInfo and currentNextPage,
 * both through ExtractorHelper. getInstance sets the service, URL and name that both loads read.
 */
package com.tortedex.app.fragments.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortedex.app.databinding.FragmentCommentsBinding;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.list.BaseListInfoFragment;
import com.tortedex.app.util.ExtractorHelper;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.comments.CommentsInfo;

/**
 * Comments of one stream, shown in the detail screen's comments panel. Later pages continue from
 * the loaded CommentsInfo.
 */
public class CommentsFragment extends BaseListInfoFragment<CommentsInfo> {

    public static CommentsFragment getInstance(int serviceId, String url, String name) {
        CommentsFragment instance = new CommentsFragment();
        // Stores serviceId, url and name, which loadResult and loadMoreItemsLogic read later.
        instance.setInitialData(serviceId, url, name);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCommentsBinding binding = FragmentCommentsBinding.inflate(inflater, container, false);
        // The close button hands over to the detail screen, whose back handling slides the
        // panel away.
        binding.closeComments.setOnClickListener(v -> {
            // Nothing happens when the parent is not a BackPressable.
            if (getParentFragment() instanceof BackPressable) {
                ((BackPressable) getParentFragment()).onBackPressed();
            }
        });
        return binding.getRoot();
    }

    @Override
    public Single loadMoreItemsLogic() {
        // Depends on a first load having set currentInfo and the page marker in currentNextPage.
        return ExtractorHelper.getMoreCommentItems(serviceId, currentInfo, currentNextPage);
    }

    @Override
    public Single<CommentsInfo> loadResult(boolean forceLoad) {
        // forceLoad is passed through to ExtractorHelper, which decides whether a cached
        // CommentsInfo may be used.
        return ExtractorHelper.getCommentsInfo(serviceId, url, forceLoad);
    }
}
