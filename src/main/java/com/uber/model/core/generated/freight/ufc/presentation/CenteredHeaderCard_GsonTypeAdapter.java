/*
 * Converts a CenteredHeaderCard to and from a JSON object with two RichText fields, title and
 * subtitle. Both fields share one RichText adapter, fetched lazily from Gson and cached, so
 * whichever field is handled first fills the cache for the other. write always emits both keys,
 * using null when a field is absent. read ignores nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CenteredHeaderCard_GsonTypeAdapter extends TypeAdapter<CenteredHeaderCard> {
  /**
   * One cached adapter serves both title and subtitle because they share the RichText type.
   */
  private volatile TypeAdapter<RichText> richText_adapter;
  private final Gson gson;
  public CenteredHeaderCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter out, CenteredHeaderCard value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("title");
    if (value.title() == null) {
      out.nullValue();
    } else {
      if (richText_adapter == null) {
        richText_adapter = gson.getAdapter(RichText.class);
      }
      richText_adapter.write(out, value.title());
    }
    out.name("subtitle");
    if (value.subtitle() == null) {
      out.nullValue();
    } else {
      // The null check is repeated because title may have been null, in which case no adapter was
      // fetched above.
      if (richText_adapter == null) {
        richText_adapter = gson.getAdapter(RichText.class);
      }
      richText_adapter.write(out, value.subtitle());
    }
    out.endObject();
  }
  @Override
  public CenteredHeaderCard read(JsonReader in) throws IOException {
    CenteredHeaderCard.Builder builder = CenteredHeaderCard.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // For example, {"title":null,"subtitle":{...}} sets only subtitle and leaves title unset on
      // the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
      case "title":
        if (richText_adapter == null) {
          richText_adapter = gson.getAdapter(RichText.class);
        }
        builder.title(richText_adapter.read(in));
        break;
      case "subtitle":
        // When the JSON lists subtitle before title, this case is the one that fills the shared
        // adapter field.
        if (richText_adapter == null) {
          richText_adapter = gson.getAdapter(RichText.class);
        }
        builder.subtitle(richText_adapter.read(in));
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
