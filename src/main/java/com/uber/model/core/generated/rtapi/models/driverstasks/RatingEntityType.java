/*
 * Three constants carried as the ratingEntityType field of RatingEntity.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum RatingEntityType {
    RECIPIENT,
    MERCHANT,
    UNKNOWN
}
