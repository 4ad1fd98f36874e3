/*
 * Builds the two full-screen confirmation modals for a dedicated-lane bid by turning each
 * server-sent card into grid items: one modal from lane-preference cards, one from bid-entry
 * cards. While it builds, it writes the values the items start with (loads per week, trailer pool
 * size, selected pickup days and time windows) into the shared DedicatedLaneBidPreferences store.
 * It then keeps the store in step by subscribing day and appointment selection streams to toggle
 * objects, which are disposed through the caller's ScopeProvider. Counter steps, price input and
 * price-card creation are reported to the CardListener.
 */
package com.uber.dedicatedlaneaction

import android.content.Context
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.core.base.Padding
import com.uber.freightui.dedicatedlane.IconAndInfoFieldCheckboxModel
import com.uber.freightui.textinput.CurrencyTextInputAdapter
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.generated.freight.ufc.presentation.AppointmentAvailability
import com.uber.model.core.generated.freight.ufc.presentation.BidEntryCard
import com.uber.model.core.generated.freight.ufc.presentation.BidEntryCardUnionType
import com.uber.model.core.generated.freight.ufc.presentation.DayAvailability
import com.uber.model.core.generated.freight.ufc.presentation.IntegerCounterCard
import com.uber.model.core.generated.freight.ufc.presentation.IntegerCounterCardType
import com.uber.model.core.generated.freight.ufc.presentation.LanePreferencesCard
import com.uber.model.core.generated.freight.ufc.presentation.LanePreferencesCardUnionType
import com.uber.model.core.generated.freight.ufc.presentation.PriceEntryCard
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.counter.IntCounterPresenter
import com.zalrilix.freight_ui.date_selector.DayItem
import com.zalrilix.freight_ui.date_selector.MultiDateSelection
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter.GridItem
import strings.StringResolver
import freight.text.MarkdownTextItem
import org.threeten.bp.LocalDate
import com.zalrilix.presidio.freight.R
import app.list.StyledTextItem

/**
 * Holds no state of its own. Everything that changes lives in the preference store and listener
 * passed to each call, so one instance serves every modal.
 */
object DedicatedIxteRenFactory : DedicatedLaneConfirmationModalFactory {

    /**
     * Builds the lane-preferences modal. Items appear in the order of getLanePreferencesCards(),
     * and each card may add zero or more items. Building the items also fills the store, so the
     * store already holds the preselected values before the modal is shown.
     */
    override fun buildConfirmationModal(
        action: BidAction,
        lanePreferenceStore: DedicatedLaneBidPreferences,
        context: Context,
        biddingCardListener: CardListener,
        scopeProvider: ScopeProvider
    ): ConfirmationModal2 {
        // Collects items across all cards. The scopeProvider passed down ties every selection
        // subscription made while building to the caller's lifecycle.
        val cards = ArrayList<GridItem<*>>()
        action.getLanePreferencesCards().forEach {
            cards.addAll(buildLanePreferenceCards(it, lanePreferenceStore, biddingCardListener, scopeProvider))
        }

        // The modal is full screen and persistent, and it is not dismissed on click. Its header
        // uses a cross icon, unlike the back icon of the bid-entry modal.
        val modalBuilder = ConfirmationModal2.builder(context)
                .setContentItems(cards)
                .setPrimaryButtonText(
                    StringResolver.resolve(context, null, R.string.uf_next)
                )
                .setFullScreen(true)
                .setPersistent(true)
                .setDismissOnClick(false)
        modalBuilder.setHeaderLeftIcon(R.drawable.uf_ic_cross)

        return modalBuilder.build()
    }

    /**
     * Builds the bid-entry modal. It returns null only when getBidEntryCards() is null. An empty
     * list still produces a modal, just one with no content items.
     */
    override fun buildConfirmationModal(
        action: BidAction,
        lanePreferenceStore: DedicatedLaneBidPreferences,
        context: Context,
        biddingCardListener: CardListener
    ): ConfirmationModal2? {
        val cards = ArrayList<GridItem<*>>()
        // The list of items is created before the null check but is only filled and used inside
        // this block.
        return action.getBidEntryCards()?.let { bidEntryCards ->
            bidEntryCards.forEach {
                cards.addAll(buildBidEntryCards(it, lanePreferenceStore, biddingCardListener))
            }
            val modalBuilder = ConfirmationModal2.builder(context)
                    .setContentItems(cards)
                    .setPrimaryButtonText(
                        StringResolver.resolve(context, null, R.string.lane_modal_primary_button_text)
                    )
                    .setFullScreen(true)
                    .setPersistent(true)
                    .setDismissOnClick(false)
            // Uses a back-navigation icon, which sets this modal apart from the cross icon of the
            // lane-preferences modal.
            modalBuilder.setHeaderLeftIcon(R.drawable.navigation_icon_back)
            modalBuilder.build()
        }
    }

