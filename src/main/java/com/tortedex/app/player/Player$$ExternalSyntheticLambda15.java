/*
 * Runnable that performs one playback action on a captured Player, chosen by a fixed id: a Player
 * helper, seek to default, play or pause, previous, or next.
 */
package com.tortedex.app.player;

public final /* synthetic */ class Player$$ExternalSyntheticLambda15 implements Runnable {
    public final /* synthetic */ Player f$0;
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ Player$$ExternalSyntheticLambda15(Player player, int i) {
        this.$r8$classId = i;
        this.f$0 = player;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                Player.$r8$lambda$x6pW8w9hooaTv9niOIxBXe0eOJ0(this.f$0);
                return;
            case 1:
                this.f$0.seekToDefault();
                return;
            case 2:
                this.f$0.playPause();
                return;
            case 3:
                this.f$0.playPrevious();
                return;
            // Any id other than 0 to 3 plays the next item.
            default:
                this.f$0.playNext();
                return;
        }
    }
}
