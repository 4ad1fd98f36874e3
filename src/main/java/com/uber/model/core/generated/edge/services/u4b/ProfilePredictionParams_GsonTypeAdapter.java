/*
 * Converts ProfilePredictionParams objects to and from JSON objects for Gson. write emits six
 * named keys in a fixed order. It hands locations, the profile type and the profile list to
 * adapters fetched lazily from the shared Gson instance, and the timestamp to the
 * InstantTypeAdapter singleton. read accepts the same names in any order, feeds each value into a
 * builder and builds the result at the end. Both directions share the cached adapter fields, so an
 * adapter fetched while writing is reused while reading. JSON nulls and unrecognized names are
 * consumed without touching the builder.
 */
package com.uber.model.core.generated.edge.services.u4b;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;




import org.threeten.bp.Instant;

/**
 * The single constructor argument is the Gson instance used to look up every nested adapter below.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProfilePredictionParams_GsonTypeAdapter extends TypeAdapter<ProfilePredictionParams> {
    /**
     * Each adapter field starts null and is filled from Gson on first use. volatile makes a stored
     * adapter visible to other threads; if two threads race, both look it up and one result stays.
     * location_adapter serves both pickupLocation and dropoffLocation.
     */
    private volatile TypeAdapter<ImmutableList<ProfileLite>> immutableList__profileLite_adapter;
    private volatile TypeAdapter<Location> location_adapter;
    private volatile TypeAdapter<ProfileType> profileType_adapter;
    private final Gson gson;

    public ProfilePredictionParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProfilePredictionParams profilePredictionParams) throws IOException {
        if (profilePredictionParams == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pickupLocation");
        if (profilePredictionParams.pickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.location_adapter == null) {
                this.location_adapter = this.gson.getAdapter(Location.class);
            }
            this.location_adapter.write(jsonWriter, profilePredictionParams.pickupLocation());
        }
        jsonWriter.name("dropoffLocation");
        if (profilePredictionParams.dropoffLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.location_adapter == null) {
                this.location_adapter = this.gson.getAdapter(Location.class);
            }
            this.location_adapter.write(jsonWriter, profilePredictionParams.dropoffLocation());
        }
        jsonWriter.name("selectedProfileType");
        if (profilePredictionParams.selectedProfileType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.profileType_adapter == null) {
                this.profileType_adapter = this.gson.getAdapter(ProfileType.class);
            }
            this.profileType_adapter.write(jsonWriter, profilePredictionParams.selectedProfileType());
        }
        jsonWriter.name("selectedPaymentCardBin");
        // read gets this value back with nextString, so it travels as a JSON string; JsonWriter
        // writes JSON null for a null string, so no explicit check is needed here.
        jsonWriter.value(profilePredictionParams.selectedPaymentCardBin());
        jsonWriter.name("pickupTimestamp");
        // The timestamp bypasses Gson's registry and has no null check here, so how a missing
        // pickupTimestamp is written is left to InstantTypeAdapter.
        InstantTypeAdapter.getInstance().write(jsonWriter, profilePredictionParams.pickupTimestamp());
        jsonWriter.name("availableProfiles");
        if (profilePredictionParams.availableProfiles() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__profileLite_adapter == null) {
                // getParameterized returns a wildcard TypeToken; the raw cast lets Gson's result
                // be stored in the field typed for ImmutableList<ProfileLite>.
                this.immutableList__profileLite_adapter = this.gson
                        .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ProfileLite.class));
            }
            this.immutableList__profileLite_adapter.write(jsonWriter, profilePredictionParams.availableProfiles());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProfilePredictionParams read(JsonReader jsonReader) throws IOException {
        ProfilePredictionParams.Builder builder = ProfilePredictionParams.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Each pass consumes exactly one name and its value, by reading, nextNull or skipValue, so
        // the following nextName call lands on the next key.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and no setter is called, so {"pickupLocation": null}
            // leaves pickupLocation at whatever the builder holds by default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch turns a known name into an index and the if chain below dispatches on
                // it; -1 stays for every other name. For example "dropoffLocation" gives 1 and is
                // read with the shared Location adapter. A repeated key calls its setter again
                // with the later value.
                int fieldIndex = -1;
                switch (nextName) {
                    case "selectedPaymentCardBin":
                        fieldIndex = 3;
                        break;
                    case "selectedProfileType":
                        fieldIndex = 2;
                        break;
                    case "pickupTimestamp":
                        fieldIndex = 4;
                        break;
                    case "pickupLocation":
                        fieldIndex = 0;
                        break;
                    case "dropoffLocation":
                        fieldIndex = 1;
                        break;
                    case "availableProfiles":
                        fieldIndex = 5;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    if (this.location_adapter == null) {
                        this.location_adapter = this.gson.getAdapter(Location.class);
                    }
                    builder.pickupLocation(this.location_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.location_adapter == null) {
                        this.location_adapter = this.gson.getAdapter(Location.class);
                    }
                    builder.dropoffLocation(this.location_adapter.read(jsonReader));
                } else if (fieldIndex == 2) {
                    if (this.profileType_adapter == null) {
                        this.profileType_adapter = this.gson.getAdapter(ProfileType.class);
                    }
                    builder.selectedProfileType(this.profileType_adapter.read(jsonReader));
                } else if (fieldIndex == 3) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // an object, array or boolean.
                    builder.selectedPaymentCardBin(jsonReader.nextString());
                } else if (fieldIndex == 4) {
                    // The cast is needed because the singleton's read result is not typed as
                    // Instant here.
                    builder.pickupTimestamp((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                } else if (fieldIndex != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__profileLite_adapter == null) {
                        this.immutableList__profileLite_adapter = this.gson
                                .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ProfileLite.class));
                    }
                    builder.availableProfiles(this.immutableList__profileLite_adapter.read(jsonReader));
                }
            }
        }
        // endObject consumes the closing brace; build() then assembles the result from whichever
        // setters ran, so any check on absent fields happens inside the builder.
        jsonReader.endObject();
        return builder.build();
    }
}
