// Stand-in for the Google Mobile Ads SDK (AdLoader and AdLoader.Builder) for native ads.
package w4;

import android.os.RemoteException;

import d5.t3_2;

import e6.mm;
import e6.vw;

public final class c_2 {
    private final a_2 builder;

    c_2(a_2 builder) {
        this.builder = builder;
    }

    /** Loads one native ad; its texts name the ad unit. */
    public void a(d_2 request) {
        a_2 b = builder;
        request.answer(b.adUnitId, () -> {
            b.loaded.a.a(new k5.b_2(b.adUnitId));
            b.listener.a.d();
        }, error -> b.listener.a.b(error));
    }

    public static final class a_2 {
        final String adUnitId;
        /** The builder's "remote" side; here the builder itself. */
        public final a_2 b = this;
        vw loaded;
        t3_2 listener = new t3_2(new b_2() {
        });

        public a_2(android.content.Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void r4(vw loadedListener) throws RemoteException {
            this.loaded = loadedListener;
        }

        public void y4(t3_2 adListener) throws RemoteException {
            this.listener = adListener;
        }

        public void C1(mm options) throws RemoteException {
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
