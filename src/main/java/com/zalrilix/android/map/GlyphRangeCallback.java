/*
 * Receives whether a glyph range for a font stack and font name loaded, identified by its start
 * and end.
 */
package com.zalrilix.android.map;

interface GlyphRangeCallback {
    void onGlyphRangeReady(String fontStack, String fontName, int rangeStart, int rangeEnd);

    void onGlyphRangeFailed(String fontStack, String fontName, int rangeStart, int rangeEnd);
}
