/*
 * Converts a driver profile card, which pairs a profile with a permissions object, to and from a
 * JSON object. write emits "driverProfile" then "driverPermissions", handing each non-null value
 * to an adapter fetched lazily from the shared Gson and cached in a volatile field. read accepts
 * the two keys in any order, matches them by hash and equality, decodes them through the same
 * cached adapters into the builder, and skips unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DriverProfileCard_GsonTypeAdapter extends TypeAdapter<DriverProfileCard> {
    private final Gson gson;
    /**
     * The permissions type comes from a different package than the card; its adapter, like the
     * profile adapter, is resolved only when first needed and then reused by both methods.
     */
    private volatile TypeAdapter<DriverPermissions> driverPermissions_adapter;
    private volatile TypeAdapter<DriverProfile> driverProfile_adapter;

    public DriverProfileCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverProfileCard driverProfileCard) throws IOException {
        // A null card is written as a JSON null and no object is opened.
        if (driverProfileCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverProfile");
        // Each key is always named first; an absent value is written with nullValue rather than
        // being passed to its adapter.
        if (driverProfileCard.driverProfile() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverProfile_adapter == null) {
                this.driverProfile_adapter = this.gson.getAdapter(DriverProfile.class);
            }
            this.driverProfile_adapter.write(jsonWriter, driverProfileCard.driverProfile());
        }
        jsonWriter.name("driverPermissions");
        if (driverProfileCard.driverPermissions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverPermissions_adapter == null) {
                this.driverPermissions_adapter = this.gson.getAdapter(DriverPermissions.class);
            }
            this.driverPermissions_adapter.write(jsonWriter, driverProfileCard.driverPermissions());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverProfileCard read(JsonReader jsonReader) throws IOException {
        DriverProfileCard.Builder builder = DriverProfileCard.builder();
        // A JSON null for the whole card is consumed and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value under a key is consumed and leaves the builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash check selects one candidate name and equals confirms it, so a different
                // string with the same hash is not taken for a known key; an unmatched name keeps
                // the 65535 marker.
                int hashCode = nextName.hashCode();
                if (hashCode != 441637692) {
                    if (hashCode == 1442745441 && nextName.equals("driverProfile")) {
                        c = 0;
                    }
                } else if (nextName.equals("driverPermissions")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.driverProfile_adapter == null) {
                        this.driverProfile_adapter = this.gson.getAdapter(DriverProfile.class);
                    }
                    builder.driverProfile(this.driverProfile_adapter.read(jsonReader));
                } else if (c != 1) {
                    // An unknown key's value is skipped whole, nested structures included, so the
                    // next nextName call lines up. For example,
                    // {"extra":[1],"driverProfile":{...}} ignores the array and still reads the
                    // profile.
                    jsonReader.skipValue();
                } else {
                    if (this.driverPermissions_adapter == null) {
                        this.driverPermissions_adapter = this.gson.getAdapter(DriverPermissions.class);
                    }
                    builder.driverPermissions(this.driverPermissions_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
