package app.incident2

import com.uber.model.core.generated.edge.services.trafficIncidentService.IncidentFeedbackMetadata

/**
 * All the necessary data to submit a request
 */
data class IncidentFeedbackRequest(
    val reporterUuid: String,
    val incidentUuid: String,
    val upvote: Boolean,
    val incidentFeedbackMetadata: IncidentFeedbackMetadata?,
)
