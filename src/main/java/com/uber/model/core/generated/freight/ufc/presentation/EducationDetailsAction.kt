/*
 * Holds an education-details action as a tagged union: three optional payloads plus a type tag
 * that names the case. Values come from the create* factories, which set one payload together with
 * its matching tag, from Builder, or from toBuilder on an existing value. The is* flags read only
 * the tag, while toString reports whichever payload is non-null, so the two views agree only when
 * tag and payload were set together. stub fills every field at random.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EducationDetailsAction_GsonTypeAdapter::class)
data class EducationDetailsAction(
    @get:JvmName("agreeToAgreementAction")
    val agreeToAgreementAction: AgreeToAgreementAction? = null,
    @get:JvmName("dismissAction")
    val dismissAction: DismissAction? = null,
    @get:JvmName("deeplinkAction")
    val deeplinkAction: DeeplinkAction? = null,
    @get:JvmName("type")
    val type: EducationDetailsActionUnionType = EducationDetailsActionUnionType.UNKNOWN
) {
    // Names the first member that is set; falls back to deeplinkAction, which may print as "null".
    internal val _toString: String by lazy {
      // The elvis chain checks agreeToAgreementAction, then dismissAction. For example, with only
      // dismissAction set and type DEEPLINK_ACTION, the string reads type=DEEPLINK_ACTION followed
      // by dismissAction=....
      val (_type, _value) = agreeToAgreementAction?.let { Pair("agreeToAgreementAction", it.toString()) }
        ?: dismissAction?.let { Pair("dismissAction", it.toString()) }
        ?: Pair("deeplinkAction", deeplinkAction.toString())
      "EducationDetailsAction(type=$type, $_type=$_value)"
    }

    /**
     * Each is* flag compares only type, so createDismissAction(null) still reports isDismissAction
     * true with no payload.
     */
    val isAgreeToAgreementAction: Boolean
        get() = type == EducationDetailsActionUnionType.AGREE_TO_AGREEMENT_ACTION

    val isDismissAction: Boolean
        get() = type == EducationDetailsActionUnionType.DISMISS_ACTION

    val isDeeplinkAction: Boolean
        get() = type == EducationDetailsActionUnionType.DEEPLINK_ACTION

    val isUnknown: Boolean
        get() = type == EducationDetailsActionUnionType.UNKNOWN

    /**
     * The lazy delegate builds the string at most once per instance.
     */
    override fun toString(): String = _toString

    /**
     * Copies all four fields into a Builder, which lets builderWithDefaults turn a random stub
     * into an editable builder.
     */
    internal fun toBuilder() = Builder(
      agreeToAgreementAction = agreeToAgreementAction,
      dismissAction = dismissAction,
      deeplinkAction = deeplinkAction,
      type = type
    )

    class Builder(
        private var agreeToAgreementAction: AgreeToAgreementAction? = null,
        private var dismissAction: DismissAction? = null,
        private var deeplinkAction: DeeplinkAction? = null,
        private var type: EducationDetailsActionUnionType? = EducationDetailsActionUnionType.UNKNOWN
    ) {

        fun agreeToAgreementAction(agreeToAgreementAction: AgreeToAgreementAction?) = apply { this.agreeToAgreementAction = agreeToAgreementAction }

        fun dismissAction(dismissAction: DismissAction?) = apply { this.dismissAction = dismissAction }

        fun deeplinkAction(deeplinkAction: DeeplinkAction?) = apply { this.deeplinkAction = deeplinkAction }

        fun type(type: EducationDetailsActionUnionType) = apply { this.type = type }

        // The builder does not check that type matches the payload that is set. Its type setter
        // accepts only non-null values, so null reaches this point only through the constructor
        // argument, and build then throws NullPointerException.
        fun build(): EducationDetailsAction {
            return EducationDetailsAction(
              agreeToAgreementAction = agreeToAgreementAction,
              dismissAction = dismissAction,
              deeplinkAction = deeplinkAction,
              type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each factory sets its payload and the matching tag and leaves the other payloads null.
         * The payload itself may still be null.
         */
        @JvmStatic
        fun createAgreeToAgreementAction(agreeToAgreementAction: AgreeToAgreementAction?) = EducationDetailsAction(
          agreeToAgreementAction = agreeToAgreementAction,
          type = EducationDetailsActionUnionType.AGREE_TO_AGREEMENT_ACTION
        )

        @JvmStatic
        fun createDismissAction(dismissAction: DismissAction?) = EducationDetailsAction(
          dismissAction = dismissAction,
          type = EducationDetailsActionUnionType.DISMISS_ACTION
        )

        @JvmStatic
        fun createDeeplinkAction(deeplinkAction: DeeplinkAction?) = EducationDetailsAction(
          deeplinkAction = deeplinkAction,
          type = EducationDetailsActionUnionType.DEEPLINK_ACTION
        )

        @JvmStatic
        fun createUnknown() = EducationDetailsAction(
          type = EducationDetailsActionUnionType.UNKNOWN
        )

        /**
         * Each payload may be null, and type is picked separately from the enum's members. Nothing
         * ties the chosen type to the payloads that are set.
         */
        @JvmStatic
        fun stub(): EducationDetailsAction = EducationDetailsAction(
          agreeToAgreementAction = RandomUtil.nullableOf(AgreeToAgreementAction.Companion::stub),
          dismissAction = RandomUtil.nullableOf(DismissAction.Companion::stub),
          deeplinkAction = RandomUtil.nullableOf(DeeplinkAction.Companion::stub),
          type = RandomUtil.randomMemberOf(EducationDetailsActionUnionType::class.java)
        )
    }
}
