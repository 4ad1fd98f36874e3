/*
 * Holds an optional context id, an optional help-home filter string and an optional screen id in
 * an immutable data class. toBuilder() copies them into a mutable Builder, where chained setters
 * replace single fields and build() creates a fresh instance. stub() gives every field a
 * randomized value.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpMobileContext_GsonTypeAdapter::class)
data class HelpMobileContext(
        @get:JvmName("contextID") val contextID: UUID? = null,
        @get:JvmName("helpHomeFilter") val helpHomeFilter: String? = null,
        @get:JvmName("screenID") val screenID: UUID? = null
) {



    fun toBuilder(): Builder {
        return Builder(
                contextID,
                helpHomeFilter,
                screenID
        )
    }


    class Builder(
            private var contextID: UUID? = null,
            private var helpHomeFilter: String? = null,
            private var screenID: UUID? = null
    ) {

        /**
         * Setters accept null, which clears the field. Each setter returns the same builder so
         * calls can be chained.
         */
        fun contextID(contextID: UUID?): Builder {
            this.contextID = contextID
            return this
        }

        fun helpHomeFilter(helpHomeFilter: String?): Builder {
            this.helpHomeFilter = helpHomeFilter
            return this
        }

        fun screenID(screenID: UUID?): Builder {
            this.screenID = screenID
            return this
        }



        fun build(): HelpMobileContext {
            return HelpMobileContext(
                    contextID,
                    helpHomeFilter,
                    screenID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // stub() runs on each call, so every builder starts from newly randomized values.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): HelpMobileContext {
                // Both ids use the package's own UUID type, built by passing RandomUtil's value to
                // UUID.wrap.
                return HelpMobileContext(
                        contextID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                        helpHomeFilter = RandomUtil.nullableRandomString(),
                        screenID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) }
                )
        }
    }

}
