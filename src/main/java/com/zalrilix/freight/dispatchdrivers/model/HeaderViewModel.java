/*
 * Declares an immutable header row holding only a title; build() on its builder requires the
 * title, and itemViewType() always reports HEADER.
 */
package com.zalrilix.freight.dispatchdrivers.model;

/**
 * Model for Header
 */
public abstract class HeaderViewModel extends ListViewModel {

  public abstract String title();

  public static Builder builder() {
    return new AutoValue_HeaderViewModel.Builder();
  }

  @Override
  @ViewType
  public int itemViewType() {
    return ViewType.HEADER;
  }

  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder title(String title);

    public abstract HeaderViewModel build();

  }
}
