package b.b.b.a.e.c;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Activity task bound to the MeasurementClient instance behind activityHandler, like its siblings.
 */
public final class ActivityPausedTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks h;
    public final Activity g;

    public ActivityPausedTask(MeasurementClient.ActivityCallbacks activityHandler, Activity activity) {
        activityHandler.this$0.super(true);
        h = activityHandler;
        g = activity;
    }

    @Override
    public final void a() throws RemoteException {
        // This uses v0 with the wrapped activity and the inherited d.
        h.this$0.h.v0(new b.b.b.a.c.b_2<>(g), d);
    }
}
