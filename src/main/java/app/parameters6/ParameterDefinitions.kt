/*
 * Declares the four split-install tuning parameters, all under the same parameterId and each with
 * its own key and labelled default. Each getter builds a fresh parameter object from the store on
 * every call. CachedParameterValues reads them through its cachedValue.
 */
package app.parameters6

import app.parameters2.ParameterProvider
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter

class ParameterDefinitions(
  private val parameterStore: ParameterProvider
) : ParameterSource2 {

  override fun getMaxRetryCount(): LongParameter {
    return LongParameter.create(
      /* store = */ parameterStore,
      /* parameterId = */ "rider_platform_mobile",
      /* key = */ "res_framework_max_retry_count",
      /* defaultValue = */ 3L
    )
  }

  override fun getRetryDelayBase(): DoubleParameter {
    return DoubleParameter.create(
      /* store = */ parameterStore,
      /* parameterId = */ "rider_platform_mobile",
      /* key = */ "res_framework_retry_delay_base",
      /* defaultValue = */ 2.0
    )
  }

  override fun getRequestQueueCapacity(): LongParameter {
    return LongParameter.create(
      /* store = */ parameterStore,
      /* parameterId = */ "rider_platform_mobile",
      /* key = */ "res_framework_request_queue_capacity",
      /* defaultValue = */ 10L
    )
  }

  /**
   * This getter's Long reaches SplitManagerConfig unchanged, while retry count and queue capacity
   * are narrowed to Int by CachedParameterValues.
   */
  override fun getRequestQueueDelay(): LongParameter {
    return LongParameter.create(
      /* store = */ parameterStore,
      /* parameterId = */ "rider_platform_mobile",
      /* key = */ "res_framework_request_queue_delay",
      /* defaultValue = */ 1L
    )
  }
}
