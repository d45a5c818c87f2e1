/*
 * Robolectric tests of what MainActivity's options menu opens: the licence screen, the donation
 * dialog, the policies dialog and the info screen. Items that start an activity are captured as
 * intents, and the test builds that activity from the intent; items that show a dialog are read
 * from the latest dialog shown.
 */
package cu.tellezdm.simbag

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {

    /**
     * These are the preferences where VipActivity stores the licence flag; the getter fetches them
     * again on each use.
     */
    private val vipFlag get() = app.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    private fun openFromMenu(item: Int): Intent {
        val main = launchMain()
        shadowOf(main).clickMenuItem(item)
        // Robolectric records the intent without starting the activity, so the caller builds the
        // activity itself.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun licenceScreenRefusesCodesAndAsksBySms() {
        val intent = openFromMenu(R.id.vip)
        assertEquals(VipActivity::class.java.name, intent.component!!.className)
        // Building the activity from the captured intent reproduces a launch from the menu.
        val vip = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        assertEquals("Licencia no activa", vip.findViewById<TextView>(R.id.checkVip).text.toString())

        val code = vip.findViewById<EditText>(R.id.intCode)
        vip.findViewById<View>(R.id.checkCode).performClick()
        // An empty field gets an error on the field itself, and the check is not run.
        assertEquals("Este campo no puede estar vacío", code.error.toString())
        code.setText("A1B2C3")
        vip.findViewById<View>(R.id.checkCode).performClick()
        // A code that ServidorLicencias.verificarCodigo refuses shows a toast and leaves the flag
        // false.
        assertEquals("El código no es válido", ShadowToast.getTextOfLatestToast())
        assertFalse(vipFlag.getBoolean(MainActivity.PREF_VIP_STATUS, false))

        vip.findViewById<View>(R.id.directSms).performClick()
        val sms = shadowOf(vip).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The SMS button only opens a composer through ACTION_SENDTO; nothing is sent from the
        // app.
        assertEquals("smsto:55550123", sms.dataString)

        vip.findViewById<View>(R.id.buttonBack).performClick()
        assertTrue(vip.isFinishing)

        vipFlag.edit().putBoolean(MainActivity.PREF_VIP_STATUS, true).commit()
        val licensed = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // The label is read from preferences in onCreate, so a new activity started after setting
        // the flag shows the licence as active.
        assertEquals("Licencia activa", licensed.findViewById<TextView>(R.id.checkVip).text.toString())
    }

    @Test
    fun donationChecksItsFieldsThenDials() {
        val main = launchMain()
        shadowOf(main).clickMenuItem(R.id.donar)
        val dialog = ShadowDialog.getLatestDialog()
        val key = dialog.findViewById<EditText>(R.id.donateClave)
        val amount = dialog.findViewById<EditText>(R.id.donateMonto)
        val donate = dialog.findViewById<View>(R.id.donate)
        // Each call drains the started activities and keeps only calls, so it sees only the calls
        // made since the previous call.
        val calls = { generateSequence { shadowOf(main).nextStartedActivity }.filter { it.action == Intent.ACTION_CALL }.toList() }

        donate.performClick()
        // With both fields empty, both get an error on the same click.
        assertEquals(listOf("Este campo no puede estar vacío", "Este campo no puede estar vacío"), listOf(key.error, amount.error).map { it.toString() })
        key.setText("12")
        amount.setText("100")
        donate.performClick()
        // A two-character key fails the length check even though the amount is valid.
        assertEquals("Rectifique que la clave de transferencia sea de 4 caracteres", key.error.toString())

        key.setText("1234")
        donate.performClick()
        assertEquals(emptyList<Intent>(), calls())
        // Both fields are valid but the permission is missing, so nothing is dialled and only
        // CALL_PHONE is requested.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())

        grant(Manifest.permission.CALL_PHONE)
        donate.performClick()
        // After the grant, one click places exactly one call, built from the key and the amount.
        assertEquals("*234*1*55550123*1234*100#", calls().single().data!!.schemeSpecificPart)
    }

    @Test
    fun policiesShowTheBundledPage() {
        val main = launchMain()
        shadowOf(main).clickMenuItem(R.id.politicas)
        val webView = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)
        // The dialog's WebView loads the bundled policies page from the app's assets.
        assertEquals("file:///android_asset/politicasSIMBAG.html", shadowOf(webView).lastLoadedUrl)
        // Also checks that the asset really ships and is not empty.
        assertTrue(app.assets.open("politicasSIMBAG.html").use { it.readBytes() }.isNotEmpty())
    }

    @Test
    fun infoScreenShowsVersionAndOpensLinks() {
        val intent = openFromMenu(R.id.info)
        val info = Robolectric.buildActivity(ConfigActivity::class.java, intent).setup().get()
        assertEquals("Versión: 1.0 2025", info.findViewById<TextView>(R.id.versionConfig).text.toString())
        // Each button starts ACTION_VIEW with its own link.
        for ((button, url) in listOf(R.id.openX to "https://x.com/example_user", R.id.openTelegram to "https://t.me/example_channel")) {
            info.findViewById<View>(button).performClick()
            val view = shadowOf(info).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(url, view.dataString)
        }
    }
}
