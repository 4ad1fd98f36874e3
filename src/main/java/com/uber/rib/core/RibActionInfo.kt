/*
 * Describes one RIB action: its emitter's name and type, attach event, progress state and calling
 * thread name.
 */
package com.uber.rib.core

data class RibActionInfo(
    val ribActionEmitterName: String,
    val ribActionEmitterType: RibComponentType,
    val ribEventType: AttachState,
    val ribActionState: ProgressState,
    val originalCallerThreadName: String
)
