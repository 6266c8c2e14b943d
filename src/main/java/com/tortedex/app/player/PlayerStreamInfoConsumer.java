/*
 * A Java Consumer bound to one Player that forwards each received value to one of three Player
 * static methods, chosen by the case number. Case 0 and any unlisted number take a StreamInfo, and
 * case 1 takes a MediaItemTag.
 */
package com.tortedex.app.player;

import com.tortedex.app.player.mediaitem.MediaItemTag;

import java.util.function.Consumer;

import org.schabi.newpipe.extractor.stream.StreamInfo;

public final class PlayerStreamInfoConsumer implements Consumer {
    public final int $r8$classId;
    public final Player f$0;

    public PlayerStreamInfoConsumer(Player player, int i) {
        this.$r8$classId = i;
        this.f$0 = player;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.$r8$classId;
        Player player = this.f$0;
        // Each branch does its own cast, so a MediaItemTag given to case 0 throws
        // ClassCastException.
        switch (i) {
            case 0:
                Player.$r8$lambda$Kr2shTDCbxQewQUjuXJ_dYiZ_gQ(player, (StreamInfo) obj);
                return;
            case 1:
                Player.$r8$lambda$AESSPpfL_qbF0uWovsfeszqygt8(player, (MediaItemTag) obj);
                return;
            default:
                Player.$r8$lambda$FI6H71QZ_MLN_cZX2QvV99JXKZE(player, (StreamInfo) obj);
                return;
        }
    }
}
