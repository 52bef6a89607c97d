package b.b.b.a.e.c;

import android.os.RemoteException;

public final class SetUserPropertyTask extends MeasurementClient.Task {
    public final MeasurementClient k;
    public final String g;
    public final String h;
    public final Object i;
    public final boolean j;

    /**
     * Constructor bound to the MeasurementClient instance passed in; the obj argument is wrapped later, not here.
     */
    public SetUserPropertyTask(MeasurementClient serviceInstance, String name, String origin, Object obj, boolean flag) {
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
