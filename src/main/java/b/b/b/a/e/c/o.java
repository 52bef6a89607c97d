package b.b.b.a.e.c;

import android.os.RemoteException;

public final class o extends h0.a_2 {
    public final h0 k;
    public final String g;
    public final String h;
    public final Object i;
    public final boolean j;

    /**
     * Constructor bound to the h0 instance passed in; the obj argument is wrapped later, not here.
     */
    public o(h0 serviceInstance, String name, String origin, Object obj, boolean flag) {
        serviceInstance.super(true);
        k = serviceInstance;
        g = name;
        h = origin;
        i = obj;
        j = flag;
    }

    @Override
    public final void a() throws RemoteException {
        // c is inherited and never assigned in this class.
        k.h.Z0(g, h, new b.b.b.a.c.b_2<>(i), j, c);
    }
}
