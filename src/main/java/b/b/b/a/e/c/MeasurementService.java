package b.b.b.a.e.c;

import android.os.Bundle;
import android.os.RemoteException;

import b.b.b.a.c.b_2;

/**
 * The remote measurement service that the tasks of MeasurementClient call: n0 answers with a user property, Z0
 * and K set them, S1 logs an event; q0, U1, X0, v0, f1 and E tell of an activity created,
 * started, resumed, paused, stopped and destroyed; A1 answers with the state to save.
 */
public interface MeasurementService {
    void n0(String name, BundleReceiver receiver) throws RemoteException;

    void Z0(String name, String origin, b_2<?> value, boolean flag, long time) throws RemoteException;

    void S1(String origin, String name, Bundle params, boolean flag1, boolean flag2, long time) throws RemoteException;

    void K(Bundle properties, long time) throws RemoteException;

    void q0(b_2<?> activity, Bundle savedState, long elapsed) throws RemoteException;

    void U1(b_2<?> activity, long elapsed) throws RemoteException;

    void X0(b_2<?> activity, long elapsed) throws RemoteException;

    void v0(b_2<?> activity, long elapsed) throws RemoteException;

    void f1(b_2<?> activity, long elapsed) throws RemoteException;

    void E(b_2<?> activity, long elapsed) throws RemoteException;

    void A1(b_2<?> activity, BundleReceiver receiver, long elapsed) throws RemoteException;
}
