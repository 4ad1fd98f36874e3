package freight.education2

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.freight_ui.pill_button.PillButtonItem
import com.zalrilix.freight_ui.text_views.TextItem
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsCard
import com.uber.model.core.generated.freight.ufc.presentation.EducationType
import io.reactivex.schedulers.Schedulers
import com.zalrilix.presidio.freight.R
import com.google.common.base.Strings as StringUtils
import ui.grid.GridAdapter.GridItem

/**
 * Creates a [TextItem] for the share education description text.
 * Creates a [PillButtonItem] for the share education button, which is disabled once clicked
 * and handed to the [ShareEducationParent]'s actions.
 */
class ShareEducationPlugin(private val parent: ShareEducationParent) :
    PluginFactory<EducationDetailsCard, List<GridItem<*>>> {

    override fun pluginSwitch(): PluginSwitch? {
        return LanneRaListener.create().shareEducationSwitch()
    }

    override fun isApplicable(dynamicDependency: EducationDetailsCard): Boolean {
        return dynamicDependency.isShareEducationCard
    }

    override fun createNewPlugin(dynamicDependency: EducationDetailsCard): List<GridItem<*>> {
        val views = mutableListOf<GridItem<*>>()
        val shareEducationCard = dynamicDependency.shareEducationCard
        if (shareEducationCard != null) {
            val description = shareEducationCard.description
            // A null or empty description adds no text item, but the button below is still added.
            if (!StringUtils.isNullOrEmpty(description)) {
                views.add(
                    TextItem(
                        description
                    )
                )
            }
            // Built whenever the card body exists, so a share card always yields at least the
            // button.
            val pillButtonItem =
                PillButtonItem(
                    shareEducationCard.buttonTitle,
                    R.string.sharing,
                    1
                )
            // Each new item starts clickable regardless of any earlier item's state.
            pillButtonItem.setButtonEnabled(true)

            // The button is disabled in doOnNext, on the click's thread and before the switch to
            // Schedulers.io(), so it is already off when the action runs; the action receives the
            // button and can enable it again.
            pillButtonItem.clicks()
                .doOnNext { _ ->
                    pillButtonItem.setButtonEnabled(
                        false
                    )
                }.observeOn(Schedulers.io())
                .subscribe {
                    // educationType is read from the card captured at creation, not at click time.
                    parent.getActions()
                        .onEducationAction(shareEducationCard.educationType, pillButtonItem)
                }
            views.add(pillButtonItem)
        }
        return views
    }

    interface ShareEducationParent {
        fun getActions(): ShareEducationActions
    }

    interface ShareEducationActions {
        /**
         * Handles a click on the share education button.
         *
         * @param pillButtonItem the clicked button
         */
        fun onEducationAction(educationType: EducationType, pillButtonItem: PillButtonItem)
    }
}
