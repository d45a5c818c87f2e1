/*
 * Hosts the bottom-navigation screen: onCreate loads the preferences, wires the tab listener,
 * shows MainFragment on first launch, colours the navigation bar and sets a greeting in the
 * toolbar by hour of day. Tab taps go through mOnNavMenu, which swaps the fragment in frameLayout.
 * Toolbar menu taps go through onOptionsItemSelected, which opens another activity or one of two
 * dialogs. The donation dialog checks the typed key and amount, builds a USSD tel: URI and places
 * the call only when CALL_PHONE is already granted.
 */
package cu.tellezdm.simbag

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.google.android.material.bottomnavigation.BottomNavigationView
import cu.tellezdm.simbag.ui.HistorialFragment
import java.util.Calendar

/**
 * Silences deprecation warnings for older APIs used in the class, such as the
 * BottomNavigationView.OnNavigationItemSelectedListener type.
 */
@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {

    private val PREF_VERIFICATION_CODE = "1234"
    private lateinit var editTextDonateClave: EditText
    private lateinit var editTextDonateMonto: EditText
    /**
     * Assigned in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navegation: BottomNavigationView

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var vipStatusEditor: SharedPreferences.Editor
    /**
     * Name of the private preferences file and the key of the VIP flag read in onCreate.
     */
    companion object {
        const val PREFS_NAME = "MyPrefs"
        const val PREF_VIP_STATUS = "vip_status"
    }


    /**
     * Each known tab replaces whatever is in frameLayout and pushes the swap on the back stack
     * under one shared name, so Back undoes tab switches one by one. Returning true marks the
     * tapped item selected; an unknown id returns false and the selection stays put.
     */
    private val mOnNavMenu = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.home -> {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    replace<MainFragment>(R.id.frameLayout)
                    addToBackStack("replacement")
                }
                return@OnNavigationItemSelectedListener true
            }

            R.id.bolsa -> {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    replace<BolsaFragment>(R.id.frameLayout)
                    addToBackStack("replacement")
                }
                return@OnNavigationItemSelectedListener true
            }

            R.id.historialFragment -> {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    replace<HistorialFragment>(R.id.frameLayout)
                    addToBackStack("replacement")
                }
                return@OnNavigationItemSelectedListener true
            }
        }
        return@OnNavigationItemSelectedListener false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        vipStatusEditor = sharedPreferences.edit()


        // Returns false when the key has never been written.
        val vipStatus = sharedPreferences.getBoolean(PREF_VIP_STATUS, false)



        navegation = findViewById(R.id.bottom_navigation)
        // The older listener type is a subtype of OnItemSelectedListener, so the non-deprecated
        // setter accepts it.
        navegation.setOnItemSelectedListener(mOnNavMenu)

        // MainFragment is the first screen. Unlike the tab switches it is not pushed on the back
        // stack, so Back on it closes the app instead of leaving frameLayout empty. When the
        // activity is recreated (a rotation), the fragment manager restores the shown tab itself.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.frameLayout, MainFragment::class.java, null)
            transaction.setReorderingAllowed(true)
            transaction.commit()
        }

        window?.setNavigationBarColor(
            ContextCompat.getColor(
                this,
                R.color.background_simbag
            )
        ) // Obtén el color del recurso de colores

        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mToolbar.inflateMenu(R.menu.menu_desplegable)

        val tvGreeting = mToolbar.findViewById<TextView>(R.id.tvGreeting)
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY runs 0 to 23, so 4 falls to the night branch, 12 to the afternoon one and 18
        // back to night.
        when (calendar.get(Calendar.HOUR_OF_DAY)) {
            in 5..11 -> tvGreeting.text = "Buen día"
            in 12..17 -> tvGreeting.text = "Buena tarde"
            else -> tvGreeting.text = "Buena noche"
        }


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_desplegable, menu)
        return true
    }

    /**
     * Known ids return true to consume the tap; any other id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.info -> {
                val intent = Intent(this, ConfigActivity::class.java)
                startActivity(intent)
            }

            R.id.vip -> {
                val intent = Intent(this, VipActivity::class.java)
                startActivity(intent)
            }

            R.id.donar -> {
                showPopupDialog(this)
            }

            R.id.politicas -> {
                showPopupPoliticas(this)
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Reuses the popup_vip layout, which must contain a WebView with id webView, and loads the
     * policy page from the app's assets.
     */
    private fun showPopupPoliticas(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_vip, null)
        val webView: WebView = view.findViewById(R.id.webView)

        webView.loadUrl("file:///android_asset/politicasSIMBAG.html")

        val builder = AlertDialog.Builder(context)
            .setView(view)

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Every call inflates a fresh view and points the two EditText fields at it, so the click
     * handler always reads the latest dialog's inputs.
     */
    private fun showPopupDialog(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_layout, null)
        editTextDonateClave = view.findViewById(R.id.donateClave)
        editTextDonateMonto = view.findViewById(R.id.donateMonto)

        val donateButton = view.findViewById<Button>(R.id.donate)
        donateButton.setOnClickListener {


            val clave = editTextDonateClave.text.toString().trim()
            val monto = editTextDonateMonto.text.toString().trim()
            // The key must be exactly four characters after trimming; the amount only has to be
            // non-empty.
            if (clave.isNotEmpty() && monto.isNotEmpty() && clave.length == 4) {
                val intent = Intent(Intent.ACTION_CALL)
                // %23 is the encoded '#'; a bare '#' would be parsed as the start of a URI
                // fragment and dropped from the dialled number.
                intent.data = Uri.parse("tel:*234*1*55550123*$clave*$monto%23")

                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startActivity(intent)
                } else {
                    // Only the permission request is made here, with request code 1; the dial is
                    // not started on this tap.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        1
                    )
                }

            } else {
                // Both fields are checked separately, so key "12" with an empty amount flags both.
                // The length message appears only when the key is non-empty.
                if (clave.isEmpty()) {
                    editTextDonateClave.error = "Este campo no puede estar vacío"
                } else if (clave.length != 4) {
                    editTextDonateClave.error =
                        "Rectifique que la clave de transferencia sea de 4 caracteres"
                }

                if (monto.isEmpty()) {
                    editTextDonateMonto.error = "Este campo no puede estar vacío"
                }
            }
        }

        // The dialog has no buttons of its own; it is closed with Back or by tapping outside it.
        val builder = AlertDialog.Builder(context)
            .setView(view)

        val alertDialog = builder.create()
        alertDialog.show()
    }
}
