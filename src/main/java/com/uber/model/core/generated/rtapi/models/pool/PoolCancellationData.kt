/*
 * Groups an optional integer feedbackTypeId with four optional strings into an immutable value,
 * paired with a Builder whose fields mirror it one to one. Edits go through toBuilder, chained
 * setters and build, which creates a new instance and leaves the original unchanged.
 */
package com.uber.model.core.generated.rtapi.models.pool

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PoolCancellationData_GsonTypeAdapter::class)
@ThriftElement
data class PoolCancellationData @JvmOverloads constructor(
        @Property @get:JvmName("feedbackTypeId") val feedbackTypeId: Int? = null,
        @Property @get:JvmName("cancelButtonTitle") val cancelButtonTitle: String? = null,
        @Property @get:JvmName("message") val message: String? = null,
        @Property @get:JvmName("messageTitle") val messageTitle: String? = null,
        @Property @get:JvmName("title") val title: String? = null
 ) {

    /**
     * Arguments are positional and must match the Builder constructor's parameter order; four of
     * them are Strings, so swapping two would still compile and silently move values between
     * fields.
     */
    fun toBuilder() = Builder(feedbackTypeId, cancelButtonTitle, message, messageTitle, title)

    @ThriftElement.Builder
    class Builder @JvmOverloads constructor(
        private var feedbackTypeId: Int? = null,
        private var cancelButtonTitle: String? = null,
        private var message: String? = null,
        private var messageTitle: String? = null,
        private var title: String? = null
 ) {

        fun feedbackTypeId(feedbackTypeId: Int?) = apply {  this.feedbackTypeId = feedbackTypeId }
        fun cancelButtonTitle(cancelButtonTitle: String?) = apply {  this.cancelButtonTitle = cancelButtonTitle }
        fun message(message: String?) = apply {  this.message = message }
        fun messageTitle(messageTitle: String?) = apply {  this.messageTitle = messageTitle }
        fun title(title: String?) = apply {  this.title = title }

        // Named arguments keep the field mapping correct regardless of constructor parameter
        // order; every field may stay null, so builder().build() yields an all-null instance.
        fun build(): PoolCancellationData = PoolCancellationData(
            feedbackTypeId = feedbackTypeId,
            cancelButtonTitle = cancelButtonTitle,
            message = message,
            messageTitle = messageTitle,
            title = title
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Sets all five fields through chained RandomUtil calls on one Builder; stub builds from
         * this, whereas builder() leaves every field null.
         */
        @JvmStatic
        fun builderWithDefaults() = Builder().feedbackTypeId(RandomUtil.nullableRandomInt()).cancelButtonTitle(RandomUtil.nullableRandomString()).message(RandomUtil.nullableRandomString()).messageTitle(RandomUtil.nullableRandomString()).title(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
