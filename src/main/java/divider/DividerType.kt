/*
 * Names the kind of divider DividerItemBinder draws: three singleton objects select a preset size
 * and style, and ViewModel carries a model supplied by the caller. The @JvmStatic factories let
 * Java callers write DividerType.cell() without going through Companion.
 */
package divider

import com.uber.model.core.generated.types.common.ui_component.DividerViewModel

/**
 * Four common divider types, with factory methods to create them.
 */
sealed class DividerType {

    companion object {
        @JvmStatic
        fun cell(): DividerType {
            return CellType
        }

        @JvmStatic
        fun custom(viewModel: DividerViewModel): DividerType {
            return ViewModel(viewModel)
        }

        @JvmStatic
        fun section(): DividerType {
            return SectionType
        }

        @JvmStatic
        fun module(): DividerType {
            return ModuleType
        }
    }

    object CellType : DividerType()
    object SectionType : DividerType()
    object ModuleType : DividerType()
    /**
     * As a data class, two instances that wrap equal models compare equal.
     */
    data class ViewModel(val viewModel: DividerViewModel) : DividerType()
}
