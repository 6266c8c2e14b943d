/*
 * Gives the id of the single extractor service the app is fixed to; no setting is read.
 */
package com.tortedex.app.util;

import android.content.Context;

import org.schabi.newpipe.extractor.ServiceList;

/**
 * The streaming service the app works with.
 */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    /** The app serves one site, so this is always its service id. */
    public static int getSelectedServiceId(final Context context) {
        return ServiceList.YouTube.getServiceId();
    }
}
