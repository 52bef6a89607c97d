package b.b.b.a.e.c;

import android.os.Bundle;
import android.os.RemoteException;

public final class r extends h0.a_2 {
    public final h0 h;
    public final Bundle g;

    public r(h0 serviceInstance, Bundle bundle) {
        serviceInstance.super(true);
        h = serviceInstance;
        g = bundle;
    }

    @Override
    public final void a() throws RemoteException {
        h.h.K(g, c);
    }
}
