/*
 * Models a workflow step's error experience as a tagged union. The type field names the variant,
 * and alert carries the payload for the ALERT variant. Instances come from the constructor, the
 * Builder or the companion factories. builderWithDefaults starts a Builder from a random stub, and
 * Gson serializes through the named adapter.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WorkflowStepErrorExperience_GsonTypeAdapter::class)
data class WorkflowStepErrorExperience constructor(
    @get:JvmName("alert")
    val alert: WorkflowStepAlert? = null,
    @get:JvmName("type")
    val type: WorkflowStepErrorExperienceUnionType = WorkflowStepErrorExperienceUnionType.UNKNOWN
) {

  /**
   * Checks only the tag, so createAlert(null) reports true here even though alert is null.
   */
  fun isAlert() = type == WorkflowStepErrorExperienceUnionType.ALERT

  fun isUnknown() = type == WorkflowStepErrorExperienceUnionType.UNKNOWN

  /**
   * Built on the first toString call and reused afterwards; the cache stays correct because both
   * properties are read-only vals.
   */
  internal val _toString: String by lazy {
    val _alert = alert
    "WorkflowStepErrorExperience(type=${type}, alert=${_alert})"
  }

  override fun toString() = _toString

  class Builder internal constructor(
    private var alert: WorkflowStepAlert? = null,
    private var type: WorkflowStepErrorExperienceUnionType? = WorkflowStepErrorExperienceUnionType.UNKNOWN
  ) {

    fun alert(alert: WorkflowStepAlert?) = apply {
      this.alert = alert
    }

    fun type(type: WorkflowStepErrorExperienceUnionType) = apply {
      this.type = type
    }

    /**
     * A null type raises NullPointerException rather than falling back to UNKNOWN, while alert may
     * stay null.
     */
    fun build(): WorkflowStepErrorExperience =
        WorkflowStepErrorExperience(
          alert = alert,
          type = type ?: throw NullPointerException("type is null!")
    )
  }

  internal fun toBuilder(): Builder = Builder(alert, type)

  companion object {

    @JvmStatic fun builder() = Builder()

    @JvmStatic fun builderWithDefaults(): WorkflowStepErrorExperience.Builder {
      return stub().toBuilder()
    }

    // Picks alert and type independently, so a stub can pair ALERT with no alert or UNKNOWN with
    // an alert.
    @JvmStatic fun stub() =
        WorkflowStepErrorExperience(
            alert = RandomUtil.nullableOf(WorkflowStepAlert.Companion::stub),
            type = RandomUtil.randomMemberOf(WorkflowStepErrorExperienceUnionType::class.java)
    )

    @JvmStatic
    fun createAlert(alert: WorkflowStepAlert?) =
        WorkflowStepErrorExperience(
          alert = alert,
          type = WorkflowStepErrorExperienceUnionType.ALERT)

    @JvmStatic
    fun createUnknown() =
        WorkflowStepErrorExperience(
          type = WorkflowStepErrorExperienceUnionType.UNKNOWN
    )
  }
}
