/*
 * Converts DeviceData values to and from JSON objects for Gson. Plain properties are written
 * straight to the JsonWriter and read back into a DeviceData.Builder. The nested DeviceIds,
 * TimestampInMs and UserInteractionData values are handed to adapters that the Gson instance
 * supplies. Each of those adapters is looked up the first time it is needed and then kept in a
 * field that write and read both use. Reading takes members in any order, drops null members and
 * skips unknown names, so the builder receives only keys that are known and not null.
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
final class DeviceData_GsonTypeAdapter extends TypeAdapter<DeviceData> {

  /**
   * Adapter for the epoch value. It stays null until the first non-null epoch is written or read,
   * and is then reused by both directions.
   */
  private volatile TypeAdapter<com.uber.model.core.generated.rtapi.models.ts.TimestampInMs>
      timestampInMs_adapter;
  private volatile TypeAdapter<DeviceIds> deviceIds_adapter;
  private volatile TypeAdapter<UserInteractionData> userInteractionData_adapter;
  /**
   * Gson instance that supplies the adapters for nested types. It also supplies any other adapters
   * that Gson itself has registered.
   */
  private final Gson gson;

  public DeviceData_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, DeviceData object) throws IOException {
    // A null DeviceData becomes a bare JSON null with no enclosing object. This mirrors read,
    // which returns null for a null token.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    // Properties are emitted in this fixed order. Scalar values go straight to value(), so how
    // each one is rendered follows the JsonWriter overload chosen by its accessor's type.
    jsonWriter.beginObject();
    jsonWriter.name("data");
    jsonWriter.value(object.data());
    jsonWriter.name("session");
    jsonWriter.value(object.session());
    jsonWriter.name("androidId");
    jsonWriter.value(object.androidId());
    jsonWriter.name("version");
    jsonWriter.value(object.version());
    jsonWriter.name("batteryStatus");
    jsonWriter.value(object.batteryStatus());
    jsonWriter.name("carrier");
    jsonWriter.value(object.carrier());
    jsonWriter.name("carrierMcc");
    jsonWriter.value(object.carrierMcc());
    jsonWriter.name("carrierMnc");
    jsonWriter.value(object.carrierMnc());
    jsonWriter.name("simSerial");
    jsonWriter.value(object.simSerial());
    jsonWriter.name("cpuAbi");
    jsonWriter.value(object.cpuAbi());
    jsonWriter.name("phoneNumber");
    jsonWriter.value(object.phoneNumber());
    // The null check comes before the adapter lookup. A missing DeviceIds therefore writes an
    // explicit null and never causes an adapter to be fetched.
    jsonWriter.name("deviceIds");
    if (object.deviceIds() == null) {
      jsonWriter.nullValue();
    } else {
      // The lookup is deferred until the first use. The field is volatile, so a stored adapter is
      // visible to other threads. Two threads arriving together may each look it up, and the later
      // store replaces the earlier one.
      if (deviceIds_adapter == null) {
        deviceIds_adapter = gson.getAdapter(DeviceIds.class);
      }
      deviceIds_adapter.write(jsonWriter, object.deviceIds());
    }
    jsonWriter.name("md5");
    jsonWriter.value(object.md5());
    jsonWriter.name("ipAddress");
    jsonWriter.value(object.ipAddress());
    jsonWriter.name("deviceModel");
    jsonWriter.value(object.deviceModel());
    jsonWriter.name("deviceOsName");
    jsonWriter.value(object.deviceOsName());
    jsonWriter.name("deviceOsVersion");
    jsonWriter.value(object.deviceOsVersion());
    jsonWriter.name("imsi");
    jsonWriter.value(object.imsi());
    jsonWriter.name("batteryLevel");
    jsonWriter.value(object.batteryLevel());
    jsonWriter.name("deviceAltitude");
    jsonWriter.value(object.deviceAltitude());
    jsonWriter.name("deviceLongitude");
    jsonWriter.value(object.deviceLongitude());
    jsonWriter.name("deviceLatitude");
    jsonWriter.value(object.deviceLatitude());
    jsonWriter.name("locationServiceEnabled");
    jsonWriter.value(object.locationServiceEnabled());
    jsonWriter.name("mockGpsOn");
    jsonWriter.value(object.mockGpsOn());
    jsonWriter.name("emulator");
    jsonWriter.value(object.emulator());
    jsonWriter.name("rooted");
    jsonWriter.value(object.rooted());
    jsonWriter.name("course");
    jsonWriter.value(object.course());
    jsonWriter.name("speed");
    jsonWriter.value(object.speed());
    jsonWriter.name("unknownSources");
    jsonWriter.value(object.unknownSources());
    jsonWriter.name("horizontalAccuracy");
    jsonWriter.value(object.horizontalAccuracy());
    jsonWriter.name("wifiConnected");
    jsonWriter.value(object.wifiConnected());
    jsonWriter.name("envId");
    jsonWriter.value(object.envId());
    jsonWriter.name("verticalAccuracy");
    jsonWriter.value(object.verticalAccuracy());
    jsonWriter.name("envChecksum");
    jsonWriter.value(object.envChecksum());
    jsonWriter.name("libCount");
    jsonWriter.value(object.libCount());
    jsonWriter.name("systemTimeZone");
    jsonWriter.value(object.systemTimeZone());
    jsonWriter.name("versionChecksum");
    jsonWriter.value(object.versionChecksum());
    jsonWriter.name("deviceName");
    jsonWriter.value(object.deviceName());
    jsonWriter.name("deviceOs");
    jsonWriter.value(object.deviceOs());
    jsonWriter.name("sourceApp");
    jsonWriter.value(object.sourceApp());
    jsonWriter.name("language");
    jsonWriter.value(object.language());
    // Epoch follows the same null-first, lazily fetched pattern as deviceIds, but uses the
    // TimestampInMs adapter.
    jsonWriter.name("epoch");
    if (object.epoch() == null) {
      jsonWriter.nullValue();
    } else {
      if (timestampInMs_adapter == null) {
        timestampInMs_adapter = gson.getAdapter(
            com.uber.model.core.generated.rtapi.models.ts.TimestampInMs.class);
      }
      timestampInMs_adapter.write(jsonWriter, object.epoch());
    }
    jsonWriter.name("device");
    jsonWriter.value(object.device());
    jsonWriter.name("cpuType");
    jsonWriter.value(object.cpuType());
    jsonWriter.name("source");
    jsonWriter.value(object.source());
    jsonWriter.name("specVersion");
    jsonWriter.value(object.specVersion());
    jsonWriter.name("userAgent");
    jsonWriter.value(object.userAgent());
    jsonWriter.name("browserName");
    jsonWriter.value(object.browserName());
    jsonWriter.name("browserVersion");
    jsonWriter.value(object.browserVersion());
    jsonWriter.name("userInteractionData");
    // Same pattern again, for the nested interaction data.
    if (object.userInteractionData() == null) {
      jsonWriter.nullValue();
    } else {
      if (userInteractionData_adapter == null) {
        userInteractionData_adapter = gson.getAdapter(UserInteractionData.class);
      }
      userInteractionData_adapter.write(jsonWriter, object.userInteractionData());
    }
    // Whether the explicit nulls written above appear in the output depends on the writer. A
    // JsonWriter with serializeNulls turned off drops both the pending name and its null.
    jsonWriter.endObject();
  }

  @Override
  public DeviceData read(JsonReader jsonReader) throws IOException {
    // The builder is created before the null check, so a null token simply discards it.
    DeviceData.Builder builder = DeviceData.builder();
    // A top-level JSON null is consumed and yields null instead of an empty DeviceData.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Members are matched by name, not position, so any key order in the input is accepted.
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null member is consumed and ignored, leaving that builder property at its default.
      // Explicit null and absent keys therefore read the same.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // If a name appears twice, its setter is simply called again with the later value.
      switch (_name) {
        case "data":
          // Gson's nextString also accepts a number token and returns its text. A device sending
          // 42 would therefore set data to "42".
          builder.data(jsonReader.nextString());
          break;
        case "session":
          builder.session(jsonReader.nextString());
          break;
        case "androidId":
          builder.androidId(jsonReader.nextString());
          break;
        case "version":
          builder.version(jsonReader.nextString());
          break;
        case "batteryStatus":
          builder.batteryStatus(jsonReader.nextString());
          break;
        case "carrier":
          builder.carrier(jsonReader.nextString());
          break;
        case "carrierMcc":
          builder.carrierMcc(jsonReader.nextString());
          break;
        case "carrierMnc":
          builder.carrierMnc(jsonReader.nextString());
          break;
        case "simSerial":
          builder.simSerial(jsonReader.nextString());
          break;
        case "cpuAbi":
          builder.cpuAbi(jsonReader.nextString());
          break;
        case "phoneNumber":
          builder.phoneNumber(jsonReader.nextString());
          break;
        // The nested adapter consumes the whole DeviceIds object, including its braces, before the
        // loop moves to the next name.
        case "deviceIds":
          if (deviceIds_adapter == null) {
            deviceIds_adapter = gson.getAdapter(DeviceIds.class);
          }
          builder.deviceIds(deviceIds_adapter.read(jsonReader));
          break;
        case "md5":
          builder.md5(jsonReader.nextString());
          break;
        case "ipAddress":
          builder.ipAddress(jsonReader.nextString());
          break;
        case "deviceModel":
          builder.deviceModel(jsonReader.nextString());
          break;
        case "deviceOsName":
          builder.deviceOsName(jsonReader.nextString());
          break;
        case "deviceOsVersion":
          builder.deviceOsVersion(jsonReader.nextString());
          break;
        case "imsi":
          builder.imsi(jsonReader.nextString());
          break;
        // nextDouble accepts numbers and numeric strings alike. For example, 0.85 and "0.85" both
        // give 0.85, while a non-numeric string throws NumberFormatException.
        case "batteryLevel":
          builder.batteryLevel(jsonReader.nextDouble());
          break;
        case "deviceAltitude":
          builder.deviceAltitude(jsonReader.nextDouble());
          break;
        case "deviceLongitude":
          builder.deviceLongitude(jsonReader.nextDouble());
          break;
        case "deviceLatitude":
          builder.deviceLatitude(jsonReader.nextDouble());
          break;
        case "locationServiceEnabled":
          // nextBoolean needs a literal true or false. A quoted "true" throws
          // IllegalStateException instead of being converted.
          builder.locationServiceEnabled(jsonReader.nextBoolean());
          break;
        case "mockGpsOn":
          builder.mockGpsOn(jsonReader.nextBoolean());
          break;
        case "emulator":
          builder.emulator(jsonReader.nextBoolean());
          break;
        case "rooted":
          builder.rooted(jsonReader.nextBoolean());
          break;
        case "course":
          builder.course(jsonReader.nextDouble());
          break;
        case "speed":
          builder.speed(jsonReader.nextDouble());
          break;
        case "unknownSources":
          builder.unknownSources(jsonReader.nextBoolean());
          break;
        case "horizontalAccuracy":
          builder.horizontalAccuracy(jsonReader.nextDouble());
          break;
        case "wifiConnected":
          builder.wifiConnected(jsonReader.nextBoolean());
          break;
        case "envId":
          builder.envId(jsonReader.nextString());
          break;
        case "verticalAccuracy":
          builder.verticalAccuracy(jsonReader.nextDouble());
          break;
        case "envChecksum":
          builder.envChecksum(jsonReader.nextString());
          break;
        case "libCount":
          // nextInt accepts only whole values. For example, 12 and 12.0 both give 12, while 12.5
          // throws NumberFormatException.
          builder.libCount(jsonReader.nextInt());
          break;
        case "systemTimeZone":
          builder.systemTimeZone(jsonReader.nextString());
          break;
        case "versionChecksum":
          builder.versionChecksum(jsonReader.nextString());
          break;
        case "deviceName":
          builder.deviceName(jsonReader.nextString());
          break;
        case "deviceOs":
          builder.deviceOs(jsonReader.nextString());
          break;
        case "sourceApp":
          builder.sourceApp(jsonReader.nextString());
          break;
        case "language":
          builder.language(jsonReader.nextString());
          break;
        case "epoch":
          // The epoch adapter is created lazily here as well, sharing the cache that write fills.
          if (timestampInMs_adapter == null) {
            timestampInMs_adapter = gson.getAdapter(
                com.uber.model.core.generated.rtapi.models.ts.TimestampInMs.class);
          }
          builder.epoch(timestampInMs_adapter.read(jsonReader));
          break;
        case "device":
          builder.device(jsonReader.nextString());
          break;
        case "cpuType":
          builder.cpuType(jsonReader.nextString());
          break;
        case "source":
          builder.source(jsonReader.nextString());
          break;
        case "specVersion":
          builder.specVersion(jsonReader.nextString());
          break;
        case "userAgent":
          builder.userAgent(jsonReader.nextString());
          break;
        case "browserName":
          builder.browserName(jsonReader.nextString());
          break;
        case "browserVersion":
          builder.browserVersion(jsonReader.nextString());
          break;
        case "userInteractionData":
          // The interaction data adapter reads the nested object, along with any list it contains.
          if (userInteractionData_adapter == null) {
            userInteractionData_adapter = gson.getAdapter(UserInteractionData.class);
          }
          builder.userInteractionData(userInteractionData_adapter.read(jsonReader));
          break;
        // Unknown names have their entire value skipped, even a nested object or array. Payloads
        // carrying extra keys therefore still parse.
        default:
          jsonReader.skipValue();
          break;
      }
    }
    // The closing brace must be consumed before build() so the reader is positioned after this
    // object.
    jsonReader.endObject();
    return builder.build();
  }

}
