package app.parameters9

import app.parameters2.ParameterProvider
import auth.token.BoolFlag

/** Creates the [BoolFlag] backed by cached parameters. */
object CachedBoolFlagFactory {

  /** @return an instance of [BoolFlag]. */
  fun create(cachedParameters: ParameterProvider): BoolFlag =
    CachedBoolFlag(BoolParameterProvider.Factory.create(cachedParameters))
}
