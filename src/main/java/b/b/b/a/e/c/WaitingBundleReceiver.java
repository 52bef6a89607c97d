package b.b.b.a.e.c;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Binder side of BundleReceiver: keeps the bundle it gets and lets its caller wait for it. */
public final class WaitingBundleReceiver extends BundleReceiverStub implements BundleReceiver {
    private final CountDownLatch received = new CountDownLatch(1);
    private volatile Bundle bundle;

    public WaitingBundleReceiver() {
        super("b.b.b.a.e.c.a0");
    }

    @Override
    public void receive(Bundle result) {
        bundle = result;
        received.countDown();
    }

    /** The bundle received, or null when none came within the time limit. */
    public Bundle get(long timeoutMillis) {
        try {
            received.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bundle;
    }
}
