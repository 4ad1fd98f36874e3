/*
 * Abstracts a source of one BoolParameter; create builds an instance from a ParameterProvider via
 * ExperimentModule.
 */
package app.parameters8

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface BoolParameterProvider {

  fun getParameter(): BoolParameter

  companion object {

    fun create(cachedParameters: ParameterProvider): BoolParameterProvider {
      return ExperimentModule.provideExperiment(cachedParameters)
    }
  }
}
