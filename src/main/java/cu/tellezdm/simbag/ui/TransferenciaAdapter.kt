/*
 * Shows transfer records as RecyclerView rows and diffs each list handed to submitList against the
 * previous one. Each bound row shows the recipient, the amount after "Monto: ", the date formatted
 * from epoch milliseconds, and a paid or unpaid label in green or red. The row's two buttons pass
 * its entity to the callbacks given at construction, and those callbacks decide what marking paid
 * or deleting does. DiffCallback matches rows by id and rebinds a row only when its entity no
 * longer compares equal.
 */
package cu.tellezdm.simbag.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cu.tellezdm.simbag.R
import cu.tellezdm.simbag.data.TransferenciaEntity
import cu.tellezdm.simbag.databinding.ItemTransferenciaBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Filas del historial: destinatario, monto, fecha y estado de pago, con los botones para marcarla
 * pagada y para borrarla.
 */
class TransferenciaAdapter(
    private val onMarkPaidClick: (TransferenciaEntity) -> Unit,
    private val onDeleteClick: (TransferenciaEntity) -> Unit
) : ListAdapter<TransferenciaEntity, TransferenciaAdapter.TransferenciaViewHolder>(DiffCallback) {

    /**
     * One formatter is shared by every row and is used only from onBindViewHolder on the main
     * thread, in the device's default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferenciaViewHolder {
        val binding = ItemTransferenciaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransferenciaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransferenciaViewHolder, position: Int) {
        val transferencia = getItem(position)
        with(holder.binding) {
            tvDestinatario.text = transferencia.destinatario
            tvMonto.text = "Monto: ${transferencia.monto}"
            // fecha is read as milliseconds since the epoch; for example, 1000 is one second past
            // midnight UTC on the first day of 1970, shown in local time.
            tvFecha.text = dateFormat.format(Date(transferencia.fecha))
            tvPaymentStatus.text = if (transferencia.isPaid) "Pagada" else "No pagada"
            tvPaymentStatus.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (transferencia.isPaid) R.color.verde_pagado else R.color.rojo_no_pagado
                )
            )
            // The listeners are set again on every bind, so a recycled view reports the entity it
            // now shows, not the one it showed before.
            btnCheck.setOnClickListener { onMarkPaidClick(transferencia) }
            btnDelete.setOnClickListener { onDeleteClick(transferencia) }
        }
    }

    class TransferenciaViewHolder(val binding: ItemTransferenciaBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<TransferenciaEntity>() {
        /**
         * Matching by id lets a paid update count as a change to one row instead of a removal plus
         * an insertion.
         */
        override fun areItemsTheSame(oldItem: TransferenciaEntity, newItem: TransferenciaEntity) = oldItem.id == newItem.id
        /**
         * After markAsPaid's copy flips isPaid, == is false and the row rebinds with the new label
         * and colour.
         */
        override fun areContentsTheSame(oldItem: TransferenciaEntity, newItem: TransferenciaEntity) = oldItem == newItem
    }
}
