/*
 * An immutable pairing of an indexed item with its word token, rejecting nulls and comparing by
 * content.
 */
package search.matching;

final class WordPreProcessDataImpl<T> extends WordSearcher.WordPreProcessData<T> {
  private final T item;
  private final WordTokenizer.WordToken token;

  /**
   * A null item or token throws NullPointerException, so equals and hashCode can call methods on
   * both fields.
   */
  WordPreProcessDataImpl(T item, WordTokenizer.WordToken token) {
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public T item() {
    return item;
  }

  @Override
  public WordTokenizer.WordToken token() {
    return token;
  }

  @Override
  public String toString() {
    return "PreProcessData{"
        + "item=" + item + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any WordPreProcessData subclass and compares item and token through its
    // accessors.
    if (o instanceof WordSearcher.WordPreProcessData) {
      WordSearcher.WordPreProcessData<?> that = (WordSearcher.WordPreProcessData<?>) o;
      return (this.item.equals(that.item()))
           && (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in the item and token hashes, so equal entries hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= item.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    return h$;
  }

}
