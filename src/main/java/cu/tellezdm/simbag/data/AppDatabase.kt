/*
 * Provides the app's single Room database, which holds the transferencias table, and upgrades
 * older database files one version at a time. getDatabase builds it lazily from the application
 * context with both migrations registered. A version 1 file therefore runs 1→2 and then 2→3 before
 * any DAO call touches it.
 */
package cu.tellezdm.simbag.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [TransferenciaEntity::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun transferenciaDao(): TransferenciaDao

    companion object {
        /**
         * Volatile makes an instance set under the lock visible to threads that read it without
         * locking.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get isPaid = 0, so every transfer stored before version 2 starts
                // unpaid.
                database.execSQL("ALTER TABLE transferencias ADD COLUMN isPaid INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is rebuilt rather than altered in place, so the old numeroDestino
                // column's values end up under the new name destinatario.
                database.execSQL("""
                    CREATE TABLE transferencias_new (
                        id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  -- Aseguramos NOT NULL
                        destinatario TEXT NOT NULL,
                        monto TEXT NOT NULL,
                        fecha INTEGER NOT NULL,
                        isPaid INTEGER NOT NULL  -- Sin DEFAULT para coincidir con TransferenciaEntity
                    )
                """)
                // This copy must run before the DROP, or every stored transfer would be lost.
                database.execSQL("""
                    INSERT INTO transferencias_new (id, destinatario, monto, fecha, isPaid)
                    SELECT id, numeroDestino, monto, fecha, isPaid FROM transferencias
                """)
                database.execSQL("DROP TABLE transferencias")
                // The rename puts back the table name that TransferenciaEntity and the DAO queries
                // use.
                database.execSQL("ALTER TABLE transferencias_new RENAME TO transferencias")
            }
        }

        fun getDatabase(context: Context): AppDatabase {
            // The fast path returns without locking once the instance exists. Only the first
            // callers contend for the lock.
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock: another thread may have built it while this one waited.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                ).addMigrations(MIGRATION_1_2, MIGRATION_2_3).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
