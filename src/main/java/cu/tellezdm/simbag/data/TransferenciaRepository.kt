/*
 * Forwards each call straight to the DAO. allTransferencias is fetched once at construction, and
 * that LiveData refreshes itself when the table changes.
 */
package cu.tellezdm.simbag.data

import androidx.lifecycle.LiveData

class TransferenciaRepository(private val transferenciaDao: TransferenciaDao) {
    val allTransferencias: LiveData<List<TransferenciaEntity>> = transferenciaDao.getAllTransferencias()

    suspend fun insert(transferencia: TransferenciaEntity) {
        transferenciaDao.insert(transferencia)
    }

    suspend fun update(transferencia: TransferenciaEntity) {
        transferenciaDao.update(transferencia)
    }

    suspend fun deleteById(id: Int) {
        transferenciaDao.deleteById(id)
    }

    suspend fun deleteAll() {
        transferenciaDao.deleteAll()
    }
}
