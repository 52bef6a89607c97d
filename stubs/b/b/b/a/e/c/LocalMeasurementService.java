/*
 * Records in memory each logged event and each user property, and adds a line for each activity
 * lifecycle call with the activity's simple class name, which it also keeps as the current
 * activity. A read of a property or of the saved state is answered by writing a bundle into a
 * FIRST_CALL_TRANSACTION on the receiver's Binder.
 */
package b.b.b.a.e.c;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import b.b.b.a.c.b_2;

/**
 * Stand-in for the measurement service, which runs in another program: it keeps the events, the
 * user properties and the current activity, and answers through the receiver's Binder.
 */
public final class LocalMeasurementService implements MeasurementService {
    public final List<String> events = new ArrayList<>();
    public final Map<String, Object> properties = new HashMap<>();
    public final List<String> lifecycle = new ArrayList<>();
    public String currentActivity;

    @Override
    public synchronized void getUserProperty(String name, BundleReceiver receiver) throws RemoteException {
        Bundle answer = new Bundle();
        answer.putSerializable(name, (Serializable) properties.get(name));
        send(receiver, answer);
    }

    @Override
    public synchronized void setUserProperty(String name, String origin, b_2<?> value, boolean flag, long time) {
        properties.put(name, value.a);
    }

    @Override
    public synchronized void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long time) {
        events.add(origin + " " + name + " " + params + " at " + time);
    }

    @Override
    public synchronized void setUserProperties(Bundle bundle, long time) {
        for (String key : bundle.keySet()) {
            properties.put(key, bundle.get(key));
        }
    }

    @Override
    public void onActivityCreated(b_2<?> activity, Bundle savedState, long elapsed) {
        seen("created", activity);
    }

    @Override
    public void onActivityStarted(b_2<?> activity, long elapsed) {
        seen("started", activity);
    }

    @Override
    public void onActivityResumed(b_2<?> activity, long elapsed) {
        seen("resumed", activity);
    }

    @Override
    public void onActivityPaused(b_2<?> activity, long elapsed) {
        seen("paused", activity);
    }

    @Override
    public void onActivityStopped(b_2<?> activity, long elapsed) {
        seen("stopped", activity);
    }

    @Override
    public void onActivityDestroyed(b_2<?> activity, long elapsed) {
        seen("destroyed", activity);
    }

    @Override
    public synchronized void onActivitySaveInstanceState(b_2<?> activity, BundleReceiver receiver, long elapsed) throws RemoteException {
        Bundle state = new Bundle();
        state.putString("activity", currentActivity);
        send(receiver, state);
    }

    private synchronized void seen(String event, b_2<?> activity) {
        currentActivity = ((Activity) activity.a).getClass().getSimpleName();
        lifecycle.add(event + " " + currentActivity);
    }

    private static void send(BundleReceiver receiver, Bundle bundle) throws RemoteException {
        IBinder binder = receiver.asBinder();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(binder.getInterfaceDescriptor());
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
