package com.zalrilix.ui.core.list

import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelCornerRadiusType

/**
 * Model class for the corner radius of [ListView] content. Create it by:
 *
 * FromListContentViewModelCornerRadiusType(type)
 */
sealed class CornerRadius {

    abstract val type: ListContentViewModelCornerRadiusType

    /**
     * Empty companion lets factories be declared as companion extensions on CornerRadius.
     */
    companion object {}

    data class FromListContentViewModelCornerRadiusType(
        override val type: ListContentViewModelCornerRadiusType
    ) : CornerRadius()
}
