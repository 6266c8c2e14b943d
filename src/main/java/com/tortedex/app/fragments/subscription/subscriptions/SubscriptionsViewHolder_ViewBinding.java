/*
 * Looks up the four annotated view fields of a SubscriptionsViewHolder in its row view and,
 * through the ButterKnife Unbinder interface, clears them again. Construction belongs on the UI
 * thread and fails when an id is missing from the view tree or its view has the wrong type.
 */
package com.tortedex.app.fragments.subscription.subscriptions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubscriptionsViewHolder_ViewBinding
    implements Unbinder {
    private SubscriptionsViewHolder target;

    /**
     * The field name is passed to each lookup only for the error message, so a failure names the
     * field that could not be bound.
     */
    @UiThread
    public SubscriptionsViewHolder_ViewBinding(SubscriptionsViewHolder target, View source) {
        this.target = target;

        target.itemRoot =
            Utils.castView(Utils.findRequiredView(source, R.id.itemRoot, "field 'itemRoot'"),
                R.id.itemRoot, "field 'itemRoot'", ConstraintLayout.class);
        target.channelThumbnail =
            Utils.castView(Utils.findRequiredView(source, R.id.channel_thumbnail, "field " +
                "'channelThumbnail'"), R.id.channel_thumbnail, "field 'channelThumbnail'",
                CircleImageView.class);
        target.channelName =
            Utils.castView(Utils.findRequiredView(source, R.id.channel_name, "field 'channelName'"),
                R.id.channel_name, "field 'channelName'", AppCompatTextView.class);
        target.liveBroadcasting = Utils.findRequiredView(source, R.id.live_broadcasting,
            "field 'liveBroadcasting'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscriptionsViewHolder target = this.target;
        // target is cleared on the first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRoot = null;
        target.channelThumbnail = null;
        target.channelName = null;
        target.liveBroadcasting = null;
    }
}
