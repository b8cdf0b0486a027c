/*
 * Hosts the app's screens. It keeps the splash screen up for about one second, inflates the main
 * layout and binds the bottom navigation bar to the fragment container's navigation controller. It
 * then warns with a dialog if no network is active.
 */
package com.melrovan.mepcobills

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrovan.mepcobills.databinding.ActivityMainBinding
import listeners.NoInternetOkListener

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The splash screen stays visible until the delayed task clears this flag
        var keepOnScreen = true
        // Delay in milliseconds, widened to Long for postDelayed.
        val splashWaitTime: Short = 1000
        val splashScreen = installSplashScreen()

        // The splash screen checks this condition again until it returns false, so the task posted
        // to the main looper is what ends it.
        splashScreen.setKeepOnScreenCondition { keepOnScreen }
        Handler(Looper.getMainLooper()).postDelayed(
            { keepOnScreen = false }, splashWaitTime.toLong()
        )

        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bottomNavigation: BottomNavigationView = findViewById(R.id.bottom_navigation_id)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        // Selecting a bottom item navigates to the destination with the same id in the navigation
        // graph.
        NavigationUI.setupWithNavController(bottomNavigation, navController)
        if (!isNetworkAvailable()) showNoInternetDialog()
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // This only tests that some network is active, not that it reaches the internet.
        return connectivityManager.activeNetworkInfo != null
    }

    fun showNoInternetDialog() {
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it; only the OK
        // button closes it.
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setCancelable(false)
            .setIcon(R.drawable.internet_error)
            .setTitle(R.string.internet_error_title)
            .setMessage(R.string.internet_error_message)
            .setPositiveButton(android.R.string.ok, NoInternetOkListener(this))
            .create()
            .show()
    }
}
