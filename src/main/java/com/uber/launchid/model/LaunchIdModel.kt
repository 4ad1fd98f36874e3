package com.uber.launchid.model

import app.lifecycle2.LifecycleSlot
import app.lifecycle2.LifecycleTemperature

/**
 * Object to hold App launchId Info such as:
 * - uuid
 * - launchType
 * - launchIdType
 */
data class LaunchIdModel(
  val uuid: String,
  val launchType: LifecycleTemperature,
  val launchIdType: LifecycleSlot
)
