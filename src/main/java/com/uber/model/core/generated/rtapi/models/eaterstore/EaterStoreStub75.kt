package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.internal.RandomUtil
import lm.x_2

internal object EaterStoreStub75 : () -> x_2<CatalogSection> {

  /**
   * @return A randomly generated immutable list of [CatalogSection].
   */
  override operator fun invoke(): x_2<CatalogSection> {
  // Element generation is delegated to EaterStoreStub75Item, bound to CatalogSection's companion.
  return x_2.a(x_2.a(RandomUtil.randomListOf(EaterStoreStub75Item(CatalogSection.Companion))))
  }
}
