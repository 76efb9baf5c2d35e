/*
 * Hosts four tab fragments in one container, a banner ad, and a bottom navigation bar.
 * showFragment creates a new fragment for the chosen tab, keeps it in fragment and replaces the
 * container with it, and getCurrentFragment hands that same instance to onKeyDown. The back key
 * steps Settings to Saved, Saved to Video and Video to Image, moving the navigation selection too.
 * On the Image tab it needs a second press to finish the app. onResume sets the window full screen
 * each time the activity comes back.
 */
package com.quarenor.imagevideostatussaver.activity

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarenor.imagevideostatussaver.R
import com.quarenor.imagevideostatussaver.myutils.Tab
import app.fragment.ImageFragment
import app.fragment.SavedFragment
import app.fragment.SettingsFragment
import app.fragment.VideoFragment
import app.status.NativeAdBinder
import app.listeners.ActivityClickListener
import app.listeners.BaseActivity
import callbacks.DelayedExitRunnable
import navigation.BottomNavigationListener

class MainActivity : BaseActivity() {
    lateinit var actionbarView: View

    /**
     * Set by the first back press on the Image tab; while it is true, the next back press there
     * calls finishAffinity.
     */
    var backPressedOnce = false
    /**
     * Must be assigned before getCurrentFragment is read; onCreate calls showFragment before
     * wiring the navigation and button listeners.
     */
    lateinit var fragment: Fragment
    /**
     * Tag for the transaction. The saved tab uses "SaveFragment", not its class name, so lookups
     * by tag must use that string.
     */
    var currentFragmentTag = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowCustomEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        // Inflated without a parent and set as the custom action bar view, which is where the
        // img_whatsapp button below is found.
        actionbarView = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null)
        supportActionBar!!.setCustomView(actionbarView);

        showFragment(Tab.IMAGE)
        actionbarView.findViewById<AppCompatImageView>(R.id.img_whatsapp).setOnClickListener(ActivityClickListener(this))

        NativeAdBinder.loadBannerAd(this, findViewById<LinearLayout>(R.id.banner_adcontainer))

        val navView: BottomNavigationView = findViewById(R.id.bottom_navigation)
        navView.setOnNavigationItemSelectedListener(BottomNavigationListener(this))
    }




    /**
     * Handles only the back key. On the four known tabs it always returns true, so the
     * default handling never runs there.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }

        if(getCurrentFragment() is ImageFragment) {
            if (backPressedOnce) {
                Log.e("------------", "-------------doubleBackToExitPressedOnce")
                finishAffinity()
                return true
            }
            backPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

            // DelayedExitRunnable gets this activity and runs 2000 ms later on the main thread's
            // looper.
            Handler().postDelayed(DelayedExitRunnable(this), 2000)
            return true

        }else if(getCurrentFragment() is VideoFragment) {
            var fragment: VideoFragment = getCurrentFragment() as VideoFragment

            // Always true here, since every other key returned at the top of the method.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                (fragment.activity as MainActivity).showFragment(Tab.IMAGE)
            }
            // The bottom navigation selection is updated to match the tab just shown, and this
            // runs for the back key only.
            val navView: BottomNavigationView = findViewById(R.id.bottom_navigation)
            navView.setSelectedItemId(R.id.navigation_image)
            return true
        } else if(getCurrentFragment() is SavedFragment) {
            var fragment: SavedFragment = getCurrentFragment() as SavedFragment

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                (fragment.activity as MainActivity).showFragment(Tab.VIDEO)
            }
            val navView: BottomNavigationView = findViewById(R.id.bottom_navigation)
            navView.setSelectedItemId(R.id.navigation_video)
            return true
        } else if(getCurrentFragment() is SettingsFragment) {
            var fragment: SettingsFragment = getCurrentFragment() as SettingsFragment

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                (fragment.activity as MainActivity).showFragment(Tab.SAVE)
            }
            val navView: BottomNavigationView = findViewById(R.id.bottom_navigation)
            navView.setSelectedItemId(R.id.navigation_save)
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    fun showFragment(tab: Tab) {
        // Branches on Tab's declared order: 0 Image, 1 Video, 2 Saved, 3 Settings. Any other
        // ordinal leaves fragment unchanged, and the transaction then replaces the container with
        // that same instance.
        when (tab.ordinal) {
            0 -> {
                fragment = ImageFragment()
                currentFragmentTag = "ImageFragment"
            }
            1 -> {
                fragment = VideoFragment()
                currentFragmentTag = "VideoFragment"
            }
            2 -> {
                fragment = SavedFragment()
                currentFragmentTag = "SaveFragment"
            }
            3 -> {
                fragment = SettingsFragment()
                currentFragmentTag = "SettingsFragment"
            }
        }

        try {
            val ft: androidx.fragment.app.FragmentTransaction =
                getSupportFragmentManager().beginTransaction()
            ft.replace(
                R.id.fragmentContainer,
                getCurrentFragment(),
                currentFragmentTag
            )
            ft.addToBackStack(null)
            // commit can throw IllegalStateException after state is saved. The catches only print
            // it, while fragment and currentFragmentTag already point at the new tab.
            ft.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onResume() {
        super.onResume()
        // Applied on each resume rather than once in onCreate, so the flag is set again whenever
        // the activity returns to the front.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }
    /**
     * Returns the last instance made by showFragment; reading it before the first call throws,
     * since fragment is lateinit.
     */
    fun getCurrentFragment(): Fragment {
        return fragment
    }

}
