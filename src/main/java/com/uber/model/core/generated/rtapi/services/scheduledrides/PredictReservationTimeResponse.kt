/*
 * An immutable value holding a reservation-time prediction: two required lists, plan details and
 * time-and-location responses, plus an optional banner, snackbar and time picker configuration.
 * Values are read through open accessors, and toBuilder, copy, equals, hashCode, toString and the
 * component methods all call those accessors, so a subclass that overrides an accessor changes all
 * of them. Changes go through toBuilder, which seeds a mutable Builder whose build checks and
 * copies the lists again. The companion gives an empty builder, a stub filled through RandomUtil,
 * and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PredictReservationTimeResponse_GsonTypeAdapter::class)
open class PredictReservationTimeResponse(
    private val planDetails: ImmutableList<IconMessageItemViewModel>,
    private val timeAndLocationResponses: ImmutableList<TimeAndLocationResponse>,
    private val banner: BannerViewModel? = null,
    private val snackBarBanner: SnackbarViewModel? = null,
    private val timePickerConfigurationInfo: TimePickerConfigurationInfo? = null
) {
    open fun planDetails(): ImmutableList<IconMessageItemViewModel> = planDetails

    open fun timeAndLocationResponses(): ImmutableList<TimeAndLocationResponse> = timeAndLocationResponses

    open fun banner(): BannerViewModel? = banner

    open fun snackBarBanner(): SnackbarViewModel? = snackBarBanner

    open fun timePickerConfigurationInfo(): TimePickerConfigurationInfo? = timePickerConfigurationInfo

    /**
     * The builder starts from the accessor results, so an unchanged builder rebuilds an equal
     * object, and both lists are present from the start.
     */
    open fun toBuilder(): Builder = Builder(
        planDetails = planDetails(),
        timeAndLocationResponses = timeAndLocationResponses(),
        banner = banner(),
        snackBarBanner = snackBarBanner(),
        timePickerConfigurationInfo = timePickerConfigurationInfo()
    )

    /**
     * The component methods return the fields in constructor order, from component1 for
     * planDetails to component5 for timePickerConfigurationInfo.
     */
    fun component1(): ImmutableList<IconMessageItemViewModel> = planDetails()

    fun component2(): ImmutableList<TimeAndLocationResponse> = timeAndLocationResponses()

    fun component3(): BannerViewModel? = banner()

    fun component4(): SnackbarViewModel? = snackBarBanner()

    fun component5(): TimePickerConfigurationInfo? = timePickerConfigurationInfo()

    /**
     * Unlike the builder, copy calls the constructor directly, so the lists must already be
     * ImmutableList and are not copied again; any argument left out keeps this object's value.
     */
    fun copy(
        planDetails: ImmutableList<IconMessageItemViewModel> = planDetails(),
        timeAndLocationResponses: ImmutableList<TimeAndLocationResponse> = timeAndLocationResponses(),
        banner: BannerViewModel? = banner(),
        snackBarBanner: SnackbarViewModel? = snackBarBanner(),
        timePickerConfigurationInfo: TimePickerConfigurationInfo? = timePickerConfigurationInfo()
    ): PredictReservationTimeResponse = PredictReservationTimeResponse(
        planDetails, timeAndLocationResponses, banner, snackBarBanner, timePickerConfigurationInfo
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check accepts subclasses, so a subclass instance whose accessors return the same
        // five values equals a base instance.
        if (other !is PredictReservationTimeResponse) return false
        return planDetails() == other.planDetails() && timeAndLocationResponses() == other.timeAndLocationResponses() && banner() == other.banner() && snackBarBanner() == other.snackBarBanner() && timePickerConfigurationInfo() == other.timePickerConfigurationInfo()
    }

    /**
     * Uses the usual 31-multiplier fold over the same five values that equals compares, with null
     * optional fields adding 0. If all three optional fields are null, the result is
     * 31*31*31*(31*h1 + h2), where h1 and h2 are the two list hashes.
     */
    override fun hashCode(): Int {
        var result = planDetails().hashCode()
        result = 31 * result + timeAndLocationResponses().hashCode()
        result = 31 * result + (banner()?.hashCode() ?: 0)
        result = 31 * result + (snackBarBanner()?.hashCode() ?: 0)
        result = 31 * result + (timePickerConfigurationInfo()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PredictReservationTimeResponse(planDetails=${planDetails()}, timeAndLocationResponses=${timeAndLocationResponses()}, banner=${banner()}, snackBarBanner=${snackBarBanner()}, timePickerConfigurationInfo=${timePickerConfigurationInfo()})"

    /**
     * Holds plain nullable Lists, so any List, even a mutable one, can be passed in, and each
     * setter returns this same builder for chaining.
     */
    open class Builder(
        private var planDetails: List<IconMessageItemViewModel>? = null,
        private var timeAndLocationResponses: List<TimeAndLocationResponse>? = null,
        private var banner: BannerViewModel? = null,
        private var snackBarBanner: SnackbarViewModel? = null,
        private var timePickerConfigurationInfo: TimePickerConfigurationInfo? = null
    ) {
        /**
         * The required-list setters take a non-null List, but their fields start as null, so
         * skipping either setter on a fresh builder makes build throw.
         */
        open fun planDetails(planDetails: List<IconMessageItemViewModel>): Builder = apply { this.planDetails = planDetails }
        open fun timeAndLocationResponses(timeAndLocationResponses: List<TimeAndLocationResponse>): Builder = apply { this.timeAndLocationResponses = timeAndLocationResponses }
        open fun banner(banner: BannerViewModel?): Builder = apply { this.banner = banner }
        open fun snackBarBanner(snackBarBanner: SnackbarViewModel?): Builder = apply { this.snackBarBanner = snackBarBanner }
        open fun timePickerConfigurationInfo(timePickerConfigurationInfo: TimePickerConfigurationInfo?): Builder = apply { this.timePickerConfigurationInfo = timePickerConfigurationInfo }
        /**
         * Throws NullPointerException naming the missing list if either required list was never
         * set. ImmutableList.copyOf takes a snapshot, so later edits to the list passed in do not
         * reach the built object. Guava's copyOf also rejects null elements. Null optional fields
         * pass through unchanged.
         */
        open fun build(): PredictReservationTimeResponse = PredictReservationTimeResponse(
            planDetails = this.planDetails?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("planDetails is null!"),
            timeAndLocationResponses = this.timeAndLocationResponses?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("timeAndLocationResponses is null!"),
            banner = this.banner,
            snackBarBanner = this.snackBarBanner,
            timePickerConfigurationInfo = this.timePickerConfigurationInfo
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Both lists are already set, so build succeeds even if no setter is called.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is built from its own type's stub through RandomUtil helpers, and the lists
         * are wrapped with ImmutableList.copyOf to fit the constructor.
         */
        @JvmStatic
        fun stub(): PredictReservationTimeResponse =
            PredictReservationTimeResponse(
                planDetails = ImmutableList.copyOf(RandomUtil.randomListOf(IconMessageItemViewModel.Companion::stub)),
                timeAndLocationResponses = ImmutableList.copyOf(RandomUtil.randomListOf(TimeAndLocationResponse.Companion::stub)),
                banner = RandomUtil.nullableOf(BannerViewModel.Companion::stub),
                snackBarBanner = RandomUtil.nullableOf(SnackbarViewModel.Companion::stub),
                timePickerConfigurationInfo = RandomUtil.nullableOf(TimePickerConfigurationInfo.Companion::stub)
            )
    }
}
