/*
 * Marker subtype of the phabs Device model that adds no members of its own.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.Device;

public interface FeedbackDevice extends Device {
}
