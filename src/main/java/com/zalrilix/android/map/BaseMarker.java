/*
 * Abstract marker base that adds nothing to the Overlay interface.
 */
package com.zalrilix.android.map;

abstract class BaseMarker implements Overlay {
}
