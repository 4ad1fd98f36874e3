/*
 * Declares no methods beyond those inherited from MapEventListener.
 */
package com.zalrilix.android.map;

public interface PuckListener extends MapEventListener {
}
