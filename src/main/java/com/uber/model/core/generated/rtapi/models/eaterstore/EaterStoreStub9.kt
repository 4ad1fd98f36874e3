/*
 * Produces a random SubsectionUuid through RandomUtil.randomUuidTypedef, which is given
 * EaterStoreStub9Uuid, a String-to-SubsectionUuid converter backed by
 * SubsectionUuid.Companion.wrap().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SubsectionUuid
import com.uber.model.core.internal.RandomUtil

internal object EaterStoreStub9 : () -> SubsectionUuid {

  /**
   * @return A randomly generated [SubsectionUuid].
   */
  override operator fun invoke(): SubsectionUuid {
  return RandomUtil.randomUuidTypedef(EaterStoreStub9Uuid(SubsectionUuid.Companion))
  }
}
