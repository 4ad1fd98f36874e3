/*
 * Gson adapter that converts an ActionType to and from its integer key.
 */
package com.uber.app.session.cookie.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.TypeAdapter;

public class ActionTypeJsonAdapter extends TypeAdapter<ActionType> {

  @Override
  public ActionType read(final JsonReader aReader) throws IOException {
    // nextInt throws on a JSON null or non-numeric token, while an unmatched integer becomes a
    // null ActionType.
    return ActionType.fromKey(aReader.nextInt());
  }

  @Override
  public void write(final JsonWriter aWriter, final ActionType anActionType) throws IOException {
    if (null == anActionType) {
      aWriter.nullValue();
    } else {
      aWriter.value(anActionType.getKey());
    }
  }
}
