/*
 * Converts a string into a CustomizationUuid through CustomizationUuid.wrap, as
 * CustomizationUuidFactory2 needs.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class CustomizationUuidWrapper2 : (String) -> CustomizationUuid {
  override fun invoke(p1: String) = CustomizationUuid.wrap(p1)
}
