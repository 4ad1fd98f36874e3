/*
 * Wraps DropTrailerPoolPreference.stub() as a no-argument function; that type needs no import
 * because it is in this package.
 */
package com.uber.model.core.generated.freight.ufc.presentation

internal class DropTrailerPoolPreferenceStub : () -> DropTrailerPoolPreference {
  override fun invoke() = DropTrailerPoolPreference.stub()
}
