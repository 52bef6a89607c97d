/*
 * Drives the status service under Robolectric and checks what it shows and does. start launches
 * with permission granted and ignored set, then builds the service from the intent that launch
 * left queued. advertise wraps a message in a manufacturer-specific advertisement and hands it to
 * every scan callback that the service registered on the shadow scanner. The tests read the
 * outcome from the last foreground notification's text, from the registered scan callbacks and
 * from the media key events that the shadow audio manager recorded.
 */
package dralevo.airpodsstatusservice

import android.app.Notification
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StatusServiceTest {
    private val scanner get() = shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner)
    private val audio get() = shadowOf(app.getSystemService(AudioManager::class.java))

    /**
     * The intent handed to buildService is whichever service start launch left queued, so launch
     * has to run first; the controller then runs onCreate and one start command with start id 1.
     */
    private fun start(): ServiceController<StatusService> {
        launch(granted = true, ignored = true)
        return Robolectric.buildService(StatusService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    /**
     * A fixed five-byte head, type first, is followed by the status, pods and case bytes that the
     * tests vary. As the asserts below expect, pods 0x85 reads as Left 80, Right 50 when status
     * has 0x20 set, and 0x3A reads as Left 100, Right 30 when that bit is clear.
     */
    private fun message(status: Int, pods: Int, case: Int, type: Int = 0x07) =
        byteArrayOf(type.toByte(), 0x19, 0x01, 0x0E, 0x20, status.toByte(), pods.toByte(), case.toByte())

    private fun advertise(data: ByteArray, maker: Int = 0x004C) {
        // The length byte counts the 0xFF type byte, the two company-id bytes (low byte first) and
        // the data, so an 8-byte message gives 11.
        val bytes = byteArrayOf((data.size + 3).toByte(), 0xFF.toByte(), maker.toByte(), (maker shr 8).toByte()) + data
        scanner.scanCallbacks.forEach { it.onScanResult(1, ScanResult(null, ScanRecord.parseFromBytes(bytes), -50, 0)) }
    }

    /**
     * This is null while the foreground notification carries no text, which is how
     * otherMessagesChangeNothing sees that none of its advertisements were taken up.
     */
    private fun text(service: StatusService) =
        shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun runsInForegroundAndScansUntilDestroyed() {
        val controller = start()
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(1, scanner.scanCallbacks.size)
        // Destroying the service has to unregister its one scan callback.
        controller.destroy()
        assertTrue(scanner.scanCallbacks.isEmpty())
    }

    @Test
    fun batteryTextFollowsLeftAndRightPrimary() {
        val service = start().get()
        advertise(message(status = 0x20, pods = 0x85, case = 0x0F))
        assertEquals("Left 80% · Right 50% · Case not known", text(service))
        advertise(message(status = 0x00, pods = 0x3A, case = 0x06))
        assertEquals("Left 100% · Right 30% · Case 60%", text(service))
    }

    @Test
    fun otherMessagesChangeNothing() {
        val service = start().get()
        // Each advertisement differs in one part only: a type other than 0x07, a message cut to
        // seven bytes, or another company id.
        advertise(message(status = 0x20, pods = 0x85, case = 0x05, type = 0x10))
        advertise(message(status = 0x20, pods = 0x85, case = 0x05).copyOf(7))
        advertise(message(status = 0x20, pods = 0x85, case = 0x05), maker = 0x0075)
        assertNull(text(service))
    }

    @Test
    fun autoEarPausesAndResumesOnlyWhenChecked() {
        start()
        audio.setIsMusicActive(true)
        // While check is still unset, the ear changes 0x0A, 0x08, 0x0A must dispatch no key.
        for (ears in listOf(0x0A, 0x08, 0x0A)) advertise(message(status = 0x20 or ears, pods = 0x88, case = 0x05))
        assertTrue(audio.dispatchedMediaKeyEvents.isEmpty())
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("check", true).commit()
        // With check set and music playing, the change from the 0x0A left by the loop to 0x08
        // pauses. With music stopped, the change back to 0x0A plays. Each action shows up as two
        // recorded events with the same key code.
        advertise(message(status = 0x20 or 0x08, pods = 0x88, case = 0x05))
        audio.setIsMusicActive(false)
        advertise(message(status = 0x20 or 0x0A, pods = 0x88, case = 0x05))
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PLAY),
            audio.dispatchedMediaKeyEvents.map { it.keyCode })
    }

    @Test
    fun bootCompletedStartsService() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The receiver runs only once the main looper is idled, so the started service is looked
        // up after this.
        ShadowLooper.idleMainLooper()
        assertEquals(StatusService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
