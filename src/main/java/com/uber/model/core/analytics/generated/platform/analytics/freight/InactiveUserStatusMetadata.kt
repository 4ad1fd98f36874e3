/*
 * Wraps one optional title as an analytics event, with a Builder for step-by-step construction,
 * toBuilder() to copy values back out, and stub() for randomized instances.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class InactiveUserStatusMetadata(
        @get:JvmName("title") val title: String? = null,
) : BaseEvent() {

    /** Builder for [InactiveUserStatusMetadata]. */
    class Builder internal constructor(
            // initialize with default values if any
            private var title: String? = null,
    ) {

        /** @param title The title of the inactive user status  */
        fun title(title: String?): Builder  = apply { this.title = title }

        fun build(): InactiveUserStatusMetadata  = InactiveUserStatusMetadata(
                title = title,
		)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The resulting Builder carries the stub's random title, which title(...) can replace
            // before build().
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): InactiveUserStatusMetadata {
            return InactiveUserStatusMetadata(
                title = RandomUtil.nullableRandomString(),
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
     * The title is added under prefix plus "title" only when it is non-null, so for prefix "user."
     * and title "Away" the map gains "user.title" with value "Away", and a null title adds
     * nothing.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
		title?.let { value: String ->
            map["${prefix}" + "title"] = value.toString()
        }
    }
}
