/*
 * Supplies a random immutable list of CatalogSection values by handing an EaterStoreStub75Item
 * element generator, built on CatalogSection.Companion, to RandomUtil.randomListOf.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.google.common.collect.ImmutableList
import com.uber.model.core.internal.RandomUtil

internal object EaterStoreStub75 : () -> ImmutableList<CatalogSection> {

  /**
   * @return A randomly generated immutable list of [CatalogSection].
   */
  override operator fun invoke(): ImmutableList<CatalogSection> {
  // The result is returned as a Guava ImmutableList.
  return ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(EaterStoreStub75Item(CatalogSection.Companion))))
  }
}
