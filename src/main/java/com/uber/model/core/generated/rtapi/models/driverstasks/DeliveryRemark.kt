/*
 * Holds an optional remark type, title and body, and each may be null. No field is required: the
 * constructor and Builder default type to DeliveryRemarkType.UNKNOWN and both strings to null, so
 * builder().build() succeeds with no setters called. toBuilder() copies all three values into a
 * new Builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

// Accessors keep the plain field names (type(), title(), body()) on the JVM.
@GsonSerializable(DeliveryRemark_GsonTypeAdapter::class)
@ThriftElement
@Suppress("INAPPLICABLE_JVM_NAME")
data class DeliveryRemark(
    @Property @get:JvmName("type") val type: DeliveryRemarkType? = DeliveryRemarkType.UNKNOWN,
    @Property @get:JvmName("title") val title: String? = null,
    @Property @get:JvmName("body") val body: String? = null
) {

    @ThriftElement.Builder
    class Builder(
        private var type: DeliveryRemarkType? = DeliveryRemarkType.UNKNOWN,
        private var title: String? = null,
        private var body: String? = null
    ) {

        fun type(type: DeliveryRemarkType?) = apply { this.type = type }
        fun title(title: String?) = apply { this.title = title }
        fun body(body: String?) = apply { this.body = body }
        /**
         * Passes type through unchanged, so an explicit type(null) yields a null type rather than
         * UNKNOWN; the UNKNOWN default applies only when type() is never called.
         */
        fun build(): DeliveryRemark {
            return DeliveryRemark(
                    type = type,
                    title = title,
                    body = body)
        }
    }

    fun toBuilder() = Builder(type, title, body)

    companion object {
        @JvmStatic fun builder() = Builder()
        // Uses the nullable RandomUtil helpers for all three fields, matching their nullable
        // types.
        @JvmStatic fun builderWithDefaults() =
                with(builder()) {
                    type(RandomUtil.nullableRandomMemberOf(DeliveryRemarkType::class.java))
                    title(RandomUtil.nullableRandomString())
                    body(RandomUtil.nullableRandomString())
                }

        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
