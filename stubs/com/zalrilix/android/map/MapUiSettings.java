// Stand-in for the map SDK's UI settings object (the device map's own on-screen buttons), which is not rebuilt here.
package com.zalrilix.android.map;

/**
 * Stand-in for the map SDK's UI settings of a device map view. Nothing is drawn, so there are no
 * buttons to show: it keeps whether the map's own buttons are on.
 */
public class MapUiSettings {
    private boolean buttonsEnabled = true;

    public void setButtonsEnabled(boolean enabled) {
        buttonsEnabled = enabled;
    }

    public boolean isButtonsEnabled() {
        return buttonsEnabled;
    }
}
