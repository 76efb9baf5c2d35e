/*
 * Shows the settings screen and, once the view exists, gives its four buttons click listeners:
 * rate-us and policy get SettingsItemListener, share and check-update get SettingsActionListener,
 * with index 0 or 1 telling the two buttons of each pair apart.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quarenor.imagevideostatussaver.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends Fragment {
    /**
     * Index passed for the first button of each listener pair; the second button passes 1.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getView().findViewById(R.id.btn_rate_us).setOnClickListener(new SettingsItemListener(this, DEFAULT_INDEX));
        getView().findViewById(R.id.btn_share).setOnClickListener(new SettingsActionListener(this, DEFAULT_INDEX));
        getView().findViewById(R.id.btn_policy).setOnClickListener(new SettingsItemListener(this, 1));
        getView().findViewById(R.id.btn_check_update).setOnClickListener(new SettingsActionListener(this, 1));
    }

}
