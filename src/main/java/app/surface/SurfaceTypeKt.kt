package app.surface

import viewanalytics.ImpressionTrackable
import com.uber.standard_analytics.models.SurfaceType

/**
 * Resolves a [ImpressionTrackable] view to its corresponding [SurfaceType] for analytics tracking.
 */
fun ImpressionTrackable.toSurfaceType(): SurfaceType = SurfaceTypeResolver.resolveSurfaceType(this)
