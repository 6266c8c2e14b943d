/*
 * Wraps three static VideoDetailFragment methods in one Consumer so a shared set of
 * ConstraintLayout params can be applied to a MainPlayerUi supplied at call time. The id chosen at
 * construction fixes which method runs on every accept call.
 */
package com.tortedex.app.fragments.detail;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortedex.app.player.ui.MainPlayerUi;

import java.util.function.Consumer;

/** Applies layout params to the main player UI, selected by id. */
public final class ConstraintParamsConsumer implements Consumer {
    public final int $id;
    public final ConstraintLayout.LayoutParams params;

    public ConstraintParamsConsumer(int i, ConstraintLayout.LayoutParams layoutParams) {
        this.$id = i;
        this.params = layoutParams;
    }

    @Override
    public final void accept(Object obj) {
        // Any id other than 0 or 1 falls to adjustLayoutParams. The argument is cast unchecked, so
        // a value that is not a MainPlayerUi throws ClassCastException.
        switch (this.$id) {
            case 0:
                VideoDetailFragment.applyLayoutParams(this.params, (MainPlayerUi) obj);
                return;
            case 1:
                VideoDetailFragment.updateLayoutParams(this.params, (MainPlayerUi) obj);
                return;
            default:
                VideoDetailFragment.adjustLayoutParams(this.params, (MainPlayerUi) obj);
                return;
        }
    }
}
