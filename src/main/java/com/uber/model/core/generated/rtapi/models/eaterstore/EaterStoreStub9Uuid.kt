/*
 * Wraps a String as a SubsectionUuid via SubsectionUuid.Companion.wrap(), and EaterStoreStub9
 * hands this converter to RandomUtil.randomUuidTypedef.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SubsectionUuid

internal class EaterStoreStub9Uuid(
  private val receiver: SubsectionUuid.Companion,
) : (String) -> SubsectionUuid {
  override operator fun invoke(uuid: String) = receiver.wrap(uuid)
}
