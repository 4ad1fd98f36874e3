/*
 * Marker subtype of the phabs Experiment model that adds no members of its own.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.Experiment;

public interface FeedbackExperiment extends Experiment {
}
