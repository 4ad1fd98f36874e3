/*
 * Marker subtype of the phabs Location model that adds no members of its own.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.Location;

public interface FeedbackLocation extends Location {
}
