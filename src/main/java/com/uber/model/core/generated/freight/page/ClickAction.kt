/*
 * Describes what a click should do: an action type plus optional data objects for opening
 * navigation or calling a number. When nothing is set, the type starts at NO_ACTION and both data
 * objects are null. Builder and toBuilder carry the same three fields back and forth, and stub
 * fills each field independently at random.
 */
package com.uber.model.core.generated.freight.page

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ClickAction_GsonTypeAdapter::class)
@ThriftElement
data class ClickAction(
    @Property @get:JvmName("clickActionType") val clickActionType: ClickActionType? = ClickActionType.NO_ACTION,
    /**
     * The event data for [clickActionType] of Open Navigation.
     */
    @Property @get:JvmName("openNavigationData") val openNavigationData: OpenNavigationData? = null,
    /**
     * The event data for [clickActionType] of Call Phone Number.
     */
    @Property @get:JvmName("callNumberData") val callNumberData: CallNumberData? = null
) {
    /**
     * Copies the current type, including a null one, so a round trip through the builder keeps a
     * cleared type cleared.
     */
    fun toBuilder(): Builder = Builder(clickActionType, openNavigationData, callNumberData)

    @ThriftElement.Builder
    class Builder(
        private var clickActionType: ClickActionType? = ClickActionType.NO_ACTION,
        private var openNavigationData: OpenNavigationData? = null,
        private var callNumberData: CallNumberData? = null
    ) {
        // Passing null replaces the NO_ACTION default with null. It does not restore the default.
        fun clickActionType(clickActionType: ClickActionType?) = apply { this.clickActionType = clickActionType }
        fun openNavigationData(openNavigationData: OpenNavigationData?) = apply { this.openNavigationData = openNavigationData }
        fun callNumberData(callNumberData: CallNumberData?) = apply { this.callNumberData = callNumberData }

        // Copies the fields as they are. Pairing the type with the matching data object is left to
        // the caller.
        fun build(): ClickAction = ClickAction(
            clickActionType = clickActionType,
            openNavigationData = openNavigationData,
            callNumberData = callNumberData
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = Builder()
            .clickActionType(RandomUtil.nullableRandomMemberOf(ClickActionType::class.java))
            .openNavigationData(RandomUtil.nullableOf { OpenNavigationData.stub() })
            .callNumberData(RandomUtil.nullableOf { CallNumberData.stub() })

        @JvmStatic
        fun stub(): ClickAction = builderWithDefaults().build()
    }
}
