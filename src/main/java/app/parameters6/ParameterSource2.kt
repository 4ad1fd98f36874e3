package app.parameters6

import app.parameters2.ParameterProvider
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter

/** The retry and request-queue parameters of the split installer; [ParameterDefinitions] reads them. */
interface ParameterSource2 {
  fun getMaxRetryCount(): LongParameter

  fun getRetryDelayBase(): DoubleParameter

  fun getRequestQueueCapacity(): LongParameter

  fun getRequestQueueDelay(): LongParameter

  companion object {
    fun create(parameters: ParameterProvider): ParameterSource2 = ParameterDefinitions(parameters)
  }
}
