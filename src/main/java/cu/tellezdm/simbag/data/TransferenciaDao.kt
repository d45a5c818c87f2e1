/*
 * Declares the Room queries on transferencias: a live list, newest first, plus suspend writes that
 * must be called from a coroutine.
 */
package cu.tellezdm.simbag.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TransferenciaDao {
    @Query("SELECT * FROM transferencias ORDER BY fecha DESC")
    fun getAllTransferencias(): LiveData<List<TransferenciaEntity>>

    /**
     * An entity whose id already exists overwrites that row. id 0 lets Room assign a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transferencia: TransferenciaEntity)

    @Update
    suspend fun update(transferencia: TransferenciaEntity)

    @Query("DELETE FROM transferencias WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM transferencias")
    suspend fun deleteAll()
}