    /**
     * Maps one bid-entry card to its grid items, chosen by bidCard.type. If the payload for that
     * type is null, orEmpty() turns it into an empty list rather than a failure. Note that the
     * when has no else branch, so a new enum value will not compile until it is handled here.
     */
    fun buildBidEntryCards(
        bidCard: BidEntryCard,
        lanePreferenceStore: DedicatedLaneBidPreferences,
        biddingCardListener: CardListener
    ): List<GridItem<*>> {
        return when (bidCard.type) {
            // With a title, this yields two items: the title in ParagraphDefault and the
            // description in ParagraphSmall. Without a title, the description alone is shown in
            // LabelLarge.
            BidEntryCardUnionType.HEADER_CARD -> {
                bidCard.headerCard?.let {
                    // If title is null, only show description
                    it.title?.let { title ->
                        listOf(
                            MarkdownTextItem(
                                title,
                                R.style.Platform_TextStyle_ParagraphDefault
                            ),
                            MarkdownTextItem(
                                it.markdownDescription,
                                R.style.Platform_TextStyle_ParagraphSmall
                            )
                        )
                    }
                        ?: listOf(
                            MarkdownTextItem(
                                it.markdownDescription,
                                R.style.Platform_TextStyle_LabelLarge
                            )
                        )
                }.orEmpty()
            }
            // With a subtitle, this yields the title in DisplayXSmall plus the subtitle in
            // ParagraphSmall. Without one, it yields the title alone in DisplayXSmall.
            BidEntryCardUnionType.TITLE_CARD -> {
                bidCard.titleCard?.let {
                    // if subtitle is null, only show title
                    it.subtitleText?.let { subtitle ->
                        listOf(
                            MarkdownTextItem(
                                it.titleText,
                                R.style.Platform_TextStyle_DisplayXSmall
                            ),
                            MarkdownTextItem(
                                subtitle,
                                R.style.Platform_TextStyle_ParagraphSmall
                            )
                        )
                    }
                        ?: listOf(
                            MarkdownTextItem(
                                it.titleText,
                                R.style.Platform_TextStyle_DisplayXSmall
                            )
                        )
                }.orEmpty()
            }
            // The steps run in a fixed order. First the listener learns of the price card, then
            // the input adapter is built and reported, and then three items are returned: the
            // title, the input and the description. These callbacks fire every time this method
            // runs for the card.
            BidEntryCardUnionType.BID_INPUT_CARD -> {
                bidCard.bidInputCard?.let {
                    biddingCardListener.onPriceEntryCardAdded(it.priceEntryCard)

                    // A null isEnabled counts as enabled. Only an explicit false greys the title
                    // with textTertiary; for example, isEnabled = null gives textPrimary.
                    val titleColor =
                        if (it.priceEntryCard.isEnabled == false) {
                            R.attr.textTertiary
                        } else {
                            R.attr.textPrimary
                        }

                    val title = StyledTextItem(
                        it.title,
                        textColorRes = titleColor
                    )
                    title.padding = (
                        Padding.ofVertical(
                            Padding.SPACING_2X,
                            Padding.SPACING_1X
                        )
                    )

                    val inputTextAdapter =
                        buildPriceEntryInput(it.priceEntryCard, lanePreferenceStore, biddingCardListener)
                    // Hands the adapter to the listener, which is also the adapter's
                    // AmountListener, so it can later read the entered amount or act on the
                    // adapter.
                    biddingCardListener.onPriceInputCreated(inputTextAdapter)
                    listOf(
                        title,
                        inputTextAdapter,
                        StyledTextItem(
                            it.description,
                            textAppearance = R.style.Platform_TextStyle_ParagraphDefault,
                            textColorRes = R.attr.textTertiary
                        )
                    )
                }.orEmpty()
            }
            // An UNKNOWN card contributes no items.
            BidEntryCardUnionType.UNKNOWN -> emptyList()
        }
    }

