/*
 * Robolectric tests that launch MainActivity and check the ad objects it leaves behind: the state
 * of ga.e() after one and two launches, and when the interstitial is or is not shown.
 */
package app.ui

import android.os.RemoteException
import b.b.b.a.a.l
import b.b.b.a.e.a.ga
import b.b.b.a.e.a.z8
import dralevo.airpodsstatusservice.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun initStatusReachesListenerAndSecondLaunchOnlyAddsIt() {
        val manager = ga.e()
        launch(granted = true, ignored = true)
        // Counted after the first launch, so only what the second launch adds is measured.
        val listeners = manager.a_5.size
        assertTrue(manager.d)
        assertNotNull(manager.h)
        assertSame(NoOpListener.INSTANCE, manager.a_5.last())
        launch(granted = true, ignored = true)
        assertEquals(listeners + 1, manager.a_5.size)
        assertTrue(manager.d)
    }

    @Test
    fun interstitialIsShownOnceLoaded() {
        assertTrue(launch(granted = true, ignored = true).get().mInterstitialAd.shown)
    }

    @Test
    fun interstitialIsNotShownWithoutReadyAd() {
        val activity = launch(granted = true, ignored = true).get()
        val ad = l(activity)
        activity.mInterstitialAd = ad
        val listener = InterstitialAdListener(activity)
        listener.f()
        assertFalse(ad.shown)
        // With a_5.e swapped for a z8 that throws RemoteException, the second f call must still
        // not show the ad and must log the Ads message checked below.
        ad.a_5.e = z8 { throw RemoteException() }
        listener.f()
        assertFalse(ad.shown)
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg == "#007 Could not call remote method." })
    }
}
