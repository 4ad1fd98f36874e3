/*
 * Holds optional analytics about one barcode scanning session, with every property nullable and
 * defaulting to null, and reads and writes JSON through the Gson type adapter named in the
 * annotation. Instances come from the constructor, from copy, or from a Builder. toBuilder seeds a
 * Builder with the current values, and build() wraps non-null barcode lists with
 * ImmutableList.copyOf. stub fills each field from RandomUtil helpers, and builderWithDefaults
 * starts a Builder from such a stub. equals, hashCode, toString and the component operators all
 * cover the same nine properties in constructor order.
 */
package com.uber.model.core.generated.everything.eatercart

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Barcode scanning analytics
 *
 * @param barcodeScanTriggeredState   What state the barcode scan was triggered from
 * @param barcodeScanFinalState   How the barcode scanning flow was completed, if it was completed
 * @param scanAttemptCount   Number of barcode scans attempted in the entire barcode scanning session
 * @param isSkippedScan   If barcode scanning was skipped
 * @param incorrectScanCount   Total number of incorrect barcode scans
 * @param unknownIncorrectScanCount   Number of unknown barcode scans
 * @param knownIncorrectScanCount   Number of known but incorrect barcode scans
 * @param expectedBarcodes   List of expected barcodes
 * @param unexpectedBarcodes   List of unexpected barcodes
 */
