/*
 * Marker subtype of the phabs Client model that adds no members of its own.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.Client;

public interface FeedbackClient2 extends Client {
}
