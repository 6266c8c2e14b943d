/*
 * Serves two roles with the same three fields. As an Rx Consumer it passes a loaded
 * SubscriptionInfo (id 0) or StreamInfo (any other id) to the fragment, together with the captured
 * flag. As a Play services OnSuccessListener it ignores both the id and the result: it treats
 * target as a Context and writes the flag to the proxy_retention preference.
 */
package com.tortedex.app.fragments.detail;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.tortedex.app.fragments.subscription.SubscriptionInfo;

import io.reactivex.functions.Consumer;

import org.jsoup.parser.Token$1;
import org.schabi.newpipe.extractor.stream.StreamInfo;

/** Forwards loaded subscription or stream info to the fragment, or stores the proxy retention flag on success. */
public final class SubscriptionCallbacks implements Consumer, OnSuccessListener {
    public final int $id;
    /**
     * Must be a VideoDetailFragment when used through accept and a Context when used through
     * onSuccess. The caller picks the constructor argument to match the role.
     */
    public final Object target;
    public final boolean flag;

    public SubscriptionCallbacks(int i, Object obj, boolean flag) {
        this.$id = i;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$id) {
            case 0:
                // The flag is the second argument here but the third for onStreamInfoLoaded, so
                // the two handlers take their parameters in different orders.
                VideoDetailFragment.onSubscriptionLoaded((VideoDetailFragment) this.target, this.flag, (SubscriptionInfo) obj);
                return;
            default:
                VideoDetailFragment.onStreamInfoLoaded((VideoDetailFragment) this.target, (StreamInfo) obj, this.flag);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Context context = (Context) this.target;
        SharedPreferences.Editor edit = Token$1.getPreference(context).edit();
        edit.putBoolean("proxy_retention", this.flag);
        // apply updates the in-memory preferences at once and persists them to disk
        // asynchronously, without reporting failure.
        edit.apply();
    }
}
