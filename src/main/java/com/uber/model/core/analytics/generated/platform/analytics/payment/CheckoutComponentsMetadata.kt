/*
 * Holds the checkout payment-component fields of an analytics event, all optional, and writes the
 * non-null ones into a flat string map under a key prefix the caller supplies. Instances are made
 * directly, through Builder, or by toBuilder followed by edits and build. build copies the profile
 * map into an ImmutableMap, so the event does not change if the builder's map later does. The
 * companion offers an empty builder, a stub filled from RandomUtil helpers, and a builder seeded
 * from that stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent
import analytics.NestedMaps
import com.google.common.collect.ImmutableMap
import com.uber.model.core.internal.RandomUtil

/**
 * As a data class it is final and gets value-based equals, hashCode and copy. The JvmName
 * annotations keep Java getters named after the fields, such as useCaseKey() rather than
 * getUseCaseKey().
 */
data class CheckoutComponentsMetadata(
    @get:JvmName("useCaseKey") val useCaseKey: String? = null,
    @get:JvmName("sessionUUID") val sessionUUID: String? = null,
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("tokenType") val tokenType: String? = null,
    @get:JvmName("paymentMethodID") val paymentMethodID: String? = null,
    @get:JvmName("actionName") val actionName: String? = null,
    @get:JvmName("paymentProfileUUID") val paymentProfileUUID: String? = null,
    @get:JvmName("isPrecheckout") val isPrecheckout: Boolean? = null,
    @get:JvmName("extraPaymentProfiles") val extraPaymentProfiles: ImmutableMap<String, ExtraPaymentProfile>? = null,
    @get:JvmName("mainProfilePriority") val mainProfilePriority: String? = null
) : BaseEvent() {
  fun toBuilder(): Builder {
    // The ImmutableMap is passed as is, and the builder copies it again only when build runs.
    return Builder(
        useCaseKey,
        sessionUUID,
        message,
        tokenType,
        paymentMethodID,
        actionName,
        paymentProfileUUID,
        isPrecheckout,
        extraPaymentProfiles,
        mainProfilePriority)
  }

  /**
   * A null field writes nothing, and every other field is stored under the prefix plus its name.
   * For example, prefix "checkout." with tokenType "card" adds "checkout.tokenType" -> "card", and
   * isPrecheckout true is written as the string "true".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    useCaseKey?.let { map[prefix + "useCaseKey"] = it.toString() }
    sessionUUID?.let { map[prefix + "sessionUUID"] = it.toString() }
    message?.let { map[prefix + "message"] = it.toString() }
    tokenType?.let { map[prefix + "tokenType"] = it.toString() }
    paymentMethodID?.let { map[prefix + "paymentMethodID"] = it.toString() }
    actionName?.let { map[prefix + "actionName"] = it.toString() }
    paymentProfileUUID?.let { map[prefix + "paymentProfileUUID"] = it.toString() }
    isPrecheckout?.let { map[prefix + "isPrecheckout"] = it.toString() }
    // These entries are not written here but are delegated to NestedMaps, which receives the
    // prefix extended by "extraPaymentProfiles." including its trailing dot.
    extraPaymentProfiles?.let { NestedMaps.addToMap(it, prefix + "extraPaymentProfiles.", map) }
    mainProfilePriority?.let { map[prefix + "mainProfilePriority"] = it.toString() }
  }

  override fun schemaName(): String {
    // Data classes cannot be subclassed, so this is always "CheckoutComponentsMetadata".
    return javaClass.simpleName
  }

  /**
   * Each setter returns this same builder for chaining, and passing null clears that field. build
   * can be called again and yields a new event each time from the current values.
   */
  open class Builder(
      private var useCaseKey: String? = null,
      private var sessionUUID: String? = null,
      private var message: String? = null,
      private var tokenType: String? = null,
      private var paymentMethodID: String? = null,
      private var actionName: String? = null,
      private var paymentProfileUUID: String? = null,
      private var isPrecheckout: Boolean? = null,
      private var extraPaymentProfiles: Map<String, ExtraPaymentProfile>? = null,
      private var mainProfilePriority: String? = null
  ) {
    open fun useCaseKey(useCaseKey: String?): Builder = apply { this.useCaseKey = useCaseKey }

    open fun sessionUUID(sessionUUID: String?): Builder = apply { this.sessionUUID = sessionUUID }

    open fun message(message: String?): Builder = apply { this.message = message }

    open fun tokenType(tokenType: String?): Builder = apply { this.tokenType = tokenType }

    open fun paymentMethodID(paymentMethodID: String?): Builder =
        apply { this.paymentMethodID = paymentMethodID }

    open fun actionName(actionName: String?): Builder = apply { this.actionName = actionName }

    open fun paymentProfileUUID(paymentProfileUUID: String?): Builder =
        apply { this.paymentProfileUUID = paymentProfileUUID }

    open fun isPrecheckout(isPrecheckout: Boolean?): Builder =
        apply { this.isPrecheckout = isPrecheckout }

    /**
     * Any Map is accepted, including a mutable one; it is held by reference until build copies it.
     */
    open fun extraPaymentProfiles(extraPaymentProfiles: Map<String, ExtraPaymentProfile>?): Builder =
        apply { this.extraPaymentProfiles = extraPaymentProfiles }

    open fun mainProfilePriority(mainProfilePriority: String?): Builder =
        apply { this.mainProfilePriority = mainProfilePriority }

    open fun build(): CheckoutComponentsMetadata {
      return CheckoutComponentsMetadata(
          useCaseKey,
          sessionUUID,
          message,
          tokenType,
          paymentMethodID,
          actionName,
          paymentProfileUUID,
          isPrecheckout,
          extraPaymentProfiles?.let { ImmutableMap.copyOf(it) },
          mainProfilePriority)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // Fields left unset keep the stub's values rather than null, unlike the builder from
      // builder().
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): CheckoutComponentsMetadata {
      // Each argument comes from a RandomUtil helper, and map values are ExtraPaymentProfile
      // stubs. When the map is present, it is wrapped by ImmutableMap.copyOf to match the field
      // type.
      return CheckoutComponentsMetadata(
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomBoolean(),
          RandomUtil.nullableRandomMapOf(RandomUtil::randomString, ExtraPaymentProfile.Companion::stub)
              ?.let { ImmutableMap.copyOf(it) },
          RandomUtil.nullableRandomString())
    }
  }
}
