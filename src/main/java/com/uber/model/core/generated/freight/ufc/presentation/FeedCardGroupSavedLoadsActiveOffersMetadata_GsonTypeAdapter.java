/*
 * Converts FeedCardGroupSavedLoadsActiveOffersMetadata to and from a JSON object holding one
 * integer key, "numSavedLoads". Writing always emits that key. Reading fills a builder from it and
 * ignores other keys and null members.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Type adapter for {@link FeedCardGroupSavedLoadsActiveOffersMetadata} */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedCardGroupSavedLoadsActiveOffersMetadata_GsonTypeAdapter
    extends TypeAdapter<FeedCardGroupSavedLoadsActiveOffersMetadata> {

  private final Gson gson;

  public FeedCardGroupSavedLoadsActiveOffersMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, FeedCardGroupSavedLoadsActiveOffersMetadata value)
      throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("numSavedLoads");
    // The count is written directly as a JSON value, with no nested adapter.
    out.value(value.numSavedLoads());
    out.endObject();
  }

  @Override
  public FeedCardGroupSavedLoadsActiveOffersMetadata read(JsonReader in) throws IOException {
    FeedCardGroupSavedLoadsActiveOffersMetadata.Builder builder =
        FeedCardGroupSavedLoadsActiveOffersMetadata.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "numSavedLoads":
          // JsonReader.nextInt also accepts a quoted numeric string, so "3" reads as 3. A
          // fractional number such as 2.5, or one outside the int range, throws
          // NumberFormatException. A null member never reaches this line, because it was skipped
          // above.
          builder.numSavedLoads(in.nextInt());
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
