/*
 * Serializes GetCarrierCommitmentRequirementReq for Gson: a LaneForecast, lane preferences and two
 * UUIDs, laneUUID and offerBidUUID. One UUID adapter serves both identifiers. It sits beside the
 * other nested adapters in volatile fields filled on first use from the Gson instance. Writing
 * emits all four keys, with explicit nulls for absent values. Reading matches keys to builder
 * setters and builds after the closing brace.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.LaneForecast;
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetCarrierCommitmentRequirementReq_GsonTypeAdapter extends TypeAdapter<GetCarrierCommitmentRequirementReq> {
  private final Gson gson;
  private volatile TypeAdapter<LaneForecast> laneForecast_adapter;
  private volatile TypeAdapter<LaneOfferBidPreference> laneOfferBidPreference_adapter;
  /**
   * Shared by laneUUID and offerBidUUID; whichever field is handled first fetches it, and both
   * reuse it after that.
   */
  private volatile TypeAdapter<UUID> uuidAdapter;

  public GetCarrierCommitmentRequirementReq_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, GetCarrierCommitmentRequirementReq object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("laneForecast");
    // A null forecast writes null under its key instead of dropping the key.
    if (object.laneForecast() == null) {
      jsonWriter.nullValue();
    } else {
      if (laneForecast_adapter == null) {
        laneForecast_adapter = gson.getAdapter(LaneForecast.class);
      }
      laneForecast_adapter.write(jsonWriter, object.laneForecast());
    }
    jsonWriter.name("lanePreferences");
    if (object.lanePreferences() == null) {
      jsonWriter.nullValue();
    } else {
      if (laneOfferBidPreference_adapter == null) {
        laneOfferBidPreference_adapter = gson.getAdapter(LaneOfferBidPreference.class);
      }
      laneOfferBidPreference_adapter.write(jsonWriter, object.lanePreferences());
    }
    jsonWriter.name("laneUUID");
    if (object.laneUUID() == null) {
      jsonWriter.nullValue();
    } else {
      if (uuidAdapter == null) {
        uuidAdapter = gson.getAdapter(UUID.class);
      }
      uuidAdapter.write(jsonWriter, object.laneUUID());
    }
    jsonWriter.name("offerBidUUID");
    if (object.offerBidUUID() == null) {
      jsonWriter.nullValue();
    } else {
      // The null check repeats because this field may be the first to need the UUID adapter, for
      // example when laneUUID was null and skipped the lookup.
      if (uuidAdapter == null) {
        uuidAdapter = gson.getAdapter(UUID.class);
      }
      uuidAdapter.write(jsonWriter, object.offerBidUUID());
    }
    jsonWriter.endObject();
  }

  @Override
  public GetCarrierCommitmentRequirementReq read(JsonReader jsonReader) throws IOException {
    GetCarrierCommitmentRequirementReq.Builder builder = GetCarrierCommitmentRequirementReq.builder();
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
        // Known keys map to 0 through 3; 65535 means none matched.
        char c = 65535;
        switch (nextName) {
          case "laneUUID":
            c = 2;
            break;
          case "lanePreferences":
            c = 1;
            break;
          case "offerBidUUID":
            c = 3;
            break;
          case "laneForecast":
            c = 0;
            break;
          default:
            break;
        }
        // The codes are dispatched through an if-chain instead of a switch; the final else holds
        // code 3.
        if (c == 0) {
          if (laneForecast_adapter == null) {
            laneForecast_adapter = gson.getAdapter(LaneForecast.class);
          }
          builder.laneForecast(laneForecast_adapter.read(jsonReader));
        } else if (c == 1) {
          if (laneOfferBidPreference_adapter == null) {
            laneOfferBidPreference_adapter = gson.getAdapter(LaneOfferBidPreference.class);
          }
          builder.lanePreferences(laneOfferBidPreference_adapter.read(jsonReader));
        } else if (c == 2) {
          if (uuidAdapter == null) {
            uuidAdapter = gson.getAdapter(UUID.class);
          }
          builder.laneUUID(uuidAdapter.read(jsonReader));
        } else if (c != 3) {
          jsonReader.skipValue();
        } else {
          if (uuidAdapter == null) {
            uuidAdapter = gson.getAdapter(UUID.class);
          }
          builder.offerBidUUID(uuidAdapter.read(jsonReader));
        }
      }
    }
    jsonReader.endObject();
    // The request is built only once every key has been consumed and the object closed.
    return builder.build();
  }
}
