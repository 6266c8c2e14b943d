/*
 * Builds the fragment and the title of each of a channel's five pager tabs from one position
 * index, all from the channel URL held by the adapter. Position 0 and any position outside 1 to 4
 * fall to the default branch, the videos tab, in both getItem and getPageTitle. Titles are read
 * from string resources through the application context.
 */
package com.tortedex.app.fragments.channel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.fragments.channel.channels.SubChannelFragment;
import com.tortedex.app.fragments.channel.live.ChannelLiveFragment;
import com.tortedex.app.fragments.channel.playlists.ChannelPlaylistsFragment;
import com.tortedex.app.fragments.channel.shorts.ChannelShortsFragment;
import com.tortedex.app.fragments.channel.videos.ChannelVideosFragment;

/**
 * The five tabs of a channel page: videos, shorts, live, playlists and channels, each a list of
 * that channel's items. getCount, getItem and getPageTitle keep the same order and count.
 */
public class ChannelViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Not final because setChannelUrl replaces it, but only fragments built afterwards by getItem
     * see the new value.
     */
    private String channelUrl;

    public ChannelViewPagerAdapter(FragmentManager fm, String channelUrl) {
        // Only the visible tab reaches RESUMED; the other tab fragments are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.channelUrl = channelUrl;
    }

    /** The channel of the tabs created from now on. */
    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle (four plus the default); adding a tab
        // means changing all three.
        return 5;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls getItem only for a position without a fragment, so tabs
        // it already holds keep the channel they were created with.
        switch (position) {
            case 1:
                return ChannelShortsFragment.getInstance(channelUrl);
            case 2:
                return ChannelLiveFragment.getInstance(channelUrl);
            case 3:
                return ChannelPlaylistsFragment.getInstance(channelUrl);
            case 4:
                return SubChannelFragment.getInstance(channelUrl);
            default:
                return ChannelVideosFragment.getInstance(channelUrl);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 1:
                return App.getAppContext().getString(R.string.shorts);
            case 2:
                return App.getAppContext().getString(R.string.live);
            case 3:
                return App.getAppContext().getString(R.string.playlists);
            case 4:
                return App.getAppContext().getString(R.string.channels);
            default:
                return App.getAppContext().getString(R.string.videos);
        }
    }
}
