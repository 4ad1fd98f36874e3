/*
 * Drives the carrier management page: it fetches a carrier performance summary, fills the shared
 * grid adapter with plugin-built cards and a fleet members entry, and turns card and button
 * callbacks into router navigation. loadSummary is the single fetch path, reached from activation,
 * user refresh, outside refresh targets, retry and onClick. populateSummary or showErrorState then
 * clears the adapter and rebuilds it. summaryJson holds a JSON-like digest of the last summary
 * that later analytics events carry, so those events are sent only after a summary has loaded.
 * pendingRefresh links openWebView to the next foreground event, when refresh targets for other
 * pages are published.
 */
package com.uber.carriermanagement

import androidx.annotation.StringRes
import com.uber.autodispose.AutoDispose
import com.uber.educationdetails.EducationDetailsInteractor
import com.uber.fuel_finder_map.SylaRoMapInteractor
import com.uber.model.core.analytics.generated.platform.analytics.freight.CarrierPerformanceCardMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2Metadata
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierScorecardClient
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardMetadata
import com.uber.model.core.generated.freight.ufc.presentation.CarrierManagementListContentCardAction
import com.uber.model.core.generated.freight.ufc.presentation.CarrierManagementListContentCardActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCardUnionType
import com.uber.model.core.generated.freight.ufc.presentation.GetCarrierPerformanceSummaryReq
import com.uber.model.core.generated.freight.ufc.presentation.GetCarrierPerformanceSummaryRes
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCardAction
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCardActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroupAction
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroupActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.ScoreMetricType
import com.uber.model.core.generated.freight.ufc.presentation.SendPerformanceReportReq
import com.uber.model.core.generated.freight.ufo.FreightUserRole
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel
import com.uber.payout_settings.PayoutSettingsListener
import com.uber.rib.core.Bundle
import com.uber.rib.core.Router
import com.uber.rib.core.Interactor
import com.uber.walletupsell.WalletUpsellInteractor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.error_state.ErrorStateCardBinder
import com.zalrilix.freight_ui.icon_text.IconTextCardFactory
import com.zalrilix.presidio.freight.support.SupportEntry
import com.zalrilix.presidio.freight.support.SupportEventListener
import com.zalrilix.presidio.freight.webview.model.WebPage
import com.zalrilix.rx2.java.Transformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import lifecycle.AppLifecycleProvider
import logging.Logger
import monitoring.ErrorCode
import realtime.CarrierEarningsData
import app.navigation.targets.NavigationTarget
import app.navigation.targets.NavigationTargetSink
import app.navigation.targets.NavigationTargetSource
import app.features.primary.ActionableBannerPlugin
import app.features.primary.CarrierBalancePlugin
import app.features.primary.CarrierManagementPlugin
import app.features.primary.CarrierPerformancePlugins
import app.features.primary.EmptyStateCardPlugin
import app.features.primary.EmptyStateCardPlugin2
import app.features.primary.FreightMessageCardPlugin
import app.features.primary.HeaderCardPlugin
import app.features.primary.HorizontalButtonGroupPlugin
import app.features.primary.IconUrlActionPlugin
import app.features.primary.ScoreCategoryPlugin
import app.features.primary.SendPerformanceReportPlugin
import app.router.plugin.ScopedPluginWrapper
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
import freight.deeplink.EducationDetailsScope2
import freight.deeplink.EducationFeedScope
import freight.deeplink.EducationRootScope
import app.snackbar.SnackbarPresenter
import app.stream.Workflow2
import java.util.Locale

/**
 * Implements many plugin and child-screen listener interfaces so that cards and child screens
 * report back here; most callbacks either reload the summary or hand off to a single router call.
 */
