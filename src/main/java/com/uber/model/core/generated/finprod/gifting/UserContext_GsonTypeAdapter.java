/*
 * Converts UserContext to and from JSON with Gson's streaming JsonWriter and JsonReader. Each of
 * its eleven values is a nested type, so each name has its own adapter field. That adapter is
 * fetched from the constructor's Gson only when its value is first written non-null or its name is
 * first read. write emits the eleven names in one fixed order; read accepts them in any order,
 * passes each non-null value to UserContext.Builder and returns build() once the object closes.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.AppName;
import com.uber.model.core.generated.finprod.common.AppVariant;
import com.uber.model.core.generated.finprod.common.AppVersion;
import com.uber.model.core.generated.finprod.common.CityID;
import com.uber.model.core.generated.finprod.common.CountryISO2;
import com.uber.model.core.generated.finprod.common.CurrencyCode;
import com.uber.model.core.generated.finprod.common.Device;

import java.io.IOException;

/**
 * Reads and writes UserContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UserContext_GsonTypeAdapter extends TypeAdapter<UserContext> {
    /**
     * Only getAdapter is called on this instance, so how each nested type appears in JSON is
     * decided by the adapters it supplies.
     */
    private final Gson gson;
    /**
     * UUID is this package's wrapper class, not java.util.UUID, which is not imported. Like every
     * adapter field here, it starts null and is filled by an unsynchronized check-then-set; two
     * threads that both see null each call getAdapter and the later assignment stays.
     */
    private volatile TypeAdapter<UUID> userUUID_adapter;
    /**
     * Locale resolves to a class in this package, not java.util.Locale, since no import names it.
     */
    private volatile TypeAdapter<Locale> locale_adapter;
    /**
     * CityID, Device and the other imported types come from finprod.common, while Location and
     * DeviceID, like Locale, come from this package.
     */
    private volatile TypeAdapter<CityID> cityID_adapter;
    private volatile TypeAdapter<Device> device_adapter;
    private volatile TypeAdapter<AppVersion> appVersion_adapter;
    private volatile TypeAdapter<AppName> appName_adapter;
    private volatile TypeAdapter<CurrencyCode> currencyCode_adapter;
    private volatile TypeAdapter<CountryISO2> countryISO2_adapter;
    private volatile TypeAdapter<Location> location_adapter;
    private volatile TypeAdapter<AppVariant> appVariant_adapter;
    private volatile TypeAdapter<DeviceID> deviceID_adapter;

    /**
     * Nothing is looked up here, so building this adapter never resolves the eleven nested types;
     * that waits for the first value that needs one.
     */
    public UserContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UserContext value) throws IOException {
        // A null UserContext is written as the JSON null literal, the form read turns back into
        // null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is set before the null check, so a null userUUID still goes to nullValue()
        // under its own name.
        jsonWriter.name("userUUID");
        if (value.userUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // Example: writing a context whose only non-null value is appName sends all eleven
            // names to the writer but looks up just the appName adapter; the other ten caches stay
            // null.
            if (userUUID_adapter == null) {
                userUUID_adapter = gson.getAdapter(UUID.class);
            }
            userUUID_adapter.write(jsonWriter, value.userUUID());
        }
        jsonWriter.name("locale");
        if (value.locale() == null) {
            jsonWriter.nullValue();
        } else {
            if (locale_adapter == null) {
                locale_adapter = gson.getAdapter(Locale.class);
            }
            locale_adapter.write(jsonWriter, value.locale());
        }
        jsonWriter.name("cityID");
        if (value.cityID() == null) {
            jsonWriter.nullValue();
        } else {
            if (cityID_adapter == null) {
                cityID_adapter = gson.getAdapter(CityID.class);
            }
            cityID_adapter.write(jsonWriter, value.cityID());
        }
        jsonWriter.name("device");
        if (value.device() == null) {
            jsonWriter.nullValue();
        } else {
            if (device_adapter == null) {
                device_adapter = gson.getAdapter(Device.class);
            }
            device_adapter.write(jsonWriter, value.device());
        }
        jsonWriter.name("appVersion");
        if (value.appVersion() == null) {
            jsonWriter.nullValue();
        } else {
            if (appVersion_adapter == null) {
                appVersion_adapter = gson.getAdapter(AppVersion.class);
            }
            appVersion_adapter.write(jsonWriter, value.appVersion());
        }
        jsonWriter.name("appName");
        if (value.appName() == null) {
            jsonWriter.nullValue();
        } else {
            if (appName_adapter == null) {
                appName_adapter = gson.getAdapter(AppName.class);
            }
            appName_adapter.write(jsonWriter, value.appName());
        }
        jsonWriter.name("currencyCode");
        if (value.currencyCode() == null) {
            jsonWriter.nullValue();
        } else {
            if (currencyCode_adapter == null) {
                currencyCode_adapter = gson.getAdapter(CurrencyCode.class);
            }
            currencyCode_adapter.write(jsonWriter, value.currencyCode());
        }
        jsonWriter.name("countryISO2");
        if (value.countryISO2() == null) {
            jsonWriter.nullValue();
        } else {
            if (countryISO2_adapter == null) {
                countryISO2_adapter = gson.getAdapter(CountryISO2.class);
            }
            countryISO2_adapter.write(jsonWriter, value.countryISO2());
        }
        jsonWriter.name("location");
        if (value.location() == null) {
            jsonWriter.nullValue();
        } else {
            if (location_adapter == null) {
                location_adapter = gson.getAdapter(Location.class);
            }
            location_adapter.write(jsonWriter, value.location());
        }
        jsonWriter.name("appVariant");
        if (value.appVariant() == null) {
            jsonWriter.nullValue();
        } else {
            if (appVariant_adapter == null) {
                appVariant_adapter = gson.getAdapter(AppVariant.class);
            }
            appVariant_adapter.write(jsonWriter, value.appVariant());
        }
        jsonWriter.name("deviceID");
        if (value.deviceID() == null) {
            jsonWriter.nullValue();
        } else {
            if (deviceID_adapter == null) {
                deviceID_adapter = gson.getAdapter(DeviceID.class);
            }
            deviceID_adapter.write(jsonWriter, value.deviceID());
        }
        // Closes the object opened by beginObject; the two must stay paired or JsonWriter throws
        // when the document is continued or closed.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserContext read(JsonReader jsonReader) throws IOException {
        // A JSON null yields null; any token other than an object then makes beginObject throw
        // IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Values go to the builder as their names arrive, so key order in the JSON does not
        // matter, and a name seen twice calls its setter twice.
        UserContext.Builder builder = UserContext.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here, so no nested adapter ever sees a NULL token and no
            // setter is called for it; the builder keeps whatever it held for that name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                // Only names spelled exactly as write emits them match; "userUuid", for instance,
                // falls to default and is skipped.
                case "userUUID":
                    if (userUUID_adapter == null) {
                        userUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    // The loop depends on this read consuming the whole userUUID value before the
                    // next nextName call.
                    builder.userUUID(userUUID_adapter.read(jsonReader));
                    break;
                case "locale":
                    if (locale_adapter == null) {
                        locale_adapter = gson.getAdapter(Locale.class);
                    }
                    builder.locale(locale_adapter.read(jsonReader));
                    break;
                case "cityID":
                    if (cityID_adapter == null) {
                        cityID_adapter = gson.getAdapter(CityID.class);
                    }
                    builder.cityID(cityID_adapter.read(jsonReader));
                    break;
                case "device":
                    if (device_adapter == null) {
                        device_adapter = gson.getAdapter(Device.class);
                    }
                    builder.device(device_adapter.read(jsonReader));
                    break;
                case "appVersion":
                    if (appVersion_adapter == null) {
                        appVersion_adapter = gson.getAdapter(AppVersion.class);
                    }
                    builder.appVersion(appVersion_adapter.read(jsonReader));
                    break;
                case "appName":
                    if (appName_adapter == null) {
                        appName_adapter = gson.getAdapter(AppName.class);
                    }
                    builder.appName(appName_adapter.read(jsonReader));
                    break;
                case "currencyCode":
                    if (currencyCode_adapter == null) {
                        currencyCode_adapter = gson.getAdapter(CurrencyCode.class);
                    }
                    builder.currencyCode(currencyCode_adapter.read(jsonReader));
                    break;
                case "countryISO2":
                    if (countryISO2_adapter == null) {
                        countryISO2_adapter = gson.getAdapter(CountryISO2.class);
                    }
                    builder.countryISO2(countryISO2_adapter.read(jsonReader));
                    break;
                case "location":
                    if (location_adapter == null) {
                        location_adapter = gson.getAdapter(Location.class);
                    }
                    builder.location(location_adapter.read(jsonReader));
                    break;
                case "appVariant":
                    if (appVariant_adapter == null) {
                        appVariant_adapter = gson.getAdapter(AppVariant.class);
                    }
                    builder.appVariant(appVariant_adapter.read(jsonReader));
                    break;
                case "deviceID":
                    if (deviceID_adapter == null) {
                        deviceID_adapter = gson.getAdapter(DeviceID.class);
                    }
                    builder.deviceID(deviceID_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue drops the whole unknown value, including nested objects and
                    // arrays, keeping the reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so an enclosing reader continues after this object rather
        // than inside it.
        jsonReader.endObject();
        // build() is called even if no name matched, so an empty object {} gives the same result
        // as a fresh builder's build().
        return builder.build();
    }
}
