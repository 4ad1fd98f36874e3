/*
 * Immutable value holding two optional strings, with a Builder for copying and editing and
 * companion factories for an empty builder, a stub instance and a stub-seeded builder; toBuilder
 * and build pass fields through unchanged.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ExternalID_GsonTypeAdapter::class)
data class ExternalID(
    @get:JvmName("id") val id: String? = null,
    @get:JvmName("nameSpace") val nameSpace: String? = null
) {

    /**
     * Seeds a new Builder with the current field values; edits made on it leave this instance
     * untouched because the data class properties are read-only.
     */
    fun toBuilder(): Builder {
        return Builder(id, nameSpace)
    }

    class Builder(
        private var id: String? = null,
        private var nameSpace: String? = null
    ) {

        fun id(id: String?): Builder = apply {
            this.id = id
        }

        fun nameSpace(nameSpace: String?): Builder = apply {
            this.nameSpace = nameSpace
        }

        fun build(): ExternalID {
            return ExternalID(
                    id = id,
                    nameSpace = nameSpace
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder(), whose fields all start null, this starts from whatever stub()
            // produced.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ExternalID {
            return ExternalID(
                    id = RandomUtil.nullableRandomString(),
                    nameSpace = RandomUtil.nullableRandomString()
            )
        }
    }
}
