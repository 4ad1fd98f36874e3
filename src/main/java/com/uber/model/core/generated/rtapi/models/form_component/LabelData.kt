/*
 * Holds an optional field key and optional label text, with a Builder and stub helpers. Every
 * field accepts null, so building never fails.
 */
package com.uber.model.core.generated.rtapi.models.form_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LabelData_GsonTypeAdapter::class)
@ThriftElement
data class LabelData(
    @Property
    @get:JvmName("key")
    val key: FieldKey? = null,
    @Property
    @get:JvmName("data")
    val data: String? = null
) {
    fun toBuilder(): Builder = Builder(
        key = key,
        data = data
    )

    @ThriftElement.Builder
    class Builder(
        private var key: FieldKey? = null,
        private var data: String? = null
    ) {
        fun key(key: FieldKey?) = apply { this.key = key }
        fun data(data: String?) = apply { this.data = data }

        // No required-field checks here: an untouched Builder builds a LabelData with both fields
        // null.
        fun build(): LabelData = LabelData(
            key = key,
            data = data
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills both fields through RandomUtil's nullable helpers for stub(); since both fields
         * accept null, build() succeeds whatever those helpers return.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .key(RandomUtil.nullableOf { FieldKey.stub() })
            .data(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): LabelData = builderWithDefaults().build()
    }
}
