/*
 * List entry that pairs a tappable title row carrying a plus icon with a hidden rich-text info
 * view below it. Both reach a grid through toItems. observeClicks must be subscribed for taps to
 * reach the listener and toggle the info view; ComplianceEventsMerger merges these streams across
 * items.
 */
package compliance

import app.listitem2.ModelListItemPlugin
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.list.ListAccessory
import com.zalrilix.ui.core.list.ListItemContent
import com.zalrilix.ui.core.list.ListText2
import com.zalrilix.ui.core.list.PlatformListItemViewModel
import io.reactivex.Observable
import ui.grid.GridAdapter

class ComplianceListItem(
    listItemText: String,
    infoText: RichText,
    private val listener: TextClickListener?,
) {

    /**
     * Built during construction before infoView and text exist, so the builder relies only on its
     * parameter.
     */
    private val itemModel = buildItemModel(listItemText)
    private val infoView = createInfoView(infoText)
    private val text = listItemText

    companion object {
        /**
         * An extension declared in the companion, returning the title row first and the info view
         * second.
         */
        fun ComplianceListItem.toItems(): List<GridAdapter.GridItem<*>> {
            return listOf(itemModel, infoView)
        }
    }

    fun observeClicks(): Observable<Unit> {
        // The side effects run for each tap only while subscribed: the listener gets the title
        // text, then the info view toggles.
        return itemModel.observeActions().doOnNext {
            listener?.onTextClicked(text)
            updateInfoViews()
        }
    }

    private fun updateInfoViews() {
        // Visibility must flip before the layout is applied, since applyLayout reads the new
        // visibility; a first tap turns GONE into VISIBLE and sizes the view to full width.
        infoView.applyVisibility()
        infoView.applyLayout()
    }

    private fun buildItemModel(listItemText: String): ModelListItemPlugin {
        val text = parseText(listItemText)
        val style = buildTextStyle(text)
        return style.createItemModel()
    }

    private fun parseText(text: CharSequence): ListText2 {
        return ListText2.createFromText(text)
    }

    private fun buildTextStyle(listText: ListText2): PlatformListItemViewModel {
        return PlatformListItemViewModel
            .builder()
            .withTitle(listText)
            .withEndLayout(createPlusIllustration())
            .build()
    }

    private fun PlatformListItemViewModel.createItemModel(): ModelListItemPlugin {
        return ModelListItemPlugin(this@createItemModel)
    }
    private fun createPlusIllustration(): ListAccessory {
        val illustration = PlatformIllustration.createIcon(StyledIcon(PlatformIcon.PLUS_SMALL))
        val listItemContent = ListItemContent.fromPlatformIllustration(illustration)
        return ListAccessory.ofImage(listItemContent)
    }

    private fun createInfoView(infoText: RichText): ComplianceInfoView {
        return ComplianceInfoView(infoText)
    }

    interface TextClickListener {
        fun onTextClicked(text: String)
    }
}
