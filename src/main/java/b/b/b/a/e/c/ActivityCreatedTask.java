package b.b.b.a.e.c;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Activity task bound to the MeasurementClient instance behind activityHandler.
 */
public final class ActivityCreatedTask extends MeasurementClient.Task {
    public final MeasurementClient.ActivityCallbacks i;
    public final Activity g;
    public final Bundle h;

    public ActivityCreatedTask(MeasurementClient.ActivityCallbacks activityHandler, Activity activity, Bundle params) {
        activityHandler.this$0.super(true);
        i = activityHandler;
        g = activity;
        h = params;
    }

    @Override
    public final void a() throws RemoteException {
        // The activity is wrapped in b_2, and the inherited d is passed, not c.
        i.this$0.h.q0(new b.b.b.a.c.b_2<>(g), h, d);
    }
}
