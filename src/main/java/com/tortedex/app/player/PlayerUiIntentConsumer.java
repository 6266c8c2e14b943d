/*
 * A Java Consumer that delivers one stored Intent to a UI. Case 0 passes the intent with a
 * PlayerUi to a Player static method, and any other number calls handleMediaButtonIntent directly.
 */
package com.tortedex.app.player;

import android.content.Intent;

import com.tortedex.app.player.mediasession.MediaSessionPlayerUi;
import com.tortedex.app.player.ui.PlayerUi;

import java.util.function.Consumer;

public final class PlayerUiIntentConsumer implements Consumer {
    public final int $r8$classId;
    public final Intent f$0;

    public PlayerUiIntentConsumer(int i, Intent intent) {
        this.$r8$classId = i;
        this.f$0 = intent;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.$r8$classId;
        Intent intent = this.f$0;
        switch (i) {
            case 0:
                Player.$r8$lambda$a6CebM6yyIe9yuE8wwkAGx9Qv9o(intent, (PlayerUi) obj);
                return;
            default:
                ((MediaSessionPlayerUi) obj).handleMediaButtonIntent(intent);
                return;
        }
    }
}
