/*
 * Presents the dedicated lane action: it drives the sticky footer button and builds the parts of
 * the full-screen bid modal, such as the weekday selector, styled texts, currency input, counter
 * and error strings. Callers build content items with the create methods, pass them to
 * createConfirmationModal, then listen on observeClicks. The modal's secondary and navigation
 * clicks reach one shared relay, while footer clicks come straight from the view through
 * buttonClicks.
 */
package com.uber.dedicatedlaneaction

import android.view.ViewGroup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.freightui.textinput.CurrencyTextInputAdapter
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.freight.ufc.presentation.IntegerCounterCard
import com.uber.rib.core.ViewPresenter
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.confirmation_modal.HeaderStyle
import com.zalrilix.freight_ui.counter.IntCounterPresenter
import com.zalrilix.freight_ui.date_selector.DayItem
import com.zalrilix.freight_ui.date_selector.MultiDateSelection
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView
import com.zalrilix.freight_ui.text_views.StyledText
import com.zalrilix.freight_ui.text_views.TextItem
import com.zalrilix.ui.core.resolveAttr
import strings.StringResolver
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate as f_2
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R.attr as ColorTokens
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.style as ParagraphStyles
import com.zalrilix.presidio.freight.R.string as StringResources

/** Presenter for the dedicated lane action footer, its bid modal and the modal's content items. */
class DedicatedLaneActionView(view: StickyFooterActionView, private val parent: ViewGroup) :
    ViewPresenter<StickyFooterActionView>(view) {

    /**
     * Shared by every modal built here, so one observeClicks subscription sees clicks from all of
     * them; the Unit payload does not tell the two click sources apart.
     */
    private val actionSubject: PublishRelay<Unit> = PublishRelay.create()

    fun setButtonText(text: String) {
        view.setCtaText(text)
    }

    /**
     * Passing true disables the CTA, because the flag is inverted before it reaches the view.
     */
    fun setButtonEnabled(disabled: Boolean) {
        view.setCtaEnabled(!disabled)
    }

    fun buttonClicks(): Observable<Unit> = view.ctaClicks()

    /**
     * Builds seven days starting at the Monday of the current week and marks a day selected when
     * its weekday is in bidDays. For example, if today is Wednesday the list runs from the Monday
     * two days earlier through that week's Sunday; with bidDays of MONDAY and FRIDAY, only the
     * first and fifth items start selected.
     */
    fun buildDateSelector(bidDays: Set<DayOfWeek>): MultiDateSelection {
        val today: f_2 = f_2.now()
        var tomorrow: f_2 = today.with(DayOfWeek.MONDAY)

        val items = arrayListOf<DayItem>()

        for (i in 0..6) {
            items.add(
                DayItem(
                    tomorrow,
                    bidDays.contains(tomorrow.dayOfWeek),
                    DayItem.DisplayMode.WEEK_DAYS_ONLY,
                ),
            )

            tomorrow = tomorrow.plusDays(1)
        }

        return MultiDateSelection(items)
    }

    fun createConfirmationModal(
        contentItems: List<GridAdapter.GridItem<*>>,
        headerText: String?,
        primaryButtonText: String?,
        secondaryButtonText: String?,
    ): ConfirmationModal2 {

        // The modal is full screen, persistent and not dismissed on click, so the caller must
        // dismiss it. A null primaryButtonText falls back to the default lane modal string.
        val confirmationModalBuilder =
            ConfirmationModal2.builder(parent.context)
                .setContentItems(contentItems)
                .setPrimaryButtonText(
                    primaryButtonText
                        ?: StringResolver.getDynamicString(
                            parent.context,
                            null,
                            StringResources.lane_modal_primary_button_text,
                        ),
                )
                .setFullScreen(true)
                .setPersistent(true)
                .setDismissOnClick(false)

        // The collapsing header with the close icon is set only when a title is given; otherwise
        // the builder's header defaults stay.
        if (headerText != null) {
            confirmationModalBuilder
                .setHeaderStyle(HeaderStyle.COLLAPSING)
                .setHeaderTitle(headerText)
                .setHeaderLeftIcon(DrawableResources.uf_ic_cross)
        }

        if (secondaryButtonText != null) {
            confirmationModalBuilder.setSecondaryButton(
                secondaryButtonText,
                ButtonOrientation.VERTICAL,
            )
        }

        val confirmationModal = confirmationModalBuilder.build()

        // Each call adds new subscriptions, bound by AutoDispose to this presenter, that forward
        // secondary clicks to the shared relay on the main thread. Navigation clicks below do the
        // same.
        confirmationModal
            .secondaryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(this))
            .subscribe { actionSubject.accept(Unit) }

        confirmationModal
            .navigationClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(this))
            .subscribe { actionSubject.accept(Unit) }

        return confirmationModal
    }

    fun observeClicks(): Observable<Unit> = actionSubject.hide()

    fun createParagraphText(content: String): StyledText {
        return StyledText(content, ParagraphStyles.Platform_TextStyle_ParagraphDefault)
    }

    fun createLabelText(title: String): StyledText {
        return StyledText(title, ParagraphStyles.Platform_TextStyle_LabelLarge)
    }

    /**
     * Applies the inverse tertiary colour only when shouldBlock is explicitly false; null or true
     * keep the style's own colour. If the attribute cannot be resolved, the colour falls back to
     * 0.
     */
    fun createInverseLabelText(title: String, shouldBlock: Boolean?): StyledText {
        return StyledText(title, ParagraphStyles.Platform_TextStyle_LabelLarge)
            .apply {
                if (shouldBlock != null && !shouldBlock!!)
                    setColor(
                        parent.context.resolveAttr(ColorTokens.textInverseTertiary)?.getColorOrDefault(0) ?: 0,
                    )
            }
    }

    fun createCurrencyInput(
        initialValue: CurrencyAmount,
        maxValue: CurrencyAmount?,
        listener: CurrencyTextInputAdapter.AmountListener,
        shouldHighlight: Boolean,
        disabled: Boolean,
    ): CurrencyTextInputAdapter {
        return CurrencyTextInputAdapter(
            initialValue,
            maxValue,
            listener,
            shouldHighlight,
            0,
            disabled,
        )
    }

    /**
     * The card's min, default, max and delta go straight into the counter, so the card sets the
     * counter's bounds and step.
     */
    fun createCounter(
        counterData: IntegerCounterCard,
        listener: IntCounterPresenter.IntCounterListener,
    ): IntCounterPresenter {
        return IntCounterPresenter(
            counterData.title,
            counterData.subtitle,
            counterData.min,
            counterData.defaultValue,
            counterData.max,
            counterData.delta,
            listener,
        )
    }

    /**
     * Resolved on each call through StringResolver with the parent's context; nothing is cached
     * here.
     */
    fun getRateTooLowError(): String {
        return StringResolver.getDynamicString(
            parent.context,
            null,
            StringResources.rate_per_load_too_low_error_v2,
        )
    }

    fun getRateTooHighError(): String {
        return StringResolver.getDynamicString(
            parent.context,
            null,
            StringResources.rate_per_load_too_high_error_v2,
        )
    }

    /**
     * Same lookup as the v2 getter, but for the resource without the v2 suffix.
     */
    fun getRateTooLowErrorV1(): String {
        return StringResolver.getDynamicString(parent.context, null, StringResources.rate_per_load_too_low_error)
    }
}
