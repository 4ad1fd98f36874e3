/*
 * Models a form field with a key, a title and a value as an immutable value that Gson handles
 * through its type adapter. Builder assembles one, and toBuilder copies an instance into a Builder
 * for edits. title and value have no default and must be supplied, while key falls back to
 * AddressFieldKey.UNKNOWN. stub fills every field from RandomUtil and then builds.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.form_component.AddressFieldKey
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddressField_GsonTypeAdapter::class)
@ThriftElement
@Suppress("INAPPLICABLE_JVM_NAME")
data class AddressField(
    @Property
    @get:JvmName("key")
    val key: AddressFieldKey = AddressFieldKey.UNKNOWN,
    @Property
    @get:JvmName("title")
    val title: String,
    @Property
    @get:JvmName("value")
    val value: String
) {
    fun toBuilder(): Builder = Builder(
        key,
        title,
        value
    )

    @ThriftElement.Builder
    class Builder(
        private var key: AddressFieldKey? = AddressFieldKey.UNKNOWN,
        private var title: String? = null,
        private var value: String? = null
    ) {
        fun key(key: AddressFieldKey): Builder { this.key = key; return this }
        fun title(title: String): Builder { this.title = title; return this }
        fun value(value: String): Builder { this.value = value; return this }
        // Checks key, title and value in that order and throws NullPointerException for the first
        // unset one, so builder().title("City").build() throws "value is null!".
        @RequiredMethods("key", "title", "value") fun build(): AddressField = AddressField(
            key ?: throw NullPointerException("key is null!"),
            title ?: throw NullPointerException("title is null!"),
            value ?: throw NullPointerException("value is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = AddressField.Builder()

        @JvmStatic
        @Suppress("DEPRECATION")
        fun builderWithDefaults(): Builder = builder()
            .key(RandomUtil.randomMemberOf(AddressFieldKey::class.java))
            .title(RandomUtil.randomString())
            .value(RandomUtil.randomString())

        @JvmStatic
        @Suppress("DEPRECATION")
        fun stub(): AddressField = builderWithDefaults()
            .build()
    }
}
