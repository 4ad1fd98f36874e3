package search.model;

import java.util.List;

/**
 * Represents the result from a substring match with a priority. Higher
 * priority matches should be sorted higher in the list.
 */
public abstract class SearchResult<T> {
  /**
   * Throws NullPointerException when item or spans is null. Priority may be any int.
   */
  public static <T> SearchResult<T> of(T item, List<Span> spans, int priority) {
    return new SearchResultImpl<T>(item, spans, priority);
  }

  public abstract T item();
  public abstract List<Span> spans();
  public abstract int priority();

}
