/*
 * Builds the account screen of a RIB interactor as one list in a GridAdapter and reacts to taps on
 * its entries. When the interactor becomes active, it combines the user, role, carrier and three
 * first-run flags into one state. It rebuilds the whole list from that state each time any of
 * those values changes. Taps arrive as item ids through onIconTextCardItemClicked and
 * onActionSelected, which send analytics, route to child screens or open modals. The change-fleet
 * modal builds a tree of selectable carriers, records the choice through the ChoiceSelectionScope
 * callbacks, and triggers an app reload when a different carrier is confirmed.
 */
package com.uber.account

import choice.ChoiceSelectionConfig
import choice.ChoiceSelectionModel
import com.google.common.base.Supplier
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.freightui.icontextv2.StyledIconTextItem
import com.uber.model.core.analytics.generated.platform.analytics.freight.ChangeFleetModalMetadata
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.ufc.CarrierBasicInfo
import com.uber.model.core.generated.freight.ufo.Carrier
import com.uber.model.core.generated.freight.ufo.ChangeFleetCard
import com.uber.model.core.generated.freight.ufo.User
import com.uber.model.core.generated.freight.ufo.UserAssociatedCarriersInfo
import com.uber.model.core.generated.freight.ufo.UserRoleInfo
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.notificationsettings.NotificationSettingsInteractor
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import app.stream.Workflow2
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.account_items.AccountInfoItem
import com.zalrilix.freight_ui.account_items.CarrierInfoItem
import com.zalrilix.freight_ui.choice_selection_card.ChoiceSelectionScope
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.icon_text.IconTextCardFactory
import com.zalrilix.freight_ui.text_views.DescriptionText
import com.zalrilix.presidio.freight.support.SupportEntry
import com.zalrilix.presidio.freight.support.SupportEventListener
import com.zalrilix.presidio.freight.webview.model.WebPage
import com.zalrilix.rx2.java.Transformers
import app.freight.config.CarriersInfoProvider
import app.freight.config.FeatureFlagReader
import freight.deeplink.SearchBuilder
import freight.deeplink.SearchScope
import divider.DividerItemBinder
import divider.DividerType
import app.flavor.AppInfo
import app.feature.Feature2
import app.feature.FlagStore
import app.feature.Listener
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import freight.text.MarkdownTextItem
import app.navigation.events.ActionRelay
import com.zalrilix.presidio.freight.R
import app.core.SettingsStore
import driver.state.DriverStateStreams
import app.storage.StringRepository
import strings.StringResolver
import util.StringUtils
import java.util.Locale

/**
 * It is its own presenter's item-click listener, carrier-choice listener and search scope, so
 * builders and cards receive `this` to send events back. Every Rx subscription is bound to this
 * interactor's lifetime through AutoDispose.
 */