@GsonSerializable(BarcodeScanningAnalytics_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class BarcodeScanningAnalytics
  /**
   * No check ties the counts together: incorrectScanCount is not compared with
   * unknownIncorrectScanCount plus knownIncorrectScanCount, and negative counts are accepted. The
   * class and its properties are open, so subclasses may override any getter.
   */
  constructor(
    @get:JvmName("barcodeScanTriggeredState") open val barcodeScanTriggeredState: BarcodeScanTriggeredState? = null,
    @get:JvmName("barcodeScanFinalState") open val barcodeScanFinalState: BarcodeScanFinalState? = null,
    @get:JvmName("scanAttemptCount") open val scanAttemptCount: Int? = null,
    @get:JvmName("isSkippedScan") open val isSkippedScan: Boolean? = null,
    @get:JvmName("incorrectScanCount") open val incorrectScanCount: Int? = null,
    @get:JvmName("unknownIncorrectScanCount") open val unknownIncorrectScanCount: Int? = null,
    @get:JvmName("knownIncorrectScanCount") open val knownIncorrectScanCount: Int? = null,
    @get:JvmName("expectedBarcodes") open val expectedBarcodes: ImmutableList<BarcodeScan>? = null,
    @get:JvmName("unexpectedBarcodes") open val unexpectedBarcodes: ImmutableList<BarcodeScan>? = null,
  ) {
  // The ImmutableList fields are handed to the builder as lists, and build() passes them through ImmutableList.a
  // again.
  open fun toBuilder(): Builder = Builder(
    barcodeScanTriggeredState = barcodeScanTriggeredState,
    barcodeScanFinalState = barcodeScanFinalState,
    scanAttemptCount = scanAttemptCount,
    isSkippedScan = isSkippedScan,
    incorrectScanCount = incorrectScanCount,
    unknownIncorrectScanCount = unknownIncorrectScanCount,
    knownIncorrectScanCount = knownIncorrectScanCount,
    expectedBarcodes = expectedBarcodes,
    unexpectedBarcodes = unexpectedBarcodes,
  )

  // The componentN operators make destructuring work, as in val (triggered, final) = analytics,
  // with positions matching constructor order even though this is not a data class.
  operator fun component1(): BarcodeScanTriggeredState? = barcodeScanTriggeredState

  operator fun component2(): BarcodeScanFinalState? = barcodeScanFinalState

  operator fun component3(): Int? = scanAttemptCount

  operator fun component4(): Boolean? = isSkippedScan

  operator fun component5(): Int? = incorrectScanCount

  operator fun component6(): Int? = unknownIncorrectScanCount

  operator fun component7(): Int? = knownIncorrectScanCount

  // Returns the same list reference the instance holds.
  operator fun component8(): ImmutableList<BarcodeScan>? = expectedBarcodes

  operator fun component9(): ImmutableList<BarcodeScan>? = unexpectedBarcodes

  // Works like a data class copy: omitted arguments keep current values, and an explicit null
  // clears a field. The lists are passed by reference, not copied, so the new instance shares them
  // with this one.
  fun copy(
    barcodeScanTriggeredState: BarcodeScanTriggeredState? = this.barcodeScanTriggeredState,
    barcodeScanFinalState: BarcodeScanFinalState? = this.barcodeScanFinalState,
    scanAttemptCount: Int? = this.scanAttemptCount,
    isSkippedScan: Boolean? = this.isSkippedScan,
    incorrectScanCount: Int? = this.incorrectScanCount,
    unknownIncorrectScanCount: Int? = this.unknownIncorrectScanCount,
    knownIncorrectScanCount: Int? = this.knownIncorrectScanCount,
    expectedBarcodes: ImmutableList<BarcodeScan>? = this.expectedBarcodes,
    unexpectedBarcodes: ImmutableList<BarcodeScan>? = this.unexpectedBarcodes,
  ): BarcodeScanningAnalytics = BarcodeScanningAnalytics(
    barcodeScanTriggeredState,
    barcodeScanFinalState,
    scanAttemptCount,
    isSkippedScan,
    incorrectScanCount,
    unknownIncorrectScanCount,
    knownIncorrectScanCount,
    expectedBarcodes,
    unexpectedBarcodes,
  )

  // Compares all nine properties field by field, and two nulls count as equal. Because the check
  // is !is, an instance of a subclass can equal a base instance that has the same values.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BarcodeScanningAnalytics) return false
    if (barcodeScanTriggeredState != other.barcodeScanTriggeredState) return false
    if (barcodeScanFinalState != other.barcodeScanFinalState) return false
    if (scanAttemptCount != other.scanAttemptCount) return false
    if (isSkippedScan != other.isSkippedScan) return false
    if (incorrectScanCount != other.incorrectScanCount) return false
    if (unknownIncorrectScanCount != other.unknownIncorrectScanCount) return false
    if (knownIncorrectScanCount != other.knownIncorrectScanCount) return false
    // ImmutableList equality follows the List contract, so the same BarcodeScan elements in a
    // different order are not equal.
    if (expectedBarcodes != other.expectedBarcodes) return false
    if (unexpectedBarcodes != other.unexpectedBarcodes) return false
    return true
  }

  // Folds the fields with the usual 31 multiplier, and each null adds 0, so an all-null instance
  // hashes to 0. Example: with only knownIncorrectScanCount = 2 set, the result stays 0 until that
  // step gives 2, and the two list steps then make 2 × 31 × 31 = 1922. Int arithmetic wraps
  // silently on overflow.
  override fun hashCode(): Int {
    var result = barcodeScanTriggeredState?.hashCode() ?: 0
    result = 31 * result + (barcodeScanFinalState?.hashCode() ?: 0)
    result = 31 * result + (scanAttemptCount?.hashCode() ?: 0)
    result = 31 * result + (isSkippedScan?.hashCode() ?: 0)
    result = 31 * result + (incorrectScanCount?.hashCode() ?: 0)
    result = 31 * result + (unknownIncorrectScanCount?.hashCode() ?: 0)
    result = 31 * result + (knownIncorrectScanCount?.hashCode() ?: 0)
    result = 31 * result + (expectedBarcodes?.hashCode() ?: 0)
    result = 31 * result + (unexpectedBarcodes?.hashCode() ?: 0)
    return result
  }

  // Prints every property in constructor order, and null values appear as the text null.
  override fun toString(): String =
    "BarcodeScanningAnalytics(barcodeScanTriggeredState=$barcodeScanTriggeredState" +
      ", barcodeScanFinalState=$barcodeScanFinalState, scanAttemptCount=$scanAttemptCount" +
      ", isSkippedScan=$isSkippedScan, incorrectScanCount=$incorrectScanCount" +
      ", unknownIncorrectScanCount=$unknownIncorrectScanCount, knownIncorrectScanCount=" +
      "$knownIncorrectScanCount, expectedBarcodes=$expectedBarcodes, unexpectedBarcodes=" +
      "$unexpectedBarcodes)"

  // The factories are @JvmStatic, so Java callers can write BarcodeScanningAnalytics.builder()
  // without going through Companion.
  companion object {
    /**
     * Returns a Builder with every field null, so build() right away gives the same values as the
     * no-argument constructor.
     */
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * The values come from stub(), so they differ from call to call. Tests that need fixed values
     * should set them on the returned Builder.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Each field comes from a nullable RandomUtil helper. The barcode lists are built from
     * BarcodeScan stubs and are wrapped with ImmutableList.copyOf only when the helper returns a
     * list, so a null result stays null.
     */
    @JvmStatic
    fun stub(): BarcodeScanningAnalytics = BarcodeScanningAnalytics(
      barcodeScanTriggeredState = RandomUtil.nullableRandomMemberOf(BarcodeScanTriggeredState::class.java),
      barcodeScanFinalState = RandomUtil.nullableRandomMemberOf(BarcodeScanFinalState::class.java),
      scanAttemptCount = RandomUtil.nullableRandomInt(),
      isSkippedScan = RandomUtil.nullableRandomBoolean(),
      incorrectScanCount = RandomUtil.nullableRandomInt(),
      unknownIncorrectScanCount = RandomUtil.nullableRandomInt(),
      knownIncorrectScanCount = RandomUtil.nullableRandomInt(),
      expectedBarcodes = RandomUtil.nullableRandomListOf(BarcodeScan.Companion::stub)?.let { ImmutableList.copyOf(it) },
      unexpectedBarcodes = RandomUtil.nullableRandomListOf(BarcodeScan.Companion::stub)?.let { ImmutableList.copyOf(it) },
    )
  }

  // Holds plain List values for the two barcode fields; they become ImmutableList only in build(), so the
  // builder can be changed freely before that.
  open class Builder(
    private var barcodeScanTriggeredState: BarcodeScanTriggeredState? = null,
    private var barcodeScanFinalState: BarcodeScanFinalState? = null,
    private var scanAttemptCount: Int? = null,
    private var isSkippedScan: Boolean? = null,
    private var incorrectScanCount: Int? = null,
    private var unknownIncorrectScanCount: Int? = null,
    private var knownIncorrectScanCount: Int? = null,
    private var expectedBarcodes: List<BarcodeScan>? = null,
    private var unexpectedBarcodes: List<BarcodeScan>? = null,
  ) {
    /**
     * Each setter changes this Builder in place and returns it through apply, so calls can be
     * chained. Passing null clears the field.
     */
    open fun barcodeScanTriggeredState(barcodeScanTriggeredState: BarcodeScanTriggeredState?): Builder = apply { this.barcodeScanTriggeredState = barcodeScanTriggeredState }
    open fun barcodeScanFinalState(barcodeScanFinalState: BarcodeScanFinalState?): Builder = apply { this.barcodeScanFinalState = barcodeScanFinalState }
    open fun scanAttemptCount(scanAttemptCount: Int?): Builder = apply { this.scanAttemptCount = scanAttemptCount }
    open fun isSkippedScan(isSkippedScan: Boolean?): Builder = apply { this.isSkippedScan = isSkippedScan }
    /**
     * Stored as given; the Builder does not keep it consistent with the known and unknown counts.
     */
    open fun incorrectScanCount(incorrectScanCount: Int?): Builder = apply { this.incorrectScanCount = incorrectScanCount }
    open fun unknownIncorrectScanCount(unknownIncorrectScanCount: Int?): Builder = apply { this.unknownIncorrectScanCount = unknownIncorrectScanCount }
    open fun knownIncorrectScanCount(knownIncorrectScanCount: Int?): Builder = apply { this.knownIncorrectScanCount = knownIncorrectScanCount }
    /**
     * Only the caller's list reference is stored here. Changes made to that list before build()
     * show up in the result, while build() copies it, so later changes do not.
     */
    open fun expectedBarcodes(expectedBarcodes: List<BarcodeScan>?): Builder = apply { this.expectedBarcodes = expectedBarcodes }
    /**
     * Same handling as expectedBarcodes: the reference is kept until build() copies it, and null
     * leaves the built field null.
     */
    open fun unexpectedBarcodes(unexpectedBarcodes: List<BarcodeScan>?): Builder = apply { this.unexpectedBarcodes = unexpectedBarcodes }
    /**
     * Null lists stay null; non-null lists are passed through ImmutableList.a before they reach the
     * constructor.
     */
    open fun build(): BarcodeScanningAnalytics = BarcodeScanningAnalytics(
      barcodeScanTriggeredState = barcodeScanTriggeredState,
      barcodeScanFinalState = barcodeScanFinalState,
      scanAttemptCount = scanAttemptCount,
      isSkippedScan = isSkippedScan,
      incorrectScanCount = incorrectScanCount,
      unknownIncorrectScanCount = unknownIncorrectScanCount,
      knownIncorrectScanCount = knownIncorrectScanCount,
      expectedBarcodes = expectedBarcodes?.let { ImmutableList.copyOf(it) },
      unexpectedBarcodes = unexpectedBarcodes?.let { ImmutableList.copyOf(it) },
    )
  }
}
