// Stand-in for Firebase Analytics (FirebaseAnalytics): events go to Logcat through its client a.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import l6.j2_2;
import l6.x1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final j2_2 a = new j2_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs an event (parameters first, then the name). */
    public void a(Bundle params, String name) {
        a.b(new x1_2(a, null, name, params, false));
    }
}
