/*
 * Converts a CarrierStatusCard to and from a JSON object holding a title string, a message string
 * and a status type. The two strings go straight through the reader and writer. The status type
 * uses an adapter fetched lazily from the shared Gson and cached. read skips nulls and unknown
 * keys and fills the card's builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CarrierStatusCard_GsonTypeAdapter extends TypeAdapter<CarrierStatusCard> {
  private volatile TypeAdapter<CarrierStatusType> carrierStatusType_adapter;
  private final Gson gson;
  public CarrierStatusCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter out, CarrierStatusCard value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("carrierStatusTitle");
    // JsonWriter.value with a null String writes JSON null, so the key is still emitted when the
    // title is absent.
    out.value(value.carrierStatusTitle());
    out.name("carrierStatusMessage");
    out.value(value.carrierStatusMessage());
    out.name("carrierStatusType");
    if (value.carrierStatusType() == null) {
      out.nullValue();
    } else {
      if (carrierStatusType_adapter == null) {
        carrierStatusType_adapter = gson.getAdapter(CarrierStatusType.class);
      }
      carrierStatusType_adapter.write(out, value.carrierStatusType());
    }
    out.endObject();
  }
  @Override
  public CarrierStatusCard read(JsonReader in) throws IOException {
    CarrierStatusCard.Builder builder = CarrierStatusCard.builder();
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
      case "carrierStatusTitle":
        // nextString also accepts a number token and returns its text. Objects, arrays and
        // booleans make it throw.
        builder.carrierStatusTitle(in.nextString());
        break;
      case "carrierStatusMessage":
        builder.carrierStatusMessage(in.nextString());
        break;
      case "carrierStatusType":
        if (carrierStatusType_adapter == null) {
          carrierStatusType_adapter = gson.getAdapter(CarrierStatusType.class);
        }
        CarrierStatusType tmpCarrierStatusType = carrierStatusType_adapter.read(in);
        // Only a non-null status type reaches the builder, so a null from the adapter leaves the
        // builder's status type unchanged.
        if (tmpCarrierStatusType != null) {
          builder.carrierStatusType(tmpCarrierStatusType);
        }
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
