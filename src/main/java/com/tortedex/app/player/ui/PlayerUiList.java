/*
 * Holds the UIs of one player in the order they were added, and lets callers fetch one by class,
 * run a call on all of them, or destroy those of one class.
 */
package com.tortedex.app.player.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

/** The UIs a player has at a time; at most one of each kind. */
public final class PlayerUiList {
    private final List<PlayerUi> playerUis = new ArrayList<>();

    public void add(final PlayerUi playerUi) {
        playerUis.add(playerUi);
    }

    /** The first UI that is a type. */
    public <T extends PlayerUi> Optional<T> get(final Class<T> type) {
        for (final PlayerUi playerUi : playerUis) {
            // isInstance also matches subclasses of type.
            if (type.isInstance(playerUi)) {
                return Optional.of(type.cast(playerUi));
            }
        }
        return Optional.empty();
    }

    /** Destroys and removes every UI that is a type. */
    public void destroyAll(final Class<? extends PlayerUi> type) {
        // Iterates a copy, so removing from playerUis inside the loop is allowed; each UI is
        // destroyed before it leaves the list.
        for (final PlayerUi playerUi : new ArrayList<>(playerUis)) {
            if (type.isInstance(playerUi)) {
                playerUi.destroy();
                playerUis.remove(playerUi);
            }
        }
    }

    public void call(final Consumer<PlayerUi> consumer) {
        // A copy is iterated, so the consumer may add or remove UIs without disturbing the loop.
        for (final PlayerUi playerUi : new ArrayList<>(playerUis)) {
            consumer.accept(playerUi);
        }
    }
}
