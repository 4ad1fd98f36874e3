/*
 * BarcodeScanningAnalytics is an immutable value that records the outcome of a barcode scanning
 * step: the triggered and final states, several scan counts, the expected and unexpected scans,
 * and an image URL. Every field is nullable and defaults to null, so any subset can be left unset.
 * Builder holds a mutable copy of the same fields. toBuilder() fills a Builder from an existing
 * instance, and build() creates a new instance, so values are changed by copying rather than in
 * place. The companion's stub() and builderWithDefaults() produce randomly filled instances and
 * builders.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names BarcodeScanningAnalytics_GsonTypeAdapter as the serializer class, so field
 * changes here must be matched there.
 */
@GsonSerializable(BarcodeScanningAnalytics_GsonTypeAdapter::class)
data class BarcodeScanningAnalytics(
    @get:JvmName("barcodeScanTriggeredState")
    val barcodeScanTriggeredState: BarcodeScanTriggeredState? = null,
    @get:JvmName("barcodeScanFinalState")
    val barcodeScanFinalState: BarcodeScanFinalState? = null,
    @get:JvmName("scanAttemptCount")
    val scanAttemptCount: Int? = null,
    val isSkippedScan: Boolean? = null,
    @get:JvmName("incorrectScanCount")
    val incorrectScanCount: Int? = null,
    @get:JvmName("unknownIncorrectScanCount")
    val unknownIncorrectScanCount: Int? = null,
    @get:JvmName("knownIncorrectScanCount")
    val knownIncorrectScanCount: Int? = null,
    @get:JvmName("expectedBarcodes")
    val expectedBarcodes: ImmutableList<BarcodeScan>? = null,
    @get:JvmName("unexpectedBarcodes")
    val unexpectedBarcodes: ImmutableList<BarcodeScan>? = null,
    @get:JvmName("incorrectItemFrictionImageURL")
    val incorrectItemFrictionImageURL: String? = null
) {
    /**
     * Because this is a data class, toBuilder().build() yields an instance equal to the original,
     * with the lists copied again by build().
     */
    fun toBuilder(): Builder = Builder(
        barcodeScanTriggeredState,
        barcodeScanFinalState,
        scanAttemptCount,
        isSkippedScan,
        incorrectScanCount,
        unknownIncorrectScanCount,
        knownIncorrectScanCount,
        expectedBarcodes,
        unexpectedBarcodes,
        incorrectItemFrictionImageURL
    )

    /**
     * Each parameter defaults to null, so Builder() starts with every field unset; the list fields
     * are typed as List, so any list implementation is accepted before build().
     */
    class Builder(
        private var barcodeScanTriggeredState: BarcodeScanTriggeredState? = null,
        private var barcodeScanFinalState: BarcodeScanFinalState? = null,
        private var scanAttemptCount: Int? = null,
        private var isSkippedScan: Boolean? = null,
        private var incorrectScanCount: Int? = null,
        private var unknownIncorrectScanCount: Int? = null,
        private var knownIncorrectScanCount: Int? = null,
        private var expectedBarcodes: List<BarcodeScan>? = null,
        private var unexpectedBarcodes: List<BarcodeScan>? = null,
        private var incorrectItemFrictionImageURL: String? = null
    ) {
        // Every setter returns this builder through apply so calls can be chained, and passing
        // null clears a field that was set earlier.
        fun barcodeScanTriggeredState(barcodeScanTriggeredState: BarcodeScanTriggeredState?) = apply {
            this.barcodeScanTriggeredState = barcodeScanTriggeredState
        }

        fun barcodeScanFinalState(barcodeScanFinalState: BarcodeScanFinalState?) = apply {
            this.barcodeScanFinalState = barcodeScanFinalState
        }

        fun scanAttemptCount(scanAttemptCount: Int?) = apply {
            this.scanAttemptCount = scanAttemptCount
        }

        fun isSkippedScan(isSkippedScan: Boolean?) = apply {
            this.isSkippedScan = isSkippedScan
        }

        fun incorrectScanCount(incorrectScanCount: Int?) = apply {
            this.incorrectScanCount = incorrectScanCount
        }

        fun unknownIncorrectScanCount(unknownIncorrectScanCount: Int?) = apply {
            this.unknownIncorrectScanCount = unknownIncorrectScanCount
        }

        fun knownIncorrectScanCount(knownIncorrectScanCount: Int?) = apply {
            this.knownIncorrectScanCount = knownIncorrectScanCount
        }

        // This setter takes a plain List; conversion to ImmutableList happens only in build().
        fun expectedBarcodes(expectedBarcodes: List<BarcodeScan>?) = apply {
            this.expectedBarcodes = expectedBarcodes
        }

        // This setter follows the same List-to-ImmutableList rule as expectedBarcodes, including
        // keeping null as null.
        fun unexpectedBarcodes(unexpectedBarcodes: List<BarcodeScan>?) = apply {
            this.unexpectedBarcodes = unexpectedBarcodes
        }

        fun incorrectItemFrictionImageURL(incorrectItemFrictionImageURL: String?) = apply {
            this.incorrectItemFrictionImageURL = incorrectItemFrictionImageURL
        }

        // build() turns each non-null list into ImmutableList through ImmutableList.copyOf. A null list stays null rather
        // than becoming empty.
        fun build(): BarcodeScanningAnalytics = BarcodeScanningAnalytics(
            barcodeScanTriggeredState = barcodeScanTriggeredState,
            barcodeScanFinalState = barcodeScanFinalState,
            scanAttemptCount = scanAttemptCount,
            isSkippedScan = isSkippedScan,
            incorrectScanCount = incorrectScanCount,
            unknownIncorrectScanCount = unknownIncorrectScanCount,
            knownIncorrectScanCount = knownIncorrectScanCount,
            expectedBarcodes = expectedBarcodes?.let { ImmutableList.copyOf(it) },
            unexpectedBarcodes = unexpectedBarcodes?.let { ImmutableList.copyOf(it) },
            incorrectItemFrictionImageURL = incorrectItemFrictionImageURL
        )
    }

    companion object {
        /**
         * JvmStatic lets Java callers write BarcodeScanningAnalytics.builder() without going
         * through Companion; the builder starts with all fields null.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each field is independently either null or random. The lists hold stubbed BarcodeScan
         * entries and go through ImmutableList.copyOf, as in build().
         */
        @JvmStatic
        fun stub() = BarcodeScanningAnalytics(
            barcodeScanTriggeredState = RandomUtil.nullableRandomMemberOf(BarcodeScanTriggeredState::class.java),
            barcodeScanFinalState = RandomUtil.nullableRandomMemberOf(BarcodeScanFinalState::class.java),
            scanAttemptCount = RandomUtil.nullableRandomInt(),
            isSkippedScan = RandomUtil.nullableRandomBoolean(),
            incorrectScanCount = RandomUtil.nullableRandomInt(),
            unknownIncorrectScanCount = RandomUtil.nullableRandomInt(),
            knownIncorrectScanCount = RandomUtil.nullableRandomInt(),
            expectedBarcodes = RandomUtil.nullableRandomListOf(BarcodeScan.Companion::stub)?.let { ImmutableList.copyOf(it) },
            unexpectedBarcodes = RandomUtil.nullableRandomListOf(BarcodeScan.Companion::stub)?.let { ImmutableList.copyOf(it) },
            incorrectItemFrictionImageURL = RandomUtil.nullableRandomString()
        )

        /**
         * The builder starts from stub(), not from null defaults, so each field holds a random
         * value or null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
