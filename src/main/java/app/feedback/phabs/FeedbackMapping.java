/*
 * Marker subtype of the phabs Mapping model that adds no members of its own.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.Mapping;

public interface FeedbackMapping extends Mapping {
}
