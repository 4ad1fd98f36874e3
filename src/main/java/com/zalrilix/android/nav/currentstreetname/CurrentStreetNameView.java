/*
 * Declares what a street-name display offers its caller: text, colour, visibility, a width range,
 * a distance check and a stream of integer indexes.
 */
package com.zalrilix.android.nav.currentstreetname;

import io.reactivex.Observable;

public interface CurrentStreetNameView {

    void setStreetNameRange(int minWidth, int proposedWidth);

    void setStreetName(String currentStreetName);

    void setVisible(boolean shouldDisplaySL);

    boolean isWithinDistance(double proximityThreshold);

    Observable<Integer> observeStreetNameIndex();

    void setTextColor(int color);
}
