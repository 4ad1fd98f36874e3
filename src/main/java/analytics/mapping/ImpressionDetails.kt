package analytics.mapping

import app.analytics4.BaseEvent
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.ImpressionEventTypeMetadata
import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.StandardSurface
import io.reactivex.functions.Function

/**
 * Data class to hold the details of an impression.
 *
 * This class represents the necessary information required to report an impression.
 * It includes a unique identifier for the view instance, an analytics UUID, the surface,
 * associated metadata, an analytics metadata model, and a function for mapping analytics metadata.
 *
 */
data class ImpressionDetails(
    val viewInstanceUuid: String,
    val analyticsUuid: String,
    val surface: StandardSurface,
    val metadata: ImpressionEventTypeMetadata,
    val analyticsMetadataFunction: Function<String, Map<String, String>>?,
    val analyticsMetadataModel: BaseEvent?
)
