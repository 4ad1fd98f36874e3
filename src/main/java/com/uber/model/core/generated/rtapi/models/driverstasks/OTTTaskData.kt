/*
 * Holds one task's optional data: a workflow id, display texts, three step payloads and a
 * completion flag, serialized through the Gson adapter named on the class. Every field defaults to
 * null, so a task can carry any subset of them. Instances are made with builder(), or by copying
 * one with toBuilder(), calling setters and then build(). Because the fields are vals, editing a
 * copied builder never changes the original instance.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.overthetop.ConfirmTotalStep
import com.uber.model.core.generated.rtapi.models.overthetop.OrderItemsStep
import com.uber.model.core.generated.rtapi.models.overthetop.PayAndUploadReceiptStep
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * As a data class, equals and hashCode compare all nine fields, so two tasks that differ only in
 * isCompleted are unequal.
 */
@GsonSerializable(OTTTaskData_GsonTypeAdapter::class)
@ThriftElement
data class OTTTaskData(
  @Property @get:JvmName("workflowUUID") val workflowUUID: UUID? = null,
  @Property @get:JvmName("summary") val summary: String? = null,
  @Property @get:JvmName("beginTaskText") val beginTaskText: String? = null,
  @Property @get:JvmName("endTaskText") val endTaskText: String? = null,
  @Property @get:JvmName("title") val title: String? = null,
  @Property @get:JvmName("orderItemsStep") val orderItemsStep: OrderItemsStep? = null,
  @Property @get:JvmName("confirmTotalStep") val confirmTotalStep: ConfirmTotalStep? = null,
  @Property @get:JvmName("payAndUploadReceiptStep") val payAndUploadReceiptStep: PayAndUploadReceiptStep? = null,
  @Property @get:JvmName("isCompleted") val isCompleted: Boolean? = null
) {
  /**
   * Mutable staging copy whose constructor parameters follow the same order as OTTTaskData's.
   */
  @ThriftElement.Builder
  class Builder(
    private var workflowUUID: UUID? = null,
    private var summary: String? = null,
    private var beginTaskText: String? = null,
    private var endTaskText: String? = null,
    private var title: String? = null,
    private var orderItemsStep: OrderItemsStep? = null,
    private var confirmTotalStep: ConfirmTotalStep? = null,
    private var payAndUploadReceiptStep: PayAndUploadReceiptStep? = null,
    private var isCompleted: Boolean? = null
  ) {

    /**
     * Each setter returns this builder through apply so calls chain, and passing null clears a
     * value that toBuilder copied in.
     */
    fun workflowUUID(workflowUUID: UUID?) = apply { this.workflowUUID = workflowUUID }
    fun summary(summary: String?) = apply { this.summary = summary }
    fun beginTaskText(beginTaskText: String?) = apply { this.beginTaskText = beginTaskText }
    fun endTaskText(endTaskText: String?) = apply { this.endTaskText = endTaskText }
    fun title(title: String?) = apply { this.title = title }
    fun orderItemsStep(orderItemsStep: OrderItemsStep?) = apply { this.orderItemsStep = orderItemsStep }
    fun confirmTotalStep(confirmTotalStep: ConfirmTotalStep?) = apply { this.confirmTotalStep = confirmTotalStep }
    fun payAndUploadReceiptStep(payAndUploadReceiptStep: PayAndUploadReceiptStep?) = apply { this.payAndUploadReceiptStep = payAndUploadReceiptStep }
    fun isCompleted(isCompleted: Boolean?) = apply { this.isCompleted = isCompleted }
    /**
     * Makes a new instance from the current values and leaves the builder usable, so further
     * setters and another build() give a separate object.
     */
    fun build(): OTTTaskData = OTTTaskData(
      workflowUUID = workflowUUID,
      summary = summary,
      beginTaskText = beginTaskText,
      endTaskText = endTaskText,
      title = title,
      orderItemsStep = orderItemsStep,
      confirmTotalStep = confirmTotalStep,
      payAndUploadReceiptStep = payAndUploadReceiptStep,
      isCompleted = isCompleted
    )
  }

  /**
   * Arguments are positional, and summary, beginTaskText, endTaskText and title are all String?,
   * so reordering Builder's parameters would swap texts without a compile error.
   */
  fun toBuilder(): Builder = Builder(
    workflowUUID,
    summary,
    beginTaskText,
    endTaskText,
    title,
    orderItemsStep,
    confirmTotalStep,
    payAndUploadReceiptStep,
    isCompleted
  )

  companion object {
    // Starts with every field null, so building it at once gives a value equal to OTTTaskData().
    @JvmStatic
    fun builder(): Builder = Builder()

        // Shorthand for building builderWithDefaults(), for tests that need a filled-in task.
        @JvmStatic
        fun stub(): OTTTaskData = builderWithDefaults().build()

        /** Create a builder with random values for this type. */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
        .workflowUUID(RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
        .summary(RandomUtil.nullableRandomString())
        .beginTaskText(RandomUtil.nullableRandomString())
        .endTaskText(RandomUtil.nullableRandomString())
        .title(RandomUtil.nullableRandomString())
        .orderItemsStep(RandomUtil.nullableOf(OrderItemsStep.Companion::stub))
        .confirmTotalStep(RandomUtil.nullableOf(ConfirmTotalStep.Companion::stub))
        .payAndUploadReceiptStep(RandomUtil.nullableOf(PayAndUploadReceiptStep.Companion::stub))
        .isCompleted(RandomUtil.nullableRandomBoolean())
  }
}
