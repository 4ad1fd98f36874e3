/*
 * Wraps one required page context value as an analytics event so it can be flattened into a string
 * map under a prefix the caller gives. Instances are immutable, so changes go through copy() or
 * toBuilder(). A Builder turns back into an event only once pageContext has been set; otherwise
 * build() reports the failure and throws. stub() and builderWithDefaults() supply randomly filled
 * values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
open class PageContextV2Metadata(
    @get:JvmName("pageContext") open val pageContext: PageContextV2
) : BaseEvent() {

    /**
     * Create a builder initialized with this object.
     */
    open fun toBuilder(): Builder = Builder(
        pageContext = pageContext
    )

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED")
    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The key is always written because pageContext cannot be null; with prefix "meta." the
        // key becomes "meta.pageContext".
        map.put(prefix + "pageContext", pageContext.toString())
    }

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    fun component1(): PageContextV2 = pageContext

    fun copy(pageContext: PageContextV2 = this.pageContext): PageContextV2Metadata =
        PageContextV2Metadata(pageContext)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageContextV2Metadata) return false
        return pageContext == other.pageContext
    }

    override fun hashCode(): Int = pageContext.hashCode()

    override fun toString(): String = "PageContextV2Metadata(pageContext=$pageContext)"

    /**
     * Builder for PageContextV2Metadata
     */
    open class Builder(
        private var pageContext: PageContextV2? = null
    ) {

        open fun pageContext(pageContext: PageContextV2): Builder = apply {
            this.pageContext = pageContext
        }

        open fun build(): PageContextV2Metadata {
            // The Logger report inside also() runs while the exception is being built, so the
            // failure is reported before the throw reaches the caller.
            return PageContextV2Metadata(
                pageContext = pageContext ?: throw NullPointerException("pageContext is null!").also { Logger.forEvent("analytics_event_creation_failed").report("pageContext is null!") },
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults(): Builder {
            // Starts from a random stub, so build() succeeds even if the caller sets nothing.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() =
            PageContextV2Metadata(
                pageContext = RandomUtil.randomMemberOf(PageContextV2::class.java),
            )

    }
}
