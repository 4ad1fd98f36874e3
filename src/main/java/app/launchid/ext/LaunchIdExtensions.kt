package app.launchid.ext

import app.lifecycle2.LifecycleSlot
import app.lifecycle2.LifecycleTemperature

/** Gets cold launch id from holder */
fun LaunchIdHolder.coldLaunchId() =
  store.getLaunchId(LifecycleTemperature.COLD, LifecycleSlot.CURRENT)?.uuid

/** Gets hot launch id from holder */
fun LaunchIdHolder.hotLaunchId() =
  store.getLaunchId(LifecycleTemperature.HOT, LifecycleSlot.CURRENT)?.uuid
