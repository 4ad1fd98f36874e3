/*
 * Wraps a PhotoCapturePluginConfig as a plugin dependency whose payload is that config itself.
 */
package app.session

import app.plugin.dependency.PluginDependency
import app.plugin.dependency.PluginDependencyPayload

class PhotoCaptureDependencyWrapper(
  val dependency: PhotoCapturePluginConfig
) : PluginDependency {
  override fun payload(): PluginDependencyPayload = dependency
}
