/*
 * Carries one optional button action type as an analytics event and writes it into a flattened
 * string map under the caller's prefix only when it is set. Builder, toBuilder and the companion
 * factories build or copy instances, and stub fills the field through RandomUtil.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class HorizontalButtonGroupMetadata(
    @get:JvmName("buttonActionType") val buttonActionType: String? = null
) : BaseEvent() {

    /**
     * A null buttonActionType adds no key; prefix "group." stores the value under
     * "group.buttonActionType".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        buttonActionType?.let { map.put(prefix + "buttonActionType", it.toString()) }
    }

    override fun schemaName(): String = javaClass.simpleName

    fun toBuilder() = builder().buttonActionType(this.buttonActionType)

    class Builder constructor(private var buttonActionType: String? = null) {
        fun buttonActionType(buttonActionType: String?) = apply { this.buttonActionType = buttonActionType }
        fun build() = HorizontalButtonGroupMetadata(buttonActionType)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = HorizontalButtonGroupMetadata(buttonActionType = RandomUtil.nullableRandomString())
    }
}
