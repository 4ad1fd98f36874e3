/*
 * Records an error shown on a page as analytics data: a required PageContextV2 and an optional
 * error message, flattened into a prefixed string map. Builder holds both fields as nullables.
 * build() checks only pageContext; when it is missing, build() logs an
 * "analytics_event_creation_failed" event and throws NullPointerException. errorMessage passes
 * through as given.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class ErrorStateMetadata(
    @get:JvmName("pageContext") val pageContext: PageContextV2,
    @get:JvmName("errorMessage") val errorMessage: String? = null
) : BaseEvent() {

    fun toBuilder(): Builder = Builder(
        pageContext = pageContext,
        errorMessage = errorMessage
    )

    override fun addToMap(prefix: String, map: (MutableMap<String, String>)) {
        map.put(prefix + "pageContext", pageContext.toString())
        // errorMessage is skipped when it is null. With prefix "e.", the message "Timeout" yields
        // "e.errorMessage" mapped to "Timeout", and a null message leaves that key out.
        errorMessage?.apply { map.put(prefix + "errorMessage", this.toString()) }
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): ErrorStateMetadata {
            return ErrorStateMetadata(
                pageContext = RandomUtil.randomMemberOf(PageContextV2::class.java),
                errorMessage = RandomUtil.nullableRandomString()
            )
        }
    }

    open class Builder(
        private var pageContext: PageContextV2? = null,
        private var errorMessage: String? = null
    ) {

        open fun pageContext(pageContext: PageContextV2) = apply { this.pageContext = pageContext }
        open fun errorMessage(errorMessage: String?) = apply { this.errorMessage = errorMessage }
        open fun build(): ErrorStateMetadata {
            // The exception is created before the check but is thrown only if pageContext was
            // never set, so every built object has a non-null pageContext.
            val toThrow = NullPointerException("pageContext is null!")
            val pageContext_ = this.pageContext
            if(pageContext_ == null){
                Logger.event("analytics_event_creation_failed").message("pageContext is null!")
                throw toThrow
            }
            return ErrorStateMetadata(
                pageContext = pageContext_,
                errorMessage = errorMessage
            )
        }
    }
}
