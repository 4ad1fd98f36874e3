/*
 * Builds a grid item for a performance card whose variant is a horizontal button group, and wires
 * up analytics and action forwarding. After the plugin switch and isApplicable admit a card,
 * createNewPlugin hands off to buildCards, which wraps the group in a ButtonGroupItemBinder drawn
 * on the primary background colour attribute. Each button action is first tracked with its type
 * name and then passed to the parent's action listener. A separate impression callback reports all
 * of the group's action types once the item has been visible for three seconds.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.presidio.freight.R
import buttongroup.ButtonGroupItemBinder
import com.uber.freightui.core.base.ImpressionListener
import com.uber.model.core.analytics.generated.platform.analytics.freight.HorizontalButtonGroupMetadata
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroup
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroupAction
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter

class HorizontalButtonGroupPlugin(private val parent: Parent2) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    interface ActionListener {
        fun onButtonGroupAction(action: HorizontalButtonGroupAction)
    }

    /**
     * Host dependencies; the action listener is looked up again on each action instead of being
     * captured when the item is built.
     */
    interface Parent2 {
        val analytics: AnalyticsTracker

        fun getActionListener(): ActionListener
    }

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return hasButtonGroup(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return RiderFeatures.FACTORY.create().horizontalButtonGroupCard
    }

    /**
     * Returns an empty list when the button group card or its nested group is null, otherwise
     * exactly one binder.
     */
    fun buildCards(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val list = ArrayList<GridAdapter.GridItem<*>>()
        val horizontalButtonGroup: HorizontalButtonGroup? =
            dynamicDependency.horizontalButtonGroupCard?.horizontalButtonGroup
        if (horizontalButtonGroup != null) {
            val buttonGroupItemBinder = ButtonGroupItemBinder(horizontalButtonGroup, object : ButtonGroupItemBinder.ActionListener {
                override fun onAction(action: HorizontalButtonGroupAction) {
                    // Tracking runs before forwarding, so the event is logged for every action
                    // whatever the listener then does with it.
                    parent.analytics.trackCustom("869ffe53-470f", HorizontalButtonGroupMetadata(action.type.name))
                    parent.getActionListener().onButtonGroupAction(action)
                }
            }, R.attr.backgroundPrimary)
            buttonGroupItemBinder.impressionListener = (object : ImpressionListener {
                override fun onThreeSecondImpression() {
                    // Reports the comma-joined action types, or null when the group has no actions.
                    parent.analytics.trackCustom(
                        "5c3b2b24-48f6",
                        HorizontalButtonGroupMetadata(
                            horizontalButtonGroup.actions?.map { it.type }?.toTypedArray()?.joinToString(",")
                        )
                    )
                }
            })
            list.add(buttonGroupItemBinder)
        }
        return list
    }

    fun hasButtonGroup(dynamicDependency: CarrierPerformanceCard): Boolean {
        // Reads only the variant flag; buildCards still null-checks the nested fields itself.
        return dynamicDependency.isHorizontalButtonGroupCard
    }

    companion object
}
