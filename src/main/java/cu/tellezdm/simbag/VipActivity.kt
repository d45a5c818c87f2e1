package cu.tellezdm.simbag

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cu.tellezdm.simbag.databinding.ActivityVipBinding
import cu.tellezdm.simbag.licencia.ServidorLicencias

/**
 * Pantalla de la licencia: muestra si está activa, pide el código por SMS y lo comprueba con el
 * servidor de licencias. Solo un código aceptado activa MainActivity.PREF_VIP_STATUS.
 */
class VipActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val sharedPreferences = getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)
        showVipStatus(sharedPreferences.getBoolean(MainActivity.PREF_VIP_STATUS, false))

        binding.buttonBack.setOnClickListener { finish() }

        binding.directSms.setOnClickListener {
            // Abre la aplicación de SMS con el mensaje escrito; el usuario decide si lo envía.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:55550123"))
            intent.putExtra("sms_body", "Hola, quiero el código de activación de la licencia de SIMBAG.")
            startActivity(intent)
        }

        binding.checkCode.setOnClickListener {
            val code = binding.intCode.text.toString().trim()
            when {
                code.isEmpty() -> binding.intCode.error = "Este campo no puede estar vacío"
                ServidorLicencias.verificarCodigo(code) -> {
                    sharedPreferences.edit().putBoolean(MainActivity.PREF_VIP_STATUS, true).apply()
                    showVipStatus(true)
                }
                else -> Toast.makeText(this, "El código no es válido", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showVipStatus(active: Boolean) {
        binding.checkVip.text = if (active) "Licencia activa" else "Licencia no activa"
    }
}
