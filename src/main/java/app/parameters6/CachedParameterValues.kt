/*
 * Answers SplitManagerConfig by reading the cachedValue of each parameter from a source built
 * once, at construction, from the given provider. Retry count and queue capacity arrive as Long
 * and are narrowed with toInt; the retry base and the queue delay pass through unchanged.
 */
package app.parameters6

import splitconfig.SplitManagerConfig
import app.parameters2.ParameterProvider

class CachedParameterValues(
  parameters: ParameterProvider
) : SplitManagerConfig {

  private val values = ParameterSource2.create(parameters)

    override fun getMaxRetryCount(): Int {
    return values.getMaxRetryCount().cachedValue.toInt()
  }

  override fun getRetryDelayBase(): Double {
    return values.getRetryDelayBase().cachedValue
  }

  override fun getRequestQueueCapacity(): Int {
    return values.getRequestQueueCapacity().cachedValue.toInt()
  }

  override fun getRequestQueueDelay(): Long {
    return values.getRequestQueueDelay().cachedValue
  }
}
