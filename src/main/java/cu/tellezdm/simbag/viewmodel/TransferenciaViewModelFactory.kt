/*
 * Lets a ViewModelProvider build TransferenciaViewModel with the Application held here; any other
 * requested class throws IllegalArgumentException.
 */
package cu.tellezdm.simbag.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TransferenciaViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(TransferenciaViewModel::class.java)) {
            return TransferenciaViewModel(application) as T
        }
        throw IllegalArgumentException("ViewModel desconocido: ${modelClass.name}")
    }
}
