/*
 * Holds one optional product identifier as an analytics event payload. It can be built directly,
 * through the mutable Builder, or from random stub values, and is flattened into a string map
 * under a caller-supplied key prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Generated model.
 */
data class PayoutDetailsLoadTapMetadata(
        
        @get:JvmName("productUUID")
        val productUUID: String? = null
) : BaseEvent() {

    /**
     * The schema name is the runtime simple class name, so renaming the class changes the name
     * reported.
     */
    override fun schemaName(): String = javaClass.simpleName

    fun toBuilder(): Builder = Builder(
    productUUID = productUUID
    )

    class Builder(
        private var productUUID: String? = null
    ){
        fun productUUID(productUUID: String?) = apply { this.productUUID = productUUID }

        fun build() = PayoutDetailsLoadTapMetadata(
        productUUID = productUUID
        )
    }

    /**
     * The entry is written only when productUUID is non-null, so a null value adds no key at all
     * rather than an empty one.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        val _productUUID = productUUID
        if (_productUUID != null) {
            map.put(prefix + "productUUID", _productUUID)
        }
    }

    companion object {
        // Static build method
        @JvmStatic
        fun builder() = Builder()

        // Static build with defaults/tests method
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * builderWithDefaults starts from this stub, so its Builder holds RandomUtil values rather
         * than fixed defaults.
         */
        @JvmStatic
        fun stub() = PayoutDetailsLoadTapMetadata(
                
        productUUID = RandomUtil.nullableRandomString())
    }
}
