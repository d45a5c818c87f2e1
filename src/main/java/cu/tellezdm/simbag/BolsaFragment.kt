/*
 * Keeps a saved list of labelled card numbers and shows it in a list where each row has copy, edit
 * and delete actions. onCreateView loads cardList from shared preferences before the adapter is
 * attached, so the first layout already shows the saved cards. The adapter reads the same cardList
 * object that the fragment changes. Every add, edit or delete writes the whole list back as JSON
 * and then notifies the adapter. A second card can be added only when the licence flag read by
 * isUserPremium is set.
 */
package cu.tellezdm.simbag

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BolsaFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var addNewCardButton: Button
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * The adapter holds this same object, so it must be changed in place with clear, add, set or
     * remove. Reassigning it would leave the adapter showing the old list.
     */
    private val cardList = mutableListOf<CardItem>()  // Lista dinámica de tarjetas

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bolsa_dynamic, container, false)

        // Only the cards live in this file; isUserPremium reads the licence flag from MainActivity's.
        sharedPreferences = requireContext().getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE)

        recyclerView = view.findViewById(R.id.recyclerViewCards)
        addNewCardButton = view.findViewById(R.id.addNewCardButton)

        // Must run before setupRecyclerView, because the adapter reads cardList directly and a
        // later load would need an explicit notify call.
        loadCardsFromPreferences()
        setupRecyclerView()
        setupAddButton()

        return view
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = CardAdapter(cardList, object : CardAdapter.CardActions {
            override fun onCopyClicked(card: CardItem, position: Int) {
                copyToClipboard(card.cardNumber)
            }

            override fun onEditClicked(card: CardItem, position: Int) {
                showEditCardDialog(card, position)
            }

            override fun onDeleteClicked(card: CardItem, position: Int) {
                deleteCard(position)
            }
        })
    }

    private fun setupAddButton() {
        addNewCardButton.setOnClickListener {
            // An empty list always allows the first card. Once there is at least one card, the
            // dialog opens only when the licence flag is true.
            if (cardList.isNotEmpty() && !isUserPremium()) {
                // No es premium y ya tiene una tarjeta
                Toast.makeText(
                    requireContext(),
                    "Necesitas tener la licencia activa para agregar otra tarjeta.",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                showAddCardDialog()
            }
        }
    }

    private fun showAddCardDialog() {
        showCardDialog(null, -1)
    }

    private fun showEditCardDialog(card: CardItem, position: Int) {
        showCardDialog(card, position)
    }

    /**
     * Handles both adding and editing: a position of -1 appends a new card, and any other value
     * replaces the card at that index. Input has its dashes removed, must be exactly 16 characters
     * long, and is stored in groups of four. For example, 1234567812345678 becomes
     * 1234-5678-1234-5678.
     */
    private fun showCardDialog(existingCard: CardItem?, position: Int) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_save, null)
        val insertCardEditText = view.findViewById<EditText>(R.id.insertCard)
        val etiquetaCardEditText = view.findViewById<EditText>(R.id.etiquetaCard)
        val saveButton = view.findViewById<Button>(R.id.saveButton)

        // Si estamos editando, pre-cargamos los datos
        if (existingCard != null) {
            // Dashes are removed so the field shows the 16 raw characters that the save handler
            // regroups.
            insertCardEditText.setText(existingCard.cardNumber.replace("-", ""))
            etiquetaCardEditText.setText(existingCard.label)
            saveButton.text = "Actualizar"
        }

        // The dialog is built before the click listener is attached so that the listener can
        // dismiss it. An invalid entry shows a toast and leaves the dialog open.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .setCancelable(true)
            .create()

        saveButton.setOnClickListener {
            val cardNumber = insertCardEditText.text.toString().replace("-", "")
            val label = etiquetaCardEditText.text.toString()

            // The length test already rules out an empty number, and the label must not be empty.
            if (cardNumber.isNotEmpty() && label.isNotEmpty() && cardNumber.length == 16) {
                // chunked(4) on 16 characters gives exactly four groups, which are joined into the
                // 19-character stored form.
                val formattedCardNumber = cardNumber.chunked(4).joinToString("-")

                if (position == -1) {
                    // Agregar nueva tarjeta
                    cardList.add(CardItem(formattedCardNumber, label))
                } else {
                    // Actualizar tarjeta existente
                    cardList[position] = CardItem(formattedCardNumber, label)
                }

                // Saving happens before the notify call so that storage matches what the screen
                // shows. notifyDataSetChanged rebinds every row, which also refreshes the
                // positions captured by each row's click listeners.
                saveCardsToPreferences()
                recyclerView.adapter?.notifyDataSetChanged()
                dialog.dismiss()
            } else {
                Toast.makeText(
                    context,
                    "Verifique que los campos estén llenos y el número de tarjeta contenga 16 dígitos.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        dialog.show()
    }

    /**
     * The position is the one the row had when it was bound. The steps run in order: remove, save
     * what is left, notify the removal, then notify a range change so that later rows rebind with
     * their new indexes. For example, deleting index 1 of 4 cards leaves 3 and rebinds indexes 1
     * to 2, a count of 3 - 1 = 2.
     */
    private fun deleteCard(position: Int) {
        cardList.removeAt(position)
        saveCardsToPreferences()
        recyclerView.adapter?.notifyItemRemoved(position)
        // Las tarjetas siguientes cambian de posición y deben volver a enlazarse
        recyclerView.adapter?.notifyItemRangeChanged(position, cardList.size - position)
    }

    /**
     * Empty text only shows a toast and leaves the clipboard alone. Otherwise only the card number
     * is copied, dashes included, under a fixed clip label.
     */
    private fun copyToClipboard(text: String) {
        if (text.isNotEmpty()) {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("copied_card", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Tarjeta copiada al portapapeles", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "No hay ninguna tarjeta para copiar", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Serialises the whole list every time and writes it under saved_cards with apply, which
     * writes to disk asynchronously.
     */
    private fun saveCardsToPreferences() {
        val gson = Gson()
        val jsonString = gson.toJson(cardList)
        sharedPreferences.edit().putString("saved_cards", jsonString).apply()
    }

    /**
     * Leaves cardList unchanged when nothing has been saved yet; otherwise the stored JSON
     * replaces its contents. The TypeToken keeps the element type, so Gson builds CardItem objects
     * instead of generic maps.
     */
    private fun loadCardsFromPreferences() {
        val gson = Gson()
        val jsonString = sharedPreferences.getString("saved_cards", null)
        if (jsonString != null) {
            val type = object : TypeToken<ArrayList<CardItem>>() {}.type
            val loadedCards = gson.fromJson<ArrayList<CardItem>>(jsonString, type)
            cardList.clear()
            cardList.addAll(loadedCards)
        }
    }

    /**
     * Returns false when the flag has never been written, so the one-card limit applies.
     */
    private fun isUserPremium(): Boolean {
        // Verifica si el usuario es premium con el mismo indicador que escribe VipActivity
        return requireContext().getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(MainActivity.PREF_VIP_STATUS, false)
    }

    /**
     * An unchangeable row value. An edit replaces the item at its index instead of modifying it.
     */
    data class CardItem(val cardNumber: String, val label: String)

    /**
     * Reads the fragment's list without changing it and passes row button taps to CardActions,
     * together with the card and the position it had when bound.
     */
    class CardAdapter(
        private val cardList: List<CardItem>,
        private val cardActions: CardActions
    ) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
            return CardViewHolder(view)
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            val card = cardList[position]
            holder.cardNumber.text = card.cardNumber
            holder.cardLabel.text = card.label  // Mostrar la etiqueta

            // Each listener keeps the position from bind time, which is why the fragment rebinds
            // shifted rows after a removal.
            holder.copyButton.setOnClickListener { cardActions.onCopyClicked(card, position) }
            holder.editButton.setOnClickListener { cardActions.onEditClicked(card, position) }
            holder.deleteButton.setOnClickListener { cardActions.onDeleteClicked(card, position) }
        }

        override fun getItemCount(): Int = cardList.size

        interface CardActions {
            fun onCopyClicked(card: CardItem, position: Int)
            fun onEditClicked(card: CardItem, position: Int)
            fun onDeleteClicked(card: CardItem, position: Int)
        }

        /**
         * Finds each row's views once when the holder is created, so binding only sets text and
         * listeners.
         */
        inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cardNumber: TextView = itemView.findViewById(R.id.TarjetaSave)
            val cardLabel: TextView = itemView.findViewById(R.id.etiquetaSave)  // Mostrar etiqueta
            val copyButton: Button = itemView.findViewById(R.id.copy)
            val editButton: Button = itemView.findViewById(R.id.addCard)
            val deleteButton: Button = itemView.findViewById(R.id.deleteCard)
        }
    }
}
