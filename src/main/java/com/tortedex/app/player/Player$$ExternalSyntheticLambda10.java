/*
 * Supplies a value on demand from one captured object, with the branch chosen by a fixed id. The
 * branches are a Player helper, a Sequence helper from StreamsKt, or a title read from a JSON
 * object.
 */
package com.tortedex.app.player;

import com.grack.nanojson.JsonObject;

import java.util.Optional;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final /* synthetic */ class Player$$ExternalSyntheticLambda10 implements Supplier {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ int $r8$classId;

    /**
     * Argument order is id first, then the captured object, whose required type depends on that
     * id.
     */
    public /* synthetic */ Player$$ExternalSyntheticLambda10(int i, Object captured) {
        this.$r8$classId = i;
        this.f$0 = captured;
    }

    @Override
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                return Player.$r8$lambda$XCr2MDd3U12VzY_PmMe_7jt2qDI((Player) this.f$0);
            case 1:
                return StreamsKt.$r8$lambda$D6rJ2g9z2pCQAEMFkqgtKPOz0JA((Sequence) this.f$0);
            default:
                // Follows microformat, then microformatDataRenderer, then title; a missing title
                // string yields an empty Optional rather than null.
                return Optional.ofNullable(((JsonObject) this.f$0).getObject("microformat").getObject("microformatDataRenderer").getString("title", null));
        }
    }
}
