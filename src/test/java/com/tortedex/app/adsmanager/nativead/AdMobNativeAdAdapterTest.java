/*
 * Wraps a plain RecyclerView adapter in AdMobNativeAdAdapter and checks that the wrapper passes
 * the list through unchanged when its ad request fails. The item count, the view types and the
 * shown rows must all match the wrapped adapter. After an insert and a removal notified on the
 * wrapped adapter, the screen must show the wrapped list at the same positions. shownTexts forces
 * a full layout so that the child order can be compared with the list.
 */
package com.tortedex.app.adsmanager.nativead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdMobNativeAdAdapterTest {

    /** A list with a header row of its own view type, like the app's list adapter. */
    static final class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The test edits this list directly and then calls the notify methods itself, the way a
         * real adapter's owner would.
         */
        final List<String> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets type 0 and every other row gets 0x101. With two distinct types, a
            // wrapper that remapped or shifted types would fail the comparison at either kind of
            // row.
            return position == 0 ? 0 : 0x101;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is needed. Every row is a
            // bare TextView, which shownTexts casts back.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }
    }

    @Test
    public void showsTheWrappedListsItemsUnchanged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextListAdapter wrapped = new TextListAdapter();
        for (int i = 0; i < 12; i++) wrapped.items.add("item " + i);
        // The wrapper is built over the twelve-item list with a fixed ad unit string and the
        // "small" layout option.
        AdMobNativeAdAdapter adapter =
                AdMobNativeAdAdapter.Builder.with("native-ad-unit", wrapped, "small").build();

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, inserted and removed rows are not kept as animating children. The
        // child list then matches the adapter right after each layout.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The ad request made on attach fails on the main looper: no ad row is added.
        shadowOf(Looper.getMainLooper()).idle();

        // A failed ad adds no row, so the count stays at the wrapped list's 12.
        assertEquals(12, adapter.getItemCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(wrapped.getItemViewType(i), adapter.getItemViewType(i));
        }
        assertEquals(wrapped.items, shownTexts(list));

        // Changes of the wrapped list reach the screen at the same positions.
        wrapped.items.add(1, "new item");
        // An insert at 1 shifts every later item down by one, so "item 11" moves to index 12.
        // Removing index 12 drops it again and the count returns to 12. The list becomes item 0,
        // new item, item 1 … item 10.
        wrapped.notifyItemInserted(1);
        wrapped.items.remove(12);
        wrapped.notifyItemRemoved(12);
        assertEquals(12, adapter.getItemCount());
        assertEquals(wrapped.items, shownTexts(list));
    }

    private static List<String> shownTexts(RecyclerView list) {
        // An exact 1080 × 20000 px spec followed by layout binds every row of this short list.
        // Children are laid out top to bottom, so index i of the children is adapter position i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
