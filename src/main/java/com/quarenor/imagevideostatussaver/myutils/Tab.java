package com.quarenor.imagevideostatussaver.myutils;

/**
 * The four tabs of the main screen; MainActivity.showFragment picks the fragment by ordinal.
 */
public enum Tab {
    /**
     * Order matters: MainActivity uses the ordinal, so reordering these changes which fragment a
     * tab opens.
     */
    IMAGE, VIDEO, SAVE, SETTINGS
}
