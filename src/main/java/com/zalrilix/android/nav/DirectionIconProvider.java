/*
 * Creates a drawable icon for a turn direction at an integer size.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DirectionIconProvider {

    Drawable createIcon(Context context, TurnDirection direction, int size);

}
