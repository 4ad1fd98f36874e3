/*
 * Converts a DriverAvailabilityInfo to and from a JSON object with nine keys. Three of them,
 * deadheadText, emptyInText and numUpcomingLoadsText, are plain strings that are written and read
 * directly. The other six hold nested values, and their conversion is delegated to adapters for
 * DriverInfo, DriverAvailabilityType, Driver, DriverLocation, DriverProfileAvailabilityType and
 * DriverPermissions. Each delegate is requested from the shared Gson the first time its key is
 * written or read, then cached in a field that both directions share. write emits the nine keys in
 * a fixed order; read accepts any order and builds the model through its builder.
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
final class DriverAvailabilityInfo_GsonTypeAdapter extends TypeAdapter<DriverAvailabilityInfo> {
    private final Gson gson;
    /**
     * Each adapter field here starts null and is filled on first use. The fields are volatile so a
     * stored adapter is seen by other threads, though concurrent first uses may each perform the
     * lookup.
     */
    private volatile TypeAdapter<DriverAvailabilityType> driverAvailabilityType_adapter;
    private volatile TypeAdapter<Driver> driver_adapter;
    private volatile TypeAdapter<DriverInfo> driverInfo_adapter;
    private volatile TypeAdapter<com.uber.model.core.generated.freight.ufo.DriverPermissions> driverPermissions_adapter;
    private volatile TypeAdapter<DriverProfileAvailabilityType> driverProfileAvailabilityType_adapter;
    private volatile TypeAdapter<DriverLocation> driverLocation_adapter;

    public DriverAvailabilityInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverAvailabilityInfo driverAvailabilityInfo) throws IOException {
        // A null model is written as a JSON null rather than an empty object.
        if (driverAvailabilityInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverInfo");
        // Null nested values are written as explicit nulls, so every key appears in the output
        // whichever properties are set.
        if (driverAvailabilityInfo.driverInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverInfo_adapter == null) {
                this.driverInfo_adapter = this.gson.getAdapter(DriverInfo.class);
            }
            this.driverInfo_adapter.write(jsonWriter, driverAvailabilityInfo.driverInfo());
        }
        jsonWriter.name("availabilityType");
        if (driverAvailabilityInfo.availabilityType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverAvailabilityType_adapter == null) {
                this.driverAvailabilityType_adapter = this.gson.getAdapter(DriverAvailabilityType.class);
            }
            this.driverAvailabilityType_adapter.write(jsonWriter, driverAvailabilityInfo.availabilityType());
        }
        jsonWriter.name("deadheadText");
        // JsonWriter.value(String) writes a JSON null for a null argument, so the string keys are
        // also always present.
        jsonWriter.value(driverAvailabilityInfo.deadheadText());
        jsonWriter.name("emptyInText");
        jsonWriter.value(driverAvailabilityInfo.emptyInText());
        // The key driverBioInfo carries a Driver, not a DriverInfo, and so uses the separate
        // driver_adapter.
        jsonWriter.name("driverBioInfo");
        if (driverAvailabilityInfo.driverBioInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driver_adapter == null) {
                this.driver_adapter = this.gson.getAdapter(Driver.class);
            }
            this.driver_adapter.write(jsonWriter, driverAvailabilityInfo.driverBioInfo());
        }
        // latestLocation uses the same cached DriverLocation adapter that read fills for this key.
        jsonWriter.name("latestLocation");
        if (driverAvailabilityInfo.latestLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverLocation_adapter == null) {
                this.driverLocation_adapter = this.gson.getAdapter(DriverLocation.class);
            }
            this.driverLocation_adapter.write(jsonWriter, driverAvailabilityInfo.latestLocation());
        }
        jsonWriter.name("numUpcomingLoadsText");
        jsonWriter.value(driverAvailabilityInfo.numUpcomingLoadsText());
        jsonWriter.name("profileAvailabilityType");
        if (driverAvailabilityInfo.profileAvailabilityType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverProfileAvailabilityType_adapter == null) {
                this.driverProfileAvailabilityType_adapter = this.gson.getAdapter(DriverProfileAvailabilityType.class);
            }
            this.driverProfileAvailabilityType_adapter.write(jsonWriter, driverAvailabilityInfo.profileAvailabilityType());
        }
        jsonWriter.name("driverPermissions");
        if (driverAvailabilityInfo.driverPermissions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverPermissions_adapter == null) {
                this.driverPermissions_adapter = this.gson.getAdapter(com.uber.model.core.generated.freight.ufo.DriverPermissions.class);
            }
            this.driverPermissions_adapter.write(jsonWriter, driverAvailabilityInfo.driverPermissions());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverAvailabilityInfo read(JsonReader jsonReader) throws IOException {
        DriverAvailabilityInfo.Builder builder = DriverAvailabilityInfo.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed and no setter is called, so that property keeps the
            // builder's initial value and a null token never reaches a delegate adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 lies outside the codes 0 to 8 assigned below, so an unmatched name ends in
                // skipValue.
                char c = 65535;
                // The case order does not matter, but each code must agree with its branch in the
                // chain below; changing a code without changing that branch sends the value to the
                // wrong setter.
                switch (nextName) {
                    case "numUpcomingLoadsText":
                        c = 5;
                        break;
                    case "profileAvailabilityType":
                        c = 6;
                        break;
                    case "emptyInText":
                        c = 3;
                        break;
                    case "driverPermissions":
                        c = 7;
                        break;
                    case "driverInfo":
                        c = 0;
                        break;
                    case "availabilityType":
                        c = 1;
                        break;
                    case "deadheadText":
                        c = 2;
                        break;
                    case "driverBioInfo":
                        c = 4;
                        break;
                    case "latestLocation":
                        c = 8;
                        break;
                    default:
                        break;
                }
                // The chain tests codes one by one: "emptyInText" gives c = 3, fails c == 0,
                // passes c != 1 and c != 2, fails c != 3, and lands on emptyInText(nextString()).
                if (c == 0) {
                    // Both branches read through the same adapter; the null branch only fetches
                    // and caches it first.
                    if (this.driverInfo_adapter == null) {
                        this.driverInfo_adapter = this.gson.getAdapter(DriverInfo.class);
                        builder.driverInfo(this.driverInfo_adapter.read(jsonReader));
                    } else {
                        builder.driverInfo(this.driverInfo_adapter.read(jsonReader));
                    }
                } else if (c != 1) {
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    if (c != 6) {
                                        if (c != 7) {
                                            if (c != 8) {
                                                // Skips the whole value, nested objects and arrays
                                                // included, so unknown keys are tolerated.
                                                jsonReader.skipValue();
                                            } else if (this.driverLocation_adapter == null) {
                                                this.driverLocation_adapter = this.gson.getAdapter(DriverLocation.class);
                                                builder.latestLocation(this.driverLocation_adapter.read(jsonReader));
                                            } else {
                                                builder.latestLocation(this.driverLocation_adapter.read(jsonReader));
                                            }
                                        } else if (this.driverPermissions_adapter == null) {
                                            this.driverPermissions_adapter = this.gson.getAdapter(com.uber.model.core.generated.freight.ufo.DriverPermissions.class);
                                            builder.driverPermissions(this.driverPermissions_adapter.read(jsonReader));
                                        } else {
                                            builder.driverPermissions(this.driverPermissions_adapter.read(jsonReader));
                                        }
                                    } else if (this.driverProfileAvailabilityType_adapter == null) {
                                        this.driverProfileAvailabilityType_adapter = this.gson.getAdapter(DriverProfileAvailabilityType.class);
                                        builder.profileAvailabilityType(this.driverProfileAvailabilityType_adapter.read(jsonReader));
                                    } else {
                                        builder.profileAvailabilityType(this.driverProfileAvailabilityType_adapter.read(jsonReader));
                                    }
                                } else {
                                    // nextString also accepts a numeric token and returns its
                                    // text; an object, array or boolean throws
                                    // IllegalStateException.
                                    builder.numUpcomingLoadsText(jsonReader.nextString());
                                }
                            } else if (this.driver_adapter == null) {
                                this.driver_adapter = this.gson.getAdapter(Driver.class);
                                builder.driverBioInfo(this.driver_adapter.read(jsonReader));
                            } else {
                                builder.driverBioInfo(this.driver_adapter.read(jsonReader));
                            }
                        } else {
                            builder.emptyInText(jsonReader.nextString());
                        }
                    } else {
                        builder.deadheadText(jsonReader.nextString());
                    }
                } else if (this.driverAvailabilityType_adapter == null) {
                    this.driverAvailabilityType_adapter = this.gson.getAdapter(DriverAvailabilityType.class);
                    builder.availabilityType(this.driverAvailabilityType_adapter.read(jsonReader));
                } else {
                    builder.availabilityType(this.driverAvailabilityType_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // A repeated key calls its setter again, so the builder last receives the later value.
        return builder.build();
    }
}
