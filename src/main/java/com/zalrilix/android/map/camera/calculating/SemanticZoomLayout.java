/*
 * Three named layout choices paired with the semantic zoom values.
 */
package com.zalrilix.android.map.camera.calculating;

public enum SemanticZoomLayout {
    MAXIMIZED,
    COMFORTABLE,
    WIDE
}
