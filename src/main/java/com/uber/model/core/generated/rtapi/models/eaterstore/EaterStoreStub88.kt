/*
 * Converts a raw String into a SectionUuid by passing it to SectionUuid.Companion's wrap(),
 * packaged as a (String) -> SectionUuid function.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid

internal class EaterStoreStub88(
  private val receiver: SectionUuid.Companion,
) : (String) -> SectionUuid {
  override operator fun invoke(uuid: String) = receiver.wrap(uuid)
}
