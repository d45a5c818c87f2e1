/*
 * Robolectric tests of the card wallet screen, which is opened by clicking R.id.bolsa in
 * MainActivity. The helpers open the screen, add cards through the add dialog, read each row as
 * "number label" and click a button in a given row. The tests cover the dashed display of the
 * number, editing, copying to the clipboard, keeping cards across a new activity, the
 * sixteen-digit and label checks, and the rule that a second card needs the licence flag in
 * MainActivity's preferences.
 */
package cu.tellezdm.simbag

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BolsaFragmentTest {

    private fun openWallet(): RecyclerView {
        val activity = launchMain()
        activity.findViewById<android.view.View>(R.id.bolsa).performClick()
        var list: RecyclerView? = null
        // The fragment's list exists only after its transaction has run, so the looper is driven
        // until the view can be found.
        waitUntil { list = activity.findViewById(R.id.recyclerViewCards); list != null }
        return list!!
    }

    private fun RecyclerView.cards(): List<String> {
        // Waits until every adapter item has a laid-out child, so the texts below cover all cards
        // and not only the rows drawn so far.
        waitUntil { childCount == adapter!!.itemCount }
        // Joins row i's number with its label; for example "1234-5678-9012-3456" and "Mía" give
        // "1234-5678-9012-3456 Mía".
        return texts(R.id.TarjetaSave).zip(texts(R.id.etiquetaSave)) { card, label -> "$card $label" }
    }

    /**
     * The child index matches the adapter position only while every row is laid out from the top,
     * which holds for the few rows these tests add.
     */
    private fun RecyclerView.clickRow(index: Int, button: Int) = getChildAt(index).findViewById<Button>(button).performClick()

    /**
     * Works on the most recently shown AlertDialog, so it must follow the click that opened the
     * dialog. It returns the dialog so the caller can dismiss it.
     */
    private fun fillDialog(number: String, label: String): AlertDialog {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.insertCard).setText(number)
        dialog.findViewById<EditText>(R.id.etiquetaCard).setText(label)
        dialog.findViewById<Button>(R.id.saveButton).performClick()
        return dialog
    }

    private fun RecyclerView.addCard(number: String, label: String): AlertDialog {
        // Counting shown dialogs before and after the click makes a click that opens nothing fail
        // here, instead of filling an older dialog.
        val shown = ShadowAlertDialog.getShownDialogs().size
        rootView.findViewById<Button>(R.id.addNewCardButton).performClick()
        assertEquals("a new card dialog", shown + 1, ShadowAlertDialog.getShownDialogs().size)
        return fillDialog(number, label)
    }

    /**
     * Reads the first item of the primary clip and throws if nothing has been copied.
     */
    private val clipboardText get() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun cardIsAddedEditedCopiedAndKeptAfterRestart() {
        var list = openWallet()
        list.addCard("1234567890123456", "Mía")
        // Sixteen plain digits come back grouped in fours with dashes.
        assertEquals(listOf("1234-5678-9012-3456 Mía"), list.cards())

        list.clickRow(0, R.id.addCard)
        val edit = ShadowAlertDialog.getLatestAlertDialog()
        // The edit dialog is filled with the stored digits without dashes, and in edit mode its
        // save button reads "Actualizar".
        assertEquals("1234567890123456", edit.findViewById<EditText>(R.id.insertCard).text.toString())
        assertEquals("Actualizar", edit.findViewById<Button>(R.id.saveButton).text.toString())
        // A number typed with dashes is also accepted, and the row shows single dashes, not
        // doubled ones.
        fillDialog("1111-2222-3333-4444", "Ahorro")
        assertEquals(listOf("1111-2222-3333-4444 Ahorro"), list.cards())

        list.clickRow(0, R.id.copy)
        // The clipboard receives the number in its dashed display form.
        assertEquals("1111-2222-3333-4444", clipboardText)

        // A new MainActivity reads back the edited card, so the card is kept outside the fragment
        // instance.
        list = openWallet()
        assertEquals(listOf("1111-2222-3333-4444 Ahorro"), list.cards())
    }

    @Test
    fun cardNeedsSixteenDigitsAndALabel() {
        val list = openWallet()
        // The first pair has only fifteen digits and the second has an empty label; each must be
        // refused with the same toast.
        for ((number, label) in listOf("123456789012345" to "Mía", "1234567890123456" to "")) {
            val dialog = list.addCard(number, label)
            assertEquals("Verifique que los campos estén llenos y el número de tarjeta contenga 16 dígitos.", ShadowToast.getTextOfLatestToast())
            dialog.dismiss()
        }
        assertEquals(emptyList<String>(), list.cards())
        // A refused card writes nothing under the saved_cards key, not even an empty list.
        assertNull(app.getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE).getString("saved_cards", null))
    }

    @Test
    fun secondCardNeedsTheLicenceAndDeleteKeepsRowsOnTheirCards() {
        val list = openWallet()
        list.addCard("1234567890123456", "Uno")
        val dialogs = ShadowAlertDialog.getShownDialogs().size
        list.rootView.findViewById<Button>(R.id.addNewCardButton).performClick()
        // Without the licence flag, the add button shows a toast and opens no dialog.
        assertEquals("Necesitas tener la licencia activa para agregar otra tarjeta.", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowAlertDialog.getShownDialogs().size)

        // commit writes at once, so the next click already sees the flag.
        app.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(MainActivity.PREF_VIP_STATUS, true).commit()
        list.addCard("9999888877776666", "Dos")
        assertEquals(listOf("1234-5678-9012-3456 Uno", "9999-8888-7777-6666 Dos"), list.cards())

        // After row 0 is deleted, the second card must move into row 0 with its own buttons, so
        // copying from row 0 gives the second number and not the deleted one.
        list.clickRow(0, R.id.deleteCard)
        assertEquals(listOf("9999-8888-7777-6666 Dos"), list.cards())
        list.clickRow(0, R.id.copy)
        assertEquals("9999-8888-7777-6666", clipboardText)
    }
}
