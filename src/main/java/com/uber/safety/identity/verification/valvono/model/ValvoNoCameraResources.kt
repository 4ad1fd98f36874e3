/*
 * Immutable holder of the copy, permission-screen setup and flags used to configure a camera
 * screen; the startup animation and camera type label may be null, and the label is null by
 * default.
 */
package com.uber.safety.identity.verification.valvono.model

import cameraconfig.CameraStartup
import app.camera3.PermissionScreenConfiguration
import classification.CameraErrorMessages

data class ValvoNoCameraResources(
  val permissionScreen: PermissionScreenConfiguration,
  val classificationCopy: CameraErrorMessages,
  val startupAnimation: CameraStartup.StartupAnimation?,
  val enableAutoMode: Boolean,
  val modeSwitchText: CharSequence,
  val cameraTypeLabel: CharSequence? = null
)
