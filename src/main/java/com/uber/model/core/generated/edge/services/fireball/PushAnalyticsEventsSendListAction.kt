/*
 * Immutable wrapper for one optional AnalyticsEventsSendList, created through its constructor or
 * Builder, with equals, hashCode and toString all derived from that field alone.
 */
package com.uber.model.core.generated.edge.services.fireball

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.apphealth.thrift.api.AnalyticsEventsSendList

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PushAnalyticsEventsSendListAction_GsonTypeAdapter::class)
open class PushAnalyticsEventsSendListAction(
    private val analyticsEventsSendList: AnalyticsEventsSendList? = null
) {
    /**
     * The getter is open, so a subclass may return a different value. equals and hashCode read the
     * backing field directly rather than calling this method.
     */
    open fun analyticsEventsSendList(): AnalyticsEventsSendList? = analyticsEventsSendList

    override fun equals(other: Any?): Boolean = other is PushAnalyticsEventsSendListAction && analyticsEventsSendList == other.analyticsEventsSendList

    /**
     * With a null list the single-element Objects.hash gives 31, the same value as stub().
     */
    override fun hashCode(): Int = java.util.Objects.hash(analyticsEventsSendList)

    /**
     * A null list prints as the word null, e.g.
     * PushAnalyticsEventsSendListAction(analyticsEventsSendList=null).
     */
    override fun toString(): String = "PushAnalyticsEventsSendListAction(analyticsEventsSendList=$analyticsEventsSendList)"

    open class Builder(
        private var analyticsEventsSendList: AnalyticsEventsSendList? = null
    ) {
        open fun analyticsEventsSendList(analyticsEventsSendList: AnalyticsEventsSendList?) = apply { this.analyticsEventsSendList = analyticsEventsSendList }
        open fun build(): PushAnalyticsEventsSendListAction = PushAnalyticsEventsSendListAction(analyticsEventsSendList)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PushAnalyticsEventsSendListAction = PushAnalyticsEventsSendListAction()
    }
}
