package b.b.b.a.e.c;

import android.os.RemoteException;

/**
 * Task bound to the MeasurementClient instance passed in; it calls n0 with the name and callback.
 */
public final class GetUserPropertyTask extends MeasurementClient.Task {
    public final MeasurementClient i;
    public final String g;
    public final BundleReceiver h;

    public GetUserPropertyTask(MeasurementClient serviceInstance, String name, BundleReceiver callback) {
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