open class CarrierManagementInteractor(
    private val presenter: CarrierManagementPresenter,
    private val contactSupportListener: SupportEventListener,
    private val recyclerAdapter: GridAdapter,
    private val freightUserRole: FreightUserRole,
    private val carrierScorecardClient: CarrierScorecardClient<CarrierEarningsData>,
    private val carrierPerformanceCardPluginPoint: CarrierPerformancePlugins,
    private val presidioAnalytics: AnalyticsTracker,
    private val snackbarManager: SnackbarPresenter,
    private val pageRefreshStream: NavigationTargetSource,
    private val appLifecycleProvider: AppLifecycleProvider,
    private val mutablePageRefreshStream: NavigationTargetSink,
) : Interactor<CarrierManagementInteractor.CarrierManagementPresenter, CarrierManagementRouter>(
    presenter
), EducationFeedScope, EducationRootScope, ScopedPluginWrapper.RouterListener, EducationDetailsInteractor.Listener,
    SylaRoMapInteractor.Listener,
    PayoutSettingsListener,
    WalletUpsellInteractor.ScreenTransactionListener,
    IconTextCardFactory.ItemClickListener,
    CarrierBalancePlugin.CarrierBalanceNavigator,
    CarrierManagementPlugin.CarrierManagementListener, ActionableBannerPlugin.ActionableBannerListener, HeaderCardPlugin.HeaderCardListener,
    FreightMessageCardPlugin.FreightMessageCardNavigator,
    EmptyStateCardPlugin.EmptyStateCardListener, EmptyStateCardPlugin2.ClickHandler, HorizontalButtonGroupPlugin.ActionListener,
    IconUrlActionPlugin.UrlListener, ScoreCategoryPlugin.ScoreListener, SendPerformanceReportPlugin.ReportListener {

    // Digest of the last populated summary, for example {carrier_status: 'S', } for a single
    // status card whose status enum name is S; it stays null until the first load with data, which
    // skips the analytics calls that need it.
    private var summaryJson: String? = null
    // Set when a web view is opened; the next resume then asks other pages to refresh
    private var pendingRefresh: Boolean = false
    // Set true when any loaded summary contains a header card, and not reset by later loads.
    private var hasHeaderCard: Boolean = false

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        router.bindStackListener()
        // Rows squeezed out under a pushed screen lose their click streams, so the list is bound again once it shows.
        router.visibilityStream()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { visible -> if (visible) recyclerAdapter.notifyDataSetChanged() }
        // Shows the loading state titled with the carrier title string before the adapter is
        // attached and the first fetch starts.
        presenter.setLoading2(R.string.carrier_title)
        // The same adapter instance is cleared and refilled by populateSummary and showErrorState,
        // so it is attached only once here.
        presenter.setAdapter(recyclerAdapter)

        // Each page visit logs the carrier management page event and tells the support listener
        // which entry point is active, with no extra payload.
        presenter
            .pageVisitStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom(
                    "fa8a6bc4-8b2b",
                    PageContextV2Metadata(PageContextV2.CARRIER_MANAGEMENT)
                )
                contactSupportListener.onSupportRequested(
                    SupportEntry.EntryPoint.CARRIER_MANAGEMENT,
                    null
                )
            }

        // Handled exactly like pageVisitStream, so an emission on either presenter stream counts
        // as a visit.
        presenter
            .secondaryVisitStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom(
                    "fa8a6bc4-8b2b",
                    PageContextV2Metadata(PageContextV2.CARRIER_MANAGEMENT)
                )
                contactSupportListener.onSupportRequested(
                    SupportEntry.EntryPoint.CARRIER_MANAGEMENT,
                    null
                )
            }

        // A user refresh refetches the summary; every subscription in this method is bound to this
        // interactor through AutoDispose, so it ends when the interactor deactivates.
        presenter
            .refreshStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                loadSummary()
            }

        // Refresh requests published by other screens reach this page only when their target is
        // CARRIER_MANAGEMENT.
        pageRefreshStream
            .targets()
            .filter(CarrierManagementTypeFilter)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                loadSummary()
            }

        // Only FOREGROUND lifecycle states pass ResumeStateFilter, so this runs each time the app
        // returns to the foreground.
        appLifecycleProvider
            .lifecycleEvents()
            .filter(ResumeStateFilter)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // The flag is cleared after publishing, so one openWebView call yields one round
                // of refresh targets however many foreground events follow.
                if (pendingRefresh) {
                    mutablePageRefreshStream.publish(NavigationTarget.SEARCH)
                    mutablePageRefreshStream.publish(NavigationTarget.EARNINGS)
                    // CARRIER_MANAGEMENT is the one target that CarrierManagementTypeFilter lets
                    // through in the subscription above.
                    mutablePageRefreshStream.publish(NavigationTarget.CARRIER_MANAGEMENT)
                    pendingRefresh = false
                }
            }

        // The initial fetch runs last, after every stream is subscribed and the adapter is
        // attached.
        loadSummary()
    }

    // ScopedPluginWrapper reports a card joining the list as onRouterDetached and one leaving it as onRouterAttached.
    override fun onRouterDetached(childRouter: Router<*>) {
        router.addChildRouter(childRouter)
    }

    override fun onRouterAttached(childRouter: Router<*>) {
        router.removeChildRouter(childRouter)
    }

    // A retry refetches; whichever of populateSummary or showErrorState runs next clears the
    // adapter first, so the earlier cards are replaced.
    override fun onRetryClicked() {
        loadSummary()
    }

    override fun onAction(action: HeaderCardAction?) {
        // A null action has a null type and falls to the empty else branch; a matching type whose
        // URL or education type is missing also does nothing.
        when (action?.type) {
            HeaderCardActionUnionType.CARD_DEEPLINK_ACTION ->
                action?.cardDeeplinkAction?.deeplinkURL?.let {
                    router.openDeeplink(it)
                }
            HeaderCardActionUnionType.PRESENT_EDUCATION_INFO_ACTION ->
                action?.presentEducationInfoAction?.educationType?.let {
                    router.showEducationDetails(it)
                }
            else -> {
            }
        }
    }

    override fun onButtonGroupAction(action: HorizontalButtonGroupAction) {
        val actionType = action.type
        // Other action types are ignored; the report sent here passes no card, so no card is
        // re-enabled when the response arrives.
        if (actionType.equals(HorizontalButtonGroupActionUnionType.CARD_DEEPLINK_ACTION)) {
            action.cardDeeplinkAction?.deeplinkURL?.let {
                router.openDeeplink(it)
            }
        } else if (actionType.equals(HorizontalButtonGroupActionUnionType.SEND_PERFORMANCE_REPORT_ACTION)) {
            sendPerformanceReport(null)
        }
    }

    override fun onReportClick(iconTextCardItem: IconTextCardFactory) {
        // Passing the card lets sendPerformanceReport re-enable it once any response arrives,
        // success or failure.
        sendPerformanceReport(iconTextCardItem)
    }

    override fun onIconTextCardItemClicked(tag: Int?) {
        // In this class only the fleet members card is built with item id 0, so tag 0 means that
        // card; null and other tags do nothing.
        if (tag?.toInt() == 0) {
            presidioAnalytics.trackCustom("db9eb93e-b1ca")
            router.showDefaultScreen()
        }
    }

    override fun openWebView(url: String, pageContextV2: PageContextV2) {
        pendingRefresh = true
        router.showWalletUpsell(url, pageContextV2)
    }

    override fun onEndImageButtonClicked(action: ActionableBannerCardAction, metadata: ActionableBannerCardMetadata?) {
        // Secondary banner actions are never handled; each one is only logged as a warning under
        // its own error code.
        Logger.forKey(UnhandledActionableBannerAction.ACTIONABLE_BANNER_CARD_UNHANDLED_SECONDARY_ACTION)
            .warn(
                String.format(
                    Locale.US,
                    "Found unexpected actionable banner card secondary action of type: %s",
                    action.type
                )
            )
    }

    override fun onActionButtonClicked(action: ActionableBannerCardAction, metadata: ActionableBannerCardMetadata?) {
        // Only DEEPLINK_ACTION navigates, through openDeeplink; every other primary type is logged
        // at error level, unlike the warning for secondary actions.
        when (action.type) {
            ActionableBannerCardActionUnionType.DEEPLINK_ACTION -> {
                action
                    .deeplinkAction
                    ?.deeplinkURL()?.let { openDeeplink(it) }
            }
            else -> {
                Logger.forKey(UnhandledActionableBannerAction.ACTIONABLE_BANNER_CARD_UNHANDLED_PRIMARY_ACTION)
                    .error(
                        String.format(
                            Locale.US,
                            "Found unexpected actionable banner card primary action of type: %s",
                            action.type
                        )
                    )
            }
        }
    }


    override fun onScoreClick(url: String, scoreMetricType: ScoreMetricType) {
        // Score analytics need a loaded summary digest; RELIABILITY and TRACKING each log their
        // own event and other metric types log nothing.
        summaryJson?.let {
            when (scoreMetricType) {
                ScoreMetricType.RELIABILITY -> logAnalytics(
                    "29384238-f75c",
                    it
                )
                ScoreMetricType.TRACKING -> logAnalytics(
                    "7236db5a-26b1",
                    it
                )
                else -> {
                }
            }
        }

        // The page opens whatever the metric type, even when no summary has loaded.
        val page = WebPage.create("", url)
        router.openWebPage(page)
    }

    override fun onActionClicked(action: CarrierManagementListContentCardAction) {
        // Only deeplink actions are handled here; fuel finder, payout settings and balance actions
        // are handled by onActionSelected.
        when (action.type()) {
            CarrierManagementListContentCardActionUnionType.CARD_DEEPLINK_ACTION -> {
                action
                    .cardDeeplinkAction()
                    ?.deeplinkURL?.let { openDeeplink(it) }
            }
            else -> {
            }
        }
    }

    override fun onActionSelected(action: CarrierManagementListContentCardAction) {
        when (action.type()) {
            CarrierManagementListContentCardActionUnionType.FUEL_FINDER_ENTRY_POINT_ACTION -> {
                router.showSylaRo()
            }
            CarrierManagementListContentCardActionUnionType.CARRIER_PAYOUT_SETTINGS_ACTION -> {
                router.showPayoutSettings(PageContextV2.CARRIER_MANAGEMENT)
            }
            CarrierManagementListContentCardActionUnionType.CARRIER_PAYOUT_BALANCE_ACTION -> {
                // A balance action without an account UUID does nothing.
                action
                    .carrierPayoutBalanceAction()
                    ?.accountUUID()
                    ?.let {
                        router.showAccount(it)
                    }
            }
            else -> {
            }
        }
    }

    override fun openUrl(url: String) {
        // Unlike openDeeplink, which hands the bare string to router.openUrl, this wraps the URL
        // in a WebPage for router.openWebPage.
        val page = WebPage.create("", url)
        router.openWebPage(page)
    }

    override fun openAccount(accountUUID: UUID) {
        router.showAccount(accountUUID)
    }

    fun returnToCarrierManagement() {
        router.showCarrierManagement()
    }

    // Each dismiss callback in this group undoes a router show call: SylaRo from showSylaRo,
    // education details, payout settings from showPayoutSettings, and wallet upsell from
    // showWalletUpsell.
    override fun onStopsDismissed() {
        router.dismissSylaRo()
    }

    override fun getEducationFeed(): Workflow2<Workflow2.WorkflowContext, EducationFeedScope> {
        // Navigation starts as soon as this method is called, before anything subscribes to the
        // returned workflow.
        router.openLink("https://freight.example/fleet-expense-card-mvp")

        // The step completes with the first chrome result that passes filterAndGet, wrapped by
        // ActionableItemMapper; firstOrError signals an error if the result stream completes
        // without one.
        return Workflow2.create(
            router
                .observeChromeResults()
                .compose(Transformers.filterAndGet())
                .map(ActionableItemMapper)
                .firstOrError()
        )
    }

    override fun getEducationDetails(): Workflow2<Workflow2.WorkflowContext, EducationDetailsScope2> {
        // Same pattern as getEducationFeed, but completes with the first education details
        // scope.
        router.showPayoutSettings(PageContextV2.UNKNOWN)

        return Workflow2.create(
            router
                .observePayoutResults()
                .compose(Transformers.filterAndGet())
                .map(PageActionableMapper)
                .firstOrError()
        )
    }

    override fun onFinished2() {
        router.dismissEducationDetails()
    }

    override fun onUpdate() {
        router.dismissPayoutSettings()
    }

    override fun onTransactionFinished() {
        router.dismissWalletUpsell()
    }

    // onClick takes no arguments, so any click reported through it reloads the summary.
    override fun onClick() {
        loadSummary()
    }

    private fun sendPerformanceReport(card: IconTextCardFactory?) {
        // The request event is logged before sending, and only when a summary has loaded.
        summaryJson?.let { logAnalytics("e7d94704-9368", it) }

        carrierScorecardClient
            .sendPerformanceReport(
                SendPerformanceReportReq()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { response ->
                card?.setEnabled(true)
                // A response without data is the failure case, giving a persistent negative
                // snackbar and a failure event; for a given response only one of this block and
                // the next one runs.
                response.data()
                    ?: run {
                        snackbarManager.showPersistentNegative(
                            "57a1b355-dba2-495b-afe4-40bf175e46cf",
                            R.string.send_performance_report_fail_message
                        )
                        summaryJson?.let {
                            logAnalytics(
                                "5c05be39-5ea2",
                                it
                            )
                        }
                    }

                response.data()?.let {
                    // The success snackbar shows the server's successMessage and uses the same
                    // snackbar key as the failure snackbar.
                    snackbarManager.showPositive("57a1b355-dba2-495b-afe4-40bf175e46cf", it.successMessage)
                    summaryJson?.let { json ->
                        logAnalytics("a4bfcace-a089", json)
                    }
                }
            }
    }

    private fun loadSummary() {
        carrierScorecardClient
            .getCarrierPerformanceSummary(
                GetCarrierPerformanceSummaryReq()
            )
            .doOnSubscribe {
                // doOnSubscribe sits before observeOn, so the spinner is shown on the subscribing
                // thread, while the hide below runs on the main thread after a successful
                // response.
                presenter.setLoading(true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                presenter.setLoading(false)
            }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { response ->
                response.data()
                    ?: run {
                        // A response with no data replaces the current list with the error cards.
                        showErrorState()
                    }

                response.data()?.let {
                    populateSummary(it)
                }
            }
    }

    private fun populateSummary(response: GetCarrierPerformanceSummaryRes) {
        // The digest opens with { here and is closed only after every card has been appended.
        val jsonBuilder = StringBuilder().append("{")
        // Clear adapter in case of a refresh
        recyclerAdapter.clear()
        // Check for optional header field
        response.header?.let(
            presenter::showHeader
        ) ?: presenter.showEmptyHeader()

        // Remember whether a header card is present
        response.cards.forEach { card ->
            if (card.isHeaderCard) {
                hasHeaderCard = true
            }
        }

        // Records whether any card already triggered the fleet members entry, so the fallback
        // below adds it only when none did.
        var freightDisplayMessageCardExists = false
        response.cards.forEach { card ->
            if (card.isFreightLanneRaCard) {
                freightDisplayMessageCardExists = true
                // Added before this card's own plugin items, and once for each such card, so the
                // entry sits just ahead of the message card.
                addFleetMembersCard(response.numOfMembers)
            }
            // Every card adds to the digest, even when the plugin point returns nothing for it.
            appendCardJson(jsonBuilder, card)
            // A null plugin result adds no items; otherwise all returned items go to the adapter
            // in card order.
            carrierPerformanceCardPluginPoint.createPlugin(card)?.let(
                recyclerAdapter::addAll
            )
        }

        // If no freight display messaging card, then we should manually add fleet members hub entry point
        if (!freightDisplayMessageCardExists) {
            // Example: cards [status, score] with no message card give the status items, then the
            // score items, then the fleet members entry last.
            addFleetMembersCard(response.numOfMembers)
        }
        // Stored before logging, so later score and report events reuse this same digest.
        summaryJson = jsonBuilder.append("}").toString()
        summaryJson?.let { logAnalytics("72a06c3c-36d8", it) }
    }

    private fun addFleetMembersCard(membersCount: Int?) {
        // Drivers never get the fleet members entry. Tag 0 routes its clicks to showDefaultScreen.
        if (freightUserRole != FreightUserRole.FREIGHT_DRIVER) {
            // A null member count passes null as the description.
            recyclerAdapter.addItem(
                IconTextCardFactory.Builder()
                    .setIconResId(R.drawable.ub_ic_person_group)
                    .setTitleResId(R.string.fleet_members_title)
                    .setDescription(membersCount?.toString())
                    .setChevronVisible(true)
                    .setListener(this)
                    .setItemId(0)
                    .build()
            )
        }
    }

    private fun showErrorState() {
        // The error event is logged on each load whose response has no data, before the adapter is
        // rebuilt.
        presidioAnalytics.trackCustom(
            "ad650660-70aa"
        )

        recyclerAdapter.clear()

        recyclerAdapter.addItem(
            ErrorStateCardBinder(
                R.drawable.ub_ic_circle_exclamation_point,
                R.string.error_getting_performance_scores
            )
        )

        // This is the same fleet members entry as in addFleetMembersCard, but without a member
        // count because there is no summary to take one from.
        if (freightUserRole != FreightUserRole.FREIGHT_DRIVER) {
            recyclerAdapter.addItem(
                IconTextCardFactory.Builder()
                    .setIconResId(R.drawable.ub_ic_person_group)
                    .setTitleResId(R.string.fleet_members_title)
                    .setChevronVisible(true)
                    .setListener(this)
                    .setItemId(0)
                    .build()
            )
        }
    }

    private fun appendCardJson(stringBuilder: StringBuilder, card: CarrierPerformanceCard) {
        // Only status and score category cards add to the digest; other card types, or a matching
        // type with a null payload, add nothing.
        when (card.type) {
            CarrierPerformanceCardUnionType.CARRIER_STATUS_CARD -> {
                card.carrierStatusCard?.let {
                    stringBuilder.append("carrier_status: '" + it.carrierStatusType.name + "', ")
                }
            }
            CarrierPerformanceCardUnionType.SCORE_CATEGORY_CARD -> {
                card.scoreCategoryCard?.let {
                    val metricName = it.metricTypeName()
                    stringBuilder.append(metricName + "_metrics: {")
                    // Example: metric name m, metric texts a and b, and score text t append
                    // m_metrics: {ab}, m_score: 't', with the metric texts joined with no
                    // separator.
                    it.metricList().forEach { metric -> stringBuilder.append(metric.text) }
                    stringBuilder.append("}, " + metricName + "_score: '" + it.scoreStatusText().text + "', ")
                }
            }
            else -> {
            }
        }
    }

    private fun logAnalytics(action: String, jsonValue: String) {
        // Every summary-based event carries the digest as CarrierPerformanceCardMetadata under the
        // action id passed in.
        presidioAnalytics.trackCustom(action, CarrierPerformanceCardMetadata(jsonValue))
    }

    private fun openDeeplink(deeplinkURL: String) {
        router.openUrl(deeplinkURL)
    }

    // Error codes that key the banner log lines, one for unhandled primary actions and one for
    // secondary ones.
    enum class UnhandledActionableBannerAction : ErrorCode {
        ACTIONABLE_BANNER_CARD_UNHANDLED_PRIMARY_ACTION,
        ACTIONABLE_BANNER_CARD_UNHANDLED_SECONDARY_ACTION
    }

    // The view side of this interactor; didBecomeActive subscribes to its three Observable streams
    // and observes them on the main thread.
    interface CarrierManagementPresenter {
        /**
         * Takes a string resource for the page title shown while loading.
         */
        fun setLoading2(@StringRes titleRes: Int)

        fun setLoading(visible: Boolean)

        fun setAdapter(adapter: GridAdapter)

        fun refreshStream(): Observable<Unit>

        fun pageVisitStream(): Observable<Unit>

        fun secondaryVisitStream(): Observable<Unit>

        /**
         * populateSummary calls exactly one of showHeader and showEmptyHeader on each load.
         */
        fun showHeader(listHeadingViewModel: ListHeadingViewModel)

        fun showEmptyHeader()
    }

    companion object
}
