/*
 * Holds a checkbox's content text and enabled flag as an immutable value, which Gson serializes
 * through the adapter named in its annotation. Instances come either from the constructor or from
 * a Builder whose build checks both fields. toBuilder copies an instance back into a Builder for
 * editing, and builderWithDefaults and stub fill both fields from RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(ActionCheckbox_GsonTypeAdapter::class)
data class ActionCheckbox(
    /**
     * Content shown on the checkbox.
     */
    @Property
    @get:JvmName("checkboxContent")
    val checkboxContent: String,
    /**
     * Whether the checkbox is enabled.
     */
    @Property
    @get:JvmName("checkboxEnabled")
    val checkboxEnabled: Boolean
) {
    /**
     * Seeds a Builder with both current values, so edits made through it produce a new instance
     * and leave this one unchanged.
     */
    fun toBuilder() = Builder(
        checkboxContent,
        checkboxEnabled
    )

    @ThriftElement.Builder
    class Builder(
        private var checkboxContent: String? = null,
        private var checkboxEnabled: Boolean? = null
    ) {
        fun checkboxContent(checkboxContent: String) = apply {
            this.checkboxContent = checkboxContent
        }

        fun checkboxEnabled(checkboxEnabled: Boolean) = apply {
            this.checkboxEnabled = checkboxEnabled
        }

        // A fresh Builder starts both fields at null, so calling build without setting each one
        // throws NullPointerException naming the missing field.
        @RequiredMethods("checkboxContent", "checkboxEnabled")
        fun build(): ActionCheckbox {
            return ActionCheckbox(
                checkboxContent = this.checkboxContent ?: throw NullPointerException("checkboxContent is null!"),
                checkboxEnabled = this.checkboxEnabled ?: throw NullPointerException("checkboxEnabled is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .checkboxContent(RandomUtil.randomString())
            .checkboxEnabled(RandomUtil.randomBoolean())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
