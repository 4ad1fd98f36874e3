package pelvezo

import app.parameters2.ParameterProvider

/**
 * Wraps the given parameter provider in a logging config source at construction.
 */
open class CachedParameterHolder(cachedParameters: ParameterProvider) {

  companion object

  private val helper = LoggingConfigSource.create(cachedParameters)

}
