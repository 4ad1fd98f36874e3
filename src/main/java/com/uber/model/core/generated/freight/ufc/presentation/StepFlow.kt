/*
 * Wraps an optional list of FlowStep values. Builder and stub() both turn any list into an
 * ImmutableList and pass null through unchanged. equals and hashCode depend only on that list, so
 * a missing list and an empty list are kept distinct.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(StepFlow_GsonTypeAdapter::class)
data class StepFlow(
  @get:JvmName("flowSteps") val flowSteps: ImmutableList<FlowStep>? = null
) {

  fun toBuilder() = Builder(
      flowSteps
  )


 /**
  * Builder for [StepFlow].
  */
  class Builder (
      private var flowSteps: List<FlowStep>? = null
  ) {

        fun flowSteps(flowSteps: List<FlowStep>?) = apply { this.flowSteps = flowSteps }
        // A null list stays null, and any other list is copied, so later changes to the caller's
        // list are not seen.
        fun build() = StepFlow(
          flowSteps = this.flowSteps?.let { ImmutableList.copyOf(it) }
        )
  }

  override fun equals(other: Any?) = when {
          other === this -> true
          other is StepFlow -> {
                  flowSteps == other.flowSteps
          }
          else -> false
  }

  /**
   * A null list hashes to 0, while an empty ImmutableList hashes to 1 under the List hashCode
   * contract. The two cases hash differently, just as equals treats them as unequal.
   */
  override fun hashCode(): Int {
    var result = flowSteps?.hashCode() ?: 0
    return result
  }

  override fun toString() = "StepFlow(flowSteps=$flowSteps)"

  companion object {
    @JvmStatic
    fun builder() = Builder(
      )

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Builds the list, when RandomUtil returns one, from FlowStep.stub() results.
     */
    @JvmStatic
    fun stub() = StepFlow(
      flowSteps = RandomUtil.nullableRandomListOf(FlowStep.Companion::stub)?.let { ImmutableList.copyOf(it) }
    )
  }
}
