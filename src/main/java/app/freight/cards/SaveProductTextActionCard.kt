/*
 * A grid item for the save card that keeps its text and icon in step with the product's save
 * state. The constructor's title and icon give the first rendering. On each bind, it subscribes to
 * the manager's save state for the product, moves delivery to the Android main thread, and
 * recomputes the text and icon from the action's selected and unselected states. AutoDispose ties
 * the subscription to the view holder's scope.
 */
package app.freight.cards

import ui.grid.ViewHolderScope
import app.product2.ProductSaveManager
import app.product2.getSaveActionIcon
import app.product2.getSaveActionText
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductAction
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.freight_ui.text_action_card.StyledTextActionCardItem
import com.zalrilix.freight_ui.text_action_card.TextActionCardView
import io.reactivex.android.schedulers.AndroidSchedulers

class SaveProductTextActionCard(
    styledTextTitle: StyledText,
    styledIcon: StyledIcon,
    private val savedProductStateHandler: ProductSaveManager,
    private val saveProductAction: SaveProductAction) : StyledTextActionCardItem(styledTextTitle, styledIcon) {

    override fun bindView(viewToBind: TextActionCardView, viewHolderScope: ViewHolderScope) {
        // The base binding runs first, so the constructor's title and icon are shown before any
        // state arrives.
        super.bindView(viewToBind, viewHolderScope)
        // observeOn the main thread is needed because setText and setIcon change the bound view.
        savedProductStateHandler
            .observeSaveState(saveProductAction.product)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { saveState ->
                setText(saveState.getSaveActionText(
                    saveProductAction.selectedState, saveProductAction.unselectedState, viewToBind.context))
                // The icon uses the same state choice as the text, so the two always switch
                // together.
                setIcon(saveState.getSaveActionIcon(
                    saveProductAction.selectedState, saveProductAction.unselectedState))
            }
    }
}
