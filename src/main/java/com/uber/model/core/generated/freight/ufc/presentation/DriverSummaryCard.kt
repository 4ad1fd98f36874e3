/*
 * Holds the data for one driver summary card: the driver's UUID, name and initial texts, two info
 * fields, a status with its text, and an optional availability flag. Instances are made with the
 * constructor, with a Builder that checks the required values only when built, or with stub for
 * random data. toBuilder copies a card into a Builder so some values can change before rebuilding.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverSummaryCard_GsonTypeAdapter::class)
data class DriverSummaryCard(
  @get:JvmName("driverUUID") val driverUUID: UUID,
  @get:JvmName("fullNameText") val fullNameText: String,
  @get:JvmName("initialText") val initialText: String,
  @get:JvmName("leftField") val leftField: InfoTextField,
  @get:JvmName("rightField") val rightField: InfoTextField,
  @get:JvmName("driverStatus") val driverStatus: DriverStatus = DriverStatus.UNKNOWN,
  @get:JvmName("statusText") val statusText: String,
  @get:JvmName("isAvailable") val isAvailable: Boolean? = null
) {
  /**
   * Copies all eight values, so build() on the result gives back an equal card unless a setter is
   * called first.
   */
  fun toBuilder(): Builder = Builder(
      driverUUID = driverUUID,
      fullNameText = fullNameText,
      initialText = initialText,
      leftField = leftField,
      rightField = rightField,
      driverStatus = driverStatus,
      statusText = statusText,
      isAvailable = isAvailable
  )

  /**
   * Fields are nullable so a card can be filled in any order. driverStatus starts as UNKNOWN,
   * matching the constructor default, so it may be left unset.
   */
  class Builder(
    private var driverUUID: UUID? = null,
    private var fullNameText: String? = null,
    private var initialText: String? = null,
    private var leftField: InfoTextField? = null,
    private var rightField: InfoTextField? = null,
    private var driverStatus: DriverStatus? = DriverStatus.UNKNOWN,
    private var statusText: String? = null,
    private var isAvailable: Boolean? = null
  ) {

    fun driverUUID(driverUUID: UUID): Builder = apply { this.driverUUID = driverUUID }

    fun fullNameText(fullNameText: String): Builder = apply { this.fullNameText = fullNameText }

    fun initialText(initialText: String): Builder = apply { this.initialText = initialText }

    fun leftField(leftField: InfoTextField): Builder = apply { this.leftField = leftField }

    fun rightField(rightField: InfoTextField): Builder = apply { this.rightField = rightField }

    fun driverStatus(driverStatus: DriverStatus): Builder = apply { this.driverStatus = driverStatus }

    fun statusText(statusText: String): Builder = apply { this.statusText = statusText }

    // This is the only setter that accepts null, because isAvailable is the only optional value.
    fun isAvailable(isAvailable: Boolean?): Builder = apply { this.isAvailable = isAvailable }

    // Required values are checked in declaration order, and the first missing one throws. For
    // example, builder().driverUUID(u).build() fails with "fullNameText is null!". isAvailable
    // passes through even when null.
    fun build(): DriverSummaryCard = DriverSummaryCard(
        driverUUID = driverUUID ?: throw NullPointerException("driverUUID is null!"),
        fullNameText = fullNameText ?: throw NullPointerException("fullNameText is null!"),
        initialText = initialText ?: throw NullPointerException("initialText is null!"),
        leftField = leftField ?: throw NullPointerException("leftField is null!"),
        rightField = rightField ?: throw NullPointerException("rightField is null!"),
        driverStatus = driverStatus ?: throw NullPointerException("driverStatus is null!"),
        statusText = statusText ?: throw NullPointerException("statusText is null!"),
        isAvailable = isAvailable
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Every required value is prefilled from stub(), so build() succeeds even with no setters
     * called.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Each call gives new random values, and isAvailable may come out null.
     */
    @JvmStatic
    fun stub(): DriverSummaryCard = DriverSummaryCard(
        driverUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
        fullNameText = RandomUtil.randomString(),
        initialText = RandomUtil.randomString(),
        leftField = InfoTextField.stub(),
        rightField = InfoTextField.stub(),
        driverStatus = RandomUtil.randomMemberOf(DriverStatus::class.java),
        statusText = RandomUtil.randomString(),
        isAvailable = RandomUtil.nullableRandomBoolean()
    )
  }
}
