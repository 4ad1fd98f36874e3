/*
 * Tagged union for a header card's action: at most one of three payload fields is meant to be
 * filled, and type records which one. The create factories set one payload together with its
 * matching type, while the is checks read only type and never look at the payloads. toString
 * returns a lazily built string, and toBuilder with Builder lets callers copy and change fields,
 * with build rejecting a null type.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Action of a HeaderCard; [type] tells which of the action fields is set.
 */
@GsonSerializable(HeaderCardAction_GsonTypeAdapter::class)
data class HeaderCardAction(
    @get:JvmName("searchAction") val searchAction: SearchAction? = null,
    @get:JvmName("presentEducationInfoAction") val presentEducationInfoAction: PresentEducationInfoAction? = null,
    @get:JvmName("cardDeeplinkAction") val cardDeeplinkAction: CardDeeplinkAction? = null,
    @get:JvmName("type") val type: HeaderCardActionUnionType = HeaderCardActionUnionType.UNKNOWN
) {

    // Shows the type and only the field that belongs to it
    internal val _toString: String by lazy {
        // Picks the field to show by checking the payloads for non-null in order, not by reading
        // type, so a set searchAction wins even if type names another case.
        val valueString: String
        val valueType: String
        if (searchAction != null) {
            valueString = searchAction.toString()
            valueType = "searchAction"
        } else if (presentEducationInfoAction != null) {
            valueString = presentEducationInfoAction.toString()
            valueType = "presentEducationInfoAction"
        } else {
            // Reached whenever neither of the first two payloads is set, including the UNKNOWN
            // case, so createUnknown() prints "HeaderCardAction(type=UNKNOWN,
            // cardDeeplinkAction=null)".
            valueString = cardDeeplinkAction.toString()
            valueType = "cardDeeplinkAction"
        }
        "HeaderCardAction(type=$type, $valueType=$valueString)"
    }

    /**
     * Decided by type alone, so a value built with SEARCH_ACTION and a null searchAction still
     * returns true.
     */
    fun isSearchAction(): Boolean = type == HeaderCardActionUnionType.SEARCH_ACTION

    fun isPresentEducationInfoAction(): Boolean = type == HeaderCardActionUnionType.PRESENT_EDUCATION_INFO_ACTION

    fun isCardDeeplinkAction(): Boolean = type == HeaderCardActionUnionType.CARD_DEEPLINK_ACTION

    /**
     * Internal, so callers outside the module get a builder only through builder() or
     * builderWithDefaults().
     */
    internal fun toBuilder(): Builder = Builder(searchAction, presentEducationInfoAction, cardDeeplinkAction, type)

    /**
     * The lazy string is computed on the first call and reused for later calls.
     */
    override fun toString(): String = _toString

    fun isUnknown(): Boolean = type == HeaderCardActionUnionType.UNKNOWN

    class Builder(
        private var searchAction: SearchAction? = null,
        private var presentEducationInfoAction: PresentEducationInfoAction? = null,
        private var cardDeeplinkAction: CardDeeplinkAction? = null,
        private var type: HeaderCardActionUnionType? = HeaderCardActionUnionType.UNKNOWN
    ) {
        fun searchAction(searchAction: SearchAction?) = apply { this.searchAction = searchAction }
        fun presentEducationInfoAction(presentEducationInfoAction: PresentEducationInfoAction?) = apply { this.presentEducationInfoAction = presentEducationInfoAction }
        fun cardDeeplinkAction(cardDeeplinkAction: CardDeeplinkAction?) = apply { this.cardDeeplinkAction = cardDeeplinkAction }
        fun type(type: HeaderCardActionUnionType) = apply { this.type = type }
        fun build(): HeaderCardAction {
            // Fails with NullPointerException("type is null!") rather than building a union with
            // no tag.
            val type = type ?: throw NullPointerException("type is null!")
            return HeaderCardAction(
                searchAction = searchAction,
                presentEducationInfoAction = presentEducationInfoAction,
                cardDeeplinkAction = cardDeeplinkAction,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The payloads and the type come from separate calls, so a stub's type need not match
         * which payload is set.
         */
        @JvmStatic
        fun stub(): HeaderCardAction = HeaderCardAction(
            searchAction = RandomUtil.nullableOf { SearchAction.stub() },
            presentEducationInfoAction = RandomUtil.nullableOf { PresentEducationInfoAction.stub() },
            cardDeeplinkAction = RandomUtil.nullableOf { CardDeeplinkAction.stub() },
            type = RandomUtil.randomMemberOf(HeaderCardActionUnionType::class.java)
        )

        /**
         * Leaves the other two payloads null; a null action still yields type SEARCH_ACTION.
         */
        @JvmStatic
        fun createSearchAction(action: SearchAction?): HeaderCardAction =
            HeaderCardAction(
                searchAction = action,
                type = HeaderCardActionUnionType.SEARCH_ACTION
            )

        @JvmStatic
        fun createPresentEducationInfoAction(action: PresentEducationInfoAction?): HeaderCardAction =
            HeaderCardAction(
                presentEducationInfoAction = action,
                type = HeaderCardActionUnionType.PRESENT_EDUCATION_INFO_ACTION
            )

        @JvmStatic
        fun createCardDeeplinkAction(action: CardDeeplinkAction?): HeaderCardAction =
            HeaderCardAction(
                cardDeeplinkAction = action,
                type = HeaderCardActionUnionType.CARD_DEEPLINK_ACTION
            )

        @JvmStatic
        fun createUnknown(): HeaderCardAction =
            HeaderCardAction(
                type = HeaderCardActionUnionType.UNKNOWN
            )
    }
}
