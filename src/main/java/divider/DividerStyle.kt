/*
 * Builds divider style models, each a custom style that wraps one semantic color. Each factory
 * call creates new data and style objects. DividerItemBinder calls the companion factories, not
 * the Primary and Secondary constants.
 */
package divider

import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.DividerViewModelCustomStyleData
import com.uber.model.core.generated.types.common.ui_component.DividerViewModelStyle

/**
 * Two common divider styles, with factory methods for the matching divider style models.
 */
enum class DividerStyle {
    Primary, Secondary;

    companion object {
        /**
         * Uses the secondary background color; DividerItemBinder applies it to module dividers.
         */
        fun backgroundStyle(): DividerViewModelStyle {
            val colorData = DividerViewModelCustomStyleData(
                    color = SemanticColor.createBackgroundColor(SemanticBackgroundColor.BACKGROUND_SECONDARY)
            )
            return DividerViewModelStyle.createCustomStyle(colorData)
        }

        /**
         * Uses the opaque border color; DividerItemBinder applies it to cell and section dividers.
         */
        fun borderStyle(): DividerViewModelStyle {
            val colorData = DividerViewModelCustomStyleData(
                    color = SemanticColor.createBorderColor(SemanticBorderColor.BORDER_OPAQUE)
            )
            return DividerViewModelStyle.createCustomStyle(colorData)
        }
    }
}
