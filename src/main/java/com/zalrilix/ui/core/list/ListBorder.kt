/*
 * Sealed border choice for list content; its one variant simply passes a
 * ListContentViewModelBorderType through as borderType.
 */
package com.zalrilix.ui.core.list

import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelBorderType

sealed class ListBorder {

    data class FromListContentViewModelType(val type: ListContentViewModelBorderType): ListBorder() {
        override val borderType: ListContentViewModelBorderType
            get() = type
    }

    abstract val borderType: ListContentViewModelBorderType


    companion object
}
