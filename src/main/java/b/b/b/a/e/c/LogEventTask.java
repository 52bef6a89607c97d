package b.b.b.a.e.c;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends MeasurementClient.Task {
    public final MeasurementClient client;
    public final Long time;
    public final String origin;
    public final String eventName;
    public final Bundle params;
    public final boolean flag1;
    public final boolean flag2;

    /**
     * Both flags are forwarded unchanged to logEvent, in the same order.
     */
    public LogEventTask(MeasurementClient client, Long time, String origin, String eventName, Bundle params, boolean flag1, boolean flag2) {
        client.super(true);
        this.client = client;
        this.time = time;
        this.origin = origin;
        this.eventName = eventName;
        this.params = params;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public final void call() throws RemoteException {
        // A null time falls back to the time the task was made.
        client.service.logEvent(origin, eventName, params, flag1, flag2, time == null ? timestamp : time.longValue());
    }
}
