/*
 * Concrete immutable RichHeaderViewModel with a title and two int counts, created only by build()
 * on its nested Builder; toBuilder() seeds a builder from an existing instance. The builder keeps
 * the counts boxed so it can tell unset from zero, and build() unboxes them into primitive fields.
 * equals() compares the title by value and the counts with ==, matching any RichHeaderViewModel.
 */
package com.zalrilix.freight.dispatchdrivers.model;

final class AutoValue_RichHeaderViewModel extends RichHeaderViewModel {

  private final String title;
  private final int numEmpty;
  private final int numLoaded;

  private AutoValue_RichHeaderViewModel(
      String title,
      int numEmpty,
      int numLoaded) {
    this.title = title;
    this.numEmpty = numEmpty;
    this.numLoaded = numLoaded;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public int numEmpty() {
    return numEmpty;
  }

  @Override
  public int numLoaded() {
    return numLoaded;
  }

  @Override
  public String toString() {
    return "RichHeaderViewModel{"
        + "title=" + title + ", "
        + "numEmpty=" + numEmpty + ", "
        + "numLoaded=" + numLoaded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RichHeaderViewModel) {
      RichHeaderViewModel that = (RichHeaderViewModel) o;
      return (this.title.equals(that.title()))
           && (this.numEmpty == that.numEmpty())
           && (this.numLoaded == that.numLoaded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    // Counts are XORed in as their own int values with no null case; a numEmpty of 0 leaves the
    // running value as it was after the multiply.
    h$ ^= numEmpty;
    h$ *= 1000003;
    h$ ^= numLoaded;
    return h$;
  }

  @Override
  public RichHeaderViewModel.Builder toBuilder() {
    return new AutoValue_RichHeaderViewModel.Builder(this);
  }

  static final class Builder extends RichHeaderViewModel.Builder {
    private String title;
    /**
     * Boxed so that null can mean never set, which makes build() demand an explicit numEmpty and
     * numLoaded even when the intended count is 0.
     */
    private Integer numEmpty;
    private Integer numLoaded;
    Builder() {
    }
    private Builder(RichHeaderViewModel source) {
      this.title = source.title();
      this.numEmpty = source.numEmpty();
      this.numLoaded = source.numLoaded();
    }
    @Override
    public RichHeaderViewModel.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public RichHeaderViewModel.Builder numEmpty(int numEmpty) {
      this.numEmpty = numEmpty;
      return this;
    }
    @Override
    public RichHeaderViewModel.Builder numLoaded(int numLoaded) {
      this.numLoaded = numLoaded;
      return this;
    }
    @Override
    public RichHeaderViewModel build() {
      // For a builder given only a title and numEmpty(0), just numLoaded is listed, and build()
      // throws IllegalStateException reading Missing required properties: numLoaded.
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.numEmpty == null) {
        missing += " numEmpty";
      }
      if (this.numLoaded == null) {
        missing += " numLoaded";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RichHeaderViewModel(
          this.title,
          this.numEmpty,
          this.numLoaded);
    }
  }

}
