/*
 * Opens a page through whatever app handles the view intent. Kind 0 opens the app's store listing,
 * built from the shared prefix plus the package name. Any other kind opens the privacy policy
 * address read from resources.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarenor.imagevideostatussaver.R;

/**
 * Settings buttons that open a page: 0 rates the app on its store page, 1 opens the privacy policy.
 */
public final class SettingsItemListener implements View.OnClickListener {
    /**
     * SettingsActionListener appends the package name to this prefix in the same way.
     */
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public final SettingsFragment fragment;
    public final int kind;

    public SettingsItemListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String page = kind == 0
                ? STORE_PAGE + fragment.requireContext().getPackageName()
                : fragment.getString(R.string.privacy_policy_url);
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
    }
}
