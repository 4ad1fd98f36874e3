package app.ui;

import blr.ImpressionTrackable;

/**
 * Adds nothing beyond ImpressionTrackable but lets callers require a renderable specifically.
 */
public interface Renderable extends ImpressionTrackable {}
