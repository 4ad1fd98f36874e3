/*
 * Marker subtype of the phabs Carrier model that adds no members of its own.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.Carrier;

public interface FeedbackCarrier extends Carrier {
}
