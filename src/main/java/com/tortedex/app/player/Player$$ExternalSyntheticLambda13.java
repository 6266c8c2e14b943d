/*
 * Consumer that forwards one captured int together with the consumed UI object to a static helper,
 * on Player for id 0 or on VideoDetailFragment for any other id.
 */
package com.tortedex.app.player;

import com.tortedex.app.fragments.detail.VideoDetailFragment;
import com.tortedex.app.player.ui.PlayerUi;
import com.tortedex.app.player.ui.VideoPlayerUi;

import java.util.function.Consumer;

public final /* synthetic */ class Player$$ExternalSyntheticLambda13 implements Consumer {
    public final /* synthetic */ int f$0;
    public final /* synthetic */ int $r8$classId;

    /**
     * Unlike its sibling classes, this constructor takes the captured value first and the id
     * second; both are ints, so swapping them still compiles but selects the wrong branch.
     */
    public /* synthetic */ Player$$ExternalSyntheticLambda13(int value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Player.$r8$lambda$xCMwrWl6kV0SkCrfVAQLVYNAru0(this.f$0, (PlayerUi) obj);
                return;
            default:
                VideoDetailFragment.$r8$lambda$ryNJTumIMDqFJdunIcV_c6m1v3o(this.f$0, (VideoPlayerUi) obj);
                return;
        }
    }
}
