/*
 * Gates a status screen on Bluetooth LE support, coarse location permission and exemption from
 * battery optimization, then makes sure StatusService is running and shows that state. onCreate
 * checks each requirement in turn and starts the location request (code 1111) and the exemption
 * screen (code 2222). The two callbacks, onRequestPermissionsResult and onActivityResult, pick up
 * those answers later. The fields locationPermissionState and batteryOptimizationIgnored carry
 * progress between onCreate and the two callbacks, and showRunningStatus runs once both conditions
 * hold. A denial on either prompt closes the task.
 */
package dralevo.airpodsstatusservice

import a.b.c.e_2
import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.os.RemoteException
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.ui.InterstitialAdListener
import app.ui.NoOpListener
import app.ui.PermissionPromptView
import b.b.b.a.a.l
import b.b.b.a.e.a.ga
import b.b.b.a.e.a.ia
import b.b.b.a.e.a.j6
import b.b.b.a.e.a.ja
import b.b.b.a.e.a.l8
import b.b.b.a.e.a.la
import b.b.b.a.e.a.w
import b.b.b.a.e.a.w2
import b.b.b.a.e.a.z2
import java.util.Objects

class MainActivity : e_2() {
    /**
     * Handles the answer from the exemption screen opened with request code 2222; on RESULT_OK
     * only the location permission is checked again, so the status appears once location is also
     * granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2222) {
            if (resultCode == RESULT_OK) {
                locationPermissionState = a.e.c.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                if (locationPermissionState == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.permission_g, Toast.LENGTH_SHORT).show()
                    showRunningStatus()
                }
            } else {
                Toast.makeText(this, R.string.permission_d, Toast.LENGTH_SHORT).show()
                finishAndRemoveTask()
            }
        }
    }

    /**
     * Back closes the whole task rather than just this activity, matching every other exit path
     * here.
     */
    override fun onBackPressed() {
        finishAndRemoveTask()
    }
    /**
     * Built in onCreate; showRunningStatus dereferences it with !!, so it must be set before any
     * call to showRunningStatus.
     */
    var contentView: PermissionPromptView? = null

    /**
     * Stays false until PowerManager reports the exemption, or the exemption lookup throws.
     */
    var batteryOptimizationIgnored = false

