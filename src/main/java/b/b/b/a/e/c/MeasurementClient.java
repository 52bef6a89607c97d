/*
 * Sends events, user properties and activity lifecycle changes to a MeasurementService. Each
 * public method and each lifecycle callback wraps its arguments in a Task and hands it to one
 * single-thread executor, so the service sees the calls in the order they were made. Task.run
 * turns any exception from call() into onFailure(). Saving instance state is the only path that
 * waits for an answer, and only for up to 500 ms.
 */
package b.b.b.a.e.c;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Measurement client: runs its tasks one after another, off the caller's thread, against the service. */
public final class MeasurementClient {
    public final MeasurementService service;
    /**
     * One worker thread, so a task starts only after every earlier task has finished.
     */
    private final ExecutorService queue = Executors.newSingleThreadExecutor();

    public MeasurementClient(Application application, MeasurementService service) {
        this.service = service;
        // Registration happens here, so activities created before the client exists are not
        // reported.
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
    }

    public void logEvent(String origin, String name, Bundle params, Long time) {
        // Both flags are always true from this entry point.
        queue.execute(new LogEventTask(this, time, origin, name, params, true, true));
    }

    public void setUserProperty(String origin, String name, Object value) {
        // Arguments are reordered: the task takes name before origin.
        queue.execute(new SetUserPropertyTask(this, name, origin, value, true));
    }

    public void setUserProperties(Bundle properties) {
        queue.execute(new SetUserPropertiesTask(this, properties));
    }

    /** The answer, or null when the call fails, goes to the receiver. */
    public void getUserProperty(String name, BundleReceiver receiver) {
        queue.execute(new GetUserPropertyTask(this, name, receiver));
    }

    /** A call to the service, with the wall-clock and elapsed-realtime milliseconds when it was made. */
    public abstract class Task implements Runnable {
        /**
         * Read on the caller's thread when the task is built, not when the queue reaches it, so
         * queue delay shifts neither clock.
         */
        public final long timestamp = System.currentTimeMillis();
        public final long elapsedRealtime = SystemClock.elapsedRealtime();

        public Task(boolean unused) {
        }

        public abstract void call() throws RemoteException;

        public void onFailure() {
        }

        @Override
        public final void run() {
            try {
                call();
            } catch (Exception e) {
                // Catches every Exception, so a failing call() never reaches the executor; of the
                // tasks here, only GetUserPropertyTask overrides onFailure, to answer its
                // receiver.
                onFailure();
            }
        }
    }

    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public final MeasurementClient client;

        ActivityCallbacks(MeasurementClient client) {
            this.client = client;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            client.queue.execute(new ActivityCreatedTask(this, activity, savedInstanceState));
        }

        @Override
        public void onActivityStarted(Activity activity) {
            client.queue.execute(new ActivityStartedTask(this, activity));
        }

        @Override
        public void onActivityResumed(Activity activity) {
            client.queue.execute(new ActivityResumedTask(this, activity));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            client.queue.execute(new ActivityPausedTask(this, activity));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            client.queue.execute(new ActivityStoppedTask(this, activity));
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            client.queue.execute(new ActivityDestroyedTask(this, activity));
        }

        /** Waits briefly for the service's bundle and saves it with the activity's state. */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            WaitingBundleReceiver receiver = new WaitingBundleReceiver();
            client.queue.execute(new SaveInstanceStateTask(this, activity, receiver));
            // Blocks the calling thread, the main thread for lifecycle callbacks, for up to 500
            // ms, including time spent behind earlier queued tasks. If the task's call throws, the
            // receiver is never called, and the full 500 ms pass before null comes back.
            Bundle state = receiver.get(500);
            // A timeout or a null answer leaves outState untouched.
            if (state != null) {
                outState.putAll(state);
            }
        }
    }
}
