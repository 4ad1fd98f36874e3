/*
 * Describes a complete-delivery action: a job UUID, button text and confirmation modal are
 * required, and a waypoint task UUID is optional. It is serialized with Gson through the annotated
 * adapter and follows the same Builder, toBuilder() and random-stub pattern as the other
 * presentation models.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompleteDeliveryAction_GsonTypeAdapter::class)
data class CompleteDeliveryAction(
  @get:JvmName("jobUUID") val jobUUID: UUID,
  @get:JvmName("completeDeliveryButtonText") val completeDeliveryButtonText: String,
  @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal,
  @get:JvmName("waypointTaskUUID") val waypointTaskUUID: UUID? = null,
) {
  /**
   * Holds all four values as nullable so they can be set in any order before build().
   */
  class Builder(
    private var jobUUID: UUID? = null,
    private var completeDeliveryButtonText: String? = null,
    private var confirmationModal: ConfirmationModal? = null,
    private var waypointTaskUUID: UUID? = null,
  ) {
    fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
    fun completeDeliveryButtonText(completeDeliveryButtonText: String) = apply { this.completeDeliveryButtonText = completeDeliveryButtonText }
    fun confirmationModal(confirmationModal: ConfirmationModal) = apply { this.confirmationModal = confirmationModal }
    fun waypointTaskUUID(waypointTaskUUID: UUID?) = apply { this.waypointTaskUUID = waypointTaskUUID }
    /**
     * Checks the required values in order jobUUID, completeDeliveryButtonText, confirmationModal,
     * and throws a NullPointerException naming the first one that is still null. A missing
     * waypointTaskUUID is allowed.
     */
    fun build(): CompleteDeliveryAction =
        CompleteDeliveryAction(
          jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
          completeDeliveryButtonText = completeDeliveryButtonText ?: throw NullPointerException("completeDeliveryButtonText is null!"),
          confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!"),
          waypointTaskUUID = waypointTaskUUID,
        )
  }

  /**
   * Copies fields positionally in the Builder's constructor order, so any new field must be added
   * in the same position in both lists.
   */
  fun toBuilder(): Builder = Builder(jobUUID, completeDeliveryButtonText, confirmationModal, waypointTaskUUID)
  companion object {
    // The random stub always builds a confirmation modal, because that field is required, while
    // waypointTaskUUID may come out null.
    @JvmStatic
    fun builder() = Builder()
    /**
     * Returns a builder pre-filled from [stub].
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    /**
     * Creates an instance with random field values.
     */
    @JvmStatic
    fun stub(): CompleteDeliveryAction =
        CompleteDeliveryAction(
          jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
          completeDeliveryButtonText = RandomUtil.randomString(),
          confirmationModal = ConfirmationModal.Companion.stub(),
          waypointTaskUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
        )
  }
}
