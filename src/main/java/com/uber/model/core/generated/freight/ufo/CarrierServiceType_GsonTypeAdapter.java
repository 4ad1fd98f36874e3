/*
 * Converts a CarrierServiceType to and from a JSON object of twelve flags, writing through the
 * value's accessors and reading each flag as a JSON boolean into CarrierServiceType's builder.
 * write names every key in a fixed order. read accepts the keys in any order, skips unknown keys
 * and keys whose value is JSON null, and builds the result only after it has consumed the object's
 * closing brace.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CarrierServiceType_GsonTypeAdapter extends TypeAdapter<CarrierServiceType> {
  private final Gson gson;
  public CarrierServiceType_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, CarrierServiceType value) throws IOException {
    // A null CarrierServiceType becomes the JSON null literal, not an empty object, so read can
    // turn it back into null.
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    // Every key is named on each call, so the output always lists the same twelve keys in this
    // order.
    jsonWriter.beginObject();
    jsonWriter.name("truckLoadService");
    jsonWriter.value(value.truckLoadService());
    jsonWriter.name("lessThanTruckloadService");
    jsonWriter.value(value.lessThanTruckloadService());
    jsonWriter.name("drayageService");
    jsonWriter.value(value.drayageService());
    jsonWriter.name("intermodalService");
    jsonWriter.value(value.intermodalService());
    jsonWriter.name("powerOnlyService");
    jsonWriter.value(value.powerOnlyService());
    jsonWriter.name("expeditedService");
    jsonWriter.value(value.expeditedService());
    jsonWriter.name("teamService");
    jsonWriter.value(value.teamService());
    jsonWriter.name("multiStopService");
    jsonWriter.value(value.multiStopService());
    jsonWriter.name("bulkService");
    jsonWriter.value(value.bulkService());
    jsonWriter.name("hazmatService");
    jsonWriter.value(value.hazmatService());
    jsonWriter.name("warehousingService");
    jsonWriter.value(value.warehousingService());
    jsonWriter.name("transloadingService");
    jsonWriter.value(value.transloadingService());
    jsonWriter.endObject();
  }

  @Override
  public CarrierServiceType read(JsonReader jsonReader) throws IOException {
    // The builder is created before the null check and is simply dropped when the token is null.
    CarrierServiceType.Builder builder = CarrierServiceType.builder();
    // A top-level JSON null is consumed and mapped to a null result, which mirrors what write does
    // for a null value.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A key whose value is null is consumed and skipped, so that builder property keeps whatever
      // the builder holds by default; {"bulkService": null} reads the same as {}.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // A key that appears twice calls its setter twice, in input order.
      switch (_name) {
        case "truckLoadService":
          // nextBoolean accepts only the literals true and false; a quoted "true" or a number
          // throws IllegalStateException and aborts the whole read.
          builder.truckLoadService(jsonReader.nextBoolean());
          break;
        case "lessThanTruckloadService":
          builder.lessThanTruckloadService(jsonReader.nextBoolean());
          break;
        case "drayageService":
          builder.drayageService(jsonReader.nextBoolean());
          break;
        case "intermodalService":
          builder.intermodalService(jsonReader.nextBoolean());
          break;
        case "powerOnlyService":
          builder.powerOnlyService(jsonReader.nextBoolean());
          break;
        case "expeditedService":
          builder.expeditedService(jsonReader.nextBoolean());
          break;
        case "teamService":
          builder.teamService(jsonReader.nextBoolean());
          break;
        case "multiStopService":
          builder.multiStopService(jsonReader.nextBoolean());
          break;
        case "bulkService":
          builder.bulkService(jsonReader.nextBoolean());
          break;
        case "hazmatService":
          builder.hazmatService(jsonReader.nextBoolean());
          break;
        case "warehousingService":
          builder.warehousingService(jsonReader.nextBoolean());
          break;
        case "transloadingService":
          builder.transloadingService(jsonReader.nextBoolean());
          break;
        default:
          // skipValue consumes the entire value, nested objects and arrays included, so {"extra":
          // {"a": [1, 2]}} is passed over without disturbing the loop.
          jsonReader.skipValue();
          break;
      }
    }
    // Consuming the closing brace leaves the reader just past this object, which a caller reading
    // an enclosing structure relies on.
    jsonReader.endObject();
    return builder.build();
  }
}
