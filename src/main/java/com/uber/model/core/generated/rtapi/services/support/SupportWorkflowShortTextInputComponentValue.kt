/*
 * Holds the one text a user entered, with a builder that starts empty and a stub filled with a
 * random string; builderWithDefaults seeds a builder from such a stub, so only the fields set
 * afterwards differ from random values.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowShortTextInputComponentValue_GsonTypeAdapter::class)
data class SupportWorkflowShortTextInputComponentValue(

    /** User input text. */
    @get:JvmName("text") val text: String

) {
    fun toBuilder(): Builder = Builder(text)

    open class Builder(
                  private var text: String? = null) {

        /** User input text. */
        open fun text(text: String) = apply { this.text = text }

        // Throws NullPointerException when text was never set, because the built value needs
        // non-null text.
        open fun build(): SupportWorkflowShortTextInputComponentValue = 
            SupportWorkflowShortTextInputComponentValue(
                text = text ?: throw NullPointerException("text is null!"))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): SupportWorkflowShortTextInputComponentValue =
            SupportWorkflowShortTextInputComponentValue(
                text = RandomUtil.randomString())
    }
}
