/*
 * Holds the non-null list of TripIssue values for a task. The Builder accepts any List and turns
 * it into an ImmutableList at build time, while stub fills it with a random list of stubbed
 * issues.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.drivertripissues.TripIssue
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripIssuesTaskData_GsonTypeAdapter::class)
@ThriftElement
data class TripIssuesTaskData(@get:JvmName("issues") @Property val issues: ImmutableList<TripIssue>) {
    fun toBuilder(): Builder = Builder(issues = issues)

    @ThriftElement.Builder
    class Builder(private var issues: List<TripIssue>? = null) {
        fun issues(issues: List<TripIssue>) = apply { this.issues = issues }

        // Copying means later changes to the caller's list do not reach this instance. An empty
        // list is accepted, but an unset list throws NullPointerException.
        @RequiredMethods("issues") fun build(): TripIssuesTaskData = (issues?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("issues is null!")).let { TripIssuesTaskData(issues = it) }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder().issues(RandomUtil.randomListOf { TripIssue.stub() })

        @JvmStatic fun stub(): TripIssuesTaskData = builderWithDefaults().build()
    }
}
