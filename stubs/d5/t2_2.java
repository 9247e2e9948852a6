// Stand-in for the Google Mobile Ads SDK (its MobileAds singleton, as AppClass drives it).
package d5;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class t2_2 {
    private static t2_2 instance;

    public final Object a = new Object();
    /** Init listeners waiting for the end of initialisation. */
    public final List<Listener> b = new ArrayList<>();
    /** Initialising. */
    public boolean c;
    /** Initialised. */
    public boolean d;
    public final Object e = new Object();
    public Settings f;

    public static synchronized t2_2 b() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    /** Calls and drops the queued init listeners. */
    public void a() {
        List<Listener> listeners;
        synchronized (a) {
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (Listener listener : listeners) {
            listener.a();
        }
    }

    /** Prepares initialisation: the settings manager. */
    public void e(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    /** Initialises: marks the SDK initialised and reports to the status listener. */
    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
        if (f.status != null) {
            f.status.a();
        }
    }

    /** The init-complete listener. */
    public interface Listener {
        void a();
    }

    public static final class Settings {
        s2_2 status;

        public void z2(s2_2 statusListener) throws RemoteException {
            status = statusListener;
        }

        public void h3(e6.xt adapterFactory) throws RemoteException {
        }
    }
}
