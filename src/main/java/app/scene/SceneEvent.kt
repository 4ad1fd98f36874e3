/*
 * Value type tagging a Scene with a counter and a timestamp.
 */
package app.scene

data class SceneEvent(val counter: Int, val timestamp: Long, val scene: Scene)
