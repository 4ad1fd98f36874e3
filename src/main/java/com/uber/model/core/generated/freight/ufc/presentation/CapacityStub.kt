/*
 * Wraps Capacity.stub() as a no-argument function that callers invoke directly.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.generated.freight.common.measurement.Capacity

internal class CapacityStub : () -> Capacity {
  override fun invoke() = Capacity.stub()
}
