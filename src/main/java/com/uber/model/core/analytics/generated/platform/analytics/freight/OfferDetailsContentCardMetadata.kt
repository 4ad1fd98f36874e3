/*
 * Holds the analytics payload for an offer details content card: a required offer UUID and three
 * optional string lists, flattened into a string map for logging. Builder collects fields through
 * chainable setters, and build() rejects a missing UUID and copies each list into an
 * ImmutableList. The companion offers an empty builder or one seeded from stub(), which fills
 * fields with random values. addToMap writes the UUID and each non-null list, as a JSON array
 * string, under prefixed keys.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

@Suppress("DEPRECATION")
data class OfferDetailsContentCardMetadata(
    @get:JvmName("offerUUID") val offerUUID: String,
    @get:JvmName("taskTypeText") val taskTypeText: ImmutableList<String>? = null,
    @get:JvmName("taskTypeSubheaders") val taskTypeSubheaders: ImmutableList<String>? = null,
    @get:JvmName("reminderMessage") val reminderMessage: ImmutableList<String>? = null
) : BaseEvent() {

  /**
   * Builder for [OfferDetailsContentCardMetadata].
   */
  class Builder(
      private var offerUUID: String? = null,
      private var taskTypeText: List<String>? = null,
      private var taskTypeSubheaders: List<String>? = null,
      private var reminderMessage: List<String>? = null
  ) {

    fun offerUUID(offerUUID: String): Builder = apply { this.offerUUID = offerUUID }
    fun taskTypeText(taskTypeText: List<String>?): Builder = apply { this.taskTypeText = taskTypeText }
    fun taskTypeSubheaders(taskTypeSubheaders: List<String>?): Builder = apply { this.taskTypeSubheaders = taskTypeSubheaders }
    fun reminderMessage(reminderMessage: List<String>?): Builder = apply { this.reminderMessage = reminderMessage }

    /**
     * A null offerUUID is the only case that fails; null lists pass through as null.
     */
    fun build(): OfferDetailsContentCardMetadata {
      val offerUUID = this.offerUUID ?: run {
        val nullPointerException = NullPointerException("offerUUID is null!")
        // The failure is logged as an analytics_event_creation_failed event before the throw, so
        // it shows in logs as well as reaching the caller.
        Logger.event("analytics_event_creation_failed").message("offerUUID is null!")
        throw nullPointerException
      }

      // Copying each list means later changes to a list handed to the builder don't reach the
      // built event.
      return OfferDetailsContentCardMetadata(
          offerUUID,
          this.taskTypeText?.let { ImmutableList.copyOf(it) },
          this.taskTypeSubheaders?.let { ImmutableList.copyOf(it) },
          this.reminderMessage?.let { ImmutableList.copyOf(it) }
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Every field starts random, and each list may start null, so only the fields a caller
     * overrides are predictable.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = OfferDetailsContentCardMetadata.stub().toBuilder()

    @JvmStatic
    fun stub(): OfferDetailsContentCardMetadata = OfferDetailsContentCardMetadata(
        offerUUID = RandomUtil.randomString(),
        taskTypeText = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
        taskTypeSubheaders = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
        reminderMessage = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) }
    )
  }

  override fun schemaName(): String = this::class.java.simpleName

  /**
   * Example: prefix "card_" with taskTypeText ["a","b"] yields card_offerUUID=<uuid> and
   * card_taskTypeText=["a","b"]; null lists add no key at all.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}offerUUID"] = offerUUID
    this.taskTypeText?.let { taskTypeText ->
      map["${prefix}taskTypeText"] = GsonBuilder().create().toJson(taskTypeText)
    }
    this.taskTypeSubheaders?.let { taskTypeSubheaders ->
      map["${prefix}taskTypeSubheaders"] = GsonBuilder().create().toJson(taskTypeSubheaders)
    }
    this.reminderMessage?.let { reminderMessage ->
      map["${prefix}reminderMessage"] = GsonBuilder().create().toJson(reminderMessage)
    }
  }

  /**
   * The builder receives the existing ImmutableLists, and build() copies them again.
   */
  fun toBuilder(): Builder = Builder(
      this.offerUUID,
      this.taskTypeText,
      this.taskTypeSubheaders,
      this.reminderMessage
  )
}
