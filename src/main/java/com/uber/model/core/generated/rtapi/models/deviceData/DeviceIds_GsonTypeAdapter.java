/*
 * Converts DeviceIds values to and from flat JSON objects whose members are all identifier
 * strings. Write emits every property in a fixed order with no nested adapters. Read walks the
 * members in any order, passing each known, non-null value to the matching DeviceIds.Builder
 * setter, and skips the rest. The result comes from build() once the closing brace has been
 * consumed.
 */
package com.uber.model.core.generated.rtapi.models.deviceData;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DeviceIds_GsonTypeAdapter extends TypeAdapter<DeviceIds> {

  private final Gson gson;

  public DeviceIds_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, DeviceIds object) throws IOException {
    // A null DeviceIds is written as a bare JSON null. This matches read, which turns a null token
    // back into null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    // Each identifier is passed straight to value(). Whether null ones appear in the output
    // depends on the writer's serializeNulls setting.
    jsonWriter.beginObject();
    jsonWriter.name("authId");
    jsonWriter.value(object.authId());
    jsonWriter.name("permId");
    jsonWriter.value(object.permId());
    jsonWriter.name("googleAdvertisingId");
    jsonWriter.value(object.googleAdvertisingId());
    jsonWriter.name("deviceImei");
    jsonWriter.value(object.deviceImei());
    jsonWriter.name("vendorId");
    jsonWriter.value(object.vendorId());
    jsonWriter.name("uberId");
    jsonWriter.value(object.uberId());
    jsonWriter.name("advertiserId");
    jsonWriter.value(object.advertiserId());
    jsonWriter.name("cloudKitId");
    jsonWriter.value(object.cloudKitId());
    jsonWriter.name("udid");
    jsonWriter.value(object.udid());
    jsonWriter.name("muberId");
    jsonWriter.value(object.muberId());
    jsonWriter.name("bluetoothMac");
    jsonWriter.value(object.bluetoothMac());
    jsonWriter.name("webInAuthId");
    jsonWriter.value(object.webInAuthId());
    jsonWriter.name("perfId");
    jsonWriter.value(object.perfId());
    jsonWriter.name("androidId");
    jsonWriter.value(object.androidId());
    jsonWriter.name("drmId");
    jsonWriter.value(object.drmId());
    jsonWriter.name("googleAppSetId");
    jsonWriter.value(object.googleAppSetId());
    jsonWriter.name("appDeviceId");
    jsonWriter.value(object.appDeviceId());
    jsonWriter.name("installationUuid");
    jsonWriter.value(object.installationUuid());
    jsonWriter.name("userCloudId");
    jsonWriter.value(object.userCloudId());
    jsonWriter.endObject();
  }

  @Override
  public DeviceIds read(JsonReader jsonReader) throws IOException {
    // The builder exists before the null check, so a null token discards it unused.
    DeviceIds.Builder builder = DeviceIds.builder();
    // A JSON null in place of the object yields null and consumes the token.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Members are matched by name, so the key order of the input does not matter.
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null member is dropped and the builder keeps its default, so explicit null and a missing
      // key give the same result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Every known name is read with nextString. A numeric token is accepted and kept as its
      // text, so 123 becomes "123". An object or array in these places makes nextString throw
      // IllegalStateException.
      switch (_name) {
        case "authId":
          builder.authId(jsonReader.nextString());
          break;
        case "permId":
          builder.permId(jsonReader.nextString());
          break;
        case "googleAdvertisingId":
          builder.googleAdvertisingId(jsonReader.nextString());
          break;
        case "deviceImei":
          builder.deviceImei(jsonReader.nextString());
          break;
        case "vendorId":
          builder.vendorId(jsonReader.nextString());
          break;
        case "uberId":
          builder.uberId(jsonReader.nextString());
          break;
        case "advertiserId":
          builder.advertiserId(jsonReader.nextString());
          break;
        case "cloudKitId":
          builder.cloudKitId(jsonReader.nextString());
          break;
        case "udid":
          builder.udid(jsonReader.nextString());
          break;
        case "muberId":
          builder.muberId(jsonReader.nextString());
          break;
        case "bluetoothMac":
          builder.bluetoothMac(jsonReader.nextString());
          break;
        case "webInAuthId":
          builder.webInAuthId(jsonReader.nextString());
          break;
        case "perfId":
          builder.perfId(jsonReader.nextString());
          break;
        case "androidId":
          builder.androidId(jsonReader.nextString());
          break;
        case "drmId":
          builder.drmId(jsonReader.nextString());
          break;
        case "googleAppSetId":
          builder.googleAppSetId(jsonReader.nextString());
          break;
        case "appDeviceId":
          builder.appDeviceId(jsonReader.nextString());
          break;
        case "installationUuid":
          builder.installationUuid(jsonReader.nextString());
          break;
        case "userCloudId":
          builder.userCloudId(jsonReader.nextString());
          break;
        // Unrecognised names have their whole value skipped, whatever its shape.
        default:
          jsonReader.skipValue();
          break;
      }
    }
    // The closing brace is consumed before build() so the caller's reader continues after this
    // object.
    jsonReader.endObject();
    return builder.build();
  }

}
