/*
 * Builds a RandomBucket from the cached value of the long parameter.
 */
package app.experiment

import app.parameters7.FeatureParameters

object Sampling {
  @JvmStatic
  fun createSampler(parameters: FeatureParameters): Bucket {
    return RandomBucket(parameters.longParameter.cachedValue)
  }
}
