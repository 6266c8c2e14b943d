/*
 * A Java Consumer over PlayerUi that hands each UI, together with one stored flag, to one of two
 * Player static methods: case 0, or any other number.
 */
package com.tortedex.app.player;

import com.tortedex.app.player.ui.PlayerUi;

import java.util.function.Consumer;

public final class PlayerUiConsumer implements Consumer {
    public final int $r8$classId;
    public final boolean f$0;

    public PlayerUiConsumer(boolean z, int i) {
        this.$r8$classId = i;
        this.f$0 = z;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.$r8$classId;
        boolean z = this.f$0;
        // The cast runs before the switch, so a value that is not a PlayerUi fails in every case.
        PlayerUi playerUi = (PlayerUi) obj;
        switch (i) {
            case 0:
                Player.$r8$lambda$0lEJA_TG50OXxPXJEJLCXybd4_4(z, playerUi);
                return;
            default:
                Player.$r8$lambda$X7V35hUsrZvZTCaybhmfHuyaDgY(z, playerUi);
                return;
        }
    }
}
