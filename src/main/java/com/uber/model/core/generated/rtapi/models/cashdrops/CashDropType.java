/*
 * Names the two kinds of cash drop: a fixed amount or a variable amount.
 */
package com.uber.model.core.generated.rtapi.models.cashdrops;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum CashDropType {
    FIXED_AMOUNT,
    VARIABLE_AMOUNT
}
