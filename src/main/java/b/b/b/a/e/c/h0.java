package b.b.b.a.e.c;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Measurement client: runs its tasks one after another, off the caller's thread, against the service h. */
public final class h0 {
    public final e0 h;
    private final ExecutorService queue = Executors.newSingleThreadExecutor();

    public h0(Application application, e0 service) {
        h = service;
        application.registerActivityLifecycleCallbacks(new b_2(this));
    }

    public void logEvent(String origin, String name, Bundle params, Long time) {
        queue.execute(new q(this, time, origin, name, params, true, true));
    }

    public void setUserProperty(String origin, String name, Object value) {
        queue.execute(new o(this, name, origin, value, true));
    }

    public void setUserProperties(Bundle properties) {
        queue.execute(new r(this, properties));
    }

    /** The answer, or null when the call fails, goes to the receiver. */
    public void getUserProperty(String name, a0 receiver) {
        queue.execute(new n(this, name, receiver));
    }

    /** A call to the service; c and d are the wall-clock and elapsed-realtime milliseconds when it was made. */
    public abstract class a_2 implements Runnable {
        public final long c = System.currentTimeMillis();
        public final long d = SystemClock.elapsedRealtime();

        public a_2(boolean unused) {
        }

        public abstract void a() throws RemoteException;

        /** Runs when a() fails. */
        public void b() {
        }

        @Override
        public final void run() {
            try {
                a();
            } catch (Exception e) {
                b();
            }
        }
    }

    /** Tells the service of each activity's lifecycle. */
    public static final class b_2 implements Application.ActivityLifecycleCallbacks {
        public final h0 this$0;

        b_2(h0 client) {
            this$0 = client;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            this$0.queue.execute(new s(this, activity, savedInstanceState));
        }

        @Override
        public void onActivityStarted(Activity activity) {
            this$0.queue.execute(new t(this, activity));
        }

        @Override
        public void onActivityResumed(Activity activity) {
            this$0.queue.execute(new u(this, activity));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            this$0.queue.execute(new v(this, activity));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            this$0.queue.execute(new w(this, activity));
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            this$0.queue.execute(new x(this, activity));
        }

        /** Waits briefly for the service's bundle and saves it with the activity's state. */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            f0 receiver = new f0();
            this$0.queue.execute(new y(this, activity, receiver));
            Bundle state = receiver.get(500);
            if (state != null) {
                outState.putAll(state);
            }
        }
    }
}
