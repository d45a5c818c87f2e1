/*
 * Shows the app version full screen with the app's bar colour, then after one second starts
 * MainActivity and finishes itself, so Back from the main screen does not return to the splash.
 */
package cu.tellezdm.simbag

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class SplashActivity : AppCompatActivity() {
    //tiempo del splash uno por 1 segundo
    private val splashTimeOut: Long = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // para colorear navigation bar
        window?.setNavigationBarColor(
            ContextCompat.getColor(
                this,
                R.color.background_simbag
            )
        ) // Obtén el color del recurso de colores
        // pantalla completa
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Flags 0 ask the package manager for the basic package info only.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        val textView = findViewById<TextView>(R.id.versionApp)
        textView.text = "Versión: " + versionName

        // The no-argument Handler posts to the current thread's looper, here the main thread.
        // Calling finish removes the splash from the task.
        Handler().postDelayed({
            val homeIntent = Intent(this, MainActivity::class.java)
            startActivity(homeIntent)
            finish()
        }, splashTimeOut)
    }
}
