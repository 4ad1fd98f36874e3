/*
 * Drives a notification settings screen. On activation it fetches the settings and turns the
 * response into adapter rows: an optional intro header, per-category headers, and one row per
 * saved-search push, saved-search email or recommendations email setting. It fetches again
 * whenever the navigation stream targets this screen. Each response clears and rebuilds the
 * adapter, caches the last-seen setting of each kind, and emits on settingsRelay, which
 * buildSearch waits on before routing to a frequency screen. The device notification permission is
 * cached in notificationsEnabled, read when push rows are built and clicked, and rechecked each
 * time the app returns to the foreground.
 */
package com.uber.notificationsettings

import realtime.ApiResult
import realtime.CarrierEarningsData
import app.stream.Workflow2
import lifecycle.AppLifecycleProvider
import lifecycle.AppLifecycleState2
import app.navigation.events.ScreenCallbacks
import app.navigation.targets.NavigationTarget
import app.navigation.targets.NavigationTargetSource
import app.fields.DedicatedLaneHeaderBinder
import freight.deeplink.CarrierDetailsScope
import freight.deeplink.SearchBuilder
import ui.grid.GridAdapter
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.NotificationSettingsMetadata
import com.uber.model.core.generated.edge.services.freight.carrier.GetNotificationSettingsErrors
import com.uber.model.core.generated.edge.services.freight.carrier.NotificationsClient
import com.uber.model.core.generated.freight.ufc.presentation.EmailNotificationSetting
import com.uber.model.core.generated.freight.ufc.presentation.GetNotificationSettingsRes
import com.uber.model.core.generated.freight.ufc.presentation.InfoLineV2
import com.uber.model.core.generated.freight.ufc.presentation.NotificationSetting
import com.uber.model.core.generated.freight.ufc.presentation.RecommendationsGlobalNotificationSetting
import com.uber.model.core.generated.freight.ufc.presentation.RecommendationsGlobalNotificationSettingType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchEmailNotificationSetting
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchGlobalNotificationSetting
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchGlobalNotificationSettingType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchPushNotificationSetting
import com.uber.notificationfrequencysetting.NotificationFrequencySettingParams
import com.zalrilix.freight_ui.text_views.RequirementDescription
import com.uber.freightui.textviews.MultilineIconTextCardItem
import com.zalrilix.rx2.java.Transformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.presidio.freight.R
import divider.DividerItemBinder
import divider.DividerType

/**
 * Every subscription here is bound through AutoDispose to this interactor as its scope provider,
 * including the per-row click subscriptions made on each rebuild.
 */
