/*
 * Robolectric tests of the history screen and of opening older database files. The first test
 * seeds three rows through the DAO, opens the history tab and checks the order, marking paid,
 * deleting one row and deleting all, each time both on screen and in the table through rows(). The
 * second test writes old-schema files by hand and checks that Room opens them with the row intact
 * under the current columns.
 */
package cu.tellezdm.simbag

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cu.tellezdm.simbag.data.AppDatabase
import cu.tellezdm.simbag.data.TransferenciaEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class HistorialTest {

    @Before
    fun setUp() = forgetDatabase()

    @Test
    @Config(qualifiers = "h1000dp") // tall enough for every row to be laid out
    fun historyMarksPaidDeletesOneAndDeletesAll() {
        val dao = AppDatabase.getDatabase(app).transferenciaDao()
        // runBlocking finishes the inserts before the activity launches, so the first query
        // already returns all three rows.
        runBlocking {
            dao.insert(TransferenciaEntity(destinatario = "Ana", monto = "10", fecha = 1000))
            dao.insert(TransferenciaEntity(destinatario = "Luis", monto = "20", fecha = 3000))
            // fecha values go in out of order (1000, 3000, 2000), so the expected order on screen
            // (3000, 2000, 1000) shows newest-first sorting rather than insertion order.
            dao.insert(TransferenciaEntity(destinatario = "Eva", monto = "30", fecha = 2000))
        }
        val activity = launchMain()
        activity.findViewById<View>(R.id.historialFragment).performClick()
        lateinit var list: RecyclerView
        waitUntil {
            // The list may not exist yet; returning false keeps waiting instead of throwing.
            list = activity.findViewById(R.id.recyclerViewHistorial) ?: return@waitUntil false
            list.childCount == 3
        }
        assertEquals(listOf("Luis", "Eva", "Ana"), list.texts(R.id.tvDestinatario))

        // Row 1 is the middle entry, the one with fecha 2000.
        list.getChildAt(1).findViewById<View>(R.id.btnCheck).performClick()
        // Waits for the background update and the rebind; only the middle label should change.
        waitUntil { list.texts(R.id.tvPaymentStatus) == listOf("No pagada", "Pagada", "No pagada") }
        val status = list.getChildAt(1).findViewById<TextView>(R.id.tvPaymentStatus)
        assertEquals(ContextCompat.getColor(app, R.color.verde_pagado), status.currentTextColor)
        // SQLite stores the flag as the integer 1, which getString reads back as "1".
        assertEquals(listOf(listOf("Eva", "1")), rows("SELECT destinatario, isPaid FROM transferencias WHERE isPaid = 1"))

        // Row 0 is now the newest entry, fecha 3000.
        list.getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()
        waitUntil { list.texts(R.id.tvDestinatario) == listOf("Eva", "Ana") }
        assertEquals(listOf(listOf("Eva"), listOf("Ana")), rows("SELECT destinatario FROM transferencias ORDER BY fecha DESC"))

        activity.findViewById<View>(R.id.btnDeleteAll).performClick()
        waitUntil { list.childCount == 0 }
        assertEquals(0, rows("SELECT * FROM transferencias").size)
    }

    @Test
    fun olderDatabaseFilesMigrateWithTheirRows() {
        // Version 1 has no isPaid column and version 2 has one with default 0; both name the
        // recipient column numeroDestino.
        for (version in 1..2) {
            // The cached instance is dropped on each pass, or rows() would reuse the connection
            // opened for the previous version's file.
            forgetDatabase()
            val file = app.getDatabasePath("app_database")
            app.deleteDatabase("app_database")
            // The databases directory may not exist before Room has created anything.
            file.parentFile!!.mkdirs()
            SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
                val isPaid = if (version == 2) ", isPaid INTEGER NOT NULL DEFAULT 0" else ""
                db.execSQL("CREATE TABLE transferencias (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "numeroDestino TEXT NOT NULL, monto TEXT NOT NULL, fecha INTEGER NOT NULL$isPaid)")
                // The explicit id 7 shows that the row kept its key through the migration.
                db.execSQL("INSERT INTO transferencias (id, numeroDestino, monto, fecha) VALUES (7, '55512345', '50', 1000)")
                // user_version tells Room which version the file is, and so which migration to run
                // from.
                db.version = version
            }
            // rows() opens the file through Room, which migrates it; numeroDestino must come back
            // as destinatario, and isPaid must read 0 for both versions.
            assertEquals(
                "version $version",
                listOf(listOf("7", "55512345", "50", "1000", "0")),
                rows("SELECT id, destinatario, monto, fecha, isPaid FROM transferencias")
            )
        }
    }
}
