/*
 * Concrete immutable HeaderViewModel holding one title, created only by build() on its nested
 * Builder. The setter throws NullPointerException on null, and build() throws
 * IllegalStateException naming title if it was never set. As a result every instance has a
 * non-null title, which equals() and hashCode() use directly; equals() matches any HeaderViewModel
 * with an equal title.
 */
package com.zalrilix.freight.dispatchdrivers.model;

final class AutoValue_HeaderViewModel extends HeaderViewModel {

  private final String title;

  private AutoValue_HeaderViewModel(
      String title) {
    this.title = title;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "HeaderViewModel{"
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeaderViewModel) {
      HeaderViewModel that = (HeaderViewModel) o;
      return (this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For title "a", whose String hash is 97: 1 times 1000003 is 1000003, and 1000003 XOR 97 gives
    // 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }

  @Override
  public HeaderViewModel.Builder toBuilder() {
    return new AutoValue_HeaderViewModel.Builder(this);
  }

  static final class Builder extends HeaderViewModel.Builder {
    private String title;
    Builder() {
    }
    private Builder(HeaderViewModel source) {
      this.title = source.title();
    }
    @Override
    public HeaderViewModel.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public HeaderViewModel build() {
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HeaderViewModel(
          this.title);
    }
  }

}
