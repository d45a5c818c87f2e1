/*
 * Robolectric tests of the main screen: the USSD query buttons, the CALL_PHONE request, SIM
 * choice, checking the transfer form, dialling a transfer and saving it to history, and contact
 * lookup and picking. A call is seen as an ACTION_CALL intent started by the activity, and the
 * dialled code is that intent's scheme-specific part. setUp clears the cached database and
 * registers FakeContacts under the contacts authority, so lookups and picks return fixed rows.
 */
package cu.tellezdm.simbag

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    @Before
    fun setUp() {
        forgetDatabase()
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
    }

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The call placed since the last look; permission requests also start activities and are skipped. */
    private fun MainActivity.call(): Intent? =
        generateSequence { shadowOf(this).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_CALL }

    /**
     * call() drains every started activity, so each check sees only what happened since the
     * previous one; schemeSpecificPart is decoded, so an encoded '#' compares as '#'.
     */
    private fun MainActivity.dialled(): String? = call()?.data?.schemeSpecificPart

    @Test
    fun queryButtonsDialTheirUssdCodes() {
        // With the permission granted beforehand, each click dials at once instead of asking for
        // it.
        grant(Manifest.permission.CALL_PHONE)
        val activity = launchMain()
        val codes = mapOf(
            R.id.saldoButton to "*222#", R.id.datosButton to "*222*328#", R.id.bonoButton to "*222*266#",
            R.id.corpButton to "*111#", R.id.planMensual to "*222*732#", R.id.paqueteUno to "*133*1*4*1#",
            R.id.paqueteDos to "*133*1*4*2#", R.id.paqueteTres to "*133*1*4*3#", R.id.paqueteCuatro to "*133*1*4*4#",
            R.id.plantoDus to "*133*1*2#", R.id.planDiario to "*133*1*3#"
        )
        // Because every check drains the queue, a button that dialled nothing gives null, not the
        // previous button's code.
        for ((button, code) in codes) {
            activity.click(button)
            assertEquals(code, activity.dialled())
        }
    }

    @Test
    fun withoutCallPermissionItIsRequestedAndNothingIsDialled() {
        val activity = launchMain()
        activity.click(R.id.saldoButton)
        assertNull(activity.dialled())
        // Exactly one permission is requested, and no call is started.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun simChoiceSetsTheButtonAndTheCallsPhoneAccount() {
        // READ_PHONE_STATE lets the screen list the two active subscriptions, in slots 0 and 1.
        grant(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo(),
            SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo()
        )
        // Two enabled phone accounts are registered in order; the test expects the second choice
        // in the dialog to map to handles[1].
        val handles = listOf("sim1", "sim2").map { PhoneAccountHandle(ComponentName(app, "Telefonia"), it) }
        handles.forEach {
            app.getSystemService(TelecomManager::class.java)
                .registerPhoneAccount(PhoneAccount.builder(it, it.id).setIsEnabled(true).build())
        }
        val activity = launchMain()
        val simButton = activity.findViewById<Button>(R.id.simSelectButton)
        assertEquals(View.VISIBLE, simButton.visibility)
        // With two subscriptions the button is shown and the first SIM is preselected.
        assertEquals("SIM1 (Seleccionada)", simButton.text.toString())

        simButton.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals("SIM2 (Seleccionada)", simButton.text.toString())

        activity.click(R.id.saldoButton)
        val call = activity.call()!!
        // The call carries the chosen SIM's account handle as the phone-account extra.
        assertEquals(handles[1], call.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE))
    }

    @Test
    fun simButtonStaysHiddenWithOneSubscription() {
        grant(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo()
        )
        // A single subscription leaves no choice, so the button stays gone.
        assertEquals(View.GONE, launchMain().findViewById<Button>(R.id.simSelectButton).visibility)
    }

    @Test
    fun transferFieldsAreCheckedInOrder() {
        grant(Manifest.permission.CALL_PHONE)
        val activity = launchMain()
        // Each step breaks one field while earlier fields already hold valid values and later ones
        // are still empty, so each expected error shows that fields are checked in this order and
        // that the first failure stops the transfer.
        val steps = listOf(
            Triple(R.id.editTextPhoneNumber, "", "Este campo no puede estar vacío"),
            Triple(R.id.editTextPhoneNumber, "5551234", "El número móvil debe tener 8 caracteres"),
            Triple(R.id.editTextMontoNumber, "", "Este campo no puede estar vacío"),
            Triple(R.id.editTextClaveNumber, "", "Este campo no puede estar vacío")
        )
        val filled = mapOf(R.id.editTextPhoneNumber to "55512345", R.id.editTextMontoNumber to "50")
        for ((field, value, error) in steps) {
            activity.type(field, value)
            activity.click(R.id.tranf)
            assertEquals(error, activity.findViewById<EditText>(field).error?.toString())
            assertNull(activity.dialled())
            // After its error, a field gets a valid value so the next step reaches the next field;
            // the key has no entry because it is checked last.
            filled[field]?.let { activity.type(field, it) }
        }
        // No refused attempt is saved to history.
        assertEquals(0, rows("SELECT * FROM transferencias").size)
    }

    @Test
    fun transferDialsAndIsSavedToTheHistory() {
        grant(Manifest.permission.CALL_PHONE)
        val activity = launchMain()
        for ((phone, amount) in listOf("55599999" to "20", "55512345" to "50")) {
            activity.type(R.id.editTextPhoneNumber, phone)
            activity.type(R.id.editTextMontoNumber, amount)
            activity.type(R.id.editTextClaveNumber, "1234")
            activity.click(R.id.tranf)
            // The dialled string places the phone number, the key and the amount into a fixed
            // template in that order.
            assertEquals("*234*1*$phone*1234*$amount#", activity.dialled())
            // The history row is written on a background thread, so the test waits for it.
            waitUntil { rows("SELECT * FROM transferencias WHERE monto = '$amount'").isNotEmpty() }
            // A short pause keeps the two saved times apart, so the expected newest-first order
            // does not rest on a tie.
            Thread.sleep(5)
        }

        activity.click(R.id.historialFragment)
        waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerViewHistorial)?.childCount == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewHistorial)
        val columns = listOf(R.id.tvDestinatario, R.id.tvMonto, R.id.tvPaymentStatus).map { list.texts(it) }
        // A number known to FakeContacts is saved under the contact's name, and an unknown number
        // under the raw digits; the later transfer is listed first.
        assertEquals(listOf(listOf("Ana", "55599999"), listOf("Monto: 50", "Monto: 20"), listOf("No pagada", "No pagada")), columns)
    }

    @Test
    fun typedNumberShowsTheContactName() {
        val activity = launchMain()
        activity.type(R.id.editTextPhoneNumber, "55512345")
        // A typed number with a phone_lookup match shows its name at once; an unknown number
        // clears the label to empty.
        assertEquals("Ana", activity.findViewById<TextView>(R.id.ContactName).text.toString())
        activity.type(R.id.editTextPhoneNumber, "55500000")
        assertEquals("", activity.findViewById<TextView>(R.id.ContactName).text.toString())
    }

    @Test
    fun pickedContactFillsTheCleanedNumber() {
        // With READ_PHONE_STATE granted no permission request is left unanswered ahead of the pick.
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        val activity = launchMain()
        // "+53 5551-2345" loses spaces, dash, '+' and the 53; "5355 1234" is 8 long and keeps its 53.
        for ((id, number) in listOf("1" to "55512345", "2" to "53551234")) {
            activity.click(R.id.addContacts)
            // The pick is started for a result, and receiveResult delivers the picked contact's
            // URI straight back to the screen.
            val pick = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_PICK, pick.action)
            // The URI ends with the contact id. FakeContacts echoes it with HAS_PHONE_NUMBER set,
            // then returns the number keyed by that id.
            val picked = Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id))
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked)
            assertEquals(number, activity.findViewById<EditText>(R.id.editTextPhoneNumber).text.toString())
        }
    }
}
