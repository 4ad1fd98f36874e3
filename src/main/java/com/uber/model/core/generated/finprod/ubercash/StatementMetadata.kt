/*
 * Holds an optional statement identifier, title and subtitle as an immutable value, with
 * serialization delegated to the named Gson type adapter. toBuilder copies the fields into a
 * mutable Builder and build copies them back into a new instance, so changes never touch the
 * original; stub and builderWithDefaults seed values from RandomUtil.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StatementMetadata_GsonTypeAdapter::class)
data class StatementMetadata(
    @get:JvmName("statementUUID") val statementUUID: UUID? = null,
    @get:JvmName("title") val title: Markdown? = null,
    @get:JvmName("subtitle") val subtitle: Markdown? = null
) {

    /**
     * Copies all three fields so a modified copy can be built while this instance stays unchanged.
     */
    fun toBuilder() = Builder(
        statementUUID = statementUUID,
        title = title,
        subtitle = subtitle
    )

    /**
     * Each setter returns this same builder, so calls chain.
     */
    class Builder(
        private var statementUUID: UUID? = null,
        private var title: Markdown? = null,
        private var subtitle: Markdown? = null
    ) {

        // Contains a unique identifier for the underlying statement
        fun statementUUID(statementUUID: UUID?) = apply { this.statementUUID = statementUUID }
        fun title(title: Markdown?) = apply { this.title = title }
        fun subtitle(subtitle: Markdown?) = apply { this.subtitle = subtitle }
        // Fields never set keep their defaults, which are null for builder(); each call creates a
        // new instance.
        fun build() = StatementMetadata(
            statementUUID = statementUUID,
            title = title,
            subtitle = subtitle
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()


        /**
         * @return builder with all values initialised with values from `stub()`.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each call draws fresh values from RandomUtil, wrapping them into the typed fields.
         */
        @JvmStatic
        fun stub() = StatementMetadata(
            statementUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            title = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
            subtitle = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap)
        )
    }
}
