/*
 * Converts a DriverInfo to and from a JSON object with the keys driverUUID, location,
 * userJourneyState, freightUserRole and driverPermissions. driverUUID is a plain string. The other
 * four are delegated to adapters for DriverLocation, UserJourneyState, FreightUserRole and an
 * ImmutableList of DriverPermissions, each fetched from the shared Gson on first use and cached in
 * a field that write and read share. write emits the five keys in that fixed order; read takes
 * them in any order and returns what the builder builds.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DriverInfo_GsonTypeAdapter extends TypeAdapter<DriverInfo> {
    private final Gson gson;
    private volatile TypeAdapter<DriverLocation> driverLocation_adapter;
    /**
     * Holds the adapter for the entire list value. It is looked up by the parameterized type
     * ImmutableList<DriverPermissions> rather than by a Class, since a Class token cannot carry
     * the element type.
     */
    private volatile TypeAdapter<ImmutableList<com.uber.model.core.generated.freight.ufo.DriverPermissions>> immutableList__driverPermissions_adapter;
    private volatile TypeAdapter<FreightUserRole> freightUserRole_adapter;
    private volatile TypeAdapter<UserJourneyState> userJourneyState_adapter;

    public DriverInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverInfo driverInfo) throws IOException {
        // A null model becomes a JSON null instead of an object.
        if (driverInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverUUID");
        // value(String) writes a JSON null for a null UUID, so this key is always present.
        jsonWriter.value(driverInfo.driverUUID());
        jsonWriter.name("location");
        if (driverInfo.location() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverLocation_adapter == null) {
                this.driverLocation_adapter = this.gson.getAdapter(DriverLocation.class);
            }
            this.driverLocation_adapter.write(jsonWriter, driverInfo.location());
        }
        jsonWriter.name("userJourneyState");
        if (driverInfo.userJourneyState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.userJourneyState_adapter == null) {
                this.userJourneyState_adapter = this.gson.getAdapter(UserJourneyState.class);
            }
            this.userJourneyState_adapter.write(jsonWriter, driverInfo.userJourneyState());
        }
        jsonWriter.name("freightUserRole");
        if (driverInfo.freightUserRole() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.freightUserRole_adapter == null) {
                this.freightUserRole_adapter = this.gson.getAdapter(FreightUserRole.class);
            }
            this.freightUserRole_adapter.write(jsonWriter, driverInfo.freightUserRole());
        }
        jsonWriter.name("driverPermissions");
        // A null list becomes an explicit JSON null; a non-null list, even an empty one, goes to
        // the list adapter.
        if (driverInfo.driverPermissions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__driverPermissions_adapter == null) {
                // getParameterized returns a TypeToken<?>, so getAdapter yields an untyped adapter
                // and the unchecked cast restores the list type. read builds the same token, so
                // either method can fill the cache first.
                this.immutableList__driverPermissions_adapter = (TypeAdapter<ImmutableList<DriverPermissions>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, com.uber.model.core.generated.freight.ufo.DriverPermissions.class));
            }
            this.immutableList__driverPermissions_adapter.write(jsonWriter, driverInfo.driverPermissions());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverInfo read(JsonReader jsonReader) throws IOException {
        DriverInfo.Builder builder = DriverInfo.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed without calling a setter, so that property keeps the
            // builder's initial value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is none of the codes 0 to 4, so an unrecognised key reaches skipValue.
                char c = 65535;
                switch (nextName) {
                    case "userJourneyState":
                        c = 2;
                        break;
                    case "freightUserRole":
                        c = 3;
                        break;
                    case "driverPermissions":
                        c = 4;
                        break;
                    case "driverUUID":
                        c = 0;
                        break;
                    case "location":
                        c = 1;
                        break;
                    default:
                        break;
                }
                // Example: "freightUserRole" gives c = 3, fails the tests for 0, 1 and 2, and
                // reads through the FreightUserRole adapter; "driverPermissions" gives 4, fails c
                // != 4 and reaches the list adapter branches.
                if (c == 0) {
                    builder.driverUUID(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.driverLocation_adapter == null) {
                        this.driverLocation_adapter = this.gson.getAdapter(DriverLocation.class);
                        builder.location(this.driverLocation_adapter.read(jsonReader));
                    } else {
                        builder.location(this.driverLocation_adapter.read(jsonReader));
                    }
                } else if (c == 2) {
                    if (this.userJourneyState_adapter == null) {
                        this.userJourneyState_adapter = this.gson.getAdapter(UserJourneyState.class);
                        builder.userJourneyState(this.userJourneyState_adapter.read(jsonReader));
                    } else {
                        builder.userJourneyState(this.userJourneyState_adapter.read(jsonReader));
                    }
                } else if (c == 3) {
                    if (this.freightUserRole_adapter == null) {
                        this.freightUserRole_adapter = this.gson.getAdapter(FreightUserRole.class);
                        builder.freightUserRole(this.freightUserRole_adapter.read(jsonReader));
                    } else {
                        builder.freightUserRole(this.freightUserRole_adapter.read(jsonReader));
                    }
                } else if (c != 4) {
                    // Skips the whole value, nested or not, so the loop continues at the next
                    // name.
                    jsonReader.skipValue();
                } else if (this.immutableList__driverPermissions_adapter == null) {
                    this.immutableList__driverPermissions_adapter = (TypeAdapter<ImmutableList<DriverPermissions>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, com.uber.model.core.generated.freight.ufo.DriverPermissions.class));
                    builder.driverPermissions(this.immutableList__driverPermissions_adapter.read(jsonReader));
                } else {
                    builder.driverPermissions(this.immutableList__driverPermissions_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
