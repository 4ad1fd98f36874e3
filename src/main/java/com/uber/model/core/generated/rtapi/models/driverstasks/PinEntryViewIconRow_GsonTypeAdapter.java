/*
 * Converts a pin entry view icon row to and from a JSON object with the keys icon, style and
 * position. Each value is handed to the adapter Gson supplies for its type. Those three adapters
 * are fetched from the shared Gson only when a field first needs one, then kept in fields that
 * write and read share. Writing always emits all three keys, using JSON null for a missing value.
 * Reading accepts the keys in any order and fills a builder.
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
import com.uber.model.core.generated.rtapi.services.driverenums.IconType;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryViewIconRow_GsonTypeAdapter extends TypeAdapter<PinEntryViewIconRow> {
  /**
   * Each adapter field starts null and is set on first use by either direction. Volatile makes a
   * stored adapter visible to other threads; if two threads race, both look one up and the last
   * assignment stays.
   */
  private volatile TypeAdapter<IconType> iconType_adapter;
  private volatile TypeAdapter<Style> style_adapter;
  private volatile TypeAdapter<TextPosition> textPosition_adapter;
  private final Gson gson;

  public PinEntryViewIconRow_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PinEntryViewIconRow value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("icon");
    if (value.icon() == null) {
      out.nullValue();
    } else {
      if (iconType_adapter == null) {
        iconType_adapter = gson.getAdapter(IconType.class);
      }
      iconType_adapter.write(out, value.icon());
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
  public PinEntryViewIconRow read(JsonReader in) throws IOException {
    // A top-level JSON null reads back as a null row, matching what write emits for a null value.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    PinEntryViewIconRow.Builder builder = PinEntryViewIconRow.builder();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A null member value is consumed and ignored, so the builder keeps what it already holds
      // for that field. A key given as null therefore reads the same as a missing key.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
      case "icon":
        if (iconType_adapter == null) {
          iconType_adapter = gson.getAdapter(IconType.class);
        }
        IconType iconTypeTypeResult = iconType_adapter.read(in);
        // Only icon is guarded this way: a null result from its adapter leaves the builder
        // untouched, while style and position pass their results straight through.
        if (iconTypeTypeResult != null) {
          builder.icon(iconTypeTypeResult);
        }
        break;
      case "style":
        if (style_adapter == null) {
          style_adapter = gson.getAdapter(Style.class);
        }
        builder.style(style_adapter.read(in));
        break;
      case "position":
        if (textPosition_adapter == null) {
          textPosition_adapter = gson.getAdapter(TextPosition.class);
        }
        builder.position(textPosition_adapter.read(in));
        break;
      default:
        // An unknown key has its whole value skipped, nested objects and arrays included, so
        // payloads with extra keys still parse.
        in.skipValue();
        break;
      }
    }
    in.endObject();
    return builder.build();
  }

}
