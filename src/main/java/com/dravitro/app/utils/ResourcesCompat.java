/*
 * Gives static access to color resources through the application context.
 */
package com.dravitro.app.utils;

import androidx.core.content.ContextCompat;

import com.dravitro.app.app.LocApplication;

/**
 * Reads resources through the application context, for callers that hold no context.
 */
public class ResourcesCompat {

    /**
     * An id that does not name a color resource makes ContextCompat throw
     * Resources.NotFoundException.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(LocApplication.getContext(), colorRes);
    }
}
