/*
 * Describes an agreement prompt: which agreement type applies, the rich authorization text, and
 * the agree button's label, each nullable and null by default. Values flow from toBuilder into a
 * Builder whose chained setters each replace one field, and build returns a fresh immutable
 * instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConfirmAgreementAction_GsonTypeAdapter::class)
data class ConfirmAgreementAction(
  @get:JvmName("agreementType")
  val agreementType: AgreementType? = null,
  @get:JvmName("authorizationText")
  val authorizationText: RichText? = null,
  @get:JvmName("agreeButtonText")
  val agreeButtonText: String? = null,
) {

  fun toBuilder(): Builder = Builder(
    agreementType,
    authorizationText,
    agreeButtonText
  )

  class Builder(
    private var agreementType: AgreementType? = null,
    private var authorizationText: RichText? = null,
    private var agreeButtonText: String? = null,
  ) {

    fun agreementType(agreementType: AgreementType?) = apply { this.agreementType = agreementType }

    fun authorizationText(authorizationText: RichText?) = apply { this.authorizationText = authorizationText }

    fun agreeButtonText(agreeButtonText: String?) = apply { this.agreeButtonText = agreeButtonText }

    fun build(): ConfirmAgreementAction =
      ConfirmAgreementAction(
        agreementType,
        authorizationText,
        agreeButtonText
      )
  }

  companion object {

    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ConfirmAgreementAction = ConfirmAgreementAction(
      agreementType = RandomUtil.nullableRandomMemberOf(AgreementType::class.java),
      authorizationText = RandomUtil.nullableOf(RichText.Companion::stub),
      agreeButtonText = RandomUtil.nullableRandomString(),
    )
  }
}
