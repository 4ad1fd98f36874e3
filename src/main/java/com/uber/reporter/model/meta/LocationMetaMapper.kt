/*
 * Produces LocationMeta snapshots from one of two sources, chosen once per instance: streamed city
 * and location entities, or raw SensorReadings mapped through LocationEntityMapper. Both paths end
 * in assemble, which copies fields into a LocationMeta builder. snapshot wraps the chosen path. It
 * turns a result equal to an empty-built meta into null and swallows exceptions, with logging
 * gated by a OneShotGate owned by the instance.
 */
package com.uber.reporter.model.meta

import app.galnetec.CityEntity
import app.galnetec.CityEntityStreaming
import com.uber.reporter.OneShotGate
import com.uber.reporter.ReporterHelper
import com.uber.reporter.SensorReadings
import com.uber.reporter.model.meta.experimental.LocationMeta
import com.uber.reporter.nullIfEmptyString
import com.uber.reporter.nullIfZeroDouble
import com.uber.reporter.nullIfZeroFloat
import com.uber.reporter.nullIfZeroInteger
import com.uber.reporter.nullIfZeroLong
import app.networkstatus.LocationEntity
import app.networkstatus.LocationEntityStreaming
import location.validDouble
import logging.Logger

class LocationMetaMapper(
    private val locationProvider: SensorReadings,
    private val cityEntityStreaming: CityEntityStreaming,
    private val locationEntityStreaming: LocationEntityStreaming,
    unifiedReporterXpHelper: ReporterHelper) {
  /**
   * Read once at construction, so a later change in the helper's answer does not switch sources
   * for this instance.
   */
  private val treated: Boolean = unifiedReporterXpHelper.migrateLocationMetaProvider()
  private val executeOnceUtil = OneShotGate()

  // Returns null when nothing is known about the location yet.
  fun snapshot(): LocationMeta? {
    return try {
      // STUB is built with no setters, so a snapshot equal to it carries nothing and is reported
      // as null.
      snapshotInternal().takeIf { STUB != it }
    } catch (e: Exception) {
      logOnceIfNever(e)
      null
    }
  }

  private fun logOnceIfNever(e: Exception) {
    // The error is logged only when tryAcquire returns true, but every failure still yields null
    // from snapshot.
    if (executeOnceUtil.tryAcquire()) {
      Logger.withTag(TAG).error(e, "Failed in getting location meta")
    }
  }

  private fun snapshotInternal(): LocationMeta {
    return if (treated) createV2() else create(locationProvider)
  }

  private fun createV2(): LocationMeta {
    val cityEntity = cityEntityStreaming.getCityEntity()
    val locationEntity = locationEntityStreaming.getLocationEntity()
    return assemble(locationEntity, cityEntity)
  }

  companion object {
    private val STUB = LocationMeta.builder().build()
    private const val TAG = "ur_location_meta"

    @JvmStatic
    fun create(locationProvider: SensorReadings): LocationMeta {
      val locationEntity = LocationEntityMapper.create(locationProvider)
      val cityEntity = CityEntity.builder().name(locationProvider.label).id(locationProvider.source).build()
      return assemble(locationEntity, cityEntity)
    }

    private fun assemble(locationEntity: LocationEntity?, cityEntity: CityEntity?) =
        LocationMeta.builder()
            .run {
              // When locationEntity or cityEntity is null, the safe calls pass null into each
              // helper instead of throwing.
              setLatitude(locationEntity?.latitude.nullIfZeroDouble())
              setLongitude(locationEntity?.longitude.nullIfZeroDouble())
              setAltitude(locationEntity?.altitude.nullIfZeroDouble())
              // speed is converted with toInt before the zero check, so any fractional part is
              // dropped first.
              setSpeed(locationEntity?.speed?.toInt().nullIfZeroInteger())
              setHorizontalAccuracy(locationEntity?.horizontalAccuracy.nullIfZeroFloat())
              setVerticalAccuracy(locationEntity?.verticalAccuracy.nullIfZeroFloat())
              setGpsTimeMs(locationEntity?.gpsTimeMs.nullIfZeroLong())
              setCourse(locationEntity?.course.nullIfZeroFloat()?.toDouble().validDouble())
              setCity(cityEntity?.name.nullIfEmptyString())
              setCityId(cityEntity?.id.nullIfEmptyString())
            }
            .build()
  }
}
