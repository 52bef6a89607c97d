/*
 * Forwards an activity's pause to the measurement service, wrapping the activity in a new b_2 each
 * time the task runs.
 */
package b.b.b.a.e.c;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityPausedTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks callbacks;
    public final Activity activity;

    public ActivityPausedTask(MeasurementClient.ActivityCallbacks callbacks, Activity activity) {
        // Task ignores this argument; the callbacks' client is the enclosing instance.
        callbacks.client.super(true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void call() throws RemoteException {
        callbacks.client.service.onActivityPaused(new b.b.b.a.c.b_2<>(activity), elapsedRealtime);
    }
}
