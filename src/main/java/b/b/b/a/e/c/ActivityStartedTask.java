/*
 * Forwards an activity's start to the measurement service, queued behind any earlier lifecycle
 * task of the same client.
 */
package b.b.b.a.e.c;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStartedTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks callbacks;
    public final Activity activity;

    public ActivityStartedTask(MeasurementClient.ActivityCallbacks callbacks, Activity activity) {
        callbacks.client.super(true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void call() throws RemoteException {
        // Passes the elapsed realtime, not the wall-clock timestamp that Task also records.
        callbacks.client.service.onActivityStarted(new b.b.b.a.c.b_2<>(activity), elapsedRealtime);
    }
}
