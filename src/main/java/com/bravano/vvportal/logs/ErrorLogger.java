/*
 * Sends a caught Throwable to Log.e under one fixed tag.
 */
package com.bravano.vvportal.logs;

import android.util.Log;

/**
 * Writes caught errors to the Android log.
 */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    public static void log(Throwable throwable) {
        // String.valueOf turns a null message into the text null, so Log.e always receives a
        // message string.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
