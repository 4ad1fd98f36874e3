/*
 * Declares an immutable header row with a title and two int counts. build() on its builder rejects
 * any of the three left unset, even a count meant as zero, and itemViewType() always reports
 * RICH_HEADER.
 */
package com.zalrilix.freight.dispatchdrivers.model;

/**
 * Model for Rich Header
 */
public abstract class RichHeaderViewModel extends ListViewModel {

  public abstract String title();

  public abstract int numEmpty();

  public abstract int numLoaded();

  public static Builder builder() {
    return new AutoValue_RichHeaderViewModel.Builder();
  }

  @Override
  @ViewType
  public int itemViewType() {
    return ViewType.RICH_HEADER;
  }

  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder title(String title);

    public abstract Builder numEmpty(int numEmpty);

    public abstract Builder numLoaded(int numLoaded);

    public abstract RichHeaderViewModel build();

  }
}
