/*
 * Builds the send-performance-report button for a performance card of that variant, as a single
 * icon-text row that disables itself once tapped. createNewPlugin hands off to buildCards after
 * the plugin switch and isApplicable accept the card. Each click first disables the row. The
 * parent's report handler then receives the row object itself on an RxJava IO scheduler thread,
 * rather than the card data.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.presidio.freight.R
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.model.core.generated.freight.ufc.presentation.SendPerformanceReportCard
import com.zalrilix.freight_ui.icon_text.IconTextCardFactory
import io.reactivex.schedulers.Schedulers
import ui.grid.GridAdapter

class SendPerformanceReportPlugin(private val parent: Parent2) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    /**
     * onReportClick is invoked on the IO scheduler, off the main thread.
     */
    interface ReportListener {
        fun onReportClick(ts: IconTextCardFactory)
    }

    interface Parent2 {
        fun getReportHandler(): ReportListener
    }

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return hasReportCard(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return PaymentFeatures.FACTORY.create().sendPerformanceReportCard
    }

    /**
     * Returns an empty list when the report card is null, otherwise one row with the fixed item id
     * 0. The row is given a separate title resource to show while it is disabled.
     */
    fun buildCards(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val list = ArrayList<GridAdapter.GridItem<*>>()
        val sendPerformanceReportCard: SendPerformanceReportCard? = dynamicDependency.sendPerformanceReportCard
        if (sendPerformanceReportCard != null) {
            val reportCardItem = IconTextCardFactory.Builder().setIcon(sendPerformanceReportCard.icon).setTitle(sendPerformanceReportCard.buttonText).setDisabledTitleResId(R.string.send_performance_report_button_disabled).setChevronVisible(false).setDividerVisible(false).setItemId(0).build()
                .also { iconTxtCardItem ->
                    // Disables the button on click before handing the report request to the parent.
                    iconTxtCardItem.clicks()
                        .doOnNext { iconTxtCardItem.setEnabled(false) }
                        .observeOn(Schedulers.io())
                        .subscribe { parent.getReportHandler().onReportClick(iconTxtCardItem) }
                }
            list.add(reportCardItem)
        }
        return list
    }

    fun hasReportCard(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isSendPerformanceReportCard
    }
}
