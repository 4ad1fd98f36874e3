/*
 * Offers a factory entry that forwards a ParameterProvider unchanged to
 * BoolParameterProvider.create.
 */
package app.parameters8

import app.parameters2.ParameterProvider

interface ParametersFactory {

  companion object {

    fun create(parameters: ParameterProvider): BoolParameterProvider {
      return BoolParameterProvider.create(parameters)
    }
  }
}
