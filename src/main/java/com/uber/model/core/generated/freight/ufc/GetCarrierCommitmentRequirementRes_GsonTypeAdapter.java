/*
 * Converts GetCarrierCommitmentRequirementRes to and from JSON with Gson: a nested
 * DedicatedLaneRequirementCard and an isPrimaryEligible flag. The card adapter is fetched lazily
 * from the Gson instance and cached in a volatile field shared by write and read. Reading skips
 * null values and unknown keys. It hands the rest to a builder and builds after the object ends.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetCarrierCommitmentRequirementRes_GsonTypeAdapter extends TypeAdapter<GetCarrierCommitmentRequirementRes> {
  private final Gson gson;
  private volatile TypeAdapter<DedicatedLaneRequirementCard> dedicatedLaneRequirementCard_adapter;

  public GetCarrierCommitmentRequirementRes_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, GetCarrierCommitmentRequirementRes object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("dedicatedLaneRequirementCard");
    // A null card writes an explicit null so the key is always present.
    if (object.dedicatedLaneRequirementCard() == null) {
      jsonWriter.nullValue();
    } else {
      if (dedicatedLaneRequirementCard_adapter == null) {
        dedicatedLaneRequirementCard_adapter = gson.getAdapter(DedicatedLaneRequirementCard.class);
      }
      dedicatedLaneRequirementCard_adapter.write(jsonWriter, object.dedicatedLaneRequirementCard());
    }
    jsonWriter.name("isPrimaryEligible");
    // The flag is written directly through the writer; no nested adapter is involved.
    jsonWriter.value(object.isPrimaryEligible());
    jsonWriter.endObject();
  }

  @Override
  public GetCarrierCommitmentRequirementRes read(JsonReader jsonReader) throws IOException {
    GetCarrierCommitmentRequirementRes.Builder builder = GetCarrierCommitmentRequirementRes.builder();
    JsonToken peek = jsonReader.peek();
    if (peek == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        char c = 65535;
        int hashCode = nextName.hashCode();
        // The hash comparison picks a candidate and equals confirms it, so a colliding unknown
        // name still keeps 65535.
        if (hashCode != -1333243912) {
          if (hashCode == 2138635119 && nextName.equals("isPrimaryEligible")) {
            c = 1;
          }
        } else if (nextName.equals("dedicatedLaneRequirementCard")) {
          c = 0;
        }
        if (c == 0) {
          if (dedicatedLaneRequirementCard_adapter == null) {
            dedicatedLaneRequirementCard_adapter = gson.getAdapter(DedicatedLaneRequirementCard.class);
          }
          builder.dedicatedLaneRequirementCard(dedicatedLaneRequirementCard_adapter.read(jsonReader));
        } else if (c != 1) {
          jsonReader.skipValue();
        } else {
          builder.isPrimaryEligible(jsonReader.nextBoolean());
        }
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
