/*
 * Holds an optional field key and optional text as an immutable value, with a builder for making
 * changed copies and companion factories for empty or filled builders. toBuilder seeds a Builder
 * with the current values, the setters change only the builder, and build returns a new instance.
 */
package com.uber.model.core.generated.rtapi.models.form_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TextInputData_GsonTypeAdapter::class)
@ThriftElement
data class TextInputData(

    /** the field key */
    @Property
    @get:JvmName("key")
    val key: FieldKey? = null,

    /** the text data */
    @Property
    @get:JvmName("data")
    val data: String? = null

) {

    fun toBuilder(): Builder = Builder(key, data)

    @ThriftElement.Builder
    class Builder(

        /** the field key */
        private var key: FieldKey? = null,

        /** the text data */
        private var data: String? = null

    ) {
        // Each setter returns this same builder through apply, so calls can be chained before
        // build.
        fun key(key: FieldKey?) = apply { this.key = key }
        fun data(data: String?) = apply { this.data = data }

        fun build(): TextInputData = TextInputData(key, data)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from an empty builder and sets both fields from RandomUtil helpers, the key
         * wrapping FieldKey.stub.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .key(RandomUtil.nullableOf { FieldKey.stub() })
            .data(RandomUtil.nullableRandomString())

        /**
         * Builds straight from builderWithDefaults, so it carries whatever values those helpers
         * produce.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

}
