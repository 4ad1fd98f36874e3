/*
 * Wraps one JSON tree of message meta as an immutable value, made only through create, whose
 * equality is defined by the tree it holds.
 */
package com.uber.reporter.model.internal;

import com.google.gson.JsonElement;
import java.util.Objects;

/** The meta recorded with a message, kept as the JSON tree it is sent as. */
public final class ContextualMetaData {

  private final JsonElement metaData;

  private ContextualMetaData(JsonElement metaData) {
    this.metaData = metaData;
  }

  public static ContextualMetaData create(JsonElement metaData) {
    return new ContextualMetaData(metaData);
  }

  public JsonElement metaData() {
    return metaData;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContextualMetaData)) {
      return false;
    }
    // Gson's JsonElement compares by content, so wrappers of separately parsed but identical JSON
    // are equal, and two null trees are equal too.
    return Objects.equals(metaData, ((ContextualMetaData) o).metaData);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(metaData);
  }
}
