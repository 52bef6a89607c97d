/*
 * Starts the status service once the device has finished booting.
 */
package dralevo.airpodsstatusservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/** Starts the status service after boot. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcast actions are ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            toggleService(context)
        }
    }

    companion object {
        /** Starts [StatusService] in the foreground. */
        @JvmStatic
        fun toggleService(context: Context) {
            val intent = Intent(context, StatusService::class.java)
            // From API 26 a background start must be a foreground-service start, and the service
            // then has to call startForeground promptly; StatusService does so from onCreate
            // through show(null).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
