package b.b.b.a.e.c;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends MeasurementClient.Task {
    public final MeasurementClient m;
    public final Long g;
    public final String h;
    public final String i;
    public final Bundle j;
    public final boolean k;
    public final boolean l;

    /**
     * Both flags are forwarded unchanged to S1, in the same order.
     */
    public LogEventTask(MeasurementClient serviceInstance, Long time, String origin, String eventName, Bundle params, boolean flag1, boolean flag2) {
        serviceInstance.super(true);
        m = serviceInstance;
        g = time;
        h = origin;
        i = eventName;
        j = params;
        k = flag1;
        l = flag2;
    }

    @Override
    public final void a() throws RemoteException {
        // A null time falls back to the inherited c; with g = 5L, 5 is sent, and with g = null, c
        // is sent.
        long finalTimestamp = g == null ? c : g.longValue();
        m.h.S1(h, i, j, k, l, finalTimestamp);
    }
}
