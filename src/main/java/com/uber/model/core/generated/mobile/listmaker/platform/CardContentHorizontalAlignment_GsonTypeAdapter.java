/*
 * Converts a CardContentHorizontalAlignment to and from a JSON object with four flags (fill,
 * center, leading and trailing) plus a type. The flags are written and read directly as JSON
 * values. The type goes through an enum adapter fetched from the shared Gson instance on first
 * use. write emits all five keys every time; read ignores null and unknown keys and builds the
 * result when the object closes.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CardContentHorizontalAlignment_GsonTypeAdapter extends TypeAdapter<CardContentHorizontalAlignment> {
  /**
   * Cached enum adapter; volatile lets other threads see it once set.
   */
  private volatile TypeAdapter<CardContentHorizontalAlignmentUnionType> cardContentHorizontalAlignmentUnionType_adapter;
  private final Gson gson;

  public CardContentHorizontalAlignment_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, CardContentHorizontalAlignment value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("fill");
    out.value(value.fill());
    out.name("center");
    out.value(value.center());
    out.name("leading");
    out.value(value.leading());
    out.name("trailing");
    out.value(value.trailing());
    out.name("type");
    if (value.type() == null) {
      out.nullValue();
    } else {
      if (this.cardContentHorizontalAlignmentUnionType_adapter == null) {
        this.cardContentHorizontalAlignmentUnionType_adapter = gson.getAdapter(CardContentHorizontalAlignmentUnionType.class);
      }
      cardContentHorizontalAlignmentUnionType_adapter.write(out, value.type());
    }
    out.endObject();
  }

  @Override
  public CardContentHorizontalAlignment read(JsonReader in) throws IOException {
    CardContentHorizontalAlignment.Builder builder = CardContentHorizontalAlignment.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // Null values are consumed and skipped, so a null flag leaves the builder's value untouched.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "fill":
          // nextBoolean accepts only JSON true or false here; a string or number fails the read.
          builder.fill(in.nextBoolean());
          break;
        case "center":
          builder.center(in.nextBoolean());
          break;
        case "leading":
          builder.leading(in.nextBoolean());
          break;
        case "trailing":
          builder.trailing(in.nextBoolean());
          break;
        case "type":
          if (this.cardContentHorizontalAlignmentUnionType_adapter == null) {
            this.cardContentHorizontalAlignmentUnionType_adapter = gson.getAdapter(CardContentHorizontalAlignmentUnionType.class);
          }
          CardContentHorizontalAlignmentUnionType type = cardContentHorizontalAlignmentUnionType_adapter.read(in);
          // The type is set only when the adapter returns a value, so a null result leaves the
          // builder's type unchanged.
          if (type != null) {
            builder.type(type);
          }
          break;
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    // Example: {"leading":true,"center":null} builds with leading set to true and every other
    // field left to the builder.
    return builder.build();
  }

}
