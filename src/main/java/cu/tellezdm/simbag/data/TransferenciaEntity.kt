/*
 * Describes one stored transfer. The defaults make a new row unpaid, timestamped now, with its id
 * left for Room.
 */
package cu.tellezdm.simbag.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transferencias")
data class TransferenciaEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val destinatario: String,
    val monto: String,
    val fecha: Long = System.currentTimeMillis(),
    val isPaid: Boolean = false // Campo para marcar como pagada
)
