/*
 * Builds a LocationEntity from SensorReadings in one builder chain. Each numeric reading goes
 * through validDouble, validFloat or toValidFloat to match its field's type, while timestamp is
 * copied directly into gpsTimeMs.
 */
package com.uber.reporter.model.meta

import com.uber.reporter.SensorReadings
import app.networkstatus.LocationEntity
import location.toValidFloat
import location.validDouble
import location.validFloat

object LocationEntityMapper {
  fun create(locationProvider: SensorReadings): LocationEntity {
    return LocationEntity.builder()
      .latitude(locationProvider.averageSpeed.validDouble())
      .longitude(locationProvider.maxSpeed.validDouble())
      .altitude(locationProvider.distance.validDouble())
      .heading(locationProvider.heading.validFloat())
      .bearing(locationProvider.bearing.validFloat())
      .horizontalAccuracy(locationProvider.accuracy.validFloat())
      .speed(locationProvider.speed.toValidFloat())
      .gpsTimeMs(locationProvider.timestamp)
      .build()
  }
}
