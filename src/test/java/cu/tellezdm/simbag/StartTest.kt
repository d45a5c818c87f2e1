package cu.tellezdm.simbag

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

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayout) is MainFragment)
        val greeting = main.findViewById<TextView>(R.id.tvGreeting).text.toString()
        assertTrue(greeting, greeting in listOf("Buen día", "Buena tarde", "Buena noche"))

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
