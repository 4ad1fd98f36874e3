/*
 * Holds the result of completing a trailer drop: up to two confirmation modals and the next
 * waypoint's UUID, each optional and null by default. Instances are immutable. To change one, call
 * toBuilder, which seeds a Builder with the current values, then build, which makes a new instance
 * from them. Serialization goes through the adapter named in the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompleteTrailerDropRes_GsonTypeAdapter::class)
data class CompleteTrailerDropRes(
  @get:JvmName("confirmationModal")
  val confirmationModal: ConfirmationModal? = null,
  @get:JvmName("submitDocsConfirmationModal")
  val submitDocsConfirmationModal: ConfirmationModal? = null,
  @get:JvmName("nextWaypointUUID")
  val nextWaypointUUID: UUID? = null,
) {

  /**
   * Passes the three values in constructor order, so the builder starts as an exact copy of this
   * instance.
   */
  fun toBuilder(): Builder = Builder(
    confirmationModal,
    submitDocsConfirmationModal,
    nextWaypointUUID
  )

  class Builder(
    private var confirmationModal: ConfirmationModal? = null,
    private var submitDocsConfirmationModal: ConfirmationModal? = null,
    private var nextWaypointUUID: UUID? = null,
  ) {

    fun confirmationModal(confirmationModal: ConfirmationModal?) = apply { this.confirmationModal = confirmationModal }

    fun submitDocsConfirmationModal(submitDocsConfirmationModal: ConfirmationModal?) = apply { this.submitDocsConfirmationModal = submitDocsConfirmationModal }

    fun nextWaypointUUID(nextWaypointUUID: UUID?) = apply { this.nextWaypointUUID = nextWaypointUUID }

    // Setters may be chained in any order before this, and later setter calls do not alter an
    // instance already built.
    fun build(): CompleteTrailerDropRes =
      CompleteTrailerDropRes(
        confirmationModal,
        submitDocsConfirmationModal,
        nextWaypointUUID
      )
  }

  companion object {

    @JvmStatic
    fun builder() = Builder()

    /**
     * Unlike builder(), whose fields all start null, this seeds the builder with the values from
     * stub().
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): CompleteTrailerDropRes = CompleteTrailerDropRes(
      confirmationModal = RandomUtil.nullableOf(ConfirmationModal.Companion::stub),
      submitDocsConfirmationModal = RandomUtil.nullableOf(ConfirmationModal.Companion::stub),
      nextWaypointUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
    )
  }
}
