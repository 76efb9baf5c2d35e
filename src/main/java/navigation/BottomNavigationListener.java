/*
 * Maps the four bottom navigation item ids to the matching Tab and asks MainActivity to show that
 * tab. Returning true marks the tapped item as selected. An unknown id returns false, so the bar
 * leaves its current selection unchanged.
 */
package navigation;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarenor.imagevideostatussaver.R;
import com.quarenor.imagevideostatussaver.activity.MainActivity;
import com.quarenor.imagevideostatussaver.myutils.Tab;

/**
 * Bottom navigation: shows the tab of the selected item.
 */
public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_image) {
            activity.showFragment(Tab.IMAGE);
        } else if (id == R.id.navigation_video) {
            activity.showFragment(Tab.VIDEO);
        } else if (id == R.id.navigation_save) {
            activity.showFragment(Tab.SAVE);
        } else if (id == R.id.navigation_settings) {
            activity.showFragment(Tab.SETTINGS);
        } else {
            // Any other id, such as a menu item with no branch here, shows nothing.
            return false;
        }
        return true;
    }
}
