/*
 * An immutable search result holding the item, its matched spans and an int priority, compared by
 * all three.
 */
package search.model;

import java.util.List;

final class SearchResultImpl<T> extends SearchResult<T> {
  private final T item;
  private final List<Span> spans;
  private final int priority;

  /**
   * A null item or null spans throws NullPointerException; priority is stored unchecked.
   */
  SearchResultImpl(T item, List<Span> spans, int priority) {
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
    if (spans == null) {
      throw new NullPointerException("Null spans");
    }
    this.spans = spans;
    this.priority = priority;
  }

  @Override
  public T item() {
    return item;
  }

  @Override
  public List<Span> spans() {
    return spans;
  }

  @Override
  public int priority() {
    return priority;
  }

  @Override
  public String toString() {
    return "SearchResult{"
        + "item=" + item + ", "
        + "spans=" + spans + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any SearchResult subclass; the same item and spans with a different
    // priority are unequal.
    if (o instanceof SearchResult) {
      SearchResult<?> that = (SearchResult<?>) o;
      return (this.item.equals(that.item()))
           && (this.spans.equals(that.spans()))
           && (this.priority == that.priority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field, priority as its raw int, so equal results hash
    // alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= item.hashCode();
    h$ *= 1000003;
    h$ ^= spans.hashCode();
    h$ *= 1000003;
    h$ ^= priority;
    return h$;
  }

}
