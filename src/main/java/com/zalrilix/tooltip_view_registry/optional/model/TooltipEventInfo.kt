/*
 * Carries the fields of one tooltip analytics event as an immutable value; only contentKey and
 * tooltipEventType are required, every other field may be null, and equality compares all nine
 * properties.
 */
package com.zalrilix.tooltip_view_registry.optional.model

import com.uber.model.core.analytics.generated.platform.analytics.learning.LearningContentSourceType
import com.uber.model.core.analytics.generated.platform.analytics.learning.LearningTooltipCTAType
import com.uber.model.core.analytics.generated.platform.analytics.learning.TooltipVersionType

data class TooltipEventInfo(
    val contentKey: String,
    val tooltipIndex: Int?,
    val title: String?,
    val bodyText: String?,
    val ctaType: LearningTooltipCTAType?,
    val tooltipEventType: TooltipEventType,
    val deeplinkUrl: String?,
    val source: LearningContentSourceType?,
    val tooltipVersionType: TooltipVersionType?
)
