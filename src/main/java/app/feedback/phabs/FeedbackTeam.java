/*
 * Marker subtype of the phabs Team model that adds no members of its own.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.Team;

public interface FeedbackTeam extends Team {
}
