/*
 * Models a tagged union of three button actions, where type names the case and three nullable
 * fields carry the payloads. The create factories set one payload with its matching type, while
 * the constructor, Builder and stub accept any mix. The is checks read only type, and toString is
 * cached per instance through the lazy _toString. Copies go through the internal toBuilder and
 * then build, which requires a non-null type.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HorizontalButtonGroupAction_GsonTypeAdapter::class)
data class HorizontalButtonGroupAction(
    @get:JvmName("payoutSpeedChangeAction") val payoutSpeedChangeAction: PayoutSpeedChangeAction? = null,
    @get:JvmName("sendPerformanceReportAction") val sendPerformanceReportAction: SendPerformanceReportAction? = null,
    @get:JvmName("cardDeeplinkAction") val cardDeeplinkAction: CardDeeplinkAction? = null,
    @get:JvmName("type") val type: HorizontalButtonGroupActionUnionType = HorizontalButtonGroupActionUnionType.UNKNOWN
) {

    // Built once, from whichever member of the union is set.
    internal val _toString: String by lazy {
        // Picks the first non-null member in the order payout speed, send performance report, card
        // deeplink, without looking at type. With none set it reaches the else branch, so
        // createUnknown() ends its string with cardDeeplinkAction=null.
        val (name, value) = when {
            payoutSpeedChangeAction != null -> "payoutSpeedChangeAction" to payoutSpeedChangeAction.toString()
            sendPerformanceReportAction != null -> "sendPerformanceReportAction" to sendPerformanceReportAction.toString()
            else -> "cardDeeplinkAction" to cardDeeplinkAction.toString()
        }
        "HorizontalButtonGroupAction(type=$type, $name=$value)"
    }

    /**
     * Each of these checks compares only type and never the payload, so
     * createCardDeeplinkAction(null) reports isCardDeeplinkAction() true while cardDeeplinkAction
     * is null.
     */
    fun isPayoutSpeedChangeAction() = type == HorizontalButtonGroupActionUnionType.PAYOUT_SPEED_CHANGE_ACTION

    fun isSendPerformanceReportAction() = type == HorizontalButtonGroupActionUnionType.SEND_PERFORMANCE_REPORT_ACTION

    fun isCardDeeplinkAction() = type == HorizontalButtonGroupActionUnionType.CARD_DEEPLINK_ACTION

    fun isUnknown() = type == HorizontalButtonGroupActionUnionType.UNKNOWN

    internal fun toBuilder(): Builder = Builder(
                payoutSpeedChangeAction = payoutSpeedChangeAction,
                sendPerformanceReportAction = sendPerformanceReportAction,
                cardDeeplinkAction = cardDeeplinkAction,
                type = type
            )

    /**
     * type is nullable here only so the constructor can receive null. The type() setter takes a
     * non-null value, and build() is where a null is caught.
     */
    open class Builder(
        private var payoutSpeedChangeAction: PayoutSpeedChangeAction? = null,
        private var sendPerformanceReportAction: SendPerformanceReportAction? = null,
        private var cardDeeplinkAction: CardDeeplinkAction? = null,
        private var type: HorizontalButtonGroupActionUnionType? = HorizontalButtonGroupActionUnionType.UNKNOWN
    ) {

        open fun payoutSpeedChangeAction(payoutSpeedChangeAction: PayoutSpeedChangeAction?): Builder = apply { this.payoutSpeedChangeAction = payoutSpeedChangeAction }

        open fun sendPerformanceReportAction(sendPerformanceReportAction: SendPerformanceReportAction?): Builder = apply { this.sendPerformanceReportAction = sendPerformanceReportAction }

        open fun cardDeeplinkAction(cardDeeplinkAction: CardDeeplinkAction?): Builder = apply { this.cardDeeplinkAction = cardDeeplinkAction }

        open fun type(type: HorizontalButtonGroupActionUnionType): Builder = apply { this.type = type }

        open fun build(): HorizontalButtonGroupAction {
            return HorizontalButtonGroupAction(
                payoutSpeedChangeAction = payoutSpeedChangeAction,
                sendPerformanceReportAction = sendPerformanceReportAction,
                cardDeeplinkAction = cardDeeplinkAction,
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
         * Fills each payload on its own and draws type separately from the union type's members,
         * and this code does not link the tag to the payloads that are set.
         */
        @JvmStatic
        fun stub() = HorizontalButtonGroupAction(
                payoutSpeedChangeAction = RandomUtil.nullableOf { PayoutSpeedChangeAction.stub() },
                sendPerformanceReportAction = RandomUtil.nullableOf { SendPerformanceReportAction.stub() },
                cardDeeplinkAction = RandomUtil.nullableOf { CardDeeplinkAction.stub() },
                type = RandomUtil.randomMemberOf(HorizontalButtonGroupActionUnionType::class.java)
            )
        @JvmStatic
        fun createPayoutSpeedChangeAction(payoutSpeedChangeAction: PayoutSpeedChangeAction?) = HorizontalButtonGroupAction(
                payoutSpeedChangeAction = payoutSpeedChangeAction,
                type = HorizontalButtonGroupActionUnionType.PAYOUT_SPEED_CHANGE_ACTION
            )
        @JvmStatic
        fun createSendPerformanceReportAction(sendPerformanceReportAction: SendPerformanceReportAction?) = HorizontalButtonGroupAction(
                sendPerformanceReportAction = sendPerformanceReportAction,
                type = HorizontalButtonGroupActionUnionType.SEND_PERFORMANCE_REPORT_ACTION
            )
        @JvmStatic
        fun createCardDeeplinkAction(cardDeeplinkAction: CardDeeplinkAction?) = HorizontalButtonGroupAction(
                cardDeeplinkAction = cardDeeplinkAction,
                type = HorizontalButtonGroupActionUnionType.CARD_DEEPLINK_ACTION
            )
        @JvmStatic
        fun createUnknown() = HorizontalButtonGroupAction(
                type = HorizontalButtonGroupActionUnionType.UNKNOWN
            )
    }

    /**
     * Returns the string built on first use and reused afterward, in place of the data-class
     * default.
     */
    override fun toString() = _toString
}
