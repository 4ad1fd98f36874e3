/*
 * Three button display states: both shown, one shown, or both hidden.
 */
package com.zalrilix.android.nav;

public enum ButtonMode {
    SHOW_BOTH_BUTTON,
    SHOW_ONE_BUTTON,
    HIDE_BOTH_BUTTON
}
