/*
 * Holds the error payload for a denied permission as an immutable value, serialized by the Gson
 * type adapter named in the annotation. Instances come from three places: the constructor;
 * Builder.build, which checks the required fields and freezes the collections; and stub, which
 * fills every field from RandomUtil. toBuilder and builderWithDefaults turn an instance back into
 * a mutable Builder so it can be edited.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.gson.annotations.SerializedName

@GsonSerializable(PermissionDeniedError_GsonTypeAdapter::class)
data class PermissionDeniedError(
  @get:JvmName("message") val message: String,
  @get:JvmName("stack") val stack: String,
  @SerializedName("cause")
  @get:JvmName("detail") val detail: String,
  @get:JvmName("causes") val causes: ImmutableList<String>,
  @get:JvmName("data") val data: ImmutableMap<String, String>? = null,
  @get:JvmName("shouldRetry") val shouldRetry: Boolean? = false
) {
  /**
   * Every Builder field is nullable so that a partly filled state can exist. shouldRetry starts as
   * false, matching the constructor default, while data starts as null.
   */
  class Builder(
    private var message: String? = null,
    private var stack: String? = null,
    private var detail: String? = null,
    private var causes: List<String>? = null,
    private var data: Map<String, String>? = null,
    private var shouldRetry: Boolean? = false
  ) {
    fun message(message: String) = apply { this.message = message }
    fun stack(stack: String) = apply { this.stack = stack }
    fun detail(detail: String) = apply { this.detail = detail }
    fun causes(causes: List<String>) = apply { this.causes = causes }
    fun data(data: Map<String, String>?) = apply { this.data = data }
    fun shouldRetry(shouldRetry: Boolean?) = apply { this.shouldRetry = shouldRetry }
    /**
     * message, stack, detail and causes are required and are checked in that order. For example,
     * setting only message, stack and detail makes build throw NullPointerException("causes is
     * null!"). causes and data are copied with Guava copyOf, so later changes to the passed list
     * or map do not reach the built instance. shouldRetry may go through as null.
     */
    fun build(): PermissionDeniedError = PermissionDeniedError(
        message = message ?: throw NullPointerException("message is null!"),
        stack = stack ?: throw NullPointerException("stack is null!"),
        detail = detail ?: throw NullPointerException("detail is null!"),
        causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
        data = data?.let { ImmutableMap.copyOf(it) },
        shouldRetry = shouldRetry
    )
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()
    @JvmStatic
    fun stub(): PermissionDeniedError = PermissionDeniedError(
        message = RandomUtil.randomString(),
        stack = RandomUtil.randomString(),
        detail = RandomUtil.randomString(),
        causes = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomString() }),
        data = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })?.let { ImmutableMap.copyOf(it) },
        shouldRetry = RandomUtil.nullableRandomBoolean()
    )
  }
  /**
   * Hands the current values to a new Builder. Calling build on it checks the required fields and
   * copies the collections again.
   */
  fun toBuilder() = Builder(
    message = message,
        stack = stack,
        detail = detail,
        causes = causes,
        data = data,
        shouldRetry = shouldRetry
  )
}
