/*
 * Defines an analytics event for one facility feedback submission: two required identifiers, plus
 * optional question ids, question texts, a rating, tag lists, free text and a submit outcome.
 * Instances come from Builder, whose build checks the two required identifiers and freezes any tag
 * lists, or from stub, which fills every field with random test values. When the event is logged,
 * addToMap flattens the set fields into string pairs under a key prefix the caller gives.
 * toBuilder and builderWithDefaults let an existing or random event seed a new Builder.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import logging.Logger
import com.google.gson.GsonBuilder

/**
 * Holds one feedback submission that cannot be changed after construction. jobUUID and
 * businessFacilityUUID are non-null and are always written by addToMap. Every other field defaults
 * to null and is then left out of the map. The tag lists use Guava ImmutableList, so the event's
 * lists cannot be modified after construction.
 */
data class FacilityFeedbackMetadata(
        @get:JvmName("jobUUID") val jobUUID: String,
        @get:JvmName("businessFacilityUUID") val businessFacilityUUID: String,

        @get:JvmName("fiveStarQuestionUUID") val fiveStarQuestionUUID: String? = null,
        @get:JvmName("firstTagQuestionUUID") val firstTagQuestionUUID: String? = null,
        @get:JvmName("secondTagQuestionUUID") val secondTagQuestionUUID: String? = null,
        @get:JvmName("freeformQuestionUUID") val freeformQuestionUUID: String? = null,

        @get:JvmName("fiveStarQuestionText") val fiveStarQuestionText: String? = null,
        @get:JvmName("firstTagQuestionText") val firstTagQuestionText: String? = null,
        @get:JvmName("secondTagQuestionText") val secondTagQuestionText: String? = null,
        @get:JvmName("freeformQuestionText") val freeformQuestionText: String? = null,

        @get:JvmName("fiveStarRating") val fiveStarRating: Int? = null,
        @get:JvmName("firstTagQuestionAllTags") val firstTagQuestionAllTags: ImmutableList<String>? = null,
        @get:JvmName("firstTagQuestionSelectedTags") val firstTagQuestionSelectedTags: ImmutableList<String>? = null,

        @get:JvmName("secondTagQuestionAllTags") val secondTagQuestionAllTags: ImmutableList<String>? = null,
        @get:JvmName("secondTagQuestionSelectedTags") val secondTagQuestionSelectedTags: ImmutableList<String>? = null,

        @get:JvmName("freeFormInputText") val freeFormInputText: String? = null,

        @get:JvmName("submitSuccess") val submitSuccess: Boolean? = null

) : BaseEvent() {

    // Writes each field as a string value under the prefix plus the field name. For example,
    // prefix "ff_" with jobUUID "j1" and fiveStarRating 4 yields "ff_jobUUID" -> "j1" and
    // "ff_fiveStarRating" -> "4". Because put is used, entries already in the map under the same
    // keys are overwritten.
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "jobUUID", jobUUID)

        map.put(prefix + "businessFacilityUUID", businessFacilityUUID)

        // From here on, each optional field is added only when it is non-null, so a missing answer
        // leaves no key at all rather than an empty or "null" value.
        fiveStarQuestionUUID?.let {
            map.put(prefix + "fiveStarQuestionUUID", it.toString())
        }

        firstTagQuestionUUID?.let {
            map.put(prefix + "firstTagQuestionUUID", it.toString())
        }

        secondTagQuestionUUID?.let {
            map.put(prefix + "secondTagQuestionUUID", it.toString())
        }

        freeformQuestionUUID?.let {
            map.put(prefix + "freeformQuestionUUID", it.toString())
        }

        fiveStarQuestionText?.let {
            map.put(prefix + "fiveStarQuestionText", it.toString())
        }

        firstTagQuestionText?.let {
            map.put(prefix + "firstTagQuestionText", it.toString())
        }

        secondTagQuestionText?.let {
            map.put(prefix + "secondTagQuestionText", it.toString())
        }

        freeformQuestionText?.let {
            map.put(prefix + "freeformQuestionText", it.toString())
        }

        // The rating is written as its decimal text with no range check, so any Int that was set,
        // including 0 or a negative number, goes into the map unchanged.
        fiveStarRating?.let {
            map.put(prefix + "fiveStarRating", it.toString())
        }

        // Tag lists are stored as JSON arrays
        firstTagQuestionAllTags?.let {
            // An empty list is still written, as "[]", while a null list writes no key, so a
            // consumer can tell "no tags" from "not set".
            map.put(prefix + "firstTagQuestionAllTags", GsonBuilder().create().toJson(it))
        }

        firstTagQuestionSelectedTags?.let {
            map.put(prefix + "firstTagQuestionSelectedTags", GsonBuilder().create().toJson(it))
        }

        secondTagQuestionAllTags?.let {
            map.put(prefix + "secondTagQuestionAllTags", GsonBuilder().create().toJson(it))
        }

        secondTagQuestionSelectedTags?.let {
            map.put(prefix + "secondTagQuestionSelectedTags", GsonBuilder().create().toJson(it))
        }

        freeFormInputText?.let {
            map.put(prefix + "freeFormInputText", it.toString())
        }

        // A set value becomes "true" or "false"; a null submitSuccess leaves the key out.
        submitSuccess?.let {
            map.put(prefix + "submitSuccess", it.toString())
        }
    }

    // A data class cannot be subclassed, so the runtime class here is always this one and the
    // schema name is its simple name.
    override fun schemaName(): String = javaClass.simpleName


    // Passes every current value, in constructor order, into a new Builder. The ImmutableList
    // fields fit the builder's List parameters, and build later passes them through
    // ImmutableList.copyOf again.
    fun toBuilder(): Builder = Builder(jobUUID, businessFacilityUUID, fiveStarQuestionUUID, firstTagQuestionUUID, secondTagQuestionUUID, freeformQuestionUUID, fiveStarQuestionText, firstTagQuestionText, secondTagQuestionText, freeformQuestionText, fiveStarRating, firstTagQuestionAllTags, firstTagQuestionSelectedTags, secondTagQuestionAllTags, secondTagQuestionSelectedTags, freeFormInputText, submitSuccess)

    // Every field is nullable, including the two required ones, so a partly filled builder can
    // exist; validity is checked only in build. Lists are held as plain List, so callers may pass
    // any list implementation.
    open class Builder(private var jobUUID: String? = null,
                  private var businessFacilityUUID: String? = null,
                  private var fiveStarQuestionUUID: String? = null,
                  private var firstTagQuestionUUID: String? = null,
                  private var secondTagQuestionUUID: String? = null,
                  private var freeformQuestionUUID: String? = null,
                  private var fiveStarQuestionText: String? = null,
                  private var firstTagQuestionText: String? = null,
                  private var secondTagQuestionText: String? = null,
                  private var freeformQuestionText: String? = null,
                  private var fiveStarRating: Int? = null,
                  private var firstTagQuestionAllTags: List<String>? = null,
                  private var firstTagQuestionSelectedTags: List<String>? = null,
                  private var secondTagQuestionAllTags: List<String>? = null,
                  private var secondTagQuestionSelectedTags: List<String>? = null,
                  private var freeFormInputText: String? = null,
                  private var submitSuccess: Boolean? = null) {

        // The two required setters take a non-null String, so a required field cannot be cleared
        // back to null through them. Only a Builder created with null defaults can reach build
        // without these values.
        open fun jobUUID(jobUUID: String): Builder =
                apply { this.jobUUID = jobUUID }

        open fun businessFacilityUUID(businessFacilityUUID: String): Builder =
                apply { this.businessFacilityUUID = businessFacilityUUID }

        // Optional setters accept null, which clears the field so that addToMap later omits its
        // key. Every setter returns this same builder for chaining.
        open fun fiveStarQuestionUUID(fiveStarQuestionUUID: String?): Builder =
                apply { this.fiveStarQuestionUUID = fiveStarQuestionUUID }

        open fun firstTagQuestionUUID(firstTagQuestionUUID: String?): Builder =
                apply { this.firstTagQuestionUUID = firstTagQuestionUUID }

        open fun secondTagQuestionUUID(secondTagQuestionUUID: String?): Builder =
                apply { this.secondTagQuestionUUID = secondTagQuestionUUID }

        open fun freeformQuestionUUID(freeformQuestionUUID: String?): Builder =
                apply { this.freeformQuestionUUID = freeformQuestionUUID }

        open fun fiveStarQuestionText(fiveStarQuestionText: String?): Builder =
                apply { this.fiveStarQuestionText = fiveStarQuestionText }

        open fun firstTagQuestionText(firstTagQuestionText: String?): Builder =
                apply { this.firstTagQuestionText = firstTagQuestionText }

        open fun secondTagQuestionText(secondTagQuestionText: String?): Builder =
                apply { this.secondTagQuestionText = secondTagQuestionText }

        open fun freeformQuestionText(freeformQuestionText: String?): Builder =
                apply { this.freeformQuestionText = freeformQuestionText }

        open fun fiveStarRating(fiveStarRating: Int?): Builder =
                apply { this.fiveStarRating = fiveStarRating }

        // The list is kept by reference and is copied into an ImmutableList only in build. Changes
        // made to the caller's list before build are therefore captured, and changes made after
        // build are not. Guava's copyOf throws if the list holds a null element.
        open fun firstTagQuestionAllTags(firstTagQuestionAllTags: List<String>?): Builder =
                apply { this.firstTagQuestionAllTags = firstTagQuestionAllTags }

        open fun firstTagQuestionSelectedTags(firstTagQuestionSelectedTags: List<String>?): Builder =
                apply { this.firstTagQuestionSelectedTags = firstTagQuestionSelectedTags }

        open fun secondTagQuestionAllTags(secondTagQuestionAllTags: List<String>?): Builder =
                apply { this.secondTagQuestionAllTags = secondTagQuestionAllTags }

        open fun secondTagQuestionSelectedTags(secondTagQuestionSelectedTags: List<String>?): Builder =
                apply { this.secondTagQuestionSelectedTags = secondTagQuestionSelectedTags }

        open fun freeFormInputText(freeFormInputText: String?): Builder =
                apply { this.freeFormInputText = freeFormInputText }

        open fun submitSuccess(submitSuccess: Boolean?): Builder =
                apply { this.submitSuccess = submitSuccess }

        // Checks jobUUID first, then businessFacilityUUID. If both are missing, only the jobUUID
        // failure is reported and thrown, because the first run block exits by throwing.
        open fun build(): FacilityFeedbackMetadata {

            jobUUID ?: run {
                // The failure is reported through Logger under the key
                // analytics_event_creation_failed, and then the exception propagates to the
                // caller.
                Logger.forKey("analytics_event_creation_failed").report("jobUUID is null!")
                throw NullPointerException("jobUUID is null!")
            }
            businessFacilityUUID ?: run {
                Logger.forKey("analytics_event_creation_failed").report("businessFacilityUUID is null!")
                throw NullPointerException("businessFacilityUUID is null!")
            }
            // The properties are mutable vars, so the null checks above do not smart-cast them,
            // and !! is needed. Each non-null list goes through ImmutableList.a, and a null list stays null.
            return FacilityFeedbackMetadata(jobUUID!!, businessFacilityUUID!!, fiveStarQuestionUUID, firstTagQuestionUUID, secondTagQuestionUUID, freeformQuestionUUID, fiveStarQuestionText, firstTagQuestionText, secondTagQuestionText, freeformQuestionText, fiveStarRating, firstTagQuestionAllTags?.let { ImmutableList.copyOf(it) }, firstTagQuestionSelectedTags?.let { ImmutableList.copyOf(it) }, secondTagQuestionAllTags?.let { ImmutableList.copyOf(it) }, secondTagQuestionSelectedTags?.let { ImmutableList.copyOf(it) }, freeFormInputText, submitSuccess)
        }
    }

    companion object {
        /**
         * The returned builder starts with every field null, so build throws unless jobUUID and
         * businessFacilityUUID are set first.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub, so both required fields are already non-null and build
         * succeeds without any setter calls. The optional fields keep whatever random values the
         * stub drew unless they are overwritten.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Calls the constructor directly instead of Builder.build, so no null check or logging
         * runs here. Each random list is passed through ImmutableList.copyOf to match the field
         * type.
         */
        @JvmStatic
        fun stub(): FacilityFeedbackMetadata {
            // Random values for every field; optional ones may be null
            return FacilityFeedbackMetadata(
                    jobUUID = RandomUtil.randomString(),
                    businessFacilityUUID = RandomUtil.randomString(),
                    fiveStarQuestionUUID = RandomUtil.nullableRandomString(),
                    firstTagQuestionUUID = RandomUtil.nullableRandomString(),
                    secondTagQuestionUUID = RandomUtil.nullableRandomString(),
                    freeformQuestionUUID = RandomUtil.nullableRandomString(),
                    fiveStarQuestionText = RandomUtil.nullableRandomString(),
                    firstTagQuestionText = RandomUtil.nullableRandomString(),
                    secondTagQuestionText = RandomUtil.nullableRandomString(),
                    freeformQuestionText = RandomUtil.nullableRandomString(),
                    fiveStarRating = RandomUtil.nullableRandomInt(),
                    firstTagQuestionAllTags = RandomUtil.nullableRandomListOf({ RandomUtil.randomString() })?.let { ImmutableList.copyOf(it) },
                    firstTagQuestionSelectedTags = RandomUtil.nullableRandomListOf({ RandomUtil.randomString() })?.let { ImmutableList.copyOf(it) },
                    secondTagQuestionAllTags = RandomUtil.nullableRandomListOf({ RandomUtil.randomString() })?.let { ImmutableList.copyOf(it) },
                    secondTagQuestionSelectedTags = RandomUtil.nullableRandomListOf({ RandomUtil.randomString() })?.let { ImmutableList.copyOf(it) },
                    freeFormInputText = RandomUtil.nullableRandomString(),
                    submitSuccess = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
