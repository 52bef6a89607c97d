/*
 * Sets one user property on the measurement service, stamped with the wall-clock time from when
 * the task was built, not when it ran.
 */
package b.b.b.a.e.c;

import android.os.RemoteException;

public final class SetUserPropertyTask extends MeasurementClient.Task {
    public final MeasurementClient client;
    public final String name;
    public final String origin;
    public final Object value;
    public final boolean flag;

    /**
     * The value is wrapped when the task runs, not here.
     */
    public SetUserPropertyTask(MeasurementClient client, String name, String origin, Object value, boolean flag) {
        client.super(true);
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void call() throws RemoteException {
        // A fresh b_2 wraps the value on each run; flag is true for every task MeasurementClient
        // makes.
        client.service.setUserProperty(name, origin, new b.b.b.a.c.b_2<>(value), flag, timestamp);
    }
}
