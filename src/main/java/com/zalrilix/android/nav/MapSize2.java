/*
 * Reports the map's width and height, which MapPaddingCalculator compares with pixel dimensions.
 */
package com.zalrilix.android.nav;

public interface MapSize2 {
    int getWidth2();

    int getHeight2();
}
