/*
 * Drives a screen where the user picks how often one kind of notification is sent: saved-search
 * email, saved-search push, or recommendations email, as chosen by the params passed in. On
 * activation it copies the title, descriptor, choices and current choice from those params into
 * its fields. It then logs a page view and fills the grid adapter with a header plus one
 * selectable row and one divider per choice. A row click logs an analytics event, moves the local
 * selection and sends an update request. A response with data triggers a refresh callback, a
 * failed one shows an error snackbar, and back clicks pop the screen through the router.
 */
package com.uber.notificationfrequencysetting

import realtime.CarrierEarningsData
import app.fields.DedicatedLaneHeaderBinder
import app.navigation.events.ScreenCallbacks
import app.snackbar.SnackbarPresenter
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.Padding
import com.uber.model.core.analytics.generated.platform.analytics.freight.NotificationSettingsMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.services.freight.carrier.NotificationsClient
import com.uber.model.core.generated.freight.ufc.presentation.EmailNotificationSetting
import com.uber.model.core.generated.freight.ufc.presentation.InfoLineV2
import com.uber.model.core.generated.freight.ufc.presentation.NotificationFrequencySetting
import com.uber.model.core.generated.freight.ufc.presentation.NotificationFrequencySettingType
import com.uber.model.core.generated.freight.ufc.presentation.RecommendationsGlobalNotificationSettingType
import com.uber.model.core.generated.freight.ufc.presentation.RecommendationsGlobalNotificationSettingTypeUnionType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchEmailNotificationSetting
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchGlobalNotificationSettingType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchGlobalNotificationSettingTypeUnionType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchPushNotificationSetting
import com.uber.model.core.generated.freight.ufc.presentation.UpdateNotificationSettingReq
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.choice_selection_card.ChoiceSelectionWithSubtitle
import divider.DividerItemBinder
import divider.DividerType
import freight.deeplink.CarrierDetailsScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableList
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

/**
 * The subclass of the params decides which setting group and channel this screen reads from and
 * writes to; the notifications client sends the update and the screen callbacks are told when it
 * returns data.
 */
