/*
 * Describes one feedback log entry: a required FeedbackLogType plus optional upsell and
 * notification payloads, serialized through the Gson adapter named in the annotation. Values pass
 * from builder() or toBuilder() through chained setters into build(), which is the only step that
 * checks anything. stub() picks a type through RandomUtil and hands the payload stubs to
 * RandomUtil.nullableOf. builderWithDefaults() wraps such a stub in a Builder.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedbackLogData_GsonTypeAdapter::class)
data class FeedbackLogData(
    @get:JvmName("type") val type: FeedbackLogType = FeedbackLogType.UNKNOWN,
    @get:JvmName("upsellFeedbackLog") val upsellFeedbackLog: UpsellFeedbackLog? = null,
    @get:JvmName("notificationFeedbackLog") val notificationFeedbackLog: NotificationFeedbackLog? = null
) {

    fun toBuilder(): Builder { return Builder(type, upsellFeedbackLog, notificationFeedbackLog) }

    /**
     * The type slot is nullable and defaults to UNKNOWN, while its setter only takes a non-null
     * value, so passing null to this constructor is the way it ends up empty.
     */
    open class Builder(
            private var type: FeedbackLogType? = FeedbackLogType.UNKNOWN,
            private var upsellFeedbackLog: UpsellFeedbackLog? = null,
            private var notificationFeedbackLog: NotificationFeedbackLog? = null) {

        open fun type(type: FeedbackLogType): Builder {
            this.type = type
            return this
        }

        open fun upsellFeedbackLog(upsellFeedbackLog: UpsellFeedbackLog?): Builder {
            this.upsellFeedbackLog = upsellFeedbackLog
            return this
        }

        open fun notificationFeedbackLog(notificationFeedbackLog: NotificationFeedbackLog?): Builder {
            this.notificationFeedbackLog = notificationFeedbackLog
            return this
        }

        open fun build(): FeedbackLogData {
            // A null type fails here with NullPointerException instead of reaching the data class,
            // whose type is non-null; with the default UNKNOWN, build() succeeds even if type()
            // was never called.
            val type = type ?: throw NullPointerException("type is null!")
            return FeedbackLogData(
                type = type,
                upsellFeedbackLog = upsellFeedbackLog,
                notificationFeedbackLog = notificationFeedbackLog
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
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FeedbackLogData {
            return FeedbackLogData(
                type = RandomUtil.randomMemberOf(FeedbackLogType::class.java),
                upsellFeedbackLog = RandomUtil.nullableOf { UpsellFeedbackLog.stub() },
                notificationFeedbackLog = RandomUtil.nullableOf { NotificationFeedbackLog.stub() }
            )
        }
    }
}
