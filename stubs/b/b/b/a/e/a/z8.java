package b.b.b.a.e.a;

import android.os.RemoteException;

/** Stand-in for the mobile-ads SDK's remote interstitial. */
public interface z8 {
    /** Whether the ad is ready. */
    boolean Z() throws RemoteException;
}
