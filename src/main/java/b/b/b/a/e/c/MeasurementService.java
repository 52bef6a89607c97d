/*
 * Declares every call the client's tasks make; each may throw RemoteException, which Task.run
 * catches.
 */
package b.b.b.a.e.c;

import android.os.Bundle;
import android.os.RemoteException;

import b.b.b.a.c.b_2;

/** The remote measurement service that the tasks of MeasurementClient call. */
public interface MeasurementService {
    void getUserProperty(String name, BundleReceiver receiver) throws RemoteException;

    /**
     * time is the task's wall-clock build time, and value arrives wrapped in b_2.
     */
    void setUserProperty(String name, String origin, b_2<?> value, boolean flag, long time) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long time) throws RemoteException;

    void setUserProperties(Bundle properties, long time) throws RemoteException;

    /**
     * The lifecycle methods take elapsed realtime, not wall-clock time, read when the callback
     * fired.
     */
    void onActivityCreated(b_2<?> activity, Bundle savedState, long elapsed) throws RemoteException;

    void onActivityStarted(b_2<?> activity, long elapsed) throws RemoteException;

    void onActivityResumed(b_2<?> activity, long elapsed) throws RemoteException;

    void onActivityPaused(b_2<?> activity, long elapsed) throws RemoteException;

    void onActivityStopped(b_2<?> activity, long elapsed) throws RemoteException;

    void onActivityDestroyed(b_2<?> activity, long elapsed) throws RemoteException;

    /**
     * The client saves the receiver's bundle only if it arrives within the 500 ms it waits.
     */
    void onActivitySaveInstanceState(b_2<?> activity, BundleReceiver receiver, long elapsed) throws RemoteException;
}
