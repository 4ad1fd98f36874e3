/*
 * Converts a pin entry view text row to and from a JSON object with the keys text, position, style
 * and size. The text is a plain JSON string handled directly by the reader and writer. The other
 * three values go through adapters fetched lazily from the shared Gson and cached in fields that
 * both directions share. Writing always emits all four keys; reading accepts any order, drops null
 * values and skips unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.commonview.Style;
import com.uber.model.core.generated.rtapi.models.commonview.TextPosition;
import com.uber.model.core.generated.rtapi.models.commonview.TextSize;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryViewTextRow_GsonTypeAdapter extends TypeAdapter<PinEntryViewTextRow> {
  /**
   * Each adapter starts null and is set on first use by write or read. Volatile makes the stored
   * adapter visible to other threads.
   */
  private volatile TypeAdapter<Style> style_adapter;
  private volatile TypeAdapter<TextPosition> textPosition_adapter;
  private volatile TypeAdapter<TextSize> textSize_adapter;
  private final Gson gson;

  public PinEntryViewTextRow_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PinEntryViewTextRow value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("text");
    // JsonWriter.value writes JSON null for a null String, so a row without text still emits the
    // text key.
    out.value(value.text());
    out.name("position");
    if (value.position() == null) {
      out.nullValue();
    } else {
      if (textPosition_adapter == null) {
        textPosition_adapter = gson.getAdapter(TextPosition.class);
      }
      textPosition_adapter.write(out, value.position());
    }
    out.name("style");
    if (value.style() == null) {
      out.nullValue();
    } else {
      if (style_adapter == null) {
        style_adapter = gson.getAdapter(Style.class);
      }
      style_adapter.write(out, value.style());
    }
    out.name("size");
    if (value.size() == null) {
      out.nullValue();
    } else {
      if (textSize_adapter == null) {
        textSize_adapter = gson.getAdapter(TextSize.class);
      }
      textSize_adapter.write(out, value.size());
    }
    out.endObject();
  }

  @Override
  public PinEntryViewTextRow read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    PinEntryViewTextRow.Builder builder = PinEntryViewTextRow.builder();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
      case "text":
        // nextString also accepts a JSON number and returns its literal text, so "text":42 becomes
        // "42". An object or array in this position throws IllegalStateException.
        builder.text(in.nextString());
        break;
      case "position":
        if (textPosition_adapter == null) {
          textPosition_adapter = gson.getAdapter(TextPosition.class);
        }
        TextPosition position = textPosition_adapter.read(in);
        // Position reaches the builder only when the adapter yields a value; otherwise the builder
        // keeps its current position.
        if (position != null) {
          builder.position(position);
        }
        break;
      case "style":
        if (style_adapter == null) {
          style_adapter = gson.getAdapter(Style.class);
        }
        // As in the enum guards in the other adapters, these results go to the builder only when
        // the adapter returns a value.
        Style style = style_adapter.read(in);
        if (style != null) {
          builder.style(style);
        }
        break;
      case "size":
        if (textSize_adapter == null) {
          textSize_adapter = gson.getAdapter(TextSize.class);
        }
        TextSize size = textSize_adapter.read(in);
        if (size != null) {
          builder.size(size);
        }
        break;
      default:
        // Any other key is skipped together with its full value, nested structures included.
        in.skipValue();
        break;
      }
    }
    in.endObject();
    return builder.build();
  }

}
