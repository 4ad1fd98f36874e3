/*
 * Converts a pin entry view pin row to and from a JSON object whose only key is position,
 * delegating that value to a TextPosition adapter fetched lazily from the shared Gson. Writing
 * emits position even when it is absent, as JSON null. Reading drops null values and skips every
 * other key, so {} and {"position":null} both build a row with no position passed in.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.commonview.TextPosition;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryViewPinRow_GsonTypeAdapter extends TypeAdapter<PinEntryViewPinRow> {
  /**
   * Set the first time write or read needs it, then reused by both methods.
   */
  private volatile TypeAdapter<TextPosition> textPosition_adapter;
  private final Gson gson;

  public PinEntryViewPinRow_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PinEntryViewPinRow value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("position");
    if (value.position() == null) {
      out.nullValue();
    } else {
      if (textPosition_adapter == null) {
        textPosition_adapter = gson.getAdapter(TextPosition.class);
      }
      textPosition_adapter.write(out, value.position());
    }
    out.endObject();
  }

  @Override
  public PinEntryViewPinRow read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    PinEntryViewPinRow.Builder builder = PinEntryViewPinRow.builder();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
      case "position":
        if (textPosition_adapter == null) {
          textPosition_adapter = gson.getAdapter(TextPosition.class);
        }
        // Whatever the adapter returns, null included, goes to the builder unguarded.
        builder.position(textPosition_adapter.read(in));
        break;
      default:
        in.skipValue();
        break;
      }
    }
    in.endObject();
    return builder.build();
  }

}
