/*
 * Singleton function object that hands RandomUtil.randomUuidTypedef a new
 * CustomizationUuidWrapper2, which turns a string into a CustomizationUuid.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.internal.RandomUtil

private object CustomizationUuidFactory2 : () -> CustomizationUuid {
  override fun invoke() = RandomUtil.randomUuidTypedef(CustomizationUuidWrapper2())
}