    /**
     * Maps one lane-preferences card to its grid items. The counter, availability and appointment
     * branches also write starting values into lanePreferenceStore. The availability and
     * appointment branches also subscribe toggles, disposed through scopeProvider.
     */
    fun buildLanePreferenceCards(
        preferencesCard: LanePreferencesCard,
        lanePreferenceStore: DedicatedLaneBidPreferences,
        listener: CardListener,
        scopeProvider: ScopeProvider
    ): List<GridItem<*>> {
        return when (preferencesCard.type) {
            // Styles differ from the bid-entry header. Here a title uses DisplayXSmall and the
            // description LabelLarge, while a header without a title shows the description in
            // LabelLarge.
            LanePreferencesCardUnionType.HEADER_CARD -> {
                preferencesCard.headerCard?.let {
                    // If title is null, only show description
                    it.title?.let { title ->
                        listOf(
                            MarkdownTextItem(
                                title,
                                R.style.Platform_TextStyle_DisplayXSmall
                            ),
                            MarkdownTextItem(
                                it.markdownDescription,
                                R.style.Platform_TextStyle_LabelLarge
                            )
                        )
                    }
                        ?: listOf(
                            MarkdownTextItem(
                                it.markdownDescription,
                                R.style.Platform_TextStyle_LabelLarge
                            )
                        )
                }.orEmpty()
            }
            LanePreferencesCardUnionType.TITLE_CARD -> {
                preferencesCard.titleCard?.let {
                    // If subtitle is null, only show title
                    it.subtitleText?.let { subtitle ->
                        listOf(
                            MarkdownTextItem(
                                it.titleText,
                                R.style.Platform_TextStyle_DisplayXSmall
                            ),
                            MarkdownTextItem(
                                subtitle,
                                R.style.Platform_TextStyle_ParagraphSmall
                            )
                        )
                    }
                        ?: listOf(
                            MarkdownTextItem(
                                it.titleText,
                                R.style.Platform_TextStyle_DisplayXSmall
                            )
                        )
                }.orEmpty()
            }
            // A stored volume wins over the server default. Its amount is converted with toInt();
            // when volume is null, counterCard.defaultValue is used instead.
            LanePreferencesCardUnionType.LOADS_PER_WEEK_INPUT_CARD -> {
                preferencesCard.loadsPerWeekInputCard?.let { counterCard ->

                    val loadsPerWeek = lanePreferenceStore.bidPreference.volume
                        ?.let { it.amount.toInt() } ?: counterCard.defaultValue

                    // The resolved value is written back, so the store holds loads per week even
                    // if the user never touches the counter.
                    lanePreferenceStore.setLoadsPerWeek(loadsPerWeek)

                    val integerCounterCard = buildIntegerCounterCard(
                        counterCard,
                        listener,
                        IntegerCounterCardType.LOADS_PER_WEEK_INPUT_CARD,
                        loadsPerWeek
                    )

                    // The counter is always followed by a cell divider.
                    listOf(integerCounterCard, DividerItemBinder(DividerType.cell()))
                }
                    .orEmpty()
            }
            // Builds one label-only DayItem per available day, preselecting the days already in
            // the store's availablePickupDays. Selected days go back into the store. Each day's
            // selection stream is cast to Observable<Boolean> and subscribed, auto-disposed by
            // scopeProvider, with a DayAvailabilityToggle.
            LanePreferencesCardUnionType.AVAILABILITY_CARD -> {
                preferencesCard.availabilityCard?.let {
                    val title = StyledTextItem(it.title)
                    title.padding = (Padding.horizontalPadding())

                    val dates = ArrayList<DayItem>()

                    // The date comes from LocalDate.now().with(dayOfWeek), which moves within the
                    // current Monday-to-Sunday week. For example, on a Wednesday, MONDAY gives the
                    // date two days earlier. Unmatched weekday values fall back to Sunday. A day
                    // counts as selected only when availablePickupDays is non-null and contains
                    // it.
                    for (availability in it.availableDays) {
                        val day = DayItem.createLabelOnly(
                            LocalDate.now()
                                .with(
                                    when(availability.dayOfWeek) {
                                        DayOfWeek.MONDAY -> org.threeten.bp.DayOfWeek.MONDAY
                                        DayOfWeek.TUESDAY -> org.threeten.bp.DayOfWeek.TUESDAY
                                        DayOfWeek.WEDNESDAY -> org.threeten.bp.DayOfWeek.WEDNESDAY
                                        DayOfWeek.THURSDAY -> org.threeten.bp.DayOfWeek.THURSDAY
                                        DayOfWeek.FRIDAY -> org.threeten.bp.DayOfWeek.FRIDAY
                                        DayOfWeek.SATURDAY -> org.threeten.bp.DayOfWeek.SATURDAY
                                        DayOfWeek.SUNDAY -> org.threeten.bp.DayOfWeek.SUNDAY
                                        else -> org.threeten.bp.DayOfWeek.SUNDAY
                                    }
                                ),
                            lanePreferenceStore.bidPreference.availablePickupDays?.contains(
                                availability.dayOfWeek
                            ) == true,
                            availability.availabilityText,
                        )
                        dates.add(day)

                        // Writing back a day that is already selected keeps the store matching
                        // what the selector shows before any user input.
                        if (day.isSelected) {
                            lanePreferenceStore.addPickupDay(availability.dayOfWeek)
                        }

                        (day.observeSelected() as io.reactivex.Observable<Boolean>)
                            .`as`(AutoDispose.autoDisposable(scopeProvider))
                            .subscribe(DayAvailabilityToggle(lanePreferenceStore, availability))
                    }
                    // The returned order is the title, then the multi-date selector, then a
                    // divider.
                    listOf(
                        title, MultiDateSelection(dates),
                        DividerItemBinder(DividerType.cell())
                    )
                }
                    .orEmpty()
            }
            // Items are added directly to a list here. A null appointmentTimeCard therefore
            // returns an empty list. Otherwise the section title comes first, followed by a
            // checkbox and an edge-padded divider for each available appointment.
            LanePreferencesCardUnionType.APPOINTMENT_TIME_CARD -> {
                val cards = ArrayList<GridItem<*>>()
                preferencesCard.appointmentTimeCard?.let { appointmentCard ->

                    val title = StyledTextItem(appointmentCard.pickupAppointmentTimeCard.title)
                    title.padding = (Padding.horizontalPadding())
                    cards.add(title)

                    for(appointment in appointmentCard.pickupAppointmentTimeCard.availableAppointments) {
                        val availabilityCard = buildAppointmentTimeCard(appointment, lanePreferenceStore)
                        // A preselected time window is written back to the store so the store
                        // matches the checkbox state.
                        if (availabilityCard.isSelected) {
                            lanePreferenceStore.addTimeWindow(appointment.appointmentTimeWindow)
                        }

                        // Each checkbox's selection changes add or remove its time window through
                        // AppointmentAvailabilityToggle. The subscription is disposed with
                        // scopeProvider.
                        availabilityCard.selectionChanges
                            .`as`(AutoDispose.autoDisposable(scopeProvider))
                            .subscribe(
                                AppointmentAvailabilityToggle(
                                    lanePreferenceStore,
                                    appointment
                                )
                            )

                        cards.add(availabilityCard)
                        val divider = DividerItemBinder(DividerType.cell())
                        divider.padding = (
                            Padding.ofEdges(
                                Padding.SPACING_2X,
                                Padding.SPACING_0X,
                                Padding.SPACING_0X,
                                Padding.SPACING_0X
                            )
                        )
                        cards.add(divider)
                    }
                }
                cards
            }
            // selectedValue starts at the card's default. The trailer-pool and loads-per-week
            // types prefer the stored value and write the result back. Any other type keeps the
            // default and leaves the store untouched.
            LanePreferencesCardUnionType.INTEGER_COUNTER_CARD -> {
                preferencesCard.integerCounterCard?.let {
                    var selectedValue =  it.defaultValue
                    when(it.type) {
                        IntegerCounterCardType.TRAILER_POOL_CAPACITY_INPUT_CARD -> {
                            // For example, with no dropTrailerPoolPreference and a default of 2,
                            // the counter starts at 2 and the store's trailer pool size is set to
                            // 2.
                            selectedValue =
                                lanePreferenceStore.bidPreference.dropTrailerPoolPreference?.committedTrailerPoolSize
                                ?: it.defaultValue
                            lanePreferenceStore.setDropTrailerPoolSize(selectedValue)
                        }
                        // This case resolves loads per week the same way as the dedicated
                        // loads-per-week card.
                        IntegerCounterCardType.LOADS_PER_WEEK_INPUT_CARD -> {
                            val loadsPerWeek = lanePreferenceStore.bidPreference.volume
                                ?.let { loadPerWeek -> loadPerWeek.amount.toInt() }
                                ?: it.defaultValue
                            lanePreferenceStore.setLoadsPerWeek(loadsPerWeek)
                            selectedValue = loadsPerWeek
                        }
                        else -> {}
                    }
                    // A null card type is passed on as UNKNOWN, so counter callbacks still carry a
                    // non-null type.
                    val integerCounterCard = buildIntegerCounterCard(
                        it, listener, it.type ?: IntegerCounterCardType.UNKNOWN, selectedValue
                    )

                    listOf(integerCounterCard, DividerItemBinder(DividerType.cell()))
                }.orEmpty()
            }
            else -> {
                // Covers every other union value, including UNKNOWN, with no items.
                emptyList()
            }
        }
    }

