/*
 * Holds an immutable screen that lists trip issues. It has a required primaryContent and issues
 * list, and an optional secondaryContent and icon. As in the other screen, a Builder checks the
 * required fields in build() and copies the list into an ImmutableList. toBuilder turns an
 * instance back into a Builder. The companion's random builder leaves the optional fields null at
 * random.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IssueListScreen_GsonTypeAdapter::class)
@ThriftElement
data class IssueListScreen(

    @Property
    @get:JvmName("primaryContent") val primaryContent: String,

    @Property
    @get:JvmName("issues") val issues: ImmutableList<TripIssue>,

    @Property
    @get:JvmName("secondaryContent") val secondaryContent: String? = null,

    @Property
    @get:JvmName("icon") val icon: TripIssueIcon? = TripIssueIcon.ALERT

) {

    /**
     * Passing issues where a List is expected compiles only because ImmutableList is a List. build() runs it
     * through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
        primaryContent = primaryContent,
        issues = issues,
        secondaryContent = secondaryContent,
        icon = icon
    )


    /**
     * PrimaryContent and issues start null and must be set before build(). SecondaryContent starts
     * null and icon starts as ALERT, and both may be left unchanged.
     */
    @ThriftElement.Builder
    class Builder(
        private var primaryContent: String? = null,
        private var issues: List<TripIssue>? = null,
        private var secondaryContent: String? = null,
        private var icon: TripIssueIcon? = TripIssueIcon.ALERT

    ) {

        fun primaryContent(primaryContent: String) = apply { this.primaryContent = primaryContent }
        fun issues(issues: List<TripIssue>) = apply { this.issues = issues }
        // Unlike the required setters, these accept null, so icon(null) replaces the ALERT default
        // with null and build() keeps that null.
        fun secondaryContent(secondaryContent: String?) = apply { this.secondaryContent = secondaryContent }
        fun icon(icon: TripIssueIcon?) = apply { this.icon = icon }

        // Only the two fields that build() checks for null are listed here.
        @RequiredMethods("primaryContent", "issues")
        fun build(): IssueListScreen {
            // PrimaryContent is checked before issues, so a Builder with neither set reports
            // "primaryContent is null!".
            val primaryContent = primaryContent ?: throw NullPointerException("primaryContent is null!")
            // A null issues list throws. Any other list, including an empty one, goes through
            // ImmutableList.copyOf to match the ImmutableList property type.
            val issues = issues?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("issues is null!")

            // SecondaryContent and icon pass through without checks and may be null.
            return IssueListScreen(
                primaryContent = primaryContent,
                issues = issues,
                secondaryContent = secondaryContent,
                icon = icon
            )
        }

    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The nullable random helpers for secondaryContent and icon mean a stub may carry null in
         * either field. Issues are built from TripIssue stubs.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .primaryContent(primaryContent = RandomUtil.randomString())
            .issues(issues = RandomUtil.randomListOf(TripIssue.Companion::stub))
            .secondaryContent(secondaryContent = RandomUtil.nullableRandomString())
            .icon(icon = RandomUtil.nullableRandomMemberOf(TripIssueIcon::class.java))

        @JvmStatic
        fun stub(): IssueListScreen = builderWithDefaults().build()
    }
}
