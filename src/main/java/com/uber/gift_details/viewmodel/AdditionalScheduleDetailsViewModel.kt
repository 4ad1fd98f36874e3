/*
 * Immutable holder for one schedule details section: a title, one item with an optional
 * illustration and subtitle, an edit button label and an image URL.
 */
package com.uber.gift_details.viewmodel

import com.uber.model.core.generated.finprod.gifting.URL
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration

data class AdditionalScheduleDetailsViewModel(
    val title: String,
    val itemLeadingContent: PlatformIllustration?,
    val itemTitle: String,
    val itemSubtitle: String?,
    val itemEditButtonText: String,
    val imageUrl: URL,
)
