/*
 * Binds a Player, a PlayQueue, an int, two floats and three flags into an RxJava Consumer. It
 * forwards all of them, plus the received value, to one of two Player static methods: case 0
 * passes a StreamStateEntity, and any other number passes a Throwable.
 */
package com.tortedex.app.player;

import com.tortedex.app.database.stream.model.StreamStateEntity;
import com.tortedex.app.player.playqueue.PlayQueue;

import io.reactivex.functions.Consumer;

public final class PlayerLoadConsumer implements Consumer {
    public final int $r8$classId;
    public final Player f$0;
    public final PlayQueue f$1;
    public final int f$2;
    public final float f$3;
    public final float f$4;
    public final boolean f$5;
    public final boolean f$6;
    public final boolean f$7;

    /**
     * The trailing int selects the case and is not stored in f$2. Swapping the two ints sends the
     * values to the wrong branch.
     */
    public PlayerLoadConsumer(Player player, PlayQueue playQueue, int i, float f, float f2, boolean z, boolean z2, boolean z3, int i2) {
        this.$r8$classId = i2;
        this.f$0 = player;
        this.f$1 = playQueue;
        this.f$2 = i;
        this.f$3 = f;
        this.f$4 = f2;
        this.f$5 = z;
        this.f$6 = z2;
        this.f$7 = z3;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Player.$r8$lambda$hzQmjisrESROl7nQ1FRkJwDOvYk(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (StreamStateEntity) obj);
                return;
            default:
                Player.$r8$lambda$OVah_96UYlFH6WjyWvInaB3louI(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Throwable) obj);
                return;
        }
    }
}
