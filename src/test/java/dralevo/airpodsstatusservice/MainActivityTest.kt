/*
 * Robolectric tests of MainActivity's start-up flow: the Bluetooth LE check, the coarse-location
 * request (code 1111), the battery-optimization prompt (code 2222), and the screen and service
 * start that follow. The other test files share app and launch(), which set up the device state
 * each case needs before building the activity. Each test asserts the latest toast, whether
 * StatusService was started, and whether the activity finishes.
 */
package dralevo.airpodsstatusservice

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The custom getter runs on each access and returns the current Robolectric application.
 */
val app get() = RuntimeEnvironment.getApplication()

/**
 * granted grants coarse location up front, and ignored sets whether the app is exempt from battery
 * optimization. setup() then takes the activity through create, start and resume before returning.
 */
fun launch(granted: Boolean, ignored: Boolean): ActivityController<MainActivity> {
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    if (granted) shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, ignored)
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun assertToast(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())

    /**
     * Shared end state of every test that reaches the running screen, including the button click
     * that finishes the activity.
     */
    private fun assertRunning(activity: MainActivity) {
        assertEquals(StatusService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val view = activity.contentView!!
        assertEquals(app.getString(R.string.permission_r), view.mTextView!!.text.toString())
        assertEquals(View.VISIBLE, view.mButton!!.visibility)
        view.mButton!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutBluetoothLeToastAndClose() {
        // Built without launch(), so the BLE feature is not set and the activity must toast and
        // finish at once.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertToast(R.string.dntsupport_ble)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstLaunchShowsPromptAndAsksBoth() {
        val activity = launch(granted = false, ignored = false).get()
        val view = activity.contentView!!
        assertEquals(app.getString(R.string.permission_title), view.mTextView!!.text.toString())
        assertEquals(app.getString(R.string.auto_ear), view.mCheckBox!!.text.toString())
        // Neither permission is settled yet, so the button stays hidden while both prompts are
        // pending.
        assertEquals(View.INVISIBLE, view.mButton!!.visibility)
        assertNotNull(view.mImageView.drawable)
        assertEquals(1111, shadowOf(activity).lastRequestedPermission.requestCode)
        val prompt = shadowOf(activity).nextStartedActivityForResult
        assertEquals(2222, prompt.requestCode)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, prompt.intent.action)
    }

    @Test
    fun locationGrantedShowsRunningStatus() {
        val activity = launch(granted = false, ignored = true).get()
        activity.onRequestPermissionsResult(1111, arrayOf(ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertToast(R.string.permission_g)
        assertRunning(activity)
    }

    @Test
    fun missingBatteryPromptStillShowsRunningStatus() {
        // checkActivities(true) makes starts of unresolved intents fail. Only the permission
        // controller's request intent is given a resolver, so the location request can still
        // launch but the battery prompt cannot.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("android.content.pm.action.REQUEST_PERMISSIONS").setPackage(app.packageManager.permissionControllerPackageName), ResolveInfo())
        shadowOf(app).checkActivities(true)
        val activity = launch(granted = false, ignored = false).get()
        activity.onRequestPermissionsResult(1111, arrayOf(ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertRunning(activity)
    }

    @Test
    fun deniedOrCancelledPromptsClose() {
        // Three refusals: a denied grant, an empty result array, and a cancelled battery prompt;
        // each must toast permission_d and finish.
        val answers = listOf<(MainActivity) -> Unit>(
            { it.onRequestPermissionsResult(1111, arrayOf(ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED)) },
            { it.onRequestPermissionsResult(1111, arrayOf(ACCESS_COARSE_LOCATION), intArrayOf()) },
            { shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null) })
        for (answer in answers) {
            // A fresh activity for each answer, so one refusal's state does not carry into the
            // next.
            val activity = launch(granted = false, ignored = false).get()
            answer(activity)
            assertToast(R.string.permission_d)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun batteryPromptOkShowsRunningStatus() {
        val activity = launch(granted = true, ignored = false).get()
        // Location is already granted, so answering the battery prompt with OK is the last step
        // before the running screen.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertToast(R.string.permission_g)
        assertRunning(activity)
    }

    @Test
    fun runningServiceIsNotStartedAgainAndBackCloses() {
        // Reporting StatusService as already running makes launch skip starting it, while the
        // running text is still shown.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, StatusService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        val activity = launch(granted = true, ignored = true).get()
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(app.getString(R.string.permission_r), activity.contentView!!.mTextView!!.text.toString())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun checkboxIsKeptInPreferences() {
        // The checkbox writes the same "check" preference that StatusService reads before pausing
        // playback, and the second launch must show it checked.
        launch(granted = true, ignored = true).get().contentView!!.mCheckBox!!.performClick()
        assertTrue(app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("check", false))
        assertTrue(launch(granted = true, ignored = true).get().contentView!!.mCheckBox!!.isChecked)
    }
}
