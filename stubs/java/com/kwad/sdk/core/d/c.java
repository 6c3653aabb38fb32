// Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: its logger (obfuscated c); d(tag, message) writes a
// debug line to the Android log.
package com.kwad.sdk.core.d;

import android.util.Log;

public final class c {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
