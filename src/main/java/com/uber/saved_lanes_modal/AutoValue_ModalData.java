/*
 * Holds one immutable set of modal values behind the ModalData accessors: a name, a search filter,
 * a recurring flag and an optional saved-search UUID. The constructor rejects null for the three
 * object fields, so toString, equals and hashCode can use them without further checks. Equality
 * compares all four values through the ModalData getters, and hashCode mixes the same four values,
 * so equal instances always hash alike.
 */
package com.uber.saved_lanes_modal;

import com.google.common.base.Optional;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;

final class AutoValue_ModalData extends ModalData {

  private final String name;
  private final SearchJobFilter filters;
  private final boolean isRecurring;
  private final Optional<UUID> savedSearchUUID;

  AutoValue_ModalData(
      String name,
      SearchJobFilter filters,
      boolean isRecurring,
      Optional<UUID> savedSearchUUID) {
    // The checks run at construction, so a missing value fails here and not later in equals or
    // hashCode. An absent UUID must be passed as Optional.absent(), not null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (filters == null) {
      throw new NullPointerException("Null filters");
    }
    this.filters = filters;
    this.isRecurring = isRecurring;
    if (savedSearchUUID == null) {
      throw new NullPointerException("Null savedSearchUUID");
    }
    this.savedSearchUUID = savedSearchUUID;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public SearchJobFilter getFilters() {
    return filters;
  }

  @Override
  public boolean isRecurring() {
    return isRecurring;
  }

  @Override
  public Optional<UUID> getSavedSearchUuid() {
    return savedSearchUUID;
  }

  @Override
  public String toString() {
    return "ModalData{"
        + "name=" + name + ", "
        + "filters=" + filters + ", "
        + "isRecurring=" + isRecurring + ", "
        + "savedSearchUUID=" + savedSearchUUID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test accepts any ModalData, and the other side's values are read through its
    // getters rather than its fields.
    if (o instanceof ModalData) {
      ModalData that = (ModalData) o;
      return this.name.equals(that.getName())
          && this.filters.equals(that.getFilters())
          && this.isRecurring == that.isRecurring()
          && this.savedSearchUUID.equals(that.getSavedSearchUuid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each value is folded in by multiplying by 1000003 and XORing its hash, and int overflow
    // simply wraps. The boolean contributes 1231 for true and 1237 for false, the same values
    // Boolean.hashCode returns.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= filters.hashCode();
    h$ *= 1000003;
    h$ ^= isRecurring ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= savedSearchUUID.hashCode();
    return h$;
  }

}
