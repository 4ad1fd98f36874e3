/*
 * Models a tagged union of post-booking actions: a type discriminator plus three nullable
 * payloads, one per action kind. The create factories set one payload together with its matching
 * type. The Builder, copy and stub assemble all four fields directly. The is-properties read only
 * the type, while toString picks whichever payload is non-null first. Equality, hashing and
 * destructuring all cover the same four fields in declaration order.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobBookedPostAction_GsonTypeAdapter::class)
open class JobBookedPostAction(private val truckPostPromptAction: TruckPostPromptAction? = null, private val reloadsPromptAction: ReloadsPromptAction? = null, private val noPostAction: NoPostAction? = null, private val type: JobBookedPostActionUnionType = JobBookedPostActionUnionType.UNKNOWN) {
  open fun truckPostPromptAction(): TruckPostPromptAction? = truckPostPromptAction

  open fun reloadsPromptAction(): ReloadsPromptAction? = reloadsPromptAction

  open fun noPostAction(): NoPostAction? = noPostAction

  open fun type(): JobBookedPostActionUnionType = type

  /**
   * The type is held as nullable here so that build can reject a null passed through the
   * constructor; it defaults to UNKNOWN.
   */
  open class Builder(private var truckPostPromptAction: TruckPostPromptAction? = null, private var reloadsPromptAction: ReloadsPromptAction? = null, private var noPostAction: NoPostAction? = null, private var type: JobBookedPostActionUnionType? = JobBookedPostActionUnionType.UNKNOWN) {
    open fun truckPostPromptAction(truckPostPromptAction: TruckPostPromptAction?): Builder = apply { this.truckPostPromptAction = truckPostPromptAction }
    open fun reloadsPromptAction(reloadsPromptAction: ReloadsPromptAction?): Builder = apply { this.reloadsPromptAction = reloadsPromptAction }
    open fun noPostAction(noPostAction: NoPostAction?): Builder = apply { this.noPostAction = noPostAction }
    open fun type(type: JobBookedPostActionUnionType): Builder = apply { this.type = type }
    /**
     * Only type is checked; the payloads pass through as given, so a built value can carry a
     * payload that does not match its type.
     */
    open fun build(): JobBookedPostAction = JobBookedPostAction(
        truckPostPromptAction = truckPostPromptAction,
        reloadsPromptAction = reloadsPromptAction,
        noPostAction = noPostAction,
        type = type ?: throw NullPointerException("type is null!"))
  }

  override fun toString(): String = _toString
  /**
   * Computed once on first use and cached, which works because every field is a read-only val.
   */
  internal val _toString: String by lazy {
    var s = "JobBookedPostAction(type=${type()}, "
    // The branch follows the first non-null payload, not type(). If all three are null, as with
    // createUnknown, the string ends in "noPostAction=null".
    s += when {
        truckPostPromptAction() != null -> "truckPostPromptAction=${truckPostPromptAction()}"
        reloadsPromptAction() != null -> "reloadsPromptAction=${reloadsPromptAction()}"
        else -> "noPostAction=${noPostAction()}"
    }
    s += ")"
    s
  }
  /**
   * These checks read only the discriminator, so a payload can be null even when its check is
   * true.
   */
  open val isTruckPostPromptAction: Boolean
    get() = type() == JobBookedPostActionUnionType.TRUCK_POST_PROMPT_ACTION

  open val isReloadsPromptAction: Boolean
    get() = type() == JobBookedPostActionUnionType.RELOADS_PROMPT_ACTION

  open val isNoPostAction: Boolean
    get() = type() == JobBookedPostActionUnionType.NO_POST_ACTION

  open val isUnknown: Boolean
    get() = type() == JobBookedPostActionUnionType.UNKNOWN

  /**
   * Used by builderWithDefaults to turn a stub into an editable Builder.
   */
  internal open fun toBuilder(): JobBookedPostAction.Builder {
    return JobBookedPostAction.Builder(
        truckPostPromptAction = truckPostPromptAction(),
        reloadsPromptAction = reloadsPromptAction(),
        noPostAction = noPostAction(),
        type = type())
  }

  operator fun component1(): TruckPostPromptAction? = truckPostPromptAction()

  operator fun component2(): ReloadsPromptAction? = reloadsPromptAction()

  operator fun component3(): NoPostAction? = noPostAction()

  operator fun component4(): JobBookedPostActionUnionType = type()

  /**
   * Builds the new value straight from the constructor, so no type null check or payload matching
   * is applied.
   */
  fun copy(truckPostPromptAction: TruckPostPromptAction? = truckPostPromptAction(), reloadsPromptAction: ReloadsPromptAction? = reloadsPromptAction(), noPostAction: NoPostAction? = noPostAction(), type: JobBookedPostActionUnionType = type()): JobBookedPostAction {
    return JobBookedPostAction(truckPostPromptAction, reloadsPromptAction, noPostAction, type)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JobBookedPostAction) return false
    if (truckPostPromptAction() != other.truckPostPromptAction()) return false
    if (reloadsPromptAction() != other.reloadsPromptAction()) return false
    if (noPostAction() != other.noPostAction()) return false
    return type() == other.type()
  }

  /**
   * Uses the 31-multiplier chain with null payloads counting as 0. With all payloads null and a
   * type hash of 5, the result is ((0*31+0)*31+0)*31+5 = 5.
   */
  override fun hashCode(): Int {
    return (((truckPostPromptAction()?.hashCode() ?: 0) * 31 +
        (reloadsPromptAction()?.hashCode() ?: 0)) * 31 +
        (noPostAction()?.hashCode() ?: 0)) * 31 + type().hashCode()
  }

  companion object {
    @JvmStatic
    fun builder(): JobBookedPostAction.Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): JobBookedPostAction.Builder {
      // Every default is random, because the values come from stub.
      return JobBookedPostAction.stub().toBuilder()
    }

    @JvmStatic
    fun stub(): JobBookedPostAction {
      // Each payload is independently null or a stub, and the type is a random enum member, so the
      // payload and type need not agree.
      return JobBookedPostAction(
          truckPostPromptAction = RandomUtil.nullableOf(TruckPostPromptAction.Companion::stub),
          reloadsPromptAction = RandomUtil.nullableOf(ReloadsPromptAction.Companion::stub),
          noPostAction = RandomUtil.nullableOf(NoPostAction.Companion::stub),
          type = RandomUtil.randomMemberOf(JobBookedPostActionUnionType::class.java))
    }

    @JvmStatic
    fun createTruckPostPromptAction(action: TruckPostPromptAction?): JobBookedPostAction {
      return JobBookedPostAction(truckPostPromptAction = action, type = JobBookedPostActionUnionType.TRUCK_POST_PROMPT_ACTION)
    }

    @JvmStatic
    fun createReloadsPromptAction(action: ReloadsPromptAction?): JobBookedPostAction {
      return JobBookedPostAction(reloadsPromptAction = action, type = JobBookedPostActionUnionType.RELOADS_PROMPT_ACTION)
    }

    @JvmStatic
    fun createNoPostAction(action: NoPostAction?): JobBookedPostAction {
      return JobBookedPostAction(noPostAction = action, type = JobBookedPostActionUnionType.NO_POST_ACTION)
    }

    @JvmStatic
    fun createUnknown(): JobBookedPostAction {
      return JobBookedPostAction(type = JobBookedPostActionUnionType.UNKNOWN)
    }
  }
}
