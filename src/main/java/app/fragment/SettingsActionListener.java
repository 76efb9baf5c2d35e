/*
 * Handles the settings buttons that point at the app's own store listing. Kind 0 offers a
 * plain-text share of the app name and the listing address. Every other kind, not only 1, opens
 * that listing directly. The address is built on each click from the shared prefix and the running
 * package name.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarenor.imagevideostatussaver.R;

/**
 * Settings buttons that act on the app: 0 shares its store page, 1 checks the store page for an update.
 */
public final class SettingsActionListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsActionListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String page = SettingsItemListener.STORE_PAGE + fragment.requireContext().getPackageName();
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.app_name) + ": " + page);
            fragment.startActivity(Intent.createChooser(intent, "Share app"));
        } else {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
        }
    }
}