    /**
     * Seeds the counter with the card's min, max and delta, starting at selectedValue. Its
     * increments and decrements go through CounterListenerAdapter tagged with type, so one
     * listener can tell counters apart.
     */
    private fun buildIntegerCounterCard(counterCard: IntegerCounterCard, listener: CardListener, type: IntegerCounterCardType, selectedValue: Int): IntCounterPresenter {
        val intCounterPresenter = IntCounterPresenter(
            counterCard.title,
            counterCard.subtitle, counterCard.min, selectedValue, counterCard.max,
            counterCard.delta,
            CounterListenerAdapter(listener,type)
        )
        return intCounterPresenter
    }

    /**
     * The checkbox starts checked only when the store's pickupTimeBucketPreferences contains this
     * window. A null list leaves it unchecked.
     */
    private fun buildAppointmentTimeCard(
        availability: AppointmentAvailability,
        lanePreferenceStore: DedicatedLaneBidPreferences
    ): IconAndInfoFieldCheckboxModel {
        val isSelected =
            lanePreferenceStore.bidPreference.pickupTimeBucketPreferences?.contains(availability.appointmentTimeWindow)
                ?: false
        return IconAndInfoFieldCheckboxModel(
            availability.textIconCard.styledIcon,
            availability.textIconCard.title,
            availability.textIconCard.subtitle,
            availability.availabilityText,
            isSelected
        )
    }

