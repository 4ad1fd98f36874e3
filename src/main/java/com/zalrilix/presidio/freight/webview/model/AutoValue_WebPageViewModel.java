/*
 * Immutable pair of a description and a boxed Integer id. The constructor throws
 * NullPointerException if either is null, and equality and hashing use both values.
 */
package com.zalrilix.presidio.freight.webview.model;

final class AutoValue_WebPageViewModel extends WebPageViewModel {

  private final String description;
  private final Integer id;

  AutoValue_WebPageViewModel(
      String description,
      Integer id) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String toString() {
    return "WebPageViewModel{"
        + "description=" + description + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebPageViewModel) {
      WebPageViewModel that = (WebPageViewModel) o;
      // id is compared with equals rather than ==, so two distinct Integer objects holding the
      // same number still match.
      return (this.description.equals(that.description()))
           && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as the other value types: multiply by 1000003, then XOR each field's hash; an
    // Integer's hash is its int value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    return h$;
  }

}
