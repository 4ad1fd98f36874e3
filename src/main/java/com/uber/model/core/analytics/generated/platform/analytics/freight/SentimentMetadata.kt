/*
 * Carries one freight sentiment-survey response as an analytics event: a required survey id and
 * category, plus an optional star rating, tag lists, free text and question ids. The Builder
 * collects fields in mutable, nullable slots. Its build() checks the two required fields, then
 * turns each tag list into an ImmutableList. addToMap flattens a built event into string key/value
 * pairs under a caller-given prefix. stub() fills every field with random values, and
 * builderWithDefaults() starts a builder from such a stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import logging.Logger
import com.google.gson.GsonBuilder

data class SentimentMetadata(
        @get:JvmName("surveyUUID")
        val surveyUUID: String,
        @get:JvmName("feedbackCategory")
        val feedbackCategory: SentimentSurveyType,
        @get:JvmName("fiveStarQuestionUUID")
        val fiveStarQuestionUUID: String? = null,
        @get:JvmName("stars")
        val stars: Int? = null,
        @get:JvmName("allTags")
        val allTags: ImmutableList<String>? = null,
        @get:JvmName("selectedTags")
        val selectedTags: ImmutableList<String>? = null,
        @get:JvmName("notSelectedTags")
        val notSelectedTags: ImmutableList<String>? = null,
        @get:JvmName("freeFormText")
        val freeFormText: String? = null,
        @get:JvmName("tagQuestionUUID")
        val tagQuestionUUID: String? = null
) : BaseEvent() {

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Every field starts with a random value, so callers set only what they care about.
         * Optional fields may still hold random non-null values unless the caller sets them to
         * null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Random instance for tests and default builders
        @JvmStatic
        fun stub(): SentimentMetadata = SentimentMetadata(
                surveyUUID = RandomUtil.randomString(),
                feedbackCategory = RandomUtil.randomMemberOf(SentimentSurveyType::class.java),
                fiveStarQuestionUUID = RandomUtil.nullableRandomString(),
                stars = RandomUtil.nullableRandomInt(),
                allTags = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                selectedTags = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                notSelectedTags = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                freeFormText = RandomUtil.nullableRandomString(),
                tagQuestionUUID = RandomUtil.nullableRandomString()
        )
    }

    /**
     * Passes all nine fields in constructor order, so toBuilder().build() gives an object equal to
     * this one, since equality on the data class and ImmutableList compares contents.
     */
    fun toBuilder(): Builder = Builder(surveyUUID, feedbackCategory, fiveStarQuestionUUID, stars, allTags
                , selectedTags, notSelectedTags, freeFormText, tagQuestionUUID)

    /**
     * Each key is the prefix plus the field name. For example, prefix "s." with stars = 4 adds
     * "s.stars" -> "4". A null optional field adds no key, so an older value under that key in the
     * map is left as it was. The two required fields are always written.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "surveyUUID"] = surveyUUID.toString()
        map[prefix + "feedbackCategory"] = feedbackCategory.toString()
        fiveStarQuestionUUID?.let {
            map[prefix + "fiveStarQuestionUUID"] = it.toString()
        }
        stars?.let {
            map[prefix + "stars"] = it.toString()
        }
        // Each tag list is encoded with a new default Gson, so ["a","b"] is stored as the JSON
        // text ["a","b"]. An empty list is still written, as [], rather than skipped.
        allTags?.let {
            map[prefix + "allTags"] = GsonBuilder().create().toJson(it)
        }
        selectedTags?.let {
            map[prefix + "selectedTags"] = GsonBuilder().create().toJson(it)
        }
        notSelectedTags?.let {
            map[prefix + "notSelectedTags"] = GsonBuilder().create().toJson(it)
        }
        freeFormText?.let {
            map[prefix + "freeFormText"] = it.toString()
        }
        tagQuestionUUID?.let {
            map[prefix + "tagQuestionUUID"] = it.toString()
        }
    }

    /**
     * The schema name is the runtime simple class name, so renaming the class or subclassing it
     * changes the reported name.
     */
    override fun schemaName(): String = javaClass.simpleName

    /**
     * Every slot is nullable, so a builder can stay incomplete for as long as needed. The required
     * fields are enforced only when build() runs.
     */
    class Builder(
            private var surveyUUID: String? = null,
            private var feedbackCategory: SentimentSurveyType? = null,
            private var fiveStarQuestionUUID: String? = null,
            private var stars: Int? = null,
            private var allTags: MutableList<String>? = null,
            private var selectedTags: MutableList<String>? = null,
            private var notSelectedTags: MutableList<String>? = null,
            private var freeFormText: String? = null,
            private var tagQuestionUUID: String? = null
    ) {

        fun surveyUUID(surveyUUID: String) = apply { this.surveyUUID = surveyUUID }

        fun feedbackCategory(feedbackCategory: SentimentSurveyType) = apply { this.feedbackCategory = feedbackCategory }

        fun fiveStarQuestionUUID(fiveStarQuestionUUID: String?) = apply { this.fiveStarQuestionUUID = fiveStarQuestionUUID }

        fun stars(stars: Int?) = apply { this.stars = stars }

        /**
         * The caller's list is kept by reference until build(), so changes made to it before
         * build() show up in the event. build() copies it, so later changes do not.
         */
        fun allTags(allTags: MutableList<String>?) = apply { this.allTags = allTags }

        fun selectedTags(selectedTags: MutableList<String>?) = apply { this.selectedTags = selectedTags }

        fun notSelectedTags(notSelectedTags: MutableList<String>?) = apply { this.notSelectedTags = notSelectedTags }

        fun freeFormText(freeFormText: String?) = apply { this.freeFormText = freeFormText }

        fun tagQuestionUUID(tagQuestionUUID: String?) = apply { this.tagQuestionUUID = tagQuestionUUID }

        fun build(): SentimentMetadata = SentimentMetadata(
                surveyUUID = surveyUUID ?: run {
                    val er = NullPointerException("surveyUUID is null!")
                        Logger.withKey("analytics_event_creation_failed").error("surveyUUID is null!")
                    throw er
                },
                feedbackCategory = feedbackCategory ?: run {
                    val er = NullPointerException("feedbackCategory is null!")
                        Logger.withKey("analytics_event_creation_failed").error("feedbackCategory is null!")
                    throw er
                },
                fiveStarQuestionUUID = fiveStarQuestionUUID,
                stars = stars,
                allTags = allTags?.let { ImmutableList.copyOf(it) },
                selectedTags = selectedTags?.let { ImmutableList.copyOf(it) },
                notSelectedTags = notSelectedTags?.let { ImmutableList.copyOf(it) },
                freeFormText = freeFormText,
                tagQuestionUUID = tagQuestionUUID
        )
    }

}
