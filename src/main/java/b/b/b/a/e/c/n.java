package b.b.b.a.e.c;

import android.os.RemoteException;

/**
 * Task bound to the h0 instance passed in; it calls n0 with the name and callback.
 */
public final class n extends h0.a_2 {
    public final h0 i;
    public final String g;
    public final a0 h;

    public n(h0 serviceInstance, String name, a0 callback) {
        serviceInstance.super(true);
        i = serviceInstance;
        g = name;
        h = callback;
    }

    @Override
    public final void a() throws RemoteException {
        i.h.n0(g, h);
    }

    @Override
    public final void b() {
        // b() hands null to the callback's v2, so v2 must accept a null argument.
        h.v2(null);
    }
}
