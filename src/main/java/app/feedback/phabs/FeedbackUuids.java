/*
 * Marker subtype of the phabs Uuids model that adds no members of its own.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.Uuids;

public interface FeedbackUuids extends Uuids {
}
