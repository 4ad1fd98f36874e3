/*
 * Records a notification settings change as an analytics event with three optional fields: a
 * current state, a set state and a page context. The builder, reached through builder(),
 * toBuilder() or builderWithDefaults(), mutates its fields through chained setters. build() copies
 * them into a new immutable instance and performs no validation. addToMap() writes only the fields
 * that are non-null, each under the caller's prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class NotificationSettingsMetadata(
    @get:JvmName("notificationsCurrentState") val notificationsCurrentState: String? = null,
    @get:JvmName("notificationsSetState") val notificationsSetState: String? = null,
    @get:JvmName("pageContext") val pageContext: PageContextV2? = null
) : BaseEvent() {
    /**
     * The argument order matches the Builder constructor, so a round trip through toBuilder() and
     * build() yields an instance equal to this one.
     */
    fun toBuilder() = Builder(notificationsCurrentState, notificationsSetState, pageContext)
    class Builder(
        private var notificationsCurrentState: String? = null,
        private var notificationsSetState: String? = null,
        private var pageContext: PageContextV2? = null
    ) {
        fun notificationsCurrentState(notificationsCurrentState: String?) =
            apply { this.notificationsCurrentState = notificationsCurrentState }

        fun notificationsSetState(notificationsSetState: String?) =
            apply { this.notificationsSetState = notificationsSetState }

        fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
        fun build() = NotificationSettingsMetadata(notificationsCurrentState, notificationsSetState, pageContext)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is drawn from RandomUtil's nullable helpers, so a stub or
         * builderWithDefaults() can carry any mix of set and null fields.
         */
        @JvmStatic
        fun stub() =
            NotificationSettingsMetadata(
                notificationsCurrentState = RandomUtil.nullableRandomString(),
                notificationsSetState = RandomUtil.nullableRandomString(),
            pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java))
    }

    override fun schemaName(): String = javaClass.simpleName
    /**
     * Null fields are skipped. With prefix "e." and only notificationsSetState set to "on", the
     * map gains the single entry "e.notificationsSetState" mapped to "on".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        notificationsCurrentState?.let { map.put(prefix + "notificationsCurrentState", it.toString()) }
        notificationsSetState?.let { map.put(prefix + "notificationsSetState", it.toString()) }
        // The page context is stored as its toString() text rather than as a structured value.
        pageContext?.let { map.put(prefix + "pageContext", it.toString()) }
    }
}
