/*
 * Pairs an optional toggle-instrument key with an optional toggle state in an immutable action
 * element, serialized through the Gson adapter named in its annotation. Both fields default to
 * null. Edits go through Builder, which toBuilder seeds with the current pair, and build returns a
 * fresh instance holding whatever the builder has at that moment.
 */
package com.uber.model.core.generated.edge.models.paymentselectionaction

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.paymentoption.ToggleInstrumentKey
import com.uber.model.core.generated.edge.models.paymentoption.ToggleInstrumentState
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentSwitcherToggleInstrumentAction_GsonTypeAdapter::class)
data class PaymentSwitcherToggleInstrumentAction(
    @get:JvmName("toggleInstrumentKey") val toggleInstrumentKey: ToggleInstrumentKey? = null,
    @get:JvmName("toggleInstrumentState") val toggleInstrumentState: ToggleInstrumentState? = null
) : BaseActionElement {
    /**
     * Passes both fields by position, in the same order as the Builder constructor: key first,
     * then state.
     */
    fun toBuilder() = Builder(toggleInstrumentKey, toggleInstrumentState)

    open class Builder(
        private var toggleInstrumentKey: ToggleInstrumentKey? = null,
        private var toggleInstrumentState: ToggleInstrumentState? = null
    ) {
        // Each setter returns the same builder through apply, so calls chain. Passing null clears
        // the field instead of being ignored.
        open fun toggleInstrumentKey(toggleInstrumentKey: ToggleInstrumentKey?): Builder = apply { this.toggleInstrumentKey = toggleInstrumentKey }
        open fun toggleInstrumentState(toggleInstrumentState: ToggleInstrumentState?): Builder = apply { this.toggleInstrumentState = toggleInstrumentState }
        open fun build(): PaymentSwitcherToggleInstrumentAction = PaymentSwitcherToggleInstrumentAction(
            toggleInstrumentKey = toggleInstrumentKey,
            toggleInstrumentState = toggleInstrumentState
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The key comes from RandomUtil.nullableRandomMemberOf over the ToggleInstrumentKey class.
         * The state comes from ToggleInstrumentState.stub() wrapped by RandomUtil.nullableOf.
         * builderWithDefaults starts from these values.
         */
        @JvmStatic
        fun stub() = PaymentSwitcherToggleInstrumentAction(
            toggleInstrumentKey = RandomUtil.nullableRandomMemberOf(ToggleInstrumentKey::class.java),
            toggleInstrumentState = RandomUtil.nullableOf { ToggleInstrumentState.stub() }
        )
    }
}
