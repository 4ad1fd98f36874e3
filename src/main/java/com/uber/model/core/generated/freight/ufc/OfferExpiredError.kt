/*
 * Holds the data of an offer-expired error, which Gson reads and writes through the adapter named
 * in the annotation. A Builder collects the values and checks them, and toBuilder lets a caller
 * copy an existing error and change some of its fields. The companion creates empty builders,
 * random stub instances and builders seeded from a stub.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/**
 * The detail property is written under the JSON key "cause" but keeps detail as its Kotlin getter
 * name.
 */
@GsonSerializable(OfferExpiredError_GsonTypeAdapter::class)
data class OfferExpiredError(
  @get:JvmName("message") val message: String,
  @get:JvmName("stack") val stack: String,
  @field:SerializedName(value = "cause")
  @get:JvmName("detail") val detail: String,
  @get:JvmName("causes") val causes: ImmutableList<String>,
  @get:JvmName("code") val code: OfferExpiredErrorCode, 
  @get:JvmName("localizedMessage") val localizedMessage: String? = null
) {

  fun toBuilder() = Builder(
    message, 
    stack, 
    detail, 
    causes, 
    code, 
    localizedMessage
  )

  /**
   * Every field starts null, and build rejects a null in any field except localizedMessage.
   */
  class Builder (
    private var message: String? = null, 
    private var stack: String? = null, 
    private var detail: String? = null, 
    private var causes: List<String>? = null, 
    private var code: OfferExpiredErrorCode? = null, 
    private var localizedMessage: String? = null
  ) {
  
    fun message(message: String) = apply { this.message = message }
    fun stack(stack: String) = apply { this.stack = stack }
    fun detail(detail: String) = apply { this.detail = detail }
    fun causes(causes: List<String>) = apply { this.causes = causes }
    fun code(code: OfferExpiredErrorCode) = apply { this.code = code }
    // localizedMessage accepts null and is the only field build leaves unchecked, so it can be
    // cleared.
    fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }

    fun build(): OfferExpiredError {
      // The required fields are checked in declaration order, so when both message and code are
      // unset, the exception names message.
      val message = this.message ?: throw NullPointerException("message is null!")
      val stack = this.stack ?: throw NullPointerException("stack is null!")
      val detail = this.detail ?: throw NullPointerException("detail is null!")
      // The plain list is passed through ImmutableList.a before it is stored, so the built error holds that
      // result rather than the list given to causes().
      val causes = this.causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!")
      val code = this.code ?: throw NullPointerException("code is null!")
  
      return OfferExpiredError(
        message = message, 
        stack = stack, 
        detail = detail, 
        causes = causes, 
        code = code, 
        localizedMessage = localizedMessage
      )
    }
  }

  companion object {
    
    @JvmStatic
    fun builder() = Builder()
    
    /**
     * The builder starts from a stub's random values, so all required fields are already set.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder() 

    /**
     * Each call gives new random values; localizedMessage may come out null.
     */
    @JvmStatic
    fun stub() = OfferExpiredError(
      message = RandomUtil.randomString(), 
      stack = RandomUtil.randomString(), 
      detail = RandomUtil.randomString(), 
      causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)), 
      code = RandomUtil.randomMemberOf(OfferExpiredErrorCode::class.java), 
      localizedMessage = RandomUtil.nullableRandomString() 
    )
  }
}
