/*
 * Idle event holding the phase passed to AppIdleHandler.
 */
package com.uber.app.lifecycle.event

data class AppIdling(val registerPoint: WorkerPhase)
