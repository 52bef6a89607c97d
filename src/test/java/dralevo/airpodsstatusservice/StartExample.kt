/*
 * Walks the app's first start end to end under Robolectric and prints what the user would see.
 * Then it pushes an event and a user property through MeasurementClient and prints what the local
 * service holds.
 */
package dralevo.airpodsstatusservice

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.PowerManager
import b.b.b.a.e.c.LocalMeasurementService
import b.b.b.a.e.c.MeasurementClient
import b.b.b.a.e.c.WaitingBundleReceiver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start, not a test (the default run leaves it out); run it as the README says. */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val service = LocalMeasurementService()
        // Created before the activity, so its lifecycle callbacks report MainActivity's creation,
        // start and resume.
        val client = MeasurementClient(app, service)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Launched with location not yet granted and no battery exemption set, so both prompts are
        // pending.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(1111, arrayOf(ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The exemption is in place before the prompt's result is delivered.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val view = activity.contentView!!
        println("Screen: ${view.mTextView!!.text} | [${view.mCheckBox!!.isChecked}] ${view.mCheckBox!!.text} | ${view.mButton!!.text} shown: ${view.mButton!!.isShown}")
        println("Toast: ${ShadowToast.getTextOfLatestToast()}; services started: ${shadowOf(app).nextStartedService.component}")

        client.logEvent("app", "example_opened", null, null)
        client.setUserProperty("app", "auto_ear", "on")
        // Queued after the event and the property, so the answer comes only after both have
        // reached the service; it is null if 5 s pass, hence the safe call.
        val answer = WaitingBundleReceiver().also { client.getUserProperty("auto_ear", it) }.get(5000)
        println("Read back: auto_ear = ${answer?.getString("auto_ear")}; service holds ${service.events}, ${service.properties}, ${service.lifecycle}")
    }
}
