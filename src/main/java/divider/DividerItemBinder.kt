/*
 * Draws a DividerView whose model is chosen by a DividerType. On every bind, buildModel produces
 * the model. Cell, section and module types copy a default DividerViewModel with a preset size and
 * a style from DividerStyle. The custom type supplies its own model unchanged. Padding is zero, so
 * the divider fills its row edge to edge.
 */
package divider

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel
import com.uber.model.core.generated.types.common.ui_component.DividerViewModelSize
import com.uber.model.core.generated.types.common.ui_component.DividerViewModelSizeType
import com.zalrilix.ui.core.divider.DividerView

open class DividerItemBinder(private val dividerType: DividerType) : BaseViewBinder<DividerView>() {

    override var padding: Padding = Padding.zeroPadding()
    /**
     * Default base model; each fixed branch calls copy with only size and style replaced.
     */
    private val viewModel = DividerViewModel()

    override fun createView(parent: ViewGroup): DividerView = DividerView(parent.context)

    override fun bindView(viewToBind: DividerView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        viewToBind.bindDivider(buildModel())
    }

    /**
     * The when is exhaustive over the sealed DividerType, so adding a subclass requires a new
     * branch here.
     */
    private fun buildModel(): DividerViewModel =
            when (dividerType) {
                is DividerType.CellType -> {
                    viewModel.copy(
                            size = DividerViewModelSize.createDefinedSize(DividerViewModelSizeType.CELL),
                            style = DividerStyle.borderStyle()
                    )
                }
                is DividerType.SectionType -> {
                    viewModel.copy(
                            size = DividerViewModelSize.createDefinedSize(DividerViewModelSizeType.SECTION),
                            style = DividerStyle.borderStyle()
                    )
                }
                is DividerType.ModuleType -> {
                    // Module dividers take the background color, unlike cell and section dividers,
                    // which use the border color.
                    viewModel.copy(
                            size = DividerViewModelSize.createDefinedSize(DividerViewModelSizeType.MODULE),
                            style = DividerStyle.backgroundStyle()
                    )
                }
                is DividerType.ViewModel -> dividerType.viewModel
            }
}