    @SuppressLint("BatteryLife")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // 블루투스 어댑터가 없거나 BLE 기능을 가지고 있지 않은 경우, 사용자에게 가이드 및 종료
        if (bluetoothManager.adapter == null || !packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.dntsupport_ble, Toast.LENGTH_SHORT).show()
            finishAndRemoveTask()
            return
        }
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // 퍼미션 체크
        locationPermissionState = a.e.c.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (locationPermissionState != PackageManager.PERMISSION_GRANTED) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
            n(1111)
            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 1111)
        }
        try {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            batteryOptimizationIgnored = powerManager.isIgnoringBatteryOptimizations(packageName)
            // Opens the system exemption screen for this package; its result returns through
            // onActivityResult with code 2222.
            if (!batteryOptimizationIgnored && !shouldShowRequestPermissionRationale(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                val enableIntent = Intent()
                enableIntent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                enableIntent.data = Uri.parse("package:$packageName")
                startActivityForResult(enableIntent, 2222)
            }
        } catch (_: Throwable) {
            // Without a prompt to answer, the status goes on without the exemption.
            batteryOptimizationIgnored = true
        }
        // 서비스 상태를 표시하기 위한 뷰
        contentView = PermissionPromptView(this)
        setContentView(contentView)
        // The checkbox state lives under the "check" key and defaults to false; each change is
        // written back with apply, which does not block the UI thread.
        val share = getSharedPreferences("preferences", MODE_PRIVATE)
        contentView!!.mCheckBox!!.isChecked = share.getBoolean("check", false)
        contentView!!.mCheckBox!!.setOnCheckedChangeListener { _, isChecked ->
            share.edit().putBoolean("check", isChecked).apply()
        }

        // Setup runs only while the lateinit ad object is unset, so a second pass would not repeat
        // it.
        if (!::mInterstitialAd.isInitialized) {
            // 광고 SDK 초기화
            val listener = NoOpListener.INSTANCE
            val manager = ga.e()
            // The lock on manager.b_4 makes the test and update of manager.d and the adds to
            // manager.a_5 happen as one step.
            synchronized(manager.b_4) {
                // Of the three branches, only the last one sets d and runs the setup calls; the
                // other two only add the listener or call a().
                if (manager.d) {
                    manager.a_5.add(listener)
                } else if (manager.e) {
                    manager.a()
                } else {
                    manager.d = true
                    manager.a_5.add(listener)
                    try {
                        if (w2.b == null) {
                            w2.b = w2()
                        }
                        w2.b.a(this, null)
                        manager.d(this)
                        manager.c.m0(manager.a_2(null))
                        manager.c.l0(z2())
                        manager.c.z()
                        manager.c.p2(null, b.b.b.a.c.b_2(ja(manager, this)))
                        Objects.requireNonNull(manager.g)
                        w.a(this)
                        if (!l8.i.e.a(w.c) && !manager.b().endsWith("0")) {
                            a.k.a_2.S("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                            manager.h = la(manager)
                            j6.a.post(ia(manager, listener))
                        }
                    } catch (e: RemoteException) {
                        a.k.a_2.P("MobileAdsSettingManager initialization failed", e)
                    }
                }
            }
            // Creates the ad object, sets its unit id, passes a newly built request and attaches a
            // listener bound to this activity.
            mInterstitialAd = l(this)
            mInterstitialAd.c("ca-app-pub-0000000000000000/0000000000")
            mInterstitialAd.a(b.b.b.a.a.e_2(b.b.b.a.a.e_2.a_2(), null))
            mInterstitialAd.b(InterstitialAdListener(this))
        }
        // Both conditions may already hold on a later launch, so no prompt is needed and the
        // status shows at once.
        if ((locationPermissionState == PackageManager.PERMISSION_GRANTED) && batteryOptimizationIgnored) {
            showRunningStatus()
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1111 -> {
                // An empty grantResults array counts as a denial. After a grant, the exemption is
                // checked again; if it is still missing, nothing happens here and onActivityResult
                // handles the later answer.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                    batteryOptimizationIgnored = batteryOptimizationIgnored || powerManager.isIgnoringBatteryOptimizations(packageName)
                    if (batteryOptimizationIgnored) {
                        Toast.makeText(this, R.string.permission_g, Toast.LENGTH_SHORT).show()
                        showRunningStatus()
                    }
                } else {
                    Toast.makeText(this, R.string.permission_d, Toast.LENGTH_SHORT).show()
                    finishAndRemoveTask()
                }
            }
        }
    }
    /**
     * Matches running services by class name against StatusService. It calls
     * BootReceiver.toggleService only when no match is found, so an already running service is
     * never toggled.
     */
    fun showRunningStatus() {
        val isRunning = applicationContext.getSystemService(Context.ACTIVITY_SERVICE).let {
            (it as ActivityManager).getRunningServices(Integer.MAX_VALUE).any {
                StatusService::class.java.name == it.service.className
            }
        }
        if (!isRunning) {
            BootReceiver.toggleService(applicationContext)
        }
        contentView!!.mTextView!!.setText(R.string.permission_r)
        contentView!!.mButton!!.visibility = View.VISIBLE
        // Once the status is shown, the button closes the task, the same as pressing Back.
        contentView!!.mButton!!.setOnClickListener {
            finishAndRemoveTask()
        }
    }
    /**
     * Starts as denied so the status never shows before a real check.
     */
    var locationPermissionState = PackageManager.PERMISSION_DENIED

    lateinit var mInterstitialAd: l
    companion object {
        const val DEFAULT_RESULT = 0
    }
}
