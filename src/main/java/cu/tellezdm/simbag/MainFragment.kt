package cu.tellezdm.simbag

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import cu.tellezdm.simbag.data.TransferenciaEntity
import cu.tellezdm.simbag.viewmodel.TransferenciaViewModel
import cu.tellezdm.simbag.viewmodel.TransferenciaViewModelFactory

/**
 * Fragmento principal que maneja la interfaz de usuario para consultas y transferencias
 * de saldo en Simbag. Permite al usuario seleccionar la SIM, realizar consultas,
 * transferir saldo y elegir el destinatario desde los contactos.
 */
class MainFragment : Fragment() {

    // Parámetros para instanciar el fragmento
    private var param1: String? = null
    private var param2: String? = null
    private var hasDualSim: Boolean = false
    private var selectedSimSlot = 0
    private lateinit var simSelectButton: Button

    // Variables para transferencia
    private lateinit var contactsName: TextView
    private lateinit var editTextPhoneNumber: EditText
    private lateinit var editTextMontoNumber: EditText
    private lateinit var editTextClaveNumber: EditText

    // Constantes para permisos y solicitudes
    private val CALL_PERMISSION_REQUEST = 1
    private val PICK_CONTACT_REQUEST = 20
    private val READ_PHONE_STATE_PERMISSION_REQUEST = 2

    // ViewModel compartido con la actividad
    private val viewModel: TransferenciaViewModel by activityViewModels {
        TransferenciaViewModelFactory(requireActivity().application)
    }

