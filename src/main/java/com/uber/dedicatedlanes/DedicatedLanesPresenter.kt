/*
 * Holds the dedicated lanes view for the interactor. It passes the header, adapter and refresh
 * state through to the view, and exposes the view's refresh, scroll, menu and navigation streams.
 * It also builds the learn-more modal, the pill button, the loading indicator and the error item.
 * Clicks from the modal and the pill are pushed into relays, so callers can subscribe to
 * primaryClicks, navigationEvents and pillClicks before any modal or pill exists. Every internal
 * subscription is bound to the presenter's lifecycle through AutoDispose.
 */
package com.uber.dedicatedlanes

import confirmation.cards.ConfirmationModalMapper
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.rib.core.ViewPresenter
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.error_state.ErrorStateFactory
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder
import com.zalrilix.freight_ui.loading_indicator.FixedHeightLoadingIndicatorBinder
import com.zalrilix.freight_ui.pill_button.PillButtonItem
import app.list.StyledTextItem
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

/**
 * Presenter for DedicatedLanes.
 */
class DedicatedLanesPresenter(view: DedicatedLanesView) : ViewPresenter<DedicatedLanesView>(view) {
    /**
     * Publish relays pass clicks only to current subscribers, so a click made while nobody is
     * subscribed is lost. Relays never complete, so a modal or pill going away does not end the
     * streams that callers hold.
     */
    private val primaryClickRelay: PublishRelay<Unit> = PublishRelay.create()
    private val navigationClickRelay: PublishRelay<Unit> = PublishRelay.create()
    private val pillClickRelay: PublishRelay<Unit> = PublishRelay.create()

    fun setHeaderTitle(headerTitle: Int) {
        view.setHeaderTitle(headerTitle)
    }

    fun setAdapter(adapter: GridAdapter) {
        view.setAdapter(adapter)
    }

    fun loadingIndicatorBinder(): FixedHeightLoadingIndicatorBinder {
        // The indicator's fixed height is taken from the view's screen height.
        return FixedHeightLoadingIndicatorBinder(view.getScreenHeight())
    }

    fun createConfirmationModal(learnMoreModal: ConfirmationModal): ConfirmationModal2 {
        // Title first, followed by the modal's info cards.
        val items = mutableListOf<GridAdapter.GridItem<*>>(
            StyledTextItem(
                learnMoreModal.title,
                R.style.Platform_TextStyle_HeadingXLarge
            )
        )
        // A null infoCards list maps to no extra items, so the modal then shows only the title.
        items.addAll(ConfirmationModalMapper.toItems(learnMoreModal.infoCards.orEmpty()))

        val confirmationModal = ConfirmationModal2.builder(view.context)
            .setHeaderLeftIcon(R.drawable.uf_ic_cross)
            .setCancelable(true)
            .setContentItems(items)
            .setPrimaryButtonText(learnMoreModal.primaryButtonText)
            .build()
        // Each call to createConfirmationModal adds one more subscription feeding the same relay,
        // so every modal built this way reports to primaryClicks.
        confirmationModal.primaryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { primaryClickRelay.accept(Unit) }
        // Each dismissal ends the close icon's click stream (its view leaves the window): it is listened to again.
        confirmationModal.navigationClicks()
            .repeat()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { navigationClickRelay.accept(Unit) }
        return confirmationModal!!
    }

    fun createPillButton(buttonText: String, icon: PlatformIcon?): PillButtonItem {
        val pillButton = PillButtonItem(buttonText, 0, 1, icon)
        pillButton.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { pillClickRelay.accept(Unit) }
        return pillButton
    }

    fun setRefreshing(refreshing: Boolean) {
        view.setRefreshing(refreshing)
    }

    fun refreshClicks(): Observable<Unit> {
        return view.refreshClicks
    }

    fun refreshEvents(): Observable<Unit> {
        return view.refreshEvents
    }

    fun scrollEvents(): Observable<Unit> {
        return view.scrollEvents
    }

    fun menuClicks(): Observable<Unit> {
        return view.menuClicks
    }

    /**
     * These are the view's own navigation clicks, separate from navigationEvents, which carries
     * the close-icon clicks of the modal.
     */
    fun navigationClicks(): Observable<Unit> {
        return view.navigationClicks
    }

    fun primaryClicks(): Observable<Unit> {
        // hide() stops callers from casting the stream back to the relay and pushing values into
        // it.
        return primaryClickRelay.hide()
    }

    fun navigationEvents(): Observable<Unit> {
        return navigationClickRelay.hide()
    }

    fun pillClicks(): Observable<Unit> {
        return pillClickRelay.hide()
    }

    fun createErrorStateItem(
        hasNetwork: Boolean,
        presidioAnalytics: AnalyticsTracker,
        pageContextV2: PageContextV2
    ): ErrorStateViewBinder {
        return ErrorStateFactory.createErrorState(
            hasNetwork,
            presidioAnalytics,
            view.context,
            pageContextV2
        )
    }
}
