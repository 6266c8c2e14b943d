/*
 * Implements the RxJava Action as one class shared by four callers: it stores an int selector and
 * a target object, and run() uses the selector to pick the static method that receives the target.
 */
package com.tortedex.app.fragments.shorts;

import com.tortedex.app.fragments.account.AccountFragment;
import com.tortedex.app.fragments.discover.ExploreFragment;
import com.tortedex.app.local.dialog.AddToPlaylistViewHolder;

import io.reactivex.functions.Action;

public final class ShortsFragment$$ExternalSyntheticLambda2 implements Action {
    public final int $r8$classId;
    public final Object f$0;

    public ShortsFragment$$ExternalSyntheticLambda2(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final void run() {
        // Case 0 hides ShortsFragment's loading dialog; any selector other than 0, 1 or 2 falls to
        // the default, and a target that does not match the chosen cast throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                ShortsFragment.hideLoadingOf((ShortsFragment) this.f$0);
                return;
            case 1:
                AccountFragment.$r8$lambda$Xe6MY6Fkly1AVVIDvpATSL7Q8U0((AccountFragment) this.f$0);
                return;
            case 2:
                ExploreFragment.$r8$lambda$_TKmiQpHAt0VokjK6HcLEpryoK0((ExploreFragment) this.f$0);
                return;
            default:
                AddToPlaylistViewHolder.$r8$lambda$5vYg05s_W4y8h9jEAUsjpovbEYk((AddToPlaylistViewHolder) this.f$0);
                return;
        }
    }
}
