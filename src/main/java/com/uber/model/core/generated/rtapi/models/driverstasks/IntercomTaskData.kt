/*
 * Carries a reference id, a list of member UUIDs and a thread type as an immutable value. It is
 * built through a Builder that accepts any List and freezes it into an ImmutableList at build
 * time. toBuilder hands the current fields back to a fresh builder. The companion offers an empty
 * builder, a randomly filled one, and a stub built from the random one.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.services.ump.MemberUUID
import com.uber.model.core.generated.rtapi.services.ump.ThreadType
import com.uber.model.core.internal.RandomUtil

/** A data class for carrying intercom related task data */
@GsonSerializable(IntercomTaskData_GsonTypeAdapter::class)
@ThriftElement
data class IntercomTaskData(
    @Property
    val referenceId: String,
    @Property
    val memberUuids: ImmutableList<MemberUUID>,
    @Property
    val threadType: ThreadType? = ThreadType.UNKNOWN
) {

    /**
     * threadType starts at UNKNOWN rather than null, matching the data class default, but passing
     * null to threadType() still sets it to null.
     */
    class Builder(
        private var referenceId: String? = null,
        private var memberUuids: List<MemberUUID>? = null,
        private var threadType: ThreadType? = ThreadType.UNKNOWN
    ) {
        fun referenceId(referenceId: String) = this.apply { this.referenceId = referenceId }
        fun memberUuids(memberUuids: List<MemberUUID>) = this.apply { this.memberUuids = memberUuids }
        fun threadType(threadType: ThreadType?) = this.apply { this.threadType = threadType }

        @RequiredMethods("referenceId", "memberUuids")
        fun build(): IntercomTaskData {
            // Both required fields throw NullPointerException if unset. The list is copied with
            // ImmutableList.copyOf, so later changes to the caller's list do not reach the built
            // value.
            return IntercomTaskData(
                referenceId = referenceId ?: throw NullPointerException("referenceId is null!"),
                memberUuids = memberUuids?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("memberUuids is null!"),
                threadType = threadType
            )
        }
    }

    fun toBuilder(): Builder = Builder(
        referenceId = referenceId,
        memberUuids = memberUuids,
        threadType = threadType
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // threadType may come out null here, so stubs also cover the case where no thread type is
        // given.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .referenceId(RandomUtil.randomString())
            .memberUuids(RandomUtil.randomListOf { RandomUtil.randomUuidTypedef { MemberUUID.wrap(it) } })
            .threadType(RandomUtil.nullableRandomMemberOf(ThreadType::class.java))

        @JvmStatic
        fun stub(): IntercomTaskData = builderWithDefaults().build()
    }
}
