/*
 * Wraps a single optional rorType string with the same Builder, toBuilder() and stub() paths as
 * the other models here, but it implements no BaseDataBindingElement.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SingletonReference_GsonTypeAdapter::class)
data class SingletonReference(
    @get:JvmName("rorType") val rorType: String? = null
) {
    fun toBuilder() = Builder(rorType)

    class Builder(
        private var rorType: String? = null
    ) {
        fun rorType(rorType: String?) = apply { this.rorType = rorType }
        fun build(): SingletonReference = SingletonReference(
            rorType = rorType
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills rorType from RandomUtil.nullableRandomString(). builderWithDefaults() starts from
         * this value, while builder() starts with rorType null.
         */
        @JvmStatic
        fun stub() = SingletonReference(
            rorType = RandomUtil.nullableRandomString()
        )
    }
}
