/*
 * Marker subtype of the phabs ExperimentParameter model that adds no members of its own.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.ExperimentParameter;

public interface FeedbackExperimentParameter extends ExperimentParameter {
}
