/*
 * Builds the pages of a swipeable status preview. Each page is a new PreviewFragment whose
 * arguments carry one path from the list and whether to play it as video. The pager asks getCount
 * for the number of pages and getItem for each page it needs.
 */
package app.ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import app.fragment.PreviewFragment;

/**
 * One PreviewFragment page per status path; a path ending in .mp4 is played as a video.
 */
public final class StatusPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<String> statusList;

    public StatusPagerAdapter(FragmentManager fragmentManager, int behavior, ArrayList<String> statusList) {
        super(fragmentManager, behavior);
        this.statusList = statusList;
    }

    @Override
    public Fragment getItem(int position) {
        String path = statusList.get(position);
        Bundle args = new Bundle();
        args.putString("path", path);
        // Only a lowercase .mp4 suffix counts, so a path ending in .MP4 or .3gp goes to the
        // fragment as an image.
        args.putBoolean("isVideo", path.endsWith(".mp4"));
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return statusList.size();
    }
}
