/*
 * Value type pairing a scene id and instance id with a set of frames.
 */
package app.scene

data class Scene(val id: String, val instanceId: String, val frames: Set<String>)
