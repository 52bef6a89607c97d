package b.b.b.a.e.c;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetUserPropertiesTask extends MeasurementClient.Task {
    public final MeasurementClient h;
    public final Bundle g;

    public SetUserPropertiesTask(MeasurementClient serviceInstance, Bundle bundle) {
        serviceInstance.super(true);
        h = serviceInstance;
        g = bundle;
    }

    @Override
    public final void a() throws RemoteException {
        h.h.K(g, c);
    }
}
