/*
 * Pairs a content element's metadata with its observability metadata, and either of the two may be
 * null.
 */
package com.uber.core.uobservability.model

import com.uber.model.core.generated.ucontent.model.UContentElementMetadata
import observability.ContentObservabilityMetadata

data class BinderUContentObservabilityMetadata(
 val contentElementMetadata: UContentElementMetadata?,
 val contentObservabilityMetadata: ContentObservabilityMetadata?
)
