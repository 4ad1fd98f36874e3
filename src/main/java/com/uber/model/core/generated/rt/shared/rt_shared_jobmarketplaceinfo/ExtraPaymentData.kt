/*
 * Holds optional payment details as an immutable value that is serialized through the adapter
 * named in its annotation. Callers fill a mutable Builder and call build() to get an
 * ExtraPaymentData, and toBuilder() turns an existing value back into a Builder so a copy can be
 * edited. The companion object offers an empty builder, a stub whose fields come from RandomUtil
 * helpers, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_jobmarketplaceinfo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rt.shared.base.UUID
import com.uber.model.core.generated.rt.shared.rt_shared_payment.PaymentBundle
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ExtraPaymentData_GsonTypeAdapter::class)
data class ExtraPaymentData(
  @get:JvmName("payPalCorrelationId") val payPalCorrelationId: String? = null,
  @get:JvmName("paymentType") val paymentType: String? = null,
  @get:JvmName("applePay") val applePay: Boolean? = null,
  @get:JvmName("paymentProfileUuid") val paymentProfileUuid: UUID? = null,
  @get:JvmName("useAmexReward") val useAmexReward: Boolean? = null,
  @get:JvmName("paymentBundle") val paymentBundle: PaymentBundle? = null,
  @get:JvmName("batchTags") val batchTags: ImmutableList<String>? = null,
  @get:JvmName("paymentProfileId") val paymentProfileId: String? = null,
  @get:JvmName("venmo") val venmo: VenmoDeviceData? = null,
  @get:JvmName("authenticationUuid") val authenticationUuid: AuthenticationUuid? = null,
  @get:JvmName("allowBatchBilling") val allowBatchBilling: Boolean? = null
) {
  /**
   * Carries every field over, so toBuilder().build() equals the original. batchTags passes as a
   * List here and goes through ImmutableList.a again on build.
   */
  fun toBuilder(): Builder = Builder(
    payPalCorrelationId = payPalCorrelationId,
    paymentType = paymentType,
    applePay = applePay,
    paymentProfileUuid = paymentProfileUuid,
    useAmexReward = useAmexReward,
    paymentBundle = paymentBundle,
    batchTags = batchTags,
    paymentProfileId = paymentProfileId,
    venmo = venmo,
    authenticationUuid = authenticationUuid,
    allowBatchBilling = allowBatchBilling
  )

  /**
   * Holds batchTags as a plain List and converts it to ImmutableList only in build(), so setters accept any
   * List<String>. Every field may stay null, and build() never rejects input.
   */
  open class Builder(
    private var payPalCorrelationId: String? = null,
    private var paymentType: String? = null,
    private var applePay: Boolean? = null,
    private var paymentProfileUuid: UUID? = null,
    private var useAmexReward: Boolean? = null,
    private var paymentBundle: PaymentBundle? = null,
    private var batchTags: List<String>? = null,
    private var paymentProfileId: String? = null,
    private var venmo: VenmoDeviceData? = null,
    private var authenticationUuid: AuthenticationUuid? = null,
    private var allowBatchBilling: Boolean? = null
  ) {
    // Each setter changes this same Builder and returns it through apply, so calls can be chained.
    // Passing null clears a value, including one copied in by toBuilder().
    open fun payPalCorrelationId(payPalCorrelationId: String?): Builder = apply { this.payPalCorrelationId = payPalCorrelationId }
    open fun paymentType(paymentType: String?): Builder = apply { this.paymentType = paymentType }
    open fun applePay(applePay: Boolean?): Builder = apply { this.applePay = applePay }
    open fun paymentProfileUuid(paymentProfileUuid: UUID?): Builder = apply { this.paymentProfileUuid = paymentProfileUuid }
    open fun useAmexReward(useAmexReward: Boolean?): Builder = apply { this.useAmexReward = useAmexReward }
    open fun paymentBundle(paymentBundle: PaymentBundle?): Builder = apply { this.paymentBundle = paymentBundle }
    // Only the caller's list reference is stored here, and the copy is made in build(). Changes
    // made to that list between this call and build() therefore show up in the built object.
    open fun batchTags(batchTags: List<String>?): Builder = apply { this.batchTags = batchTags }
    open fun paymentProfileId(paymentProfileId: String?): Builder = apply { this.paymentProfileId = paymentProfileId }
    open fun venmo(venmo: VenmoDeviceData?): Builder = apply { this.venmo = venmo }
    open fun authenticationUuid(authenticationUuid: AuthenticationUuid?): Builder = apply { this.authenticationUuid = authenticationUuid }
    open fun allowBatchBilling(allowBatchBilling: Boolean?): Builder = apply { this.allowBatchBilling = allowBatchBilling }
    // Each call creates a new instance, so one Builder can build several times. Setter calls made
    // afterwards don't alter objects that were already built, because batchTags is copied at that
    // point. Guava's copyOf throws a NullPointerException if a Java caller's list holds a null
    // element.
    open fun build(): ExtraPaymentData = ExtraPaymentData(
      payPalCorrelationId = payPalCorrelationId,
      paymentType = paymentType,
      applePay = applePay,
      paymentProfileUuid = paymentProfileUuid,
      useAmexReward = useAmexReward,
      paymentBundle = paymentBundle,
      batchTags = batchTags?.let {
        // Only a non-null list is passed to ImmutableList.a; a null batchTags stays null in the built
        // object.
        ImmutableList.copyOf(
          it
        )
      },
      paymentProfileId = paymentProfileId,
      venmo = venmo,
      authenticationUuid = authenticationUuid,
      allowBatchBilling = allowBatchBilling
    )
  }

  companion object {
    /**
     * A builder made here starts with every field null, so calling build() on it right away equals
     * ExtraPaymentData().
     */
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Each call builds a fresh stub first, so the starting values differ from call to call. Set
     * fields afterwards to override only the ones a test cares about.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Nested PaymentBundle and VenmoDeviceData values come from their own stub() functions passed
     * to RandomUtil.nullableOf. The generated tag list is wrapped with ImmutableList.copyOf to
     * match the property type.
     */
    @JvmStatic
    fun stub(): ExtraPaymentData = ExtraPaymentData(
      payPalCorrelationId = RandomUtil.nullableRandomString(),
      paymentType = RandomUtil.nullableRandomString(),
      applePay = RandomUtil.nullableRandomBoolean(),
      paymentProfileUuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
      useAmexReward = RandomUtil.nullableRandomBoolean(),
      paymentBundle = RandomUtil.nullableOf(PaymentBundle.Companion::stub),
      batchTags = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
      paymentProfileId = RandomUtil.nullableRandomString(),
      venmo = RandomUtil.nullableOf(VenmoDeviceData.Companion::stub),
      authenticationUuid = RandomUtil.nullableRandomUuidTypedef(AuthenticationUuid.Companion::wrap),
      allowBatchBilling = RandomUtil.nullableRandomBoolean()
    )
  }
}