open class AccountInteractor(
    private val presenter: AccountPresenter,
    private val recyclerAdapter: GridAdapter,
    private val signedInDataStream: DriverStateStreams,
    private val contactSupportListener: SupportEventListener,
    private val signOutClickListener: SignOutListener,
    private val presidioAnalytics: AnalyticsTracker,
    private val buildConfig: AppInfo,
    private val accountFtueStorageSupplier: Supplier<FlagStore>,
    private val accountBadgeHandler: Listener,
    private val appLaunchExperiments: FeatureFlagReader,
    private val mutableAppReloadStream: ActionRelay,
    private val carrierSelectionStore: SettingsStore,
    private val carrierInfoSimpleStorage: StringRepository,
    private val userAssociatedCarriers: CarriersInfoProvider
) : Interactor<AccountInteractor.AccountPresenter, AccountRouter>(presenter),
    SearchScope,
    NotificationSettingsInteractor.Listener,
    ChoiceSelectionScope.Listener,
    IconTextCardFactory.ItemClickListener {

    /**
     * Holds the last choice reported by a carrier selection card. It stays null until the user
     * picks a carrier, and the change-fleet confirm handler reads it.
     */
    private var selectedCarrierItem: ChoiceSelectionModel? = null

    /**
     * Set from each account-state emission before the list is rebuilt. The change-fleet card text,
     * the Freight Plus gating and the preselected carrier row all read it.
     */
    private var currentCarrier: CurrentCarrier? = null
    /**
     * Fans search keys from onSelectionKeyChanged out to every carrier selection card. As a
     * PublishRelay it keeps no last value, so a card only sees keys typed after it subscribed.
     */
    private val carrierSearchSubject: PublishRelay<String> = PublishRelay.create()

    /**
     * These are item ids, not list positions: builders store them, and onActionSelected switches
     * on them, so each value must stay distinct.
     */
    companion object {
        private const val EMPLOYEE_SETTINGS_INDEX = 2
        private const val FREIGHT_PLUS_INDEX = 4
        private const val LEGAL_SCREEN_INDEX = 1
        private const val NOTIFICATION_SETTINGS_INDEX = 5
        private const val SIGN_OUT_INDEX = 3
        private const val SUPPORT_CARD_INDEX = 0
    }

    /**
     * Sets up the view and the adapter before subscribing, because the subscription fills that
     * adapter.
     */
    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        router.setUpView()
        presidioAnalytics.trackCustom("e4c6ffb6-122a")
        presenter.setAdapter(recyclerAdapter)
        subscribeToAccountState()
    }

    /**
     * Each call opens a new subscription on the flag store that the supplier returns at that
     * moment; onActionSelected calls it again after writing flags.
     */
    private fun subscribeToAccountState() {
        val flags = accountFtueStorageSupplier.get()
        // combineLatest waits until all six sources have emitted once, then emits again whenever
        // any one of them changes, giving the latest value of each.
        Observables.combineLatest(
            signedInDataStream.userRoleInfo,
            signedInDataStream.user,
            signedInDataStream.carrier,
            flags.observeFlag(Feature2.FREIGHT_PLUS),
            flags.observeFlag(Feature2.NOTIFICATION_SETTINGS_SAVED_SEARCHES),
            flags.observeFlag(Feature2.NOTIFICATION_SETTINGS_RECOMMENDATIONS)
        ) { userRoleInfo, user, carrier, hasSeenFreightPlusFtue, hasSeenSavedSearchesFtue, hasSeenRecommendationsFtue ->
            AccountStateHolder(
                userRoleInfo,
                user,
                carrier,
                hasSeenFreightPlusFtue,
                hasSeenSavedSearchesFtue,
                hasSeenRecommendationsFtue
            )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { (userRoleInfo, user, carrier, hasSeenFreightPlusFtue,    hasSeenSavedSearchesFtue,    hasSeenRecommendationsFtue) ->
                val isCoordinator = userRoleInfo.isAdmin ?: false
                // A missing name or uuid becomes an empty string, so uuid is never null here. This
                // must happen before the items below are added, because they read currentCarrier.
                currentCarrier = CurrentCarrier(carrier.name?: "", carrier.uuid ?: "")
                // Each emission replaces the list instead of appending to it. The resulting order
                // is user info, carrier, change fleet, notifications, employee settings, support,
                // Freight Plus, legal, sign out and version.
                recyclerAdapter.clear()
                addUserInfoItem(user, userRoleInfo)
                addCarrierItemsForMarket(carrier)
                if (appLaunchExperiments.isPchEnabled()) {
                    addChangeFleetCard()
                }
                // The bell badge shows while either of the two notification flags is still unseen.
                // For example, saved searches seen (true) and recommendations unseen (false) gives
                // true.
                val shouldShowNotification = !hasSeenSavedSearchesFtue || !hasSeenRecommendationsFtue
                addNotificationSettingsItem(shouldShowNotification)
                // A null isAdmin counts as false, so only debug builds and admins get the employee
                // settings entry.
                if (buildConfig.isDebug() || isCoordinator) {
                    addEmployeeSettingsItemView()
                }
                addSupportItemsForMarket(hasSeenFreightPlusFtue, carrier.operatingMarket)
            }
    }

    /**
     * The badge flag comes from the combined state, so the badge clears on the next rebuild once
     * both notification flags are set.
     */
    private fun addNotificationSettingsItem(shouldShowBadge: Boolean) {
        recyclerAdapter.addItem(
            IconTextCardFactory.Builder()
                .setIcon(PlatformIcon.BELL)
                .setTitleResId(
                    R.string.notification_settings_label
                )
                .setListener(this as IconTextCardFactory.ItemClickListener)
                .setFtueBadgeVisible(shouldShowBadge)
                .setItemId(NOTIFICATION_SETTINGS_INDEX)
                .build()
        )
        recyclerAdapter.addItem(DividerItemBinder(DividerType.Companion.section()))
    }

    /**
     * A null memberSince is shown as an empty string. The name is built by string templating, so
     * null name parts would appear as the text "null".
     */
    private fun addUserInfoItem(user: User, userRoleInfo: UserRoleInfo) {
        val memberSince = user.memberSince ?: ""
        recyclerAdapter.addItem(
            AccountInfoItem(
                "${user.firstname} ${user.lastname}",
                memberSince,
                "",
                userRoleInfo.userRole
            )
        )
        recyclerAdapter.addItem(DividerItemBinder(DividerType.Companion.section()))
    }

    /**
     * Every market other than EU and CA, including a null market, uses the US layout.
     */
    private fun addCarrierItemsForMarket(carrier: Carrier) {
        when (carrier.operatingMarket) {
            FreightOperatingMarket.EU -> addEuCarrierItem(carrier)
            FreightOperatingMarket.CA -> addCaCarrierItem(carrier)
            else -> addUsCarrierItem(carrier)
        }
    }

    private fun addEmployeeSettingsItemView() {
        recyclerAdapter.addItem(
            IconTextCardFactory.Builder()
                .setIconResId(R.drawable.ub__icon_settings)
                .setTitleResId(R.string.employee_settings)
                .setListener(this as IconTextCardFactory.ItemClickListener)
                .setItemId(EMPLOYEE_SETTINGS_INDEX)
                .build()
        )
        recyclerAdapter.addItem(DividerItemBinder(DividerType.Companion.section()))
    }


    /**
     * The card is skipped when the provider returns no carriers info or that info has no
     * changeFleetCard.
     */
    private fun addChangeFleetCard() {
        userAssociatedCarriers.getAssociatedCarriers()?.changeFleetCard?.let {
            addChangeFleetCardView(it)
        }
    }

    /**
     * The card title is the trimmed server title, and the subtitle is the current carrier's name.
     * Tapping the card opens the carrier selection modal.
     */
    private fun addChangeFleetCardView(changeFleetCard: ChangeFleetCard) {
        val primaryText = StyledText((changeFleetCard.titleText ?: "").trim())
        val secondaryText = StyledText(currentCarrier?.name ?: "")
        val startIcon = StyledIcon(PlatformIcon.ARROW_LEFT_RIGHT)
        val endIcon = StyledIcon(PlatformIcon.CHEVRON_RIGHT_SMALL, SemanticIconColor.SECONDARY)
        val styledCarrierInfoItem = StyledIconTextItem(primaryText, secondaryText, startIcon, endIcon)
        styledCarrierInfoItem.clickListener = object : ItemClickListener {
            override fun onItemViewClicked() {
                presidioAnalytics.trackCustom("407fd64b-1027")
                showCarrierSelectionModalView()
            }
        }

        recyclerAdapter.addItem(styledCarrierInfoItem)
        recyclerAdapter.addItem(DividerItemBinder(DividerType.Companion.section()))
    }

    /**
     * The EU row is added only when the carrier has a name. It shows the community and national
     * license numbers.
     */
    private fun addEuCarrierItem(carrier: Carrier) {
        if (StringUtils.isEmpty(carrier.name).not()) {
            recyclerAdapter.addItem(
                CarrierInfoItem(
                    carrier.name,
                    carrier.euCommunityLicenseNumber,
                    carrier.euNationalLicenseNumber,
                    FreightOperatingMarket.EU
                )
            )
            recyclerAdapter.addItem(DividerItemBinder(DividerType.Companion.section()))
        }
    }

    /**
     * The CA row is added only when the carrier has a name. It shows the national license number
     * and classifier.
     */
    private fun addCaCarrierItem(carrier: Carrier) {
        if (StringUtils.isEmpty(carrier.name).not()) {
            recyclerAdapter.addItem(
                CarrierInfoItem(
                    carrier.name,
                    carrier.caNationalLicenseNumber,
                    carrier.caNationalLicenseClassifier,
                    FreightOperatingMarket.CA
                )
            )
            recyclerAdapter.addItem(DividerItemBinder(DividerType.Companion.section()))
        }
    }

    /**
     * Unlike EU and CA, the US row needs both a name and a DOT number. With an empty DOT number,
     * no carrier row or divider is added.
     */
    private fun addUsCarrierItem(carrier: Carrier) {
        if (StringUtils.isEmpty(carrier.name).not() &&
            StringUtils.isEmpty(carrier.dotNumber).not()
        ) {
            recyclerAdapter.addItem(
                CarrierInfoItem(
                    carrier.name,
                    carrier.dotNumber,
                    carrier.mcNumber,
                    FreightOperatingMarket.US
                )
            )
            recyclerAdapter.addItem(DividerItemBinder(DividerType.Companion.section()))
        }
    }

    /**
     * Freight Plus appears only for the US market. Legal and sign out are separated by a section
     * divider, and the app version text closes the list.
     */
    private fun addSupportItemsForMarket(
        hasSeenFreightPlusFtue: Boolean,
        market: FreightOperatingMarket?
    ) {
        recyclerAdapter.addItem(
            IconTextCardFactory.Builder()
                .setIconResId(R.drawable.ub_ic_headset)
                .setTitleResId(R.string.contact_support)
                .setDividerVisible(true)
                .setListener(this as IconTextCardFactory.ItemClickListener)
                .setItemId(SUPPORT_CARD_INDEX)
                .build()
        )

        // currentCarrier is assigned before this runs, so in practice the market is what decides
        // whether this entry appears.
        if (currentCarrier?.uuid != null  && market == FreightOperatingMarket.US) {
            recyclerAdapter.addItem(
                IconTextCardFactory.Builder()
                    .setIconResId(R.drawable.ic_octagonal)
                    .setTitleResId(R.string.freight_plus)
                    .setDividerVisible(true)
                    .setListener(this as IconTextCardFactory.ItemClickListener)
                    .setFtueBadgeVisible(hasSeenFreightPlusFtue.not())
                    .setItemId(FREIGHT_PLUS_INDEX)
                    .build()
            )
        }
        recyclerAdapter.addItem(
            IconTextCardFactory.Builder()
                .setIconResId(R.drawable.ub_ic_circle_i)
                .setTitleResId(R.string.legal)
                .setListener(this as IconTextCardFactory.ItemClickListener)
                .setItemId(LEGAL_SCREEN_INDEX)
                .build()
        )
        recyclerAdapter.addItem(DividerItemBinder(DividerType.Companion.section()))

        recyclerAdapter.addItem(
            IconTextCardFactory.Builder()
                .setIconResId(R.drawable.ub_ic_exit)
                .setTitleResId(R.string.sign_out)
                .setTitleColor(R.attr.artRed400)
                .setListener(this as IconTextCardFactory.ItemClickListener)
                .setItemId(SIGN_OUT_INDEX)
                .build()
        )

        // The version name is inserted into the app_version string, using the router view's
        // context to resolve it.
        recyclerAdapter.addItem(
            DescriptionText(
                StringResolver.getString(
                    router.view.context,
                    null,
                    R.string.app_version,
                    buildConfig.getVersionName()
                )
            )
        )
    }

    /**
     * The index is the item id given to the builder, not the row's position in the adapter.
     */
    override fun onIconTextCardItemClicked(index: Int) {
        onActionSelected(index)
    }

    /**
     * After handling any id, handleFtueCompletion checks whether the account badge can stop. This
     * includes ids that match no branch.
     */
    open fun onActionSelected(index: Int) {
        when (index) {
            SUPPORT_CARD_INDEX -> {
                presidioAnalytics.trackCustom("134ebaf3-7942")
                contactSupportListener.onSupportRequested(
                    SupportEntry.EntryPoint.ACCOUNT_CONTACT_SUPPORT_CARD,
                    null
                )
            }
            LEGAL_SCREEN_INDEX -> {
                presidioAnalytics.trackCustom("35dd8214-d930")
                router.routeToLegal()
            }
            EMPLOYEE_SETTINGS_INDEX -> {
                router.routeToEmployeeSettings()
            }
            SIGN_OUT_INDEX -> {
                presidioAnalytics.trackCustom("991e4789-383e")
                // Each tap on sign out creates and shows a new confirmation modal. Only a
                // primary-button click on it signs out.
                val modal = presenter.createConfirmationModal("efdfff6a-ada6", "c8bda774-3841")
                modal.show()
                presidioAnalytics.trackCustom("4b1514f5-b537")
                modal.primaryClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe {
                        signOutClickListener.onSignOutClicked()
                    }
            }
            FREIGHT_PLUS_INDEX -> {
                // The flag is written with blockingGet so the write has finished before the state
                // is subscribed again and the badge recalculated. This waits on the calling
                // thread.
                if (currentCarrier?.uuid != null) {
                    presidioAnalytics.trackCustom("5f8808da-a534")
                    accountFtueStorageSupplier.get().setFlag(Feature2.FREIGHT_PLUS).blockingGet()
                    subscribeToAccountState()
                    val router = router
                    val pageTitle: String = StringResolver.getString(this.router.view.context, null,
                        R.string.freight_plus)
                    // The current carrier's UUID is formatted into the page address with
                    // Locale.US, so the formatting does not change with the device locale.
                    val pageUrl: String =
                        String.format(
                            Locale.US,
                            "https://rewards.example/?carrierUUID=%s",
                            currentCarrier?.uuid
                        )

                    router.openWebPage(WebPage.create(pageTitle, pageUrl))
                }
            }
            NOTIFICATION_SETTINGS_INDEX -> {
                // Both notification flags are written, blocking, before the subscription is
                // rebuilt, so the bell badge is gone when the settings screen returns.
                presidioAnalytics.trackCustom("8daf4753-2bb9")
                // Set flags to true when user clicks on notification settings
                accountFtueStorageSupplier.get().setFlag(Feature2.NOTIFICATION_SETTINGS_SAVED_SEARCHES).blockingGet()
                accountFtueStorageSupplier.get().setFlag(Feature2.NOTIFICATION_SETTINGS_RECOMMENDATIONS).blockingGet()
                subscribeToAccountState()
                router.routeToNotificationSettings()
            }
        }

        // This runs for every action, so the badge handler stops as soon as all three first-run
        // flags read true.
        handleFtueCompletion()
    }

    /**
     * The modal gets the same carrier list that buildCarrierItemList produces, plus the server's
     * title and button text, which may be null.
     */
    private fun showCarrierSelectionModalView() {
        val availableCarriers: UserAssociatedCarriersInfo? = userAssociatedCarriers.getAssociatedCarriers()
        val carrierItemList = buildCarrierItemList(availableCarriers)
        val title = availableCarriers?.changeFleetCard?.titleText
        val ctaText = availableCarriers?.changeFleetCard?.primaryButtonText
        val modal = presenter.createCarrierConfirmationModal(carrierItemList, title, ctaText)
        // The spinner shows on each confirm tap. switchMapSingle drops a pending fetch if confirm
        // is tapped again before it finishes.
        modal.primaryClicks()
            .doOnNext { modal.showLoading() }
            .switchMapSingle {
                // With no carrier picked, Single.just(Unit) lets the modal close without a fetch
                // or an analytics event. The metadata pairs the old carrier UUID with the chosen
                // one.
                selectedCarrierItem?.id()?.let { carrierUUID ->
                    val metadata = ChangeFleetModalMetadata(currentCarrier?.uuid ?: "", carrierUUID)
                    presidioAnalytics.trackCustom("4e8343cf-5b21", metadata)
                    carrierInfoSimpleStorage.fetchText(carrierUUID)
                } ?: Single.just(Unit)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                modal.hideLoading()
                modal.dismiss()
                val key = selectedCarrierItem?.title()
                // Carriers are compared by name, not UUID. If the current carrier is "North" and
                // "South" is picked, the flag is set and a reload is dispatched. Picking "North"
                // again only closes the modal.
                if (!key.isNullOrEmpty() && currentCarrier?.name != key) {
                    carrierSelectionStore.setFlagB(true)
                    mutableAppReloadStream.dispatch()
                }
            })

        // The navigation button only logs and closes the modal; it never changes the carrier.
        modal.navigationClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                presidioAnalytics.trackCustom("62ddf433-780f")
                modal.dismiss()
            })
        // Both click streams are subscribed before the modal is shown, so no early tap is missed.
        modal.show()
        presidioAnalytics.trackCustom("d0beab25-689a")
    }

    /**
     * The server detail text, if any, comes first as a markdown row, followed by each top-level
     * carrier's groups in order. Null info gives an empty list.
     */
    private fun buildCarrierItemList(
        carriersInfo: UserAssociatedCarriersInfo?
    ): List<GridAdapter.GridItem<*>> {
        val listOfItems = mutableListOf<GridAdapter.GridItem<*>>()
        if (carriersInfo != null) {
            carriersInfo.changeFleetCard?.detailText?.let {
                listOfItems.add(presenter.createCarrierRowModel(it))
            }

            // A null carrier list is treated as empty, which leaves at most the detail row.
            val carriersList = carriersInfo.userAssociatedCarriers ?: emptyList()
            carriersList.forEach {
                listOfItems.addAll(buildCarrierTree(it))
            }
        }
        return listOfItems
    }

    // Walks the carrier hierarchy: carriers with descendants become groups, leaf descendants their rows.
    private fun buildCarrierTree(carrierInfo: CarrierBasicInfo): List<GridAdapter.GridItem<*>> {
        // Uses a stack instead of recursion. Only carriers that have descendants are ever pushed,
        // besides the root.
        val list: MutableList<GridAdapter.GridItem<*>> = mutableListOf()
        val unProcessedCarriers: MutableList<CarrierBasicInfo> =
            arrayOf<CarrierBasicInfo>(carrierInfo).toCollection(ArrayList())

        // Example: root A has leaf B and C, and C has leaf D. Popping A gives group (A, [B]) and
        // pushes C. Popping C gives group (C, [D]).
        while (!unProcessedCarriers.isEmpty()) {
            // The stack takes the last item first, so sibling subgroups come out in reverse of
            // their order in descendentCarriers.
            val carrier = unProcessedCarriers.removeLast()
            // Only the root passed in counts as primary. Its name is shown as the card title,
            // while the names of deeper groups are shown as subtitles.
            val primaryCarrier = carrierInfo.carrierUUID == carrier.carrierUUID

            val childCarriers: MutableList<ChoiceSelectionModel> = mutableListOf()
            // A child with null or empty descendants becomes a selectable row in this group. Any
            // other child is pushed to get its own group later.
            carrier.descendentCarriers?.forEach { carrierInfo ->
                if (carrierInfo.descendentCarriers?.isEmpty() != false) {
                    val row = carrierInfo.buildCarrierModel(currentCarrier?.uuid)
                    childCarriers.add(row)
                } else {
                    unProcessedCarriers.add(carrierInfo)
                }
            }

            // A carrier with no children produces no group here, because it is either a row in its
            // parent's group or handled below.
            if (carrier.descendentCarriers?.isEmpty() == false) {
                list.add(buildCarrierGroupItem(carrier, childCarriers, primaryCarrier))
            }

            // A root with no descendants still gets one group containing only itself, so a
            // single-carrier user can see and pick it.
            if (primaryCarrier && carrier.descendentCarriers?.isEmpty() != false) {
                val rowList = listOf(carrier.buildCarrierModel(currentCarrier?.uuid))
                list.add(buildCarrierGroupItem(carrier, rowList, primaryCarrier))
            }
        }
        return list
    }

    /**
     * Every card shares the same read-only view of the search relay and reports choices back to
     * this interactor.
     */
    private fun buildCarrierGroupItem(
        carrier: CarrierBasicInfo,
        children: List<ChoiceSelectionModel>,
        primaryCarrier: Boolean
    ): GridAdapter.GridItem<*> {
        val choiceSelectionConfig = carrier.buildCarrierRowModel(primaryCarrier)
        return presenter.createCarrierSelectionCard(
            choiceSelectionConfig,
            children,
            this,
            carrierSearchSubject.hide(),
            carrier.carrierUUID
        )
    }

    /**
     * The row is preselected when its UUID equals the current carrier's UUID. A null
     * currentCarrierId leaves every row unselected.
     */
    private fun CarrierBasicInfo.buildCarrierModel(currentCarrierId: String?): ChoiceSelectionModel {
        return ChoiceSelectionModel.builder()
            .title(carrierName)
            .id(carrierUUID)
            .selected(carrierUUID == currentCarrierId)
            .padding(
                PaddingDimen(
                    Padding.SPACING_2X,
                    Padding.SPACING_2X,
                    Padding.SPACING_2X,
                    Padding.SPACING_2X
                )
            )
            .backgroundRes((R.drawable.light_accent_selection_background))
            .titleTextStyle(
                R.style.Platform_TextStyle_LabelDefault
            )
            .subtitleTextStyle(
                R.style.Platform_TextStyle_LabelDefault
            )
            .build()
    }

    /**
     * The primary carrier's name goes in the title with an empty subtitle. Nested carriers have an
     * empty title and their name in the subtitle.
     */
    private fun CarrierBasicInfo.buildCarrierRowModel(primaryCarrier: Boolean): ChoiceSelectionConfig {
        return ChoiceSelectionConfig.builder().apply {
            if (primaryCarrier) {
                title(carrierName)
                subtitle("")
            } else {
                title("")
                subtitle(carrierName)
            }
        }.build()
    }

    /**
     * This only records the choice. Nothing changes until the modal's confirm button is pressed.
     */
    override fun onChoiceSelected(choice: ChoiceSelectionModel?) {
        selectedCarrierItem = choice
    }

    /**
     * Empty keys are dropped, so cards receive only non-empty search text.
     */
    override fun onSelectionKeyChanged(key: String) {
        takeUnless { key.isNullOrEmpty() }?.let { carrierSearchSubject.accept(key) }
    }

    /**
     * It opens notification settings first, then completes with the first present builder that the
     * router's stream emits, mapped to a workflow step.
     */
    override fun createSearchBuilder(): Workflow2<Workflow2.WorkflowContext, SearchBuilder> {
        router.routeToNotificationSettings()
        val actionableItemStream = router.searchBuilderStream()
            .compose(Transformers.filterAndGet())
            .map { actionableItem -> Workflow2.Step.from(actionableItem) }
            .firstOrError()
        return Workflow2.create(actionableItemStream)
    }

    /**
     * Each call adds another subscription to the flag store, which stays alive until the
     * interactor is disposed.
     */
    private fun handleFtueCompletion() {
        val flags = accountFtueStorageSupplier.get()
        Observables.combineLatest(
            flags.observeFlag(Feature2.FREIGHT_PLUS),
            flags.observeFlag(Feature2.NOTIFICATION_SETTINGS_SAVED_SEARCHES),
            flags.observeFlag(Feature2.NOTIFICATION_SETTINGS_RECOMMENDATIONS)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { (hasSeenFreightPlusFtue, hasSeenSavedSearchesFtue, hasSeenRecommendationsFtue) ->
                if (hasSeenFreightPlusFtue && hasSeenSavedSearchesFtue && hasSeenRecommendationsFtue) {
                    // The account badge stops only when all three first-run flags are true.
                    accountBadgeHandler.stop()
                }
            }
    }

    /**
     * Closing the notification settings child is all this does after settings are refreshed.
     */
    override fun onSettingsRefreshed() {
        router.detachNotificationSettings()
    }

    /**
     * The subscribe lambda destructures this by position, so the order of these properties must
     * match the combine lambda's arguments.
     */
    private data class AccountStateHolder(
        val userRoleInfo: UserRoleInfo,
        val user: User,
        val carrier: Carrier,
        val hasSeenFreightPlusFtue: Boolean,
        val hasSeenSavedSearchesNotificationSettingsFtue: Boolean,
        val hasSeenRecommendationsNotificationSettingsFtue: Boolean
    )

    /**
     * Both fields are stored non-null, with empty strings standing in for missing values from the
     * carrier.
     */
    private data class CurrentCarrier(val name: String, val uuid: String)

    /**
     * The presenter builds the modals and carrier cards, and the interactor wires their click
     * streams.
     */
    interface AccountPresenter {
        fun createCarrierSelectionCard(
            choiceSelectionConfig: ChoiceSelectionConfig,
            choiceSelectionModels: List<ChoiceSelectionModel>,
            listener: ChoiceSelectionScope.Listener,
            carrierSearchRelay: Observable<String>,
            carrierUUID: String
        ): ChoiceSelectionScope

        fun createConfirmationModal(
            titleKey: String,
            descriptionKey: String
        ): ConfirmationModal2

        fun createCarrierRowModel(detailText: String): MarkdownTextItem

        fun createCarrierConfirmationModal(
            carrierRowList: List<GridAdapter.GridItem<*>>,
            title: String?,
            ctaText: String?
        ): ConfirmationModal2

        fun setAdapter(recyclerAdapter: GridAdapter?)
    }

    /**
     * Called only after the user confirms the sign-out modal.
     */
    interface SignOutListener {
        fun onSignOutClicked()
    }
}
