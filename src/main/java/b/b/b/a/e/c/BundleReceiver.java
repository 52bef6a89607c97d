package b.b.b.a.e.c;

import android.os.Bundle;
import android.os.IInterface;

/** Receives a bundle from the measurement service; null when there is none or the call failed. */
public interface BundleReceiver extends IInterface {
    void receive(Bundle bundle);
}
