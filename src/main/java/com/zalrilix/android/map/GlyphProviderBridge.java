/*
 * Forwards each glyph range request, with its font stack and start and end values, unchanged to
 * the WeakGlyphRangeLoader it was given.
 */
package com.zalrilix.android.map;

class GlyphProviderBridge {

  private final WeakGlyphRangeLoader delegate;

  GlyphProviderBridge(WeakGlyphRangeLoader glyphRangeLoader) {
    delegate = glyphRangeLoader;
  }

  void loadGlyphRange(String fontStack, int start, int end) {
    delegate.loadGlyphRange(fontStack, start, end);
  }

}
