/*
 * A marker for impression-trackable items that adds no members of its own.
 */
package app.ui;

import viewanalytics.ImpressionTrackable;

public interface Renderable extends ImpressionTrackable {}
