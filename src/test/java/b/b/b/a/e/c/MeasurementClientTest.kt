/*
 * Robolectric tests that run MeasurementClient against a local service and against one whose every
 * call throws. They also drive WaitingBundleReceiver with raw Binder transactions. Because the
 * client runs tasks in order, answer() also works as a barrier: once its getUserProperty is
 * answered, every task queued before it has run.
 */
package b.b.b.a.e.c

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import dralevo.airpodsstatusservice.app
import dralevo.airpodsstatusservice.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MeasurementClientTest {
    private val service = LocalMeasurementService()
    /**
     * Built with the Robolectric application for each test instance, so its lifecycle callbacks
     * see activities launched in the test.
     */
    private val client = MeasurementClient(app, service)

    /**
     * Waits up to 5000 ms; the !! fails the test if no bundle came.
     */
    private fun answer(name: String) = WaitingBundleReceiver().also { client.getUserProperty(name, it) }.get(5000)!!

    @Test
    fun logsEventsWithAndWithoutTime() {
        val before = System.currentTimeMillis()
        client.logEvent("app", "opened", null, 5L)
        client.logEvent("app", "closed", null, null)
        answer("none")
        assertEquals("app opened null at 5", service.events[0])
        // The null-time event falls back to the task's build time, which cannot be earlier than
        // before.
        assertTrue(service.events[1].substringAfter(" at ").toLong() >= before)
    }

    @Test
    fun userPropertiesAreReadBack() {
        client.setUserProperty("app", "plan", "gold")
        assertEquals("gold", answer("plan").getString("plan"))
        client.setUserProperties(Bundle().apply { putString("city", "Oslo") })
        assertEquals("Oslo", answer("city").getString("city"))
    }

    @Test
    fun failingCallGivesReceiverNull() {
        // Every method of this proxy throws, so Task.run reaches GetUserPropertyTask.onFailure and
        // the receiver gets null.
        val failing = Proxy.newProxyInstance(MeasurementService::class.java.classLoader, arrayOf(MeasurementService::class.java)) { _, _, _ -> throw RemoteException() } as MeasurementService
        val result = CompletableFuture<Bundle?>()
        MeasurementClient(app, failing).getUserProperty("plan", object : BundleReceiver {
            override fun receive(bundle: Bundle?) { result.complete(bundle) }
            override fun asBinder(): IBinder? = null
        })
        assertNull(result.get(5, TimeUnit.SECONDS))
    }

    @Test
    fun activityLifecycleReachesServiceAndSavedState() {
        val controller = launch(granted = true, ignored = true)
        answer("none")
        assertEquals(listOf("created MainActivity", "started MainActivity", "resumed MainActivity"), service.lifecycle)
        val saved = Bundle()
        controller.saveInstanceState(saved)
        assertEquals("MainActivity", saved.getString("activity"))
    }

    @Test
    fun bundleReceiverPaths() {
        val receiver = WaitingBundleReceiver()
        fun transact(code: Int, token: String): Boolean {
            // An interface token, then an int 0, which the stub reads as a null Bundle.
            val data = Parcel.obtain().apply { writeInterfaceToken(token); writeInt(0) }
            val reply = Parcel.obtain()
            return receiver.transact(code, data, reply, 0).also { reply.setDataPosition(0); reply.readException() }
        }
        assertTrue(transact(1, receiver.interfaceDescriptor!!))
        assertNull(receiver.get(0))
        // Code 2 lies inside the call range but is not handled, so onTransact returns false.
        assertFalse(transact(2, receiver.interfaceDescriptor!!))
        // A token other than the descriptor fails enforceInterface.
        assertThrows(SecurityException::class.java) { transact(1, "other") }
    }
}
