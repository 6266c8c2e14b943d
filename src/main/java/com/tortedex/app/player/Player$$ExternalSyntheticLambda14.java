/*
 * Consumer with one fixed behaviour: it binds a Player and a boolean at construction and, for each
 * StreamInfo consumed, passes all three to a single static Player helper.
 */
package com.tortedex.app.player;

import java.util.function.Consumer;

import org.schabi.newpipe.extractor.stream.StreamInfo;

public final /* synthetic */ class Player$$ExternalSyntheticLambda14 implements Consumer {
    public final /* synthetic */ Player f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ Player$$ExternalSyntheticLambda14(Player player, boolean z) {
        this.f$0 = player;
        this.f$1 = z;
    }

    @Override
    public final void accept(Object obj) {
        Player.$r8$lambda$2WcO1kl7BruJd_eUiD0VQ_m6uoE(this.f$0, this.f$1, (StreamInfo) obj);
    }
}
