/*
 * Defines an immutable request whose nine fields are all nullable and default to null, plus a
 * mutable builder for assembling it. Callers start from builder(), chain setters and call build(),
 * or use toBuilder() on an existing request to change a few fields and build a new one. The
 * builder holds plain lists and turns them into Guava ImmutableLists only in build(). stub() and
 * builderWithDefaults() fill each field with a random value that may also be null.
 */
package com.uber.model.core.generated.edge.services.eats

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.delivery.base.sandbox.Sandbox
import com.uber.model.core.generated.edge.models.eats_checkout_mobile.CheckoutPresentationPageType
import com.uber.model.core.generated.edge.models.eats_checkout_mobile.CheckoutPresentationPayloadType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetCheckoutMobilePresentationRequest_GsonTypeAdapter::class)
data class GetCheckoutMobilePresentationRequest(
  @get:JvmName("draftOrderUUID") val draftOrderUUID: String? = null,
  @get:JvmName("payloadTypes") val payloadTypes: ImmutableList<CheckoutPresentationPayloadType>? = null,
  @get:JvmName("eaterUUID") val eaterUUID: String? = null,
  @get:JvmName("addTipInEntityPayments") val addTipInEntityPayments: Boolean? = null,
  @get:JvmName("surfaceName") val surfaceName: String? = null,
  @get:JvmName("bundleGroupUUID") val bundleGroupUUID: String? = null,
  @get:JvmName("workflowUUID") val workflowUUID: String? = null,
  @get:JvmName("sandbox") val sandbox: Sandbox? = null,
  @get:JvmName("presentationPageTypes") val presentationPageTypes: ImmutableList<CheckoutPresentationPageType>? = null
) {
  /**
   * Open, with open setters, so a subclass can override any step; the list fields accept any List
   * of a subtype, and nothing is checked until build().
   */
  open class Builder(
    private var draftOrderUUID: String? = null,
    private var payloadTypes: List<out CheckoutPresentationPayloadType>? = null,
    private var eaterUUID: String? = null,
    private var addTipInEntityPayments: Boolean? = null,
    private var surfaceName: String? = null,
    private var bundleGroupUUID: String? = null,
    private var workflowUUID: String? = null,
    private var sandbox: Sandbox? = null,
    private var presentationPageTypes: List<out CheckoutPresentationPageType>? = null
  ) {
    /**
     * Each setter stores the value, null included, and returns this same builder so calls chain;
     * the last call for a field wins.
     */
    open fun draftOrderUUID(draftOrderUUID: String?): Builder = apply { this.draftOrderUUID = draftOrderUUID }
    open fun payloadTypes(payloadTypes: List<out CheckoutPresentationPayloadType>?): Builder = apply { this.payloadTypes = payloadTypes }
    open fun eaterUUID(eaterUUID: String?): Builder = apply { this.eaterUUID = eaterUUID }
    open fun addTipInEntityPayments(addTipInEntityPayments: Boolean?): Builder = apply { this.addTipInEntityPayments = addTipInEntityPayments }
    open fun surfaceName(surfaceName: String?): Builder = apply { this.surfaceName = surfaceName }
    open fun bundleGroupUUID(bundleGroupUUID: String?): Builder = apply { this.bundleGroupUUID = bundleGroupUUID }
    open fun workflowUUID(workflowUUID: String?): Builder = apply { this.workflowUUID = workflowUUID }
    open fun sandbox(sandbox: Sandbox?): Builder = apply { this.sandbox = sandbox }
    open fun presentationPageTypes(presentationPageTypes: List<out CheckoutPresentationPageType>?): Builder = apply { this.presentationPageTypes = presentationPageTypes }
    /**
     * Both list fields go through ImmutableList.copyOf, so later changes to a list passed into the
     * builder don't reach the built request. copyOf throws NullPointerException if a list holds a
     * null element, and a null list stays null.
     */
    open fun build(): GetCheckoutMobilePresentationRequest = GetCheckoutMobilePresentationRequest(
      draftOrderUUID = draftOrderUUID,
      payloadTypes = payloadTypes?.let { ImmutableList.copyOf(it) },
      eaterUUID = eaterUUID,
      addTipInEntityPayments = addTipInEntityPayments,
      surfaceName = surfaceName,
      bundleGroupUUID = bundleGroupUUID,
      workflowUUID = workflowUUID,
      sandbox = sandbox,
      presentationPageTypes = presentationPageTypes?.let { ImmutableList.copyOf(it) }
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * The defaults here are random: a stub is generated and turned into a builder, so two calls
     * can give different starting values.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each field is independently either null or random; lists, when present, hold random enum
     * members, and sandbox comes from Sandbox's own stub.
     */
    @JvmStatic
    fun stub() = GetCheckoutMobilePresentationRequest(
      draftOrderUUID = RandomUtil.nullableRandomString(),
      payloadTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(CheckoutPresentationPayloadType::class.java) }?.let { ImmutableList.copyOf(it) },
      eaterUUID = RandomUtil.nullableRandomString(),
      addTipInEntityPayments = RandomUtil.nullableRandomBoolean(),
      surfaceName = RandomUtil.nullableRandomString(),
      bundleGroupUUID = RandomUtil.nullableRandomString(),
      workflowUUID = RandomUtil.nullableRandomString(),
      sandbox = RandomUtil.nullableOf(Sandbox.Companion::stub),
      presentationPageTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(CheckoutPresentationPageType::class.java) }?.let { ImmutableList.copyOf(it) }
    )
  }

  /**
   * Hands the current values to a new builder; the ImmutableLists are passed as they are and go
   * through copyOf again in build().
   */
  fun toBuilder() = Builder(
    draftOrderUUID = draftOrderUUID,
    payloadTypes = payloadTypes,
    eaterUUID = eaterUUID,
    addTipInEntityPayments = addTipInEntityPayments,
    surfaceName = surfaceName,
    bundleGroupUUID = bundleGroupUUID,
    workflowUUID = workflowUUID,
    sandbox = sandbox,
    presentationPageTypes = presentationPageTypes
  )

}
