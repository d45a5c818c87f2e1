/*
 * Holds the transfer history for the UI through a TransferenciaRepository built on the DAO from
 * AppDatabase.getDatabase. Screens observe transferencias. Each write method launches a coroutine
 * in viewModelScope and returns its Job, so callers never wait for the write to finish.
 */
package cu.tellezdm.simbag.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import cu.tellezdm.simbag.data.AppDatabase
import cu.tellezdm.simbag.data.TransferenciaEntity
import cu.tellezdm.simbag.data.TransferenciaRepository
import kotlinx.coroutines.launch

/**
 * Historial de transferencias compartido por los fragmentos de MainActivity. Las escrituras corren
 * en viewModelScope; Room las pasa a su propio hilo.
 */
class TransferenciaViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = TransferenciaRepository(AppDatabase.getDatabase(application).transferenciaDao())

    val transferencias: LiveData<List<TransferenciaEntity>> = repository.allTransferencias

    fun insert(transferencia: TransferenciaEntity) = viewModelScope.launch {
        repository.insert(transferencia)
    }

    fun markAsPaid(transferencia: TransferenciaEntity) = viewModelScope.launch {
        // copy keeps the id and every other field, so the update targets the same row and changes
        // only isPaid.
        repository.update(transferencia.copy(isPaid = true))
    }

    fun delete(transferencia: TransferenciaEntity) = viewModelScope.launch {
        // Only the id is used, so the entity's other fields need not match the stored row.
        repository.deleteById(transferencia.id)
    }

    fun deleteAll() = viewModelScope.launch {
        repository.deleteAll()
    }
}
