/*
 * Abstract base that combines MapOverlay2 with the Puck interface and adds no members of its own.
 */
package com.zalrilix.android.map;

abstract class PuckBase extends MapOverlay2 implements Puck {
    PuckBase() {
    }
}
