/*
 * Holds the two string parts of the resubscribe details as an immutable value with a matching
 * Builder. Strings are stored as given, with no trimming and no format check of the number or
 * command, and either may be null. Java callers and the Gson adapter read them through
 * mobileNumber() and command(), the names set by @get:JvmName.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * How a user unsubscribed from SMS can resubscribe: the number to text and the command to send.
 */
@GsonSerializable(SupportFormResubInfo_GsonTypeAdapter::class)
data class SupportFormResubInfo(
    @get:JvmName("mobileNumber") val mobileNumber: String? = null,
    @get:JvmName("command") val command: String? = null
) {
    /**
     * toBuilder followed by build yields an equal copy, because data-class equality compares both
     * strings.
     */
    fun toBuilder(): Builder = Builder(mobileNumber, command)

    open class Builder(
        private var mobileNumber: String? = null,
        private var command: String? = null
    ) {
        open fun mobileNumber(mobileNumber: String?) = apply { this.mobileNumber = mobileNumber }
        open fun command(command: String?) = apply { this.command = command }
        open fun build(): SupportFormResubInfo = SupportFormResubInfo(
            mobileNumber = mobileNumber,
            command = command
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): SupportFormResubInfo = SupportFormResubInfo(
            mobileNumber = RandomUtil.nullableRandomString(),
            command = RandomUtil.nullableRandomString()
        )
    }
}
