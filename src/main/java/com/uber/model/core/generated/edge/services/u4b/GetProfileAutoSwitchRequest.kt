/*
 * Immutable request value holding an optional user UUID and optional prediction params, serialized
 * through the Gson adapter named in its annotation. Instances come from the constructor, copy, or
 * a mutable Builder that toBuilder seeds from an existing instance. The suppression lets JvmName
 * sit on open getters, so Java callers see userUUID() and params().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetProfileAutoSwitchRequest_GsonTypeAdapter::class)
open class GetProfileAutoSwitchRequest(
  @get:JvmName("userUUID") open val userUUID: UUID? = null,
  @get:JvmName("params") open val params: ProfilePredictionParams? = null
) {
  /**
   * Copies both current values into a fresh Builder, so edits made there never change this
   * instance.
   */
  open fun toBuilder() = Builder(
    userUUID,
    params
  )

  /**
   * component1 and component2 allow destructuring, as in val (uuid, params) = request.
   */
  operator fun component1(): UUID? = userUUID

  operator fun component2(): ProfilePredictionParams? = params

  fun copy(
    userUUID: UUID? = this.userUUID,
    params: ProfilePredictionParams? = this.params
  ): GetProfileAutoSwitchRequest = GetProfileAutoSwitchRequest(userUUID, params)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetProfileAutoSwitchRequest) return false
    if (userUUID != other.userUUID) return false
    if (params != other.params) return false
    return true
  }

  /**
   * Null fields hash as 0; with userUUID hashing to 5 and params null the result is 5 * 31 + 0 =
   * 155.
   */
  override fun hashCode(): Int = (userUUID?.hashCode() ?: 0) * 31 + (params?.hashCode() ?: 0)

  override fun toString(): String = "GetProfileAutoSwitchRequest(userUUID=$userUUID, params=$params)"

  open class Builder(
    private var userUUID: UUID? = null,
    private var params: ProfilePredictionParams? = null
  ) {
    open fun userUUID(userUUID: UUID?): Builder = apply { this.userUUID = userUUID }
    open fun params(params: ProfilePredictionParams?): Builder = apply { this.params = params }
    open fun build() = GetProfileAutoSwitchRequest(
      userUUID,
      params
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = GetProfileAutoSwitchRequest(
        userUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
        params = RandomUtil.nullableOf(ProfilePredictionParams.Companion::stub)
        )
  }
}
