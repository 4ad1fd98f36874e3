/*
 * Carries one optional error string as an analytics event payload. It comes from the constructor,
 * from Builder, or from stub() with a RandomUtil value, and addToMap flattens it into string
 * entries under a key prefix the caller chooses.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class TruckPostErrorMetadata(
    @get:JvmName("error")
    val error: String? = null,
) : BaseEvent() {

    /**
     * @suppress
     */
    override fun schemaName(): String {
        // Data classes are final, so this always yields the simple name of this class.
        return this::class.java.simpleName
    }

    open class Builder(
        private var error: String? = null,
    ) {

        open fun error(error: String?): Builder = apply { this.error = error }

        open fun build(): TruckPostErrorMetadata {
            return TruckPostErrorMetadata(
                error = error,
            )
        }
    }

    fun toBuilder(): Builder = Builder(
            error = error,
        )

    /**
     * @suppress
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Gives a builder seeded with stub()'s RandomUtil value instead of null.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TruckPostErrorMetadata {
            return TruckPostErrorMetadata(
                error = RandomUtil.nullableRandomString(),
            )
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // A null error adds no entry; with prefix "e_" and error "timeout" the map gains "e_error"
        // mapped to "timeout", replacing any earlier value under that key.
        error?.let { map["${prefix}error"] = it.toString() }
    }

}
