/*
 * Handles ad callbacks for a MainActivity. Two callbacks do nothing. f() reads a field of the
 * activity's mInterstitialAd and asks it, over a remote call, for a flag. It calls e() on
 * mInterstitialAd only when that flag is true.
 */
package app.ui;

import android.os.RemoteException;

import b.b.b.a.e.a.ha;
import b.b.b.a.e.a.z8;

import dralevo.airpodsstatusservice.MainActivity;

import java.util.Objects;

public final class InterstitialAdListener extends b.b.b.a.a.c_2 {
    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(int error) {
    }

    @Override
    public void f() {
        ha adManager = activity.mInterstitialAd.a_5;
        // Throws NullPointerException right away if the field is unset, before any remote call is
        // made.
        Objects.requireNonNull(adManager);
        // show the ad only once the remote service reports it as ready
        boolean loaded = false;
        try {
            z8 service = adManager.e;
            if (service != null) {
                loaded = service.Z();
            }
        } catch (RemoteException e) {
            // The failure is only logged and loaded stays false, so e() is skipped.
            a.k.a_2.Q("#007 Could not call remote method.", e);
        }
        if (loaded) {
            activity.mInterstitialAd.e();
        }
    }

}