class NotificationSettingsInteractor(
    presenter: Presenter,
    private val notificationsClient: NotificationsClient<CarrierEarningsData>,
    private val listener: Listener,
    private val adapter: GridAdapter,
    private val pageRefreshStream: NavigationTargetSource,
    private val appLifecycleProvider: AppLifecycleProvider,
    private val networkRefreshListener: ScreenCallbacks,
    private val presidioAnalytics: AnalyticsTracker
) : com.uber.rib.core.Interactor<NotificationSettingsInteractor.Presenter, NotificationSettingsRouter>(presenter), SearchBuilder {
    /**
     * The interactor builds rows through buildSettingRow and adds them to the adapter itself; the
     * view only receives that adapter once, through addRow.
     */
    interface Presenter {
        fun setTitle(title: String)

        fun resumeEvents(): Observable<kotlin.Unit>

        fun getContext(): android.content.Context

        fun addRow(adapter: GridAdapter)

        fun buildSettingRow(title: String?, subtitle: String?, caption: String?, icon: com.uber.model.core.generated.types.common.ui.PlatformIcon?, enabled: Boolean, clickEnabled: Boolean, buttonRes: Int?): MultilineIconTextCardItem
    }

    /**
     * Hands the adapter to the view and logs the page view. It then sets up four streams: the
     * initial fetch, resume events forwarded to the listener, re-fetches on this screen's
     * navigation target, and a permission recheck on each return to the foreground.
     */
    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.addRow(adapter)
        presidioAnalytics.trackCustom(
            "e0e5f9f6-35cb",
            NotificationSettingsMetadata(pageContext = com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2.SAVED_SEARCH_HOME),
        )
        // The result, whether data or error, is handled on the main thread because
        // handleSettingsResponse mutates the adapter and the presenter.
        notificationsClient.getNotificationSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe(Consumer<ApiResult<GetNotificationSettingsRes, GetNotificationSettingsErrors>> { r ->
                handleSettingsResponse(
                    r
                )
            })

        // A resume only notifies the listener; nothing is fetched here.
        presenter.resumeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe(Consumer<kotlin.Unit> { _ -> listener.onSettingsRefreshed() })

        // flatMapSingle runs overlapping requests concurrently, so responses are handled in
        // completion order and each one rebuilds the whole list.
        pageRefreshStream.targets()
            .filter(Predicate<NavigationTarget> { it ->
                it == NavigationTarget.SAVED_SEARCHES_NOTIFICATION_SETTINGS
            })
            .flatMapSingle<ApiResult<GetNotificationSettingsRes, GetNotificationSettingsErrors>> { t -> notificationsClient.getNotificationSettings() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe(Consumer<ApiResult<GetNotificationSettingsRes, GetNotificationSettingsErrors>> { r ->
                handleSettingsResponse(
                    r
                )
            })

        appLifecycleProvider.lifecycleEvents()
            .filter(Predicate<AppLifecycleState2> { it -> AppLifecycleState2.FOREGROUND == it })
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe({ notificationsEnabledUpdate ->
                val enabled: Boolean = areNotificationsEnabled()
                // The permission can change while the app is in the background. Only a real change
                // updates the cache and calls onTertiaryAction. For example, false to true
                // triggers it once, and later foregrounds with true do nothing.
                if (notificationsEnabled != enabled) {
                    notificationsEnabled = enabled
                    networkRefreshListener.onTertiaryAction()
                }
            })
    }

    /**
     * Accepts "saved_search" with "email" or "push", or "recommendations" with "email". Each opens
     * the frequency screen for the matching cached setting. Any other pair, or a cached setting
     * that is still null, opens nothing, but the workflow is returned either way.
     */
    override fun buildSearch(
        notificationCategory: String,
        settingType: String
    ): Workflow2<Workflow2.WorkflowContext, CarrierDetailsScope> {
        // Opens the requested frequency screen once the settings have been loaded
        settingsRelay.take(1).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe({ _ ->
                if (notificationCategory == "saved_search") {
                    if (settingType == "email") {
                        if (savedSearchEmailSetting != null) {
                            // Here the cached setting is wrapped in a newly created setting-type
                            // object, while the row click handlers pass the type received from the
                            // response.
                            router.showFrequencySettings(
                                com.uber.notificationfrequencysetting.NotificationFrequencySettingParams.SavedSearch(
                                    com.uber.model.core.generated.freight.ufc.presentation.SavedSearchGlobalNotificationSettingType.createEmailSetting(
                                        savedSearchEmailSetting!!
                                    )
                                )
                            )
                        }
                    } else if (settingType == "push") {
                        if (savedSearchPushSetting != null) {
                            router.showFrequencySettings(
                                NotificationFrequencySettingParams.SavedSearch(
                                    SavedSearchGlobalNotificationSettingType.createPushNotificationSetting(
                                        savedSearchPushSetting!!
                                    )
                                )
                            )
                        }
                    }
                } else if (notificationCategory == "recommendations") {
                    if (settingType == "email") {
                        if (emailSetting != null) {
                            router.showFrequencySettings(
                                NotificationFrequencySettingParams.Recommendations(
                                    RecommendationsGlobalNotificationSettingType.createEmailSetting(
                                        emailSetting!!
                                    )
                                )
                            )
                        }
                    }
                }
            })
        // The workflow resolves with the first present scope from routerStream; firstOrError makes
        // it fail if that stream completes without emitting one.
        return Workflow2.create(
            router.routerStream()
                .compose(Transformers.filterAndUnwrapOptional<CarrierDetailsScope>())
                .map { actionableItem: CarrierDetailsScope ->
                    Workflow2.Step.from(actionableItem)
                }
                .firstOrError()
        )
    }

    /**
     * Transforms response of get notification settings API to display required views
     *
     * @param r [GetNotificationSettingsRes]
     */
    private fun handleSettingsResponse(r: ApiResult<GetNotificationSettingsRes, GetNotificationSettingsErrors>) {
        // Existing rows are dropped, so a refresh replaces the list. An error result with no value leaves the list empty.
        adapter.clear()
        // Only a result carrying data adds rows and emits on settingsRelay, so after an error any
        // pending buildSearch subscription keeps waiting.
        if (r.data() != null) {
            val res = r.data()
            // The intro title goes to the presenter. A subtitle, when present, adds a description
            // row, and a section divider follows in either case.
            val info = res!!.infoLine
            if (info != null) {
                presenter.setTitle(info.title())
                if (info.subtitle() != null) {
                    adapter.addItem(RequirementDescription(info.subtitle()!!))
                }
                adapter.addItem(DividerItemBinder(DividerType.section()))
            }
            val settings: ImmutableList<NotificationSetting>? = res.settings
            if (settings != null) {
                // One entry may carry both groups; its saved-search rows are added before its
                // recommendations rows.
                for (setting in settings) {
                    if (setting.savedSearchSettings != null) {
                        showSavedSearchSettings(setting.savedSearchSettings!!)
                    }
                    if (setting.recommendationsSettings != null) {
                        showRecommendationsSettings(setting.recommendationsSettings!!)
                    }
                }
            }
            // Emitted only after all rows and cached settings are in place. BehaviorRelay replays
            // it, so a buildSearch call made after a load runs immediately.
            settingsRelay.accept(kotlin.Unit)
        }
    }

    /**
     * Adds list of saved searches settings received from backend to the view.
     *
     * @param setting [SavedSearchGlobalNotificationSetting]
     */
    private fun showSavedSearchSettings(setting: SavedSearchGlobalNotificationSetting) {
        val info = setting.infoLine
        // A header is added only when the info line has a subtitle; a title alone adds nothing.
        if (info != null && info.subtitle() != null) {
            adapter.addItem(
                DedicatedLaneHeaderBinder(
                    info.title(),
                    info.subtitle()
                )
            )
        }

        if (setting.settingTypes != null) {
            // Within each type, the push row is added before the email row.
            for (type in setting.settingTypes!!) {
                if (type.pushNotificationSetting != null) {
                    showSavedSearchPushSetting(type.pushNotificationSetting!!, type)
                }

                if (type.emailSetting != null) {
                    showSavedSearchEmailSetting(type.emailSetting!!, type)
                }
            }
        }
    }

    /**
     * Same layout as the saved-search group, but only email settings are read from each
     * recommendations type.
     */
    private fun showRecommendationsSettings(setting: RecommendationsGlobalNotificationSetting) {
        val info: InfoLineV2? = setting.infoLine
        if (info != null && info.subtitle() != null) {
            adapter.addItem(DedicatedLaneHeaderBinder(info.title(), info.subtitle()))
        }

        if (setting.settingTypes != null) {
            for (type in setting.settingTypes!!) {
                if (type.emailSetting != null) {
                    showRecommendationsEmailSetting(type.emailSetting!!, type)
                }
            }
        }
    }

    /**
     * Adds email setting for recommendations to the view.
     * Opens settings option screen if user tapped on settings row
     *
     * @param setting [EmailNotificationSetting]
     */
    private fun showRecommendationsEmailSetting(
        setting: EmailNotificationSetting,
        type: RecommendationsGlobalNotificationSettingType
    ) {
        // Overwritten for each row. With several recommendations email settings in one response,
        // buildSearch uses the last one added.
        emailSetting = type.emailSetting
        val item = buildEmailRow(setting)
        adapter.addItem(item)
        // Each tap logs the current selection and then opens the frequency screen for this row's
        // own type, not the cached one.
        item.getClickEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe(Consumer<kotlin.Unit> { _ ->
                val metadata =
                    setting.userSelectedSetting?.settingType
                        ?.let {
                            NotificationSettingsMetadata(
                                notificationsCurrentState = it.toString(),
                            )
                        }
                // metadata is null when userSelectedSetting or its settingType is null, and it is
                // passed to trackCustom as null.
                presidioAnalytics.trackCustom(
                    "862d5d43-8eb4",
                    metadata
                )
                router.showFrequencySettings(
                    NotificationFrequencySettingParams.Recommendations(
                        type
                    )
                )
            })
    }

    /**
     * The subtitle is the title of the user's current selection and the caption is the user's
     * email. Email rows are always enabled and clickable regardless of device permission.
     */
    private fun buildEmailRow(setting: EmailNotificationSetting): MultilineIconTextCardItem {
        val subTitle =
            setting.userSelectedSetting?.infoLine?.title()
        return presenter.buildSettingRow(
            title = setting.title,
            subtitle = subTitle,
            caption = setting.userEmail,
            icon = setting.icon,
            enabled = true,
            clickEnabled = true,
            buttonRes = null,
        )
    }

    /**
     * Adds email setting for saved searches to the view.
     * Opens settings option screen if user tapped on settings row
     *
     * @param setting [SavedSearchEmailNotificationSetting]
     */
    private fun showSavedSearchEmailSetting(
        setting: SavedSearchEmailNotificationSetting,
        type: SavedSearchGlobalNotificationSettingType
    ) {
        // Overwritten for each row, so buildSearch acts on the last saved-search email setting
        // added.
        savedSearchEmailSetting = type.emailSetting
        // Built the same way as buildEmailRow but inline, because the setting type differs.
        val item = presenter.buildSettingRow(
            title = setting.title,
            subtitle = setting.userSelectedSetting
                ?.infoLine?.title(),
            caption = setting.userEmail,
            icon = setting.icon,
            enabled = true,
            clickEnabled = true,
            buttonRes = null,
        )

        adapter.addItem(item)
        item.getClickEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe(Consumer<kotlin.Unit> { _ ->
                val metadata =
                    setting.userSelectedSetting?.settingType
                        ?.let {
                            NotificationSettingsMetadata(
                                notificationsCurrentState = it.toString(),
                            )
                        }
                presidioAnalytics.trackCustom(
                    "227c28e7-be77",
                    metadata
                )
                router.showFrequencySettings(
                    NotificationFrequencySettingParams.SavedSearch(
                        type
                    )
                )
            })
    }

    /**
     * Adds push notification setting for saved searches to the view.
     * Opens settings option screen if user tapped on settings row
     *
     * @param setting [SavedSearchPushNotificationSetting]
     */
    private fun showSavedSearchPushSetting(
        setting: SavedSearchPushNotificationSetting,
        type: SavedSearchGlobalNotificationSettingType
    ) {
        // Overwritten for each row, so buildSearch acts on the last saved-search push setting
        // added.
        savedSearchPushSetting = type.pushNotificationSetting
        // The permission is read once, when the row is built. With notifications off, the row is
        // disabled, cannot be clicked and gets the enable_notifs_button_label button; with them
        // on, buttonRes is null. A later foreground change does not alter rows that already exist.
        val buttonRes = if (!notificationsEnabled) R.string.enable_notifs_button_label else null
        val item =
            presenter.buildSettingRow(
                title = setting.title,
                subtitle = setting.userSelectedSetting
                    ?.infoLine?.title(),
                caption = setting.userSelectedSetting
                    ?.infoLine?.subtitle(),
                icon = setting.icon,
                enabled = notificationsEnabled,
                clickEnabled = notificationsEnabled,
                buttonRes = buttonRes,
            )
        // Unlike email rows, the caption is the subtitle of the current selection rather than an
        // email address.
        adapter.addItem(item)
        item.getClickEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe(Consumer<kotlin.Unit> { _ ->
                val metadata =
                    setting.userSelectedSetting?.settingType
                        ?.let {
                            NotificationSettingsMetadata(
                                notificationsCurrentState =
                                if (notificationsEnabled) it.toString() else "DisabledOnDevice",
                            )
                        }
                presidioAnalytics.trackCustom(
                    "36e7dd87-56a3",
                    metadata
                )
                router.showFrequencySettings(
                    NotificationFrequencySettingParams.SavedSearch(
                        type
                    )
                )
            })
        // Emissions from getEvents open the system notification settings for this app.
        item.getEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe(Consumer<kotlin.Unit> { _ -> openAppNotificationSettings() })
    }

    /**
     * Opens the system notification settings page for this app, using the presenter's context for
     * the package name, uid and launch.
     */
    private fun openAppNotificationSettings() {
        val intent = android.content.Intent()
        intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // Older platform versions read the app_package and app_uid extras and newer ones read
        // android.provider.extra.APP_PACKAGE, so all three are set.
        intent.putExtra(
            "app_package",
            presenter.getContext().packageName
        )
        intent.putExtra("app_uid", presenter.getContext().applicationInfo.uid)

        intent.putExtra(
            "android.provider.extra.APP_PACKAGE",
            presenter.getContext().packageName
        )
        // Needed to start an activity when presenter.getContext() is not an Activity context.
        intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK

        // These flags keep the settings screen out of recents and off the back stack once the user
        // leaves it.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_HISTORY)
        androidx.core.app.ActivityCompat.startActivity(presenter.getContext(), intent, null)
    }

    /**
     * Reads the app-level notification switch through NotificationManagerCompat; used for the
     * field's initial value and for each foreground check.
     */
    private fun areNotificationsEnabled(): Boolean {
        return androidx.core.app.NotificationManagerCompat.from(presenter.getContext())
            .areNotificationsEnabled()
    }

    /**
     * onSettingsRefreshed is called on each presenter resume event.
     */
    interface Listener {
        fun onSettingsRefreshed()
    }

    companion object

    /**
     * Carries Unit, so only the timing of its emissions matters. It has no value until the first
     * response with data.
     */
    private val settingsRelay: BehaviorRelay<kotlin.Unit> =
        BehaviorRelay.create<kotlin.Unit>()

    /**
     * Set when the interactor is constructed, then changed only by the foreground check in
     * didBecomeActive.
     */
    var notificationsEnabled: Boolean = areNotificationsEnabled()

    /**
     * Null until a response includes a saved-search email setting. It is never reset, so a later
     * response without one keeps the old value.
     */
    var savedSearchEmailSetting: SavedSearchEmailNotificationSetting? =
        null
        private set

    /**
     * Same caching rule as savedSearchEmailSetting, for the push setting.
     */
    var savedSearchPushSetting: SavedSearchPushNotificationSetting? =
        null
        private set

    /**
     * Holds the recommendations email setting with the same caching rule; buildSearch reads it for
     * "recommendations"/"email".
     */
    var emailSetting: EmailNotificationSetting? = null
        private set

    /**
     * Returns this interactor, so every AutoDispose subscription shares the interactor's
     * lifecycle.
     */
    private val provider: com.uber.autodispose.ScopeProvider
        get() = this
}
