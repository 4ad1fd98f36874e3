package reporter.meta;

import java.util.Optional;

import nx.k_2;
import nx.n_2;

public class NameExtractor {

  /**
   * Empty when the element fails the k filter or lacks the field. A null element throws, because
   * Optional.of rejects null.
   */
  public static Optional<String> getStringField(String field, k_2 jsonElement) {
    return Optional.of(jsonElement)
        .filter(k_2::k)
        .map(k_2::n)
        .flatMap(jsonObject -> findField(field, jsonObject))
        .map(k_2::d);
  }

  private static Optional<k_2> findField(String field, n_2 jsonObject) {
    return Optional.ofNullable(jsonObject.c(field));
  }

  /**
   * Extracts the string value from a string 'name' field within a json element
   *
   * @param jsonElement to be analyzed
   * @return Optional String Name that has a value if present.
   */
  public static Optional<String> getName(k_2 jsonElement) {
    return getStringField("name", jsonElement);
  }
}
