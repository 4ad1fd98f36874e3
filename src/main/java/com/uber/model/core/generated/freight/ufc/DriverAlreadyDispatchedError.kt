/*
 * Holds the payload of a "driver already dispatched" error as an immutable data class, serialised
 * through the named Gson type adapter. Builder collects fields one by one, and build() enforces
 * that every field except localizedMessage is present. toBuilder goes back from an instance to a
 * builder. stub() and builderWithDefaults() fill each field with random values.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The JSON key "cause" maps to the detail property, while the causes list keeps its own name.
 */
@GsonSerializable(DriverAlreadyDispatchedError_GsonTypeAdapter::class)
data class DriverAlreadyDispatchedError constructor(

  @get:JvmName("message")
  val message: String,

  @get:JvmName("stack")
  val stack: String,

  @SerializedName(value = "cause")
  @get:JvmName("detail")
  val detail: String,

  @get:JvmName("causes")
  val causes: ImmutableList<String>,

  @get:JvmName("localizedMessage")
  val localizedMessage: String? = null,

  @get:JvmName("code")
  val code: DriverAlreadyDispatchedErrorCode

) {

  companion object {


    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
        // Starting from a stub means every required field is already set, so build() succeeds even
        // if no setter is called.
        return stub().toBuilder()
    }


    @JvmStatic
    fun stub(): DriverAlreadyDispatchedError {
        // localizedMessage may come out null here, and code is drawn from the
        // DriverAlreadyDispatchedErrorCode constants.
        return DriverAlreadyDispatchedError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf({ RandomUtil.randomString() })),
            localizedMessage = RandomUtil.nullableRandomString(),
            code = RandomUtil.randomMemberOf(DriverAlreadyDispatchedErrorCode::class.java)
        )
    }

  }


  fun toBuilder(): Builder {
    return Builder(
      message = message,
      stack = stack,
      detail = detail,
      causes = causes,
      localizedMessage = localizedMessage,
      code = code
    )
  }

  class Builder {
    /**
     * The fields are nullable so a builder can stay partly filled. Required fields are checked for
     * null only in build().
     */
    private var message: String? = null
    private var stack: String? = null
    private var detail: String? = null
    private var causes: List<String>? = null
    private var localizedMessage: String? = null
    private var code: DriverAlreadyDispatchedErrorCode? = null


    constructor()

    constructor(message: String?, stack: String?, detail: String?, causes: List<String>?, localizedMessage: String?, code: DriverAlreadyDispatchedErrorCode?) {
      this.message = message
      this.stack = stack
      this.detail = detail
      this.causes = causes
      this.localizedMessage = localizedMessage
      this.code = code
    }


    fun message(message: String) = apply { this.message = message }

    fun stack(stack: String) = apply { this.stack = stack }

    fun detail(detail: String) = apply { this.detail = detail }

    /**
     * The list is kept by reference until build() copies it into an ImmutableList. Changes to it
     * before build() show up in the result, and later changes do not.
     */
    fun causes(causes: List<String>) = apply { this.causes = causes }

    /**
     * This is the only setter that accepts null, matching the optional localizedMessage.
     */
    fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }

    fun code(code: DriverAlreadyDispatchedErrorCode) = apply { this.code = code }

    fun build(): DriverAlreadyDispatchedError {
      // Missing fields are reported one at a time, in the order message, stack, detail, causes,
      // code. For example, builder().message("m").build() throws NullPointerException("stack is
      // null!").
      return DriverAlreadyDispatchedError(

          message = message ?: throw NullPointerException("message is null!"),

          stack = stack ?: throw NullPointerException("stack is null!"),

          detail = detail ?: throw NullPointerException("detail is null!"),

          causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),

          localizedMessage = localizedMessage,

          code = code ?: throw NullPointerException("code is null!")

      )
    }
  }
}
