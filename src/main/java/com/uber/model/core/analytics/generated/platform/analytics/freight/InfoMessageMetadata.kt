/*
 * Carries a required title as an analytics event. The data class rejects a null title at compile
 * time, while its Builder keeps the title nullable so it can start empty, which makes build() the
 * place where a missing title is caught. toBuilder() and builderWithDefaults() both return a
 * Builder that already holds a title, unlike builder().
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class InfoMessageMetadata(
        @get:JvmName("title") val title: String,
) : BaseEvent() {

    /** Builder for [InfoMessageMetadata]. */
    class Builder internal constructor(
            // initialize with default values if any
            private var title: String? = null,
    ) {

        /** @param title The title of the information message  */
        fun title(title: String): Builder  = apply { this.title = title }

        fun build(): InfoMessageMetadata {
            // a missing title is reported before the failure is thrown
            val title = this.title ?: run {
                val e = NullPointerException("title is null!")
                Logger.tag("analytics_event_creation_failed").error("title is null!")
                throw e
            }
            return InfoMessageMetadata(
                    title = title,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // A Builder from here fails in build() unless title(...) is called first.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): InfoMessageMetadata {
            return InfoMessageMetadata(
                title = RandomUtil.randomString(),
			)
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            title = title
		)
    }

    override fun schemaName(): String  = javaClass.simpleName

    /**
     * The title is non-null, so its entry, keyed by prefix plus "title", is written on every call.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
		title.let { value: String ->
            map["${prefix}" + "title"] = value.toString()
        }
    }
}
