/*
 * Checks the voice search button on the main screen. The recognizer request is captured from the
 * activity's shadow, and results are fed back with receiveResult. A cancelled result must leave
 * MainFragment in fragment_holder. A result with candidates must open a SearchFragment whose list
 * holds exactly one matching video.
 */
package com.tortedex.app.fragments.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.list.search.SearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /** A cancelled recognition opens nothing; a result searches for its first candidate. */
    @Test
    public void aVoiceSearchResultOpensTheSearch() {
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        // The button exists only once the main screen's view is built, so the wait comes before
        // the click.
        assertTrue(AppTestSupport.idleUntil(() -> activity.findViewById(R.id.voice_search) != null, 10_000));
        final ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.voice_search).performClick();
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        shadow.receiveResult(request, Activity.RESULT_CANCELED, null);
        // A condition that is never true just runs the main looper for 300 ms, giving a cancelled
        // result time to change anything.
        AppTestSupport.idleUntil(() -> false, 300);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof MainFragment);

        // Runs the looper for another second before the second click.
        AppTestSupport.idleUntil(() -> false, 1_000);
        activity.findViewById(R.id.voice_search).performClick();
        request = shadow.getNextStartedActivityForResult().intent;
        // Two candidates are returned. Only the first, "pancakes", decides the single search
        // result checked below.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("pancakes", "pan cakes"))));
        assertTrue(AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder) instanceof SearchFragment, 10_000));
        final RecyclerView list = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder)
                .getView().findViewById(R.id.items_list);
        // Search results load asynchronously, so the list is polled before its exact contents are
        // checked.
        assertTrue(AppTestSupport.idleUntil(() -> !AppTestSupport.rowTexts(list, R.id.itemVideoTitleView).isEmpty(), 30_000));
        assertEquals(Collections.singletonList("Fluffy weekend pancakes"),
                AppTestSupport.rowTexts(list, R.id.itemVideoTitleView));
    }
}
