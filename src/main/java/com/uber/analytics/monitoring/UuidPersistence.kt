/*
 * Stores uuid models as JSON in two places: a SimpleStore key and a same-named .json file in the
 * app's files directory. There is one key per model kind. Each save method writes the file as soon
 * as it is called, but the store write waits until the returned Rx value is subscribed. Loading
 * reads only the enqueued key and turns empty or null content into an empty model.
 */
package com.uber.analytics.monitoring

import android.app.Application
import app.logout.SimpleStore
import logging.Logger
import io.reactivex.Completable
import io.reactivex.Single
import com.google.gson.Gson
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Locale

internal class UuidPersistence(
  private val gson: Gson,
  private val rxSimpleStore: SimpleStore,
  private val application: Application
) {
  /**
   * The file write and the log run when this method is called, before anyone subscribes.
   * ignoreElement drops the put result, so the caller sees only completion or an error.
   */
  fun saveEnqueuedUuids(model: EnqueuedUuidModel): Completable {
    val value = gson.toJson(model)
    writeJsonFile(value, "enqueued_uuids")
    Logger.tag("analytics_ele").log("Persisting collected uuids:$value")
    return rxSimpleStore.put("enqueued_uuids", value).ignoreElement()
  }

  fun loadEnqueuedUuids(): Single<EnqueuedUuidModel> {
    return rxSimpleStore.getString("enqueued_uuids")
      .doOnSuccess { logFetchedUuids(it) }
      .map(::parseUuidModel)
  }

  private fun logFetchedUuids(it: String) {
    Logger.tag("analytics_ele").log("Fetched persisted uuids:$it")
  }

  /**
   * An empty stored string gives an empty model instead of a parse failure. If Gson returns null,
   * for example for the text null, the model is empty as well.
   */
  private fun parseUuidModel(it: String): EnqueuedUuidModel =
    if (it.isEmpty()) empty() else decodeUuidModelJson(it)

  private fun decodeUuidModelJson(it: String) = gson.fromJson(it, EnqueuedUuidModel::class.java) ?: empty()

  /**
   * Mapping the put result back to the same model lets the caller keep chaining it into event
   * building.
   */
  fun saveFlipFlopped(model: FlipFloppedUuidModel): Single<FlipFloppedUuidModel> {
    val value = gson.toJson(model)
    writeJsonFile(value, "key_flip_flopped_uuid")
    return rxSimpleStore.put("key_flip_flopped_uuid", value)
      .map { model }
  }

  /**
   * FileWriter truncates, so each save overwrites the earlier file. An IOException is logged and
   * swallowed, so the store write still goes ahead.
   */
  private fun writeJsonFile(data: String, type: String) {
    val path: File = application.filesDir
    val letDirectory = File(path, String.format(Locale.US, "%s.json", type))
    try {
      BufferedWriter(FileWriter(letDirectory)).use { out ->
        out.write(data)
        Logger.tag("analytics_ele").log(
          "Early lifecycle analytics events are exported at %s",
          letDirectory.absoluteFile
        )
      }
    } catch (ex: IOException) {
      Logger.error(ex, "Not able to persist data")
    }
  }

  companion object {
    private fun empty() = EnqueuedUuidModel.create(emptyList())
  }
}
