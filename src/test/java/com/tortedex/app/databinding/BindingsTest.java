/*
 * Inflates three generated view bindings under the app's DarkTheme: the main activity, the video
 * detail fragment and the medium stream row. It checks that each binding found the views it
 * declares. A binding whose layout lost one of these ids or failed to inflate under the theme
 * fails here.
 */
package com.tortedex.app.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.tortedex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts hold the views their bindings look up, inflated under the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void layoutsInflateIntoTheirBindings() {
        // Wrapping the application context in R.style.DarkTheme makes attribute lookups during
        // inflation resolve against the app's theme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DarkTheme));
        // The parent is passed with attachToParent false. The fragment and row layouts then get
        // FrameLayout layout params without being added to it.
        FrameLayout parent = new FrameLayout(inflater.getContext());

        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // The bottom navigation must have loaded its menu, which includes the home item.
        assertNotNull(main.bottomNav.getMenu().findItem(R.id.action_home));
        assertNotNull(main.fragmentPlayerHolder);

        FragmentVideoDetailBinding detail = FragmentVideoDetailBinding.inflate(inflater, parent, false);
        assertNotNull(detail.appBarLayout);
        assertNotNull(detail.commentSection);

        ListStreamItemMediumBinding row = ListStreamItemMediumBinding.inflate(inflater, parent, false);
        assertNotNull(row.itemVideoTitleView);
        assertNotNull(row.itemUploaderThumbnailView);
    }
}
