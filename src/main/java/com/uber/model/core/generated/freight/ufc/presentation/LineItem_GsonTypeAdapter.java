/*
 * Converts a LineItem to and from a JSON object with two RichText fields, leadingText and
 * trailingText. write always emits both names, with null for a missing value. read fills a
 * LineItem builder from whichever keys are present and ignores nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LineItem_GsonTypeAdapter extends TypeAdapter<LineItem> {
  /**
   * Both fields share the RichText type, so this one lazily fetched adapter serves each of them;
   * whichever field is handled first fetches it from Gson.
   */
  private volatile TypeAdapter<RichText> richText_adapter;
  private final Gson gson;

  public LineItem_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void write(JsonWriter jsonWriter, LineItem object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("leadingText");
    if (object.leadingText() == null) {
      jsonWriter.nullValue();
    } else {
      if (richText_adapter == null) {
        richText_adapter = gson.getAdapter(RichText.class);
      }
      richText_adapter.write(jsonWriter, object.leadingText());
    }
    jsonWriter.name("trailingText");
    if (object.trailingText() == null) {
      jsonWriter.nullValue();
    } else {
      if (richText_adapter == null) {
        richText_adapter = gson.getAdapter(RichText.class);
      }
      richText_adapter.write(jsonWriter, object.trailingText());
    }
    jsonWriter.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public LineItem read(JsonReader jsonReader) throws IOException {
    LineItem.Builder builder = LineItem.builder();
    // A top-level JSON null yields null instead of a built LineItem, and the builder made above
    // goes unused.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null is consumed and skipped, which leaves that builder field unset, the same as a
      // missing key.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "leadingText":
          if (richText_adapter == null) {
            richText_adapter = gson.getAdapter(RichText.class);
          }
          builder.leadingText(richText_adapter.read(jsonReader));
          break;
        case "trailingText":
          if (richText_adapter == null) {
            richText_adapter = gson.getAdapter(RichText.class);
          }
          builder.trailingText(richText_adapter.read(jsonReader));
          break;
        default:
          // Any other key's value is skipped whole so the loop lands on the next name.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