    // Códigos USSD para consultas
    private val saldo = "*222%23"
    private val datos = "*222*328%23"
    private val checkBono = "*222*266%23"
    private val checkCorp = "*111%23"
    private val planMensual = "*222*732%23"
    private val paqueteU = "*133*1*4*1%23"
    private val paqueteD = "*133*1*4*2%23"
    private val paqueteT = "*133*1*4*3%23"
    private val paqueteC = "*133*1*4*4%23"
    private val plantoDus = "*133*1*2%23"
    private val planDiario = "*133*1*3%23"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Solicita permiso de contactos al iniciar
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // This request uses PICK_CONTACT_REQUEST as its code, which onRequestPermissionsResult
            // does not handle, so granting does not open the picker.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), PICK_CONTACT_REQUEST)
        }
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Realiza una llamada USSD con el código proporcionado.
     * @param ussdCode Código USSD a ejecutar.
     */
    private fun makeCall(ussdCode: String) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), CALL_PERMISSION_REQUEST)
            // The call is dropped rather than retried after the grant, so the user must press the
            // button again.
            return
        }
        try {
            val intent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:$ussdCode")
                val simAccountHandle = getSimAccountHandle(selectedSimSlot)
                simAccountHandle?.let {
                    // This extra picks the SIM that places the call.
                    putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, it)
                }
            }
            startActivity(intent)
        } catch (e: SecurityException) {
            Toast.makeText(requireContext(), "Permiso de llamada denegado", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error al realizar la llamada: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Obtiene el identificador de cuenta SIM para el slot seleccionado.
     * @param simSlot Slot de la SIM (0 o 1).
     * @return PhoneAccountHandle o null si no está disponible.
     */
    private fun getSimAccountHandle(simSlot: Int): PhoneAccountHandle? {
        return try {
            val telecomManager = requireContext().getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            val phoneAccounts = telecomManager.callCapablePhoneAccounts
            // The slot is used as an index into callCapablePhoneAccounts. When the list is
            // shorter, null is returned and no account extra is added to the call intent.
            if (phoneAccounts.size > simSlot) phoneAccounts[simSlot] else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Verifica si el permiso CALL_PHONE está concedido. Si no, lo solicita.
     * @return Booleano indicando si el permiso está concedido.
     */
    private fun checkCallPermission(): Boolean {
        // Returns false right after launching the request, and callers skip the call in that case.
        return if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), CALL_PERMISSION_REQUEST)
            false
        }
    }

    /**
     * Verifica si el permiso READ_PHONE_STATE está concedido. Si no, lo solicita.
     * @return Booleano indicando si el permiso está concedido.
     */
    private fun checkPhoneStatePermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_PHONE_STATE), READ_PHONE_STATE_PERMISSION_REQUEST)
            false
        }
    }

    /**
     * Muestra un diálogo para seleccionar la línea SIM (Principal o Secundaria).
     */
    private fun showSimSelectionDialog() {
        val sims = arrayOf("Línea Principal (SIM 1)", "Línea Secundaria (SIM 2)")
        AlertDialog.Builder(requireContext())
            .setTitle("Seleccionar línea móvil")
            .setItems(sims) { _, which ->
                selectedSimSlot = which
                updateSimButtonText()
                Toast.makeText(requireContext(), "Usando ${sims[which]}", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("Cancelar", null)
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vista = inflater.inflate(R.layout.fragment_main, container, false)
        simSelectButton = vista.findViewById(R.id.simSelectButton)
        checkDualSimCapability()

        // Ocultar el botón si no hay soporte para doble SIM
        simSelectButton.visibility = if (hasDualSim) View.VISIBLE else View.GONE
        if (hasDualSim) {
            updateSimButtonText()
            simSelectButton.setOnClickListener { showSimSelectionDialog() }
        }

        // Configura los botones de consulta y transferencia
        setupQueryButtons(vista)
        setupTransferSection(vista)

        return vista
    }

    /**
     * Determina si el dispositivo soporta doble SIM según la API disponible.
     */
    private fun checkDualSimCapability() {
        // Solicita permiso READ_PHONE_STATE si no está concedido
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), READ_PHONE_STATE_PERMISSION_REQUEST)
            // Returns with hasDualSim still false, which keeps the selector hidden. Detection runs
            // again from onRequestPermissionsResult once the permission is granted.
            return
        }

        hasDualSim = try {
            when {
                // From Q on, active subscriptions are counted; before that, call-capable phone
                // accounts. Any exception counts as single SIM.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    val subscriptionManager = requireContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                    subscriptionManager.activeSubscriptionInfoCount > 1
                }
                else -> {
                    val telecomManager = requireContext().getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                    telecomManager.callCapablePhoneAccounts.size > 1
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Verifica la capacidad de doble SIM usando métodos específicos del fabricante.
     * @return Booleano indicando si hay soporte para doble SIM.
     */
    private fun checkDualSimForManufacturer(): Boolean {
        return try {
            val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            when (Build.MANUFACTURER.lowercase()) {
                "huawei", "xiaomi", "honor", "redmi", "samsung" -> {
                    // getSimCount is looked up by reflection and needs more than one SIM to return
                    // true. Other manufacturers, or any failure in the lookup, give false.
                    val method = telephonyManager::class.java.getMethod("getSimCount")
                    (method.invoke(telephonyManager) as Int) > 1
                }
                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Actualiza el texto del botón de selección de SIM según la SIM actual.
     */
    private fun updateSimButtonText() {
        // The dialog only ever sets 0 or 1; any other value falls back to the generic label.
        simSelectButton.text = when (selectedSimSlot) {
            0 -> "SIM1 (Seleccionada)"
            1 -> "SIM2 (Seleccionada)"
            else -> "Seleccionar SIM"
        }
    }

    /**
     * Configura los botones de consulta para realizar llamadas USSD.
     * @param vista Vista principal del fragmento.
     */
    private fun setupQueryButtons(vista: View) {
        vista.findViewById<Button>(R.id.saldoButton).setOnClickListener {
            if (checkCallPermission()) makeCall(saldo)
        }
        vista.findViewById<Button>(R.id.datosButton).setOnClickListener {
            if (checkCallPermission()) makeCall(datos)
        }
        vista.findViewById<Button>(R.id.bonoButton).setOnClickListener {
            if (checkCallPermission()) makeCall(checkBono)
        }
        vista.findViewById<Button>(R.id.corpButton).setOnClickListener {
            if (checkCallPermission()) makeCall(checkCorp)
        }
        vista.findViewById<Button>(R.id.planMensual).setOnClickListener {
            if (checkCallPermission()) makeCall(planMensual)
        }
        vista.findViewById<Button>(R.id.paqueteUno).setOnClickListener {
            if (checkCallPermission()) makeCall(paqueteU)
        }
        vista.findViewById<Button>(R.id.paqueteDos).setOnClickListener {
            if (checkCallPermission()) makeCall(paqueteD)
        }
        vista.findViewById<Button>(R.id.paqueteTres).setOnClickListener {
            if (checkCallPermission()) makeCall(paqueteT)
        }
        vista.findViewById<Button>(R.id.paqueteCuatro).setOnClickListener {
            if (checkCallPermission()) makeCall(paqueteC)
        }
        vista.findViewById<Button>(R.id.plantoDus).setOnClickListener {
            if (checkCallPermission()) makeCall(plantoDus)
        }
        vista.findViewById<Button>(R.id.planDiario).setOnClickListener {
            if (checkCallPermission()) makeCall(planDiario)
        }
    }

    /**
     * Configura la sección de transferencia, incluyendo la selección de contactos.
     * @param vista Vista principal del fragmento.
     */
    private fun setupTransferSection(vista: View) {
        contactsName = vista.findViewById(R.id.ContactName)
        editTextPhoneNumber = vista.findViewById(R.id.editTextPhoneNumber)
        editTextMontoNumber = vista.findViewById(R.id.editTextMontoNumber)
        editTextClaveNumber = vista.findViewById(R.id.editTextClaveNumber)

        // Actualiza el nombre del contacto al cambiar el número
        editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val phoneNumber = editTextPhoneNumber.text.toString()
                // The contacts lookup runs on every change; empty text clears the name without
                // querying.
                contactsName.text = if (phoneNumber.isNotEmpty()) getContactName(phoneNumber) else ""
            }
        })

        // Botón de transferencia
        vista.findViewById<Button>(R.id.tranf).setOnClickListener {
            val phoneNumber = editTextPhoneNumber.text.toString().trim()
            val montoNumber = editTextMontoNumber.text.toString().trim()
            val claveNumber = editTextClaveNumber.text.toString().trim()
            when {
                phoneNumber.isEmpty() -> editTextPhoneNumber.error = "Este campo no puede estar vacío"
                // Checks run in order, so only the first failing field gets an error. The length
                // is counted after trimming and must be exactly 8.
                phoneNumber.length != 8 -> editTextPhoneNumber.error = "El número móvil debe tener 8 caracteres"
                montoNumber.isEmpty() -> editTextMontoNumber.error = "Este campo no puede estar vacío"
                claveNumber.isEmpty() -> editTextClaveNumber.error = "Este campo no puede estar vacío"
                else -> processTransfer(phoneNumber, montoNumber, claveNumber)
            }
        }

        // Botón para añadir contacto
        vista.findViewById<Button>(R.id.addContacts).setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                // The result arrives in onActivityResult under PICK_CONTACT_REQUEST.
                startActivityForResult(intent, PICK_CONTACT_REQUEST)
            } else {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), PICK_CONTACT_REQUEST)
            }
        }
    }

    /**
     * Procesa la transferencia guardando el registro en la base de datos y realizando la llamada USSD.
     * @param phoneNumber Número de destino.
     * @param montoNumber Monto a transferir.
     * @param claveNumber Clave de la transferencia.
     */
    private fun processTransfer(phoneNumber: String, montoNumber: String, claveNumber: String) {
        // When no contact matches, the record stores the raw number as its name.
        val nombre = getContactName(phoneNumber).ifEmpty { phoneNumber }
        val transferencia = TransferenciaEntity(
            destinatario = nombre,
            monto = montoNumber
        )
        // The record is inserted before the permission check, so it is stored even when the USSD
        // call is not placed.
        viewModel.insert(transferencia)

        if (checkCallPermission()) {
            // Fields go in the order phone, key, amount, and %23 is the encoded closing '#'. For
            // example, 55512345, key 1234 and amount 50 give "*234*1*55512345*1234*50%23".
            val codigoUSSD = "*234*1*$phoneNumber*$claveNumber*$montoNumber%23"
            makeCall(codigoUSSD)
        }
    }

    /**
     * Obtiene el nombre del contacto a partir de un número de teléfono.
     * @param phoneNumber Número de teléfono a buscar.
     * @return Nombre del contacto o cadena vacía si no se encuentra.
     */
    private fun getContactName(phoneNumber: String): String {
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
        val contentResolver = requireActivity().contentResolver
        val cursor = contentResolver.query(uri, projection, null, null, null)
        // Stays empty when the lookup finds no row or the cursor is null; processTransfer relies
        // on that to fall back to the number.
        var contactName = ""
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                contactName = it.getString(nameIndex)
            }
        }
        return contactName
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            READ_PHONE_STATE_PERMISSION_REQUEST -> {
                // grantResults can be empty if the request was interrupted. In that case nothing
                // changes and the selector stays hidden.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkDualSimCapability()
                    // This repeats the visibility logic of onCreateView. The click listener is not
                    // set here, only there.
                    simSelectButton.visibility = if (hasDualSim) View.VISIBLE else View.GONE
                    if (hasDualSim) {
                        updateSimButtonText()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and null data are ignored, leaving the phone field unchanged.
        if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val contactUri: Uri? = data.data
            contactUri?.let { uri ->
                val contentResolver = requireActivity().contentResolver
                val cursor = contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val idIndex = it.getColumnIndex(ContactsContract.Contacts._ID)
                        val id = it.getString(idIndex)
                        val hasPhoneIndex = it.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                        val hasPhoneNumber = it.getString(hasPhoneIndex)
                        // HAS_PHONE_NUMBER is read as a string and parsed; contacts without a
                        // number leave the field unchanged.
                        if (hasPhoneNumber.toInt() > 0) {
                            val phoneCursor = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                                arrayOf(id),
                                null
                            )
                            phoneCursor?.use { phoneCursor ->
                                if (phoneCursor.moveToFirst()) {
                                    val phoneIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                    val phoneNumber = phoneCursor.getString(phoneIndex)
                                    // Quita espacios, guiones y el prefijo de país 53
                                    val cleanedNumber = phoneNumber.replace("[\\s-]".toRegex(), "").removePrefix("+")
                                    // The "53" prefix is dropped only when the number is longer
                                    // than 8, so an 8-digit local number that happens to start
                                    // with 53 is kept. For example, "+53 5551-2345" becomes
                                    // "5355512345", then "55512345".
                                    val filteredNumber = if (cleanedNumber.length > 8 && cleanedNumber.startsWith("53")) cleanedNumber.removePrefix("53") else cleanedNumber
                                    editTextPhoneNumber.setText(filteredNumber)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Crea una nueva instancia del fragmento con parámetros.
         * @param param1 Primer parámetro.
         * @param param2 Segundo parámetro.
         * @return Fragmento configurado.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MainFragment().apply {
                // These keys are read back into param1 and param2 in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
