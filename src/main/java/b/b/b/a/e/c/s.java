package b.b.b.a.e.c;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Activity task bound to the h0 instance behind activityHandler.
 */
public final class s extends h0.a_2 {
    public final h0.b_2 i;
    public final Activity g;
    public final Bundle h;

    public s(h0.b_2 activityHandler, Activity activity, Bundle params) {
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
