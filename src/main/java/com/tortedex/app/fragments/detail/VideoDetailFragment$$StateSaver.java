/*
 * Saves six VideoDetailFragment fields into a Bundle and reads them back, after first letting
 * BaseStateFragment$$StateSaver handle the inherited state. Each value goes through the shared
 * InjectionHelper under a key equal to the field name. Save and restore must therefore use the
 * same key for a field to survive recreation.
 */
package com.tortedex.app.fragments.detail;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.tortedex.app.fragments.BaseStateFragment$$StateSaver;

import java.util.HashMap;

/**
 * T is bounded by VideoDetailFragment so save and restore can read and write its fields directly,
 * which means those fields cannot be private.
 */
public class VideoDetailFragment$$StateSaver<T extends VideoDetailFragment> extends BaseStateFragment$$StateSaver<T> {
    /**
     * Nothing in this class adds entries, so all six fields use the helper's plain boolean, int
     * and String methods.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.tortedex.app.fragments.detail.VideoDetailFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        // Each put here must have a matching get in restore, with the same key and type, or the
        // value is lost or read back wrong.
        HELPER.putBoolean(state, "autoPlayEnabled", target.autoPlayEnabled);
        HELPER.putInt(state, "bottomSheetState", target.bottomSheetState);
        HELPER.putInt(state, "lastStableBottomSheetState", target.lastStableBottomSheetState);
        HELPER.putString(state, "name", target.name);
        HELPER.putInt(state, "serviceId", target.serviceId);
        HELPER.putString(state, "url", target.url);
    }

    @Override
    public void restore(T target, Bundle state) {
        super.restore(target, state);
        target.autoPlayEnabled = HELPER.getBoolean(state, "autoPlayEnabled");
        target.bottomSheetState = HELPER.getInt(state, "bottomSheetState");
        target.lastStableBottomSheetState = HELPER.getInt(state, "lastStableBottomSheetState");
        target.name = HELPER.getString(state, "name");
        target.serviceId = HELPER.getInt(state, "serviceId");
        target.url = HELPER.getString(state, "url");
    }
}
