/*
 * Models a two-member union for a list content card action: a type tag says which of
 * cardDeeplinkAction or educationDetailsRouteAction is meant, and the matching field carries the
 * payload. Instances come from the constructor, from the create* factories that pair each payload
 * with its tag, or from Builder, which toBuilder and builderWithDefaults pre-fill. None of these
 * paths checks that the set field agrees with type, so the is* flags and the payload fields can
 * disagree.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ListContentCardAction_GsonTypeAdapter::class)
data class ListContentCardAction(
        @get:JvmName("cardDeeplinkAction") val cardDeeplinkAction: CardDeeplinkAction? = null,
        @get:JvmName("educationDetailsRouteAction") val educationDetailsRouteAction: EducationDetailsRouteAction? = null,
        @get:JvmName("type") val type: ListContentCardActionUnionType = ListContentCardActionUnionType.UNKNOWN
) {
    // Shows the type and only the member of the union that is set.
    internal val _toString: String by lazy {
        // Picks cardDeeplinkAction whenever it is non-null and otherwise names
        // educationDetailsRouteAction, even if that is null too. For example, createUnknown()
        // prints as type=UNKNOWN, educationDetailsRouteAction=null, and if both fields are set,
        // only cardDeeplinkAction shows. Because it is a body property, it is computed once and
        // kept out of equals and hashCode.
        val propName = if (cardDeeplinkAction != null) "cardDeeplinkAction" else "educationDetailsRouteAction"
        val propValue = cardDeeplinkAction ?: educationDetailsRouteAction
        "ListContentCardAction(type=$type, $propName=$propValue)"
    }

    /**
     * Each flag reads only type, so createCardDeeplinkAction(null) reports true here while
     * cardDeeplinkAction is null.
     */
    val isCardDeeplinkAction: Boolean
        get() = type == ListContentCardActionUnionType.CARD_DEEPLINK_ACTION

    val isEducationDetailsRouteAction: Boolean
        get() = type == ListContentCardActionUnionType.EDUCATION_DETAILS_ROUTE_ACTION

    val isUnknown: Boolean
        get() = type == ListContentCardActionUnionType.UNKNOWN

    internal fun toBuilder(): Builder = Builder(
        cardDeeplinkAction = cardDeeplinkAction,
        educationDetailsRouteAction = educationDetailsRouteAction,
        type = type
    )

    override fun toString(): String = _toString

    class Builder(
            private var cardDeeplinkAction: CardDeeplinkAction? = null,
            private var educationDetailsRouteAction: EducationDetailsRouteAction? = null,
            private var type: ListContentCardActionUnionType? = ListContentCardActionUnionType.UNKNOWN
    ) {
        fun cardDeeplinkAction(cardDeeplinkAction: CardDeeplinkAction?) = apply { this.cardDeeplinkAction = cardDeeplinkAction }
        fun educationDetailsRouteAction(educationDetailsRouteAction: EducationDetailsRouteAction?) = apply { this.educationDetailsRouteAction = educationDetailsRouteAction }
        fun type(type: ListContentCardActionUnionType) = apply { this.type = type }
        /**
         * Throws NullPointerException only when the Builder was constructed with type = null,
         * because the type setter takes a non-null value; it does not check the payloads against
         * type.
         */
        fun build(): ListContentCardAction {
            return ListContentCardAction(
                    cardDeeplinkAction = cardDeeplinkAction,
                    educationDetailsRouteAction = educationDetailsRouteAction,
                    type = type ?: throw NullPointerException("type is null!"))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun createCardDeeplinkAction(cardDeeplinkAction: CardDeeplinkAction?) =
                ListContentCardAction(
                        cardDeeplinkAction = cardDeeplinkAction,
                        type = ListContentCardActionUnionType.CARD_DEEPLINK_ACTION)

        @JvmStatic
        fun createEducationDetailsRouteAction(educationDetailsRouteAction: EducationDetailsRouteAction?) =
                ListContentCardAction(
                        educationDetailsRouteAction = educationDetailsRouteAction,
                        type = ListContentCardActionUnionType.EDUCATION_DETAILS_ROUTE_ACTION)

        @JvmStatic
        fun createUnknown() =
                ListContentCardAction(
                        type = ListContentCardActionUnionType.UNKNOWN)

        /**
         * Starts from stub() values, so the fields depend on what RandomUtil returns rather than
         * being empty.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = ListContentCardAction(
                cardDeeplinkAction = RandomUtil.nullableOf { CardDeeplinkAction.stub() },
                educationDetailsRouteAction = RandomUtil.nullableOf { EducationDetailsRouteAction.stub() },
                type = RandomUtil.randomMemberOf(ListContentCardActionUnionType::class.java))
    }
}