open class NotificationFrequencySettingInteractor constructor(
    private val presenter: NotificationFrequencySettingInteractor.Presenter,
    private val recyclerAdapter: GridAdapter,
    private val notificationsClient: NotificationsClient<CarrierEarningsData>,
    private val globalNotificationSettingType: NotificationFrequencySettingParams,
    private val snackbarManager: SnackbarPresenter,
    private val networkRefreshListener: ScreenCallbacks,
    private val presidioAnalytics : AnalyticsTracker
) : Interactor<NotificationFrequencySettingInteractor.Presenter, NotificationFrequencySettingRouter>(presenter), CarrierDetailsScope {

    /**
     * These fields are assigned only in loadSettingsFromGlobalType and are read afterwards; each
     * stays null until didBecomeActive runs.
     */
    private var title : String? = null
    private var infoLine : InfoLineV2? = null
    private var availableSettings : ImmutableList<NotificationFrequencySetting>? = null
    /**
     * The choice reported as current when the screen opened; it is compared by equality with each
     * setting's type to pick the initial selection, and row clicks never change it.
     */
    private var userSelectedSettingType : NotificationFrequencySettingType? = null
    private var pageKey : String? = null
    private var analyticsKey: String? = null

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        // Must run first: the page-view event, the title and the rows below all read the fields it
        // sets.
        loadSettingsFromGlobalType()
        sendPageViewAnalytics()

        presenter.setTitle(title)
        presenter.setAdapter(recyclerAdapter)

        // AutoDispose ties this subscription to the interactor's lifetime, so it ends when the
        // interactor deactivates.
        presenter.navigationIconClicks3()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
               router.goBack()
            }

        // Clearing first keeps rows from piling up if the interactor becomes active again with the
        // same adapter.
        recyclerAdapter.clear()
        addInfoLineItem()
        buildSettingItems()
    }

    private fun loadSettingsFromGlobalType () {
        // Each branch sets all six fields, so nothing from an earlier call survives. Optional
        // sub-settings are read with safe calls, so a missing email or push setting leaves the
        // title, list and current choice null while the analytics and page keys are still set.
        when (globalNotificationSettingType) {
            is NotificationFrequencySettingParams.SavedSearch -> {
                val savedSearchType = globalNotificationSettingType.settingType
                when (savedSearchType.type) {
                    SavedSearchGlobalNotificationSettingTypeUnionType.EMAIL_SETTING -> {
                        title = savedSearchType.emailSetting?.title
                        infoLine = savedSearchType.emailSetting?.settingDescriptor
                        availableSettings = savedSearchType.emailSetting?.availableSettings
                        analyticsKey = "678b5095-db1a"
                        userSelectedSettingType = savedSearchType.emailSetting?.userSelectedSetting?.settingType
                        pageKey = "13df39c2-9fbf"
                    }
                    SavedSearchGlobalNotificationSettingTypeUnionType.PUSH_NOTIFICATION_SETTING -> {
                        title = savedSearchType.pushNotificationSetting?.title
                        infoLine = savedSearchType.pushNotificationSetting?.settingDescriptor
                        availableSettings = savedSearchType.pushNotificationSetting?.availableSettings
                        analyticsKey = "f65cef1a-8209"
                        userSelectedSettingType = savedSearchType.pushNotificationSetting?.userSelectedSetting?.settingType
                        pageKey = "6b28bf4d-8bf4"
                    }
                    else -> {
                        title = ""
                        infoLine = null
                        availableSettings = ImmutableList.of()
                        analyticsKey = null
                        userSelectedSettingType = null
                        pageKey = ""
                    }
                }
            }
            is  NotificationFrequencySettingParams.Recommendations -> {
                val recommendationsType = globalNotificationSettingType.settingType
                when (recommendationsType.type) {
                    RecommendationsGlobalNotificationSettingTypeUnionType.EMAIL_SETTING -> {
                        title = recommendationsType.emailSetting?.title
                        infoLine = recommendationsType.emailSetting?.settingDescriptor
                        availableSettings = recommendationsType.emailSetting?.availableSettings
                        analyticsKey = "d8443456-9c7b"
                        userSelectedSettingType = recommendationsType.emailSetting?.userSelectedSetting?.settingType
                        pageKey = "5d18316c-e7c6"
                    }
                    else -> {
                        title = ""
                        infoLine = null
                        availableSettings = ImmutableList.of()
                        analyticsKey = null
                        userSelectedSettingType = null
                        pageKey = ""
                    }
                }
            }
        }
    }

    private fun addInfoLineItem() {
        // No header row is added when the params carry no descriptor.
        infoLine?.let {
            recyclerAdapter.addItem(DedicatedLaneHeaderBinder(it.title(), it.subtitle()))
        }
    }

    private fun buildSettingItems() {
        // Holds the row currently shown as chosen; every click handler created in the loop shares
        // it, so each click can clear the previously chosen row.
        var selected: ChoiceSelectionWithSubtitle? = null
        availableSettings?.let { settings ->
            settings.forEach { setting ->
                val isSelected = userSelectedSettingType == setting.settingType
                val choice = ChoiceSelectionWithSubtitle(setting.infoLine.title(), setting.infoLine.subtitle(), isSelected)
                if (isSelected) {
                    selected = choice
                }
                choice.observeClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe {
                        analyticsKey?.let {
                            // The metadata pairs the type loaded at screen open with the clicked
                            // type, so repeated clicks all report the same starting value.
                            val metadata = NotificationSettingsMetadata(userSelectedSettingType?.name, setting.settingType.name)
                            presidioAnalytics.trackCustom(it, metadata)
                        }
                        // Deselecting must come before the reassignment, since afterwards the
                        // previous row can no longer be reached.
                        selected?.setSelected(false)
                        selected = choice
                        // The request is sent on every click, with no check whether the clicked
                        // setting is already the current one.
                        updateNotificationSetting(setting)
                    }
                recyclerAdapter.addItem(choice)
                // Each choice row is followed by a cell divider, padded only on the first edge
                // passed to Padding.ofEdges.
                recyclerAdapter.addItem(DividerItemBinder(DividerType.cell()).apply {
                    padding = Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X)
                })
            }
        }
    }

    /**
     * Builds a request holding one entry, for the group and channel this screen was opened with
     * and carrying only the chosen setting, and leaves the other group's list null. Because the
     * method is open and public, a subclass or caller can send an update without a row click.
     */
    open fun updateNotificationSetting(settingType: NotificationFrequencySetting) {
        // Only the list for the setting group this screen was opened with is filled in.
        val savedSearchGlobalNotificationSettingTypeList: ImmutableList<SavedSearchGlobalNotificationSettingType>?
        val recommendationGlobalNotificationSettingTypeList: ImmutableList<RecommendationsGlobalNotificationSettingType>?
        when (globalNotificationSettingType) {
            is NotificationFrequencySettingParams.SavedSearch -> {
                when (globalNotificationSettingType.settingType.type) {
                    SavedSearchGlobalNotificationSettingTypeUnionType.EMAIL_SETTING -> {
                        savedSearchGlobalNotificationSettingTypeList =  ImmutableList.of( SavedSearchGlobalNotificationSettingType.createEmailSetting (SavedSearchEmailNotificationSetting(userSelectedSetting = settingType)))
                        recommendationGlobalNotificationSettingTypeList = null
                    }
                    else -> {
                        savedSearchGlobalNotificationSettingTypeList = ImmutableList.of(SavedSearchGlobalNotificationSettingType.createPushNotificationSetting(SavedSearchPushNotificationSetting(userSelectedSetting = settingType)))
                        recommendationGlobalNotificationSettingTypeList = null
                    }
                }
            }
            is NotificationFrequencySettingParams.Recommendations -> {
                when (globalNotificationSettingType.settingType.type) {
                    RecommendationsGlobalNotificationSettingTypeUnionType.EMAIL_SETTING -> {
                        savedSearchGlobalNotificationSettingTypeList = null
                        recommendationGlobalNotificationSettingTypeList =  ImmutableList.of( RecommendationsGlobalNotificationSettingType.createEmailSetting (EmailNotificationSetting(userSelectedSetting = settingType)))
                    }
                    else -> {
                        savedSearchGlobalNotificationSettingTypeList = null
                        recommendationGlobalNotificationSettingTypeList = ImmutableList.of()
                    }
                }
            }
            else -> {
                savedSearchGlobalNotificationSettingTypeList = null
                recommendationGlobalNotificationSettingTypeList = null
            }
        }

        val updateReq = UpdateNotificationSettingReq(savedSearchGlobalNotificationSettingTypeList, recommendationGlobalNotificationSettingTypeList)
        // The response is handled on the main thread because both outcomes touch UI or screen
        // callbacks.
        notificationsClient.updateNotificationSetting(updateReq)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe{
                // Data in the response triggers the tertiary-action callback. With no data, a
                // snackbar appears only when the response is not successful, so a successful
                // response without data does nothing.
                it.data()?.let {
                    networkRefreshListener.onTertiaryAction()
                } ?: run {
                    if (!it.isSuccessful) {
                        snackbarManager.showNegative("685475be-8a30-4764-a336-2bea4555b23b", R.string.server_error_message)
                    }
                }
            }
    }

    private fun sendPageViewAnalytics() {
        // The page context is the same for both setting groups, and the metadata carries no
        // setting types.
        val metadata = NotificationSettingsMetadata(pageContext = PageContextV2.SAVED_SEARCH_HOME)
        pageKey?.let { key ->
            presidioAnalytics.trackCustom(key, metadata)
        }
    }

    /**
     * Implemented by the view; through it the interactor only sets the title and adapter and
     * listens for back-navigation clicks.
     */
    interface Presenter {
        fun setAdapter(adapter: GridAdapter)
        fun setTitle(title: String?)
        fun navigationIconClicks3(): Observable<Unit>
    }

}
