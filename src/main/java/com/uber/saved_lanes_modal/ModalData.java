/*
 * Defines the value type that the modal code reads: four abstract accessors plus a create factory.
 * The factory returns the concrete immutable implementation, which throws if the name, the filters
 * or the UUID Optional is null.
 */
package com.uber.saved_lanes_modal;

import com.google.common.base.Optional;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;

public abstract class ModalData {

  public static ModalData create(
      String name,
      SearchJobFilter filters,
      boolean isRecurring,
      Optional<UUID> savedSearchUUID
  ) {
    return new AutoValue_ModalData(name, filters, isRecurring, savedSearchUUID);
  }

  public abstract String getName();
  public abstract SearchJobFilter getFilters();
  public abstract boolean isRecurring();
  public abstract Optional<UUID> getSavedSearchUuid();

}
