/*
 * Runs the app's start-up path in Robolectric. The splash shows its version label, and after one
 * second of main-looper time it starts MainActivity and finishes. MainActivity opens on
 * MainFragment with a greeting for the time of day. The test then checks that the wallet tab
 * survives recreation and that Back first returns to the queries and then closes the activity.
 */
package cu.tellezdm.simbag

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashShowsVersionThenOpensMainActivity() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("Versión: 1.0", splash.findViewById<TextView>(R.id.versionApp).text.toString())

        // Moving the main looper clock on by one second is enough for the splash's delayed
        // hand-off to run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // MainActivity is built from the splash's intent, as the system would start it.
        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val shown = { controller.get().supportFragmentManager.fragments.map { it.javaClass } }
        assertEquals(listOf(MainFragment::class.java), shown())
        val greeting = controller.get().findViewById<TextView>(R.id.tvGreeting).text.toString()
        // The greeting depends on the clock, so any of the three is accepted.
        assertTrue(greeting, greeting in listOf("Buen día", "Buena tarde", "Buena noche"))

        // A rotation keeps the wallet tab; Back returns to the queries, then closes the app.
        controller.get().findViewById<View>(R.id.bolsa).performClick()
        // recreate destroys the activity and rebuilds it from saved state; the wallet fragment
        // must come back.
        controller.recreate()
        assertEquals(listOf(BolsaFragment::class.java), shown())
        controller.get().onBackPressed()
        // Runs the pending fragment change before the check.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(MainFragment::class.java), shown())
        controller.get().onBackPressed()
        // Back on the first tab finishes the activity.
        assertTrue(controller.get().isFinishing)
    }
}
