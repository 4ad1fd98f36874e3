package reporter.meta;

import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class NameExtractor {

  /**
   * Empty when the element fails the k filter or lacks the field. A null element throws, because
   * Optional.of rejects null.
   */
  public static Optional<String> getStringField(String field, JsonElement jsonElement) {
    return Optional.of(jsonElement)
        .filter(JsonElement::isJsonObject)
        .map(JsonElement::getAsJsonObject)
        .flatMap(jsonObject -> findField(field, jsonObject))
        .map(JsonElement::getAsString);
  }

  private static Optional<JsonElement> findField(String field, JsonObject jsonObject) {
    return Optional.ofNullable(jsonObject.get(field));
  }

  /**
   * Extracts the string value from a string 'name' field within a json element
   *
   * @param jsonElement to be analyzed
   * @return Optional String Name that has a value if present.
   */
  public static Optional<String> getName(JsonElement jsonElement) {
    return getStringField("name", jsonElement);
  }
}
