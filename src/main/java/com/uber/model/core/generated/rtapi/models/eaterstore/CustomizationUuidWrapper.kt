/*
 * Converts a string into a CustomizationUuid through CustomizationUuid.wrap, as
 * CustomizationUuidFactory needs.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

internal class CustomizationUuidWrapper : (String) -> CustomizationUuid {
  override fun invoke(p1: String) = CustomizationUuid.wrap(p1)
}
