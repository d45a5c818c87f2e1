/*
 * Shared helpers for the Robolectric tests: the application, granting permissions, launching
 * MainActivity, looping until a condition holds, clearing the cached AppDatabase, reading row
 * texts and raw SQL results, and a fake contacts provider. Tests that touch Room call
 * forgetDatabase first. They then wait with waitUntil, because Room's writes and the list updates
 * that follow reach the views only after background threads finish and the main looper runs.
 */
package cu.tellezdm.simbag

import android.app.Application
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.content.ContentProvider
import android.content.ContentValues
import android.provider.ContactsContract
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cu.tellezdm.simbag.data.AppDatabase
import org.junit.Assert.fail
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * Grants the permissions to the application's shadow, so later permission checks report them as
 * granted.
 */
fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

/**
 * setup takes the activity through create, start and resume and makes it visible.
 */
fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Runs the main looper, frames included, until [done] holds, giving Room's background threads time to finish. */
fun waitUntil(done: () -> Boolean) {
    // At most 300 rounds, each 20 ms of looper time plus 10 ms of real sleep: about 3 s of real
    // waiting before the test fails.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        // Idling the looper does not move Room's threads forward; real sleep gives them time.
        Thread.sleep(10)
    }
    fail("condition not reached")
}

/** Forgets the database that an earlier test opened, so the next getDatabase opens this test's file. */
fun forgetDatabase() {
    // Sets the private static INSTANCE field of AppDatabase to null through reflection; renaming
    // that field makes this throw NoSuchFieldException.
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

/** The text of view [id] in each row that the list shows. */
fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

/**
 * Returns each row as column strings through AppDatabase.getDatabase, which opens and migrates the
 * file if needed. getString turns integers into text, so a flag of 1 reads "1", and SQL nulls stay
 * null.
 */
fun rows(sql: String): List<List<String?>> =
    AppDatabase.getDatabase(app).openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

/** The platform's contacts provider, with two contacts. */
class FakeContacts : ContentProvider() {
    /**
     * Only one number has a display name; every other number finds no match.
     */
    private val names = mapOf("55512345" to "Ana")
    private val phones = mapOf("1" to "+53 5551-2345", "2" to "5355 1234")

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val path = uri.pathSegments
        // The first path segment chooses the reply. For phone_lookup, segment 1 is the number, and
        // an unknown number gives an empty cursor. For contacts, the id is echoed with
        // HAS_PHONE_NUMBER set. Any other path is treated as a phone query keyed by the first
        // selection argument.
        return when (path[0]) {
            "phone_lookup" -> MatrixCursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)).apply {
                names[path[1]]?.let { addRow(arrayOf(it)) }
            }
            "contacts" -> MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply {
                addRow(arrayOf(path[1], "1"))
            }
            else -> MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                // Throws if the query has no selection arguments; an unknown id adds a row with a
                // null number.
                addRow(arrayOf(phones[args!![0]]))
            }
        }
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    /**
     * Writes are accepted and ignored.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
