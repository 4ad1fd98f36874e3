/*
 * Converts a string into the catalog ItemUuid type by passing it unchanged to ItemUuid.wrap.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid

private class ItemUuidWrapper : (String) -> ItemUuid {
  override fun invoke(p1: String) = ItemUuid.wrap(p1)
}
