/*
 * Binds a product card footer view from an optional icon, text and trailing text, each set once
 * per bindView call. Subclasses reuse its view creation and padding, and may override bindView to
 * rebind the texts afterwards.
 */
package app.productcard.footer

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.productcard.footer.InfoProductCardHeaderFooterView
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon

open class InfoFooterBaseItem(
    private val icon: StyledIcon? = null,
    private val text: RichText? = null,
    private val trailingText: RichText? = null
) : BaseViewBinder<InfoProductCardHeaderFooterView>() {

    /**
     * Defaults to double padding; because it is a var, a caller can change it for each item.
     */
    override var padding: Padding = Padding.doublePadding()

    /**
     * Open so a subclass can supply a different view.
     */
    override fun createView(parent: ViewGroup): InfoProductCardHeaderFooterView {
        return InfoProductCardHeaderFooterView(parent.context)
    }

    override fun bindView(viewToBind: InfoProductCardHeaderFooterView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // Null values go straight to the view; CountdownFooterItem relies on this by passing null
        // texts here and rebinding them afterwards.
        viewToBind.bindFooter(icon, text)
        viewToBind.bindTrailingText(trailingText)
    }
}
