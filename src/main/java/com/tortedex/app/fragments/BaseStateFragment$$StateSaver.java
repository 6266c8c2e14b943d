/*
 * Writes the single @State field of a BaseStateFragment, wasLoading, into the saved-state Bundle
 * under the key "wasLoading" and reads it back from the same key; save and restore must keep
 * matching keys, or the restored value comes back missing.
 */
package com.tortedex.app.fragments;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

/**
 * Saves and restores the {@code @State} fields of BaseStateFragment (android-state looks it up
 * by this name); the savers of its subclasses extend it.
 */
public class BaseStateFragment$$StateSaver<T extends BaseStateFragment> extends Injector.Object<T> {
    /**
     * Stays empty because the field is stored as a Serializable, so no custom bundler is
     * registered for it.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.tortedex.app.fragments.BaseStateFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putSerializable(state, "wasLoading", target.wasLoading);
    }

    @Override
    public void restore(T target, Bundle state) {
        // Assigns the AtomicBoolean read from the Bundle in place of the existing instance rather
        // than setting its value.
        target.wasLoading = HELPER.getSerializable(state, "wasLoading");
    }
}
