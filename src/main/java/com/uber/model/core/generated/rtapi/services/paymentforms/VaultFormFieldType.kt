/*
 * Wraps a field-type string and, through the JsonAdapter annotation, makes Gson write it as a bare
 * JSON string and read it back the same way.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.uber.model.core.wrapper.TypeSafeString

/** A vault field's type ("edit", "select", "tokenizer", ...); picks the field's view. Sent as a plain string. */
@JsonAdapter(VaultFormFieldType.Adapter::class)
open class VaultFormFieldType(value: String) : TypeSafeString(value) {

    class Adapter : TypeAdapter<VaultFormFieldType>() {
        override fun write(out: JsonWriter, value: VaultFormFieldType?) {
            // A null value passes null to value(), which writes JSON null.
            out.value(value?.get())
        }

        /**
         * Any string is accepted, so types beyond the known ones are wrapped as they are.
         */
        override fun read(reader: JsonReader): VaultFormFieldType = wrap(reader.nextString())
    }

    companion object {
        @JvmStatic
        fun wrap(value: String): VaultFormFieldType = VaultFormFieldType(value)
    }
}
