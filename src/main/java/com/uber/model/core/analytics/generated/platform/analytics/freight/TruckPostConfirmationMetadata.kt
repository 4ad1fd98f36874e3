/*
 * Carries five optional values for a truck post confirmation, two of them identifiers and three of
 * them flags, as a BaseEvent. addToMap flattens the set values into prefixed string entries.
 * Objects are immutable: copy makes a changed instance directly, while toBuilder and Builder.build
 * allow step-by-step edits that end in a fresh object. The companion offers an all-null builder, a
 * stub-seeded builder and a stub built from RandomUtil values, and @JvmName gives Java callers
 * getters named after the fields.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class TruckPostConfirmationMetadata(
  @get:JvmName("truckPostUUID") open val truckPostUUID: String? = null,
  @get:JvmName("isDispatcherPost") open val isDispatcherPost: Boolean? = null,
  @get:JvmName("bookedLoadUUID") open val bookedLoadUUID: String? = null,
  @get:JvmName("isReloadView") open val isReloadView: Boolean? = null,
  @get:JvmName("isPostTruckView") open val isPostTruckView: Boolean? = null,
) : BaseEvent() {
  /**
   * Only non-null fields produce entries, so an absent key means the field was null. Booleans
   * become "true" or "false": prefix "c_" with isDispatcherPost true and the other fields null
   * writes the single entry "c_isDispatcherPost"="true".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    truckPostUUID?.let { map[prefix + "truckPostUUID"] = it.toString() }
    isDispatcherPost?.let { map[prefix + "isDispatcherPost"] = it.toString() }
    bookedLoadUUID?.let { map[prefix + "bookedLoadUUID"] = it.toString() }
    isReloadView?.let { map[prefix + "isReloadView"] = it.toString() }
    isPostTruckView?.let { map[prefix + "isPostTruckView"] = it.toString() }
  }


  /**
   * Uses the runtime class name, so subclasses of this open class report their own names.
   */
  override fun schemaName(): String = this::class.java.simpleName

  /**
   * Positional accessors in constructor order: truckPostUUID, isDispatcherPost, bookedLoadUUID,
   * isReloadView, isPostTruckView.
   */
  fun component1(): String? = truckPostUUID

  fun component2(): Boolean? = isDispatcherPost

  fun component3(): String? = bookedLoadUUID

  fun component4(): Boolean? = isReloadView

  fun component5(): Boolean? = isPostTruckView

  /**
   * Unnamed arguments keep this instance's values. Setting a field to null must be done
   * explicitly, as in copy(bookedLoadUUID = null).
   */
  fun copy(
    truckPostUUID: String? = this.truckPostUUID,
    isDispatcherPost: Boolean? = this.isDispatcherPost,
    bookedLoadUUID: String? = this.bookedLoadUUID,
    isReloadView: Boolean? = this.isReloadView,
    isPostTruckView: Boolean? = this.isPostTruckView,
  ): TruckPostConfirmationMetadata {
    return TruckPostConfirmationMetadata(truckPostUUID, isDispatcherPost, bookedLoadUUID, isReloadView, isPostTruckView)
  }

  /**
   * Field-by-field comparison after an identity shortcut; any instance of this class or a subclass
   * with matching values counts as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TruckPostConfirmationMetadata) return false
    if (truckPostUUID != other.truckPostUUID) return false
    if (isDispatcherPost != other.isDispatcherPost) return false
    if (bookedLoadUUID != other.bookedLoadUUID) return false
    if (isReloadView != other.isReloadView) return false
    if (isPostTruckView != other.isPostTruckView) return false
    return true
  }

  /**
   * Combines the field hashes with multiplier 31, with null as 0. For example, if only
   * isReloadView is false, Boolean false hashes to 1237 and the result is 1237 * 31 = 38347.
   */
  override fun hashCode(): Int {
    return ((((truckPostUUID?.hashCode() ?: 0) * 31 +
      (isDispatcherPost?.hashCode() ?: 0)) * 31 +
      (bookedLoadUUID?.hashCode() ?: 0)) * 31 +
      (isReloadView?.hashCode() ?: 0)) * 31 +
      (isPostTruckView?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "TruckPostConfirmationMetadata(truckPostUUID=$truckPostUUID, isDispatcherPost=$isDispatcherPost, " +
      "bookedLoadUUID=$bookedLoadUUID, isReloadView=$isReloadView, isPostTruckView=$isPostTruckView)"
  }

  /**
   * Setters mutate this builder and return it, and build copies the current values into a new
   * immutable instance, so one builder can produce several variants.
   */
  open class Builder(
  private var truckPostUUID: String? = null,
  private var isDispatcherPost: Boolean? = null,
  private var bookedLoadUUID: String? = null,
  private var isReloadView: Boolean? = null,
  private var isPostTruckView: Boolean? = null,
  ) {
  open fun truckPostUUID(truckPostUUID: String?): Builder = apply { this.truckPostUUID = truckPostUUID }
  open fun isDispatcherPost(isDispatcherPost: Boolean?): Builder = apply { this.isDispatcherPost = isDispatcherPost }
  open fun bookedLoadUUID(bookedLoadUUID: String?): Builder = apply { this.bookedLoadUUID = bookedLoadUUID }
  open fun isReloadView(isReloadView: Boolean?): Builder = apply { this.isReloadView = isReloadView }
  open fun isPostTruckView(isPostTruckView: Boolean?): Builder = apply { this.isPostTruckView = isPostTruckView }
  open fun build(): TruckPostConfirmationMetadata {
    return TruckPostConfirmationMetadata(
      truckPostUUID = truckPostUUID,
      isDispatcherPost = isDispatcherPost,
      bookedLoadUUID = bookedLoadUUID,
      isReloadView = isReloadView,
      isPostTruckView = isPostTruckView,
    )
  }
}

  /**
   * Copies every field into a new Builder, so edits on the builder leave this instance untouched.
   */
  open fun toBuilder(): Builder {
    return Builder(
      truckPostUUID = truckPostUUID,
      isDispatcherPost = isDispatcherPost,
      bookedLoadUUID = bookedLoadUUID,
      isReloadView = isReloadView,
      isPostTruckView = isPostTruckView,
    )
  }


  companion object {
    /**
     * Every field starts as null, so build() right away gives an event that adds nothing to the
     * map.
     */
    @JvmStatic
    fun builder(): Builder {
      return Builder(
      truckPostUUID = null,
      isDispatcherPost = null,
      bookedLoadUUID = null,
      isReloadView = null,
      isPostTruckView = null,
    )
    }


    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    /**
     * Fills each field from a RandomUtil call. builderWithDefaults depends on this for its
     * starting values.
     */
    @JvmStatic
    fun stub(): TruckPostConfirmationMetadata {
      return TruckPostConfirmationMetadata(
    truckPostUUID = RandomUtil.nullableRandomString(),
    isDispatcherPost = RandomUtil.nullableRandomBoolean(),
    bookedLoadUUID = RandomUtil.nullableRandomString(),
    isReloadView = RandomUtil.nullableRandomBoolean(),
    isPostTruckView = RandomUtil.nullableRandomBoolean(),
    )
    }
  }
}
