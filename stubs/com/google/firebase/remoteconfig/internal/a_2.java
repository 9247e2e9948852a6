// Stand-in for Firebase Remote Config (ConfigFetchHandler): g metadata, e fetched values, c executor.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import p9.ConfigCache;

public final class a_2 {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 43200L;

    public final Metadata g;
    public final ConfigCache e = new ConfigCache();
    public final Executor c;

    public a_2(Context context, Executor executor) {
        this.g = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.c = executor;
    }

    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