    /**
     * The value shown is chosen by fallback: the stored rate, then the card's initialAmount, then
     * its placeholder, then an empty CurrencyAmount(). For example, with no rate, a null
     * initialAmount and a placeholder present, the placeholder is shown. initialAmount is also
     * passed separately to the adapter.
     */
    private fun buildPriceEntryInput(
        card: PriceEntryCard,
        lanePreferenceStore: DedicatedLaneBidPreferences,
        listener: CardListener
    ): CurrencyTextInputAdapter {
        val value = lanePreferenceStore.bidPreference.rate ?: card.initialAmount ?: card.placeholder
        ?: CurrencyAmount()
        // As with the title colour, only an explicit false disables the input; null leaves it
        // enabled.
        val isDisabled: Boolean = card.isEnabled == false

        val adapter = CurrencyTextInputAdapter(
            value, card.initialAmount, listener, false, 0, isDisabled
        )
        return adapter
    }

    /**
     * Extends AmountListener, so one implementation receives amount changes as well as notices of
     * input creation, price cards and counter steps.
     */
    interface CardListener : CurrencyTextInputAdapter.AmountListener {
        fun onPriceInputCreated(adapter: CurrencyTextInputAdapter)

        fun onPriceEntryCardAdded(card: PriceEntryCard)

        fun onCounterIncreased(value: Int, type: IntegerCounterCardType)

        fun onCounterDecreased(value: Int, type: IntegerCounterCardType)
    }

    /**
     * Forwards counter steps to the shared CardListener together with the counter type fixed when
     * it was built.
     */
    class CounterListenerAdapter(private val listener: CardListener, private val type: IntegerCounterCardType) :
        IntCounterPresenter.IntCounterListener {
        override fun onIncremented(value: Int) {
            listener.onCounterIncreased(value,type)
        }

        override fun onDecremented(value: Int) {
            listener.onCounterDecreased(value, type)
        }
    }

    /**
     * Subscribed to a day's selection stream. true adds the day to the store's pickup days and
     * false removes it. invoke only delegates, so the object can serve as the subscriber function.
     */
    private class DayAvailabilityToggle internal constructor(
        private val lanePreferenceStore: DedicatedLaneBidPreferences,
        private val availability: DayAvailability
    ) : (Boolean) -> Unit {

        override operator fun invoke(booleanValue: Boolean) {
            applySelection(booleanValue)
        }

        fun applySelection(booleanValue: Boolean) {
            if (booleanValue) {
                lanePreferenceStore.addPickupDay(availability.dayOfWeek)
            } else {
                lanePreferenceStore.removePickupDay(availability.dayOfWeek)
            }
        }
    }

    /**
     * Subscribed to a checkbox's selection changes. true adds the appointment's time window to the
     * store and false removes it.
     */
    private class AppointmentAvailabilityToggle internal constructor(
        private val lanePreferenceStore: DedicatedLaneBidPreferences,
        private val availability: AppointmentAvailability
    ) : (Boolean) -> Unit {

        override operator fun invoke(booleanValue: Boolean) {
            applySelection(booleanValue)
        }

        fun applySelection(booleanValue: Boolean) {
            if (booleanValue) {
                lanePreferenceStore.addTimeWindow(availability.appointmentTimeWindow)
            } else {
                lanePreferenceStore.removeTimeWindow(availability.appointmentTimeWindow)
            }
        }
    }

}
