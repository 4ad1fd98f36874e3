/*
 * Converts a string into the catalog SubsectionUuid type by passing it unchanged to
 * SubsectionUuid.wrap.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SubsectionUuid

private class SubsectionUuidWrapper : (String) -> SubsectionUuid {
  override fun invoke(p1: String) = SubsectionUuid.wrap(p1)
}
