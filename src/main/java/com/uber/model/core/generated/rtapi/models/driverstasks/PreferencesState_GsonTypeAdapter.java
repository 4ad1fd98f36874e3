/*
 * Converts a PreferencesState to and from a JSON object with the keys isEnabled, isSet,
 * jobAreaPreferenceState and autoAcceptPreferenceState. The two flags are written and read
 * directly as JSON booleans. The two nested states go through adapters that Gson supplies on first
 * use and that are cached in volatile fields shared by write and read. read accepts members in any
 * order, ignores null values and unknown keys, and returns the built result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PreferencesState_GsonTypeAdapter extends TypeAdapter<PreferencesState> {
    /**
     * Lazily filled caches, null until write or read first meets a non-null value of that type.
     */
    private volatile TypeAdapter<AutoAcceptPreferenceState> autoAcceptPreferenceState_adapter;
    private volatile TypeAdapter<JobAreaPreferenceState> jobAreaPreferenceState_adapter;
    private final Gson gson;

    public PreferencesState_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreferencesState preferencesState) throws IOException {
        if (preferencesState == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isEnabled");
        // The flags go straight to JsonWriter.value and need no adapter.
        jsonWriter.value(preferencesState.isEnabled());
        jsonWriter.name("isSet");
        jsonWriter.value(preferencesState.isSet());
        jsonWriter.name("jobAreaPreferenceState");
        // The key is always written; an absent nested state becomes an explicit JSON null.
        if (preferencesState.jobAreaPreferenceState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobAreaPreferenceState_adapter == null) {
                this.jobAreaPreferenceState_adapter = this.gson.getAdapter(JobAreaPreferenceState.class);
            }
            this.jobAreaPreferenceState_adapter.write(jsonWriter, preferencesState.jobAreaPreferenceState());
        }
        jsonWriter.name("autoAcceptPreferenceState");
        if (preferencesState.autoAcceptPreferenceState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.autoAcceptPreferenceState_adapter == null) {
                this.autoAcceptPreferenceState_adapter = this.gson.getAdapter(AutoAcceptPreferenceState.class);
            }
            this.autoAcceptPreferenceState_adapter.write(jsonWriter, preferencesState.autoAcceptPreferenceState());
        }
        jsonWriter.endObject();
    }

    @Override
    public PreferencesState read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PreferencesState.Builder builder = PreferencesState.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and left out of the builder, so a field sent as null
            // keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stays for any unrecognised name. The switch maps the four known keys to 0
                // to 3, and the if-chain below dispatches on that number.
                char c = 65535;
                switch (nextName) {
                    case "jobAreaPreferenceState":
                        c = 2;
                        break;
                    case "isSet":
                        c = 1;
                        break;
                    case "autoAcceptPreferenceState":
                        c = 3;
                        break;
                    case "isEnabled":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextBoolean needs a JSON true or false; a quoted "true" or a number makes
                    // the reader throw IllegalStateException.
                    builder.isEnabled(jsonReader.nextBoolean());
                } else if (c == 1) {
                    builder.isSet(jsonReader.nextBoolean());
                } else if (c == 2) {
                    if (this.jobAreaPreferenceState_adapter == null) {
                        this.jobAreaPreferenceState_adapter = this.gson.getAdapter(JobAreaPreferenceState.class);
                    }
                    builder.jobAreaPreferenceState(this.jobAreaPreferenceState_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.autoAcceptPreferenceState_adapter == null) {
                        this.autoAcceptPreferenceState_adapter = this.gson.getAdapter(AutoAcceptPreferenceState.class);
                    }
                    builder.autoAcceptPreferenceState(this.autoAcceptPreferenceState_adapter.read(jsonReader));
                }
            }
        }
        // Consuming the closing brace before build() leaves the reader positioned after this
        // object for the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
