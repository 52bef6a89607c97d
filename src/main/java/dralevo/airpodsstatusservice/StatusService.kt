package dralevo.airpodsstatusservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.view.KeyEvent

/**
 * Foreground service: scans for the earbuds' Bluetooth LE proximity messages, shows their battery
 * in its notification and, with "check" on, pauses and resumes playback as a bud leaves and
 * returns to the ear.
 */
class StatusService : Service() {
    private var scanner: BluetoothLeScanner? = null

    /** Buds in the ear at the last message: 1 left, 2 right. */
    private var ears = 0

    /** Buds that were in the ear when playback was paused; 0 when nothing was paused. */
    private var pausedEars = 0

    private val callback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            result.scanRecord?.getManufacturerSpecificData(APPLE)?.let { onMessage(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        show(null)
        val filter = ScanFilter.Builder().setManufacturerData(APPLE, ByteArray(0)).build()
        scanner = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter?.bluetoothLeScanner
        scanner?.startScan(listOf(filter), ScanSettings.Builder().build(), callback)
    }

    override fun onDestroy() {
        scanner?.stopScan(callback)
        super.onDestroy()
    }

    /** A proximity-pairing message: type 0x07, at least 8 bytes; anything else is ignored. */
    private fun onMessage(data: ByteArray) {
        if (data.size < 8 || data[0] != 0x07.toByte()) return
        val status = data[5].toInt()
        val leftPrimary = status and 0x20 != 0
        val primary = data[6].toInt() shr 4 and 0xF
        val other = data[6].toInt() and 0xF
        show(getString(R.string.battery, level(if (leftPrimary) primary else other),
            level(if (leftPrimary) other else primary), level(data[7].toInt() and 0xF)))
        val primaryIn = if (status and 0x02 != 0) (if (leftPrimary) 1 else 2) else 0
        val otherIn = if (status and 0x08 != 0) (if (leftPrimary) 2 else 1) else 0
        val now = primaryIn or otherIn
        if (getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("check", false)) {
            val audio = getSystemService(AUDIO_SERVICE) as AudioManager
            if (now and ears != ears && audio.isMusicActive) {
                pausedEars = ears
                press(audio, KeyEvent.KEYCODE_MEDIA_PAUSE)
            } else if (pausedEars != 0 && now and pausedEars == pausedEars) {
                pausedEars = 0
                press(audio, KeyEvent.KEYCODE_MEDIA_PLAY)
            }
        }
        ears = now
    }

    private fun press(audio: AudioManager, key: Int) {
        audio.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
        audio.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
    }

    /** A battery nibble: 0 to 10 tens of percent; anything else is not known. */
    private fun level(nibble: Int) = if (nibble <= 10) "${nibble * 10}%" else getString(R.string.battery_unknown)

    private fun show(text: String?) {
        @Suppress("DEPRECATION")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, CHANNEL) else Notification.Builder(this)
        startForeground(1, builder.setSmallIcon(R.drawable.ic_airpods1).setContentTitle(getString(R.string.app_name))
            .setContentText(text).setOngoing(true).build())
    }

    private companion object {
        const val APPLE = 0x004C
        const val CHANNEL = "status"
    }
}
