/*
 * Carries an optional RichText header and sub-header for a picker, with the annotation naming its
 * Gson type adapter class. toBuilder copies both into a chaining Builder and build makes a new
 * value. The companion gives an empty Builder, a stub built from RichText.stub() through
 * RandomUtil.nullableOf, and builderWithDefaults, which starts from that stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickerHeaderPayload_GsonTypeAdapter::class)
data class PickerHeaderPayload(
    @get:JvmName("pickerHeader") val pickerHeader: RichText? = null,
    @get:JvmName("pickerSubHeader") val pickerSubHeader: RichText? = null
) {

    fun toBuilder() = Builder(pickerHeader, pickerSubHeader)

    class Builder(
        private var pickerHeader: RichText? = null,
        private var pickerSubHeader: RichText? = null
    ) {
        fun pickerHeader(pickerHeader: RichText?) = apply { this.pickerHeader = pickerHeader }
        fun pickerSubHeader(pickerSubHeader: RichText?) = apply { this.pickerSubHeader = pickerSubHeader }

        // Both fields are nullable, so build has no checks and never throws; builder().build()
        // yields a payload whose header and sub-header are both null.
        fun build(): PickerHeaderPayload {
            return PickerHeaderPayload(
                pickerHeader = pickerHeader,
                pickerSubHeader = pickerSubHeader
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = PickerHeaderPayload(
            pickerHeader = RandomUtil.nullableOf { RichText.stub() },
            pickerSubHeader = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
