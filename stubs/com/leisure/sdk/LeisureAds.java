// Stand-in for the Leisure ad SDK, which no registry serves: it is ready once initialised with a
// listener set, caches blank ads, and showing one reports it opened, then closed.
package com.leisure.sdk;

import android.app.Activity;
import android.content.Context;

public class LeisureAds {
    private static boolean initialized;
    private static boolean loaded;
    private static LeisureAdListener listener;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setAdListener(LeisureAdListener adListener) {
        listener = adListener;
        if (initialized) {
            listener.sdkReady();
        }
    }

    public static void cache(Activity activity) {
        loaded = true;
        if (listener != null) {
            listener.adLoaded();
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static void show() {
        loaded = false;
        if (listener != null) {
            listener.adOpened();
            listener.adClosed();
        }
    }
}
