/*
 * Converts a GetBlockersRequest to and from a JSON object of twelve members. write emits every
 * name in a fixed order, writing nested members as JSON null when absent. read accepts the members
 * in any order. Nested values (three Locations, a list of RequestBlockerUUID, a TimestampInMs and
 * a ProfileInfo) are delegated to adapters that the Gson instance provides on first need. They are
 * cached in four fields that write and read share, and scalar members are handled directly by the
 * JsonWriter and JsonReader.
 */
package com.uber.model.core.generated.edge.services.request_blockers;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.location.Location;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class GetBlockersRequest_GsonTypeAdapter
  extends TypeAdapter<GetBlockersRequest> {

  private final Gson gson;
  /**
   * Each cached adapter starts null and is filled on first use. volatile makes the stored
   * reference visible to other threads, and racing first calls may each look it up.
   */
  private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;
  private volatile TypeAdapter<ImmutableList<RequestBlockerUUID>> immutableList__requestBlockerUUID_adapter;
  private volatile TypeAdapter<ProfileInfo> profileInfo_adapter;
  /**
   * One Location adapter serves deviceLocation, pickup and destination, and whichever of them is
   * the first non-null value triggers the lookup.
   */
  private volatile TypeAdapter<Location> location_adapter;

  public GetBlockersRequest_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, GetBlockersRequest value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    jsonWriter.name("deviceLocation");
    if (value.deviceLocation() == null) {
      jsonWriter.nullValue();
    } else {
      // The fetch guard is repeated in each location branch, so the lookup works no matter which
      // location is present first.
      if (location_adapter == null) {
        location_adapter = gson.getAdapter(Location.class);
      }
      location_adapter.write(jsonWriter, value.deviceLocation());
    }

    jsonWriter.name("pickup");
    if (value.pickup() == null) {
      jsonWriter.nullValue();
    } else {
      if (location_adapter == null) {
        location_adapter = gson.getAdapter(Location.class);
      }
      location_adapter.write(jsonWriter, value.pickup());
    }

    jsonWriter.name("destination");
    if (value.destination() == null) {
      jsonWriter.nullValue();
    } else {
      if (location_adapter == null) {
        location_adapter = gson.getAdapter(Location.class);
      }
      location_adapter.write(jsonWriter, value.destination());
    }

    jsonWriter.name("currentRequestBlockers");
    if (value.currentRequestBlockers() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__requestBlockerUUID_adapter == null) {
        // The raw cast is needed because getAdapter with a parameterized TypeToken returns
        // TypeAdapter<?>, which cannot be assigned to the ImmutableList<RequestBlockerUUID> field
        // otherwise.
        immutableList__requestBlockerUUID_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RequestBlockerUUID.class));
      }
      immutableList__requestBlockerUUID_adapter.write(jsonWriter, value.currentRequestBlockers());
    }

    jsonWriter.name("vvid");
    // vvid is read back with nextInt, which throws NumberFormatException for fractional values or
    // ones outside int range, for example 3000000000.
    jsonWriter.value(value.vvid());

    jsonWriter.name("requestUUID");
    jsonWriter.value(value.requestUUID());

    jsonWriter.name("parentProductUUID");
    jsonWriter.value(value.parentProductUUID());

    jsonWriter.name("pickupTimeMS");
    // The JSON shape of pickupTimeMS is decided by the TimestampInMs adapter, not here.
    if (value.pickupTimeMS() == null) {
      jsonWriter.nullValue();
    } else {
      if (timestampInMs_adapter == null) {
        timestampInMs_adapter = gson.getAdapter(TimestampInMs.class);
      }
      timestampInMs_adapter.write(jsonWriter, value.pickupTimeMS());
    }

    jsonWriter.name("profileInfo");
    if (value.profileInfo() == null) {
      jsonWriter.nullValue();
    } else {
      if (profileInfo_adapter == null) {
        profileInfo_adapter = gson.getAdapter(ProfileInfo.class);
      }
      profileInfo_adapter.write(jsonWriter, value.profileInfo());
    }

    jsonWriter.name("productClassificationTypeName");
    jsonWriter.value(value.productClassificationTypeName());

    jsonWriter.name("selectedPaymentCardBin");
    jsonWriter.value(value.selectedPaymentCardBin());

    jsonWriter.name("isGuestTrip");
    // isGuestTrip is read back with nextBoolean, which throws IllegalStateException for a
    // non-boolean token such as the string "true".
    jsonWriter.value(value.isGuestTrip());

    jsonWriter.endObject();
  }

  @Override
  public GetBlockersRequest read(JsonReader jsonReader) throws IOException {
    GetBlockersRequest.Builder builder = GetBlockersRequest.builder();

    // A top-level JSON null yields a null request. The reader consumes the null so the stream
    // stays positioned after it.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          final JsonToken peek = jsonReader.peek();
          // A null member value is consumed and skipped, so the builder keeps its default for that
          // member, just as if it were absent.
          if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (_name) {
            case "deviceLocation":
              if (location_adapter == null) {
                location_adapter = gson.getAdapter(Location.class);
              }
              builder.deviceLocation(location_adapter.read(jsonReader));
              break;
            case "pickup":
              if (location_adapter == null) {
                location_adapter = gson.getAdapter(Location.class);
              }
              builder.pickup(location_adapter.read(jsonReader));
              break;
            case "destination":
              if (location_adapter == null) {
                location_adapter = gson.getAdapter(Location.class);
              }
              builder.destination(location_adapter.read(jsonReader));
              break;
            case "currentRequestBlockers":
              if (immutableList__requestBlockerUUID_adapter == null) {
                immutableList__requestBlockerUUID_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RequestBlockerUUID.class));
              }
              builder.currentRequestBlockers(immutableList__requestBlockerUUID_adapter.read(jsonReader));
              break;
            case "vvid":
              builder.vvid(jsonReader.nextInt());
              break;
            case "requestUUID":
              // nextString also accepts a number token and returns its text, so 123 becomes "123".
              builder.requestUUID(jsonReader.nextString());
              break;
            case "parentProductUUID":
              builder.parentProductUUID(jsonReader.nextString());
              break;
            case "pickupTimeMS":
              if (timestampInMs_adapter == null) {
                timestampInMs_adapter = gson.getAdapter(TimestampInMs.class);
              }
              builder.pickupTimeMS(timestampInMs_adapter.read(jsonReader));
              break;
            case "profileInfo":
              if (profileInfo_adapter == null) {
                profileInfo_adapter = gson.getAdapter(ProfileInfo.class);
              }
              builder.profileInfo(profileInfo_adapter.read(jsonReader));
              break;
            case "productClassificationTypeName":
              builder.productClassificationTypeName(jsonReader.nextString());
              break;
            case "selectedPaymentCardBin":
              builder.selectedPaymentCardBin(jsonReader.nextString());
              break;
            case "isGuestTrip":
              builder.isGuestTrip(jsonReader.nextBoolean());
              break;
            default:
              // Unrecognised member names are skipped together with their whole value, keeping the
              // reader aligned.
              jsonReader.skipValue();
              break;
          }
        }
    jsonReader.endObject();
    // endObject must run before building so that the closing brace is consumed and the reader can
    // continue with whatever follows this object.
    return builder.build();
  }

}
