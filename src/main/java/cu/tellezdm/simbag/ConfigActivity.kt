/*
 * Sets up the settings screen. It colours the navigation bar, switches the window to full screen,
 * shows the installed version name, and wires two buttons that each open a fixed web profile
 * through a view intent.
 */
package cu.tellezdm.simbag

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class ConfigActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config)

        // Color de la barra de navegación y pantalla completa
        window.navigationBarColor = ContextCompat.getColor(this, R.color.background_simbag)
        // Passing the same flag as both value and mask sets only the full-screen bit and leaves
        // the other window flags unchanged.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Obtener y establecer la versión de la aplicación
        val version = packageManager.getPackageInfo(packageName, 0).versionName

        // versionName is read from the package manager at run time, so the label follows the
        // installed build.
        findViewById<TextView>(R.id.versionConfig).text = "Versión: $version 2025"

        // Botones de redes sociales que abren los enlaces en el navegador
        val buttonX: Button = findViewById(R.id.openX)
        val buttonTelegram: Button = findViewById(R.id.openTelegram)

        buttonX.setOnClickListener {
            // ACTION_VIEW with an https URI lets the system pick an app that handles the link,
            // such as a browser.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://x.com/example_user")
            startActivity(intent)
        }

        buttonTelegram.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://t.me/example_channel")
            startActivity(intent)
        }
    }
}
