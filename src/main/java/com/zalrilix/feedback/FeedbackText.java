/*
 * Contract for an item that supplies a title and a subtitle string.
 */
package com.zalrilix.feedback;

public interface FeedbackText {

	String getTitle();

	String getSubtitle();

}
