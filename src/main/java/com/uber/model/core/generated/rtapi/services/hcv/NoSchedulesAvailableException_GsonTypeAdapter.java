/*
 * Converts a NoSchedulesAvailableException to and from a flat JSON object with seven keys. code,
 * icon and the two locations use nested adapters; message, buttonText and description are plain
 * strings. write always emits the keys in the same order; read loops over the keys present, in any
 * order, setting each on a builder and calling build() at the end. The three nested adapters are
 * looked up from the shared Gson the first time they are needed and kept in volatile fields for
 * reuse.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.location.Location;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import java.io.IOException;

/**
 * Reads and writes NoSchedulesAvailableException as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NoSchedulesAvailableException_GsonTypeAdapter extends TypeAdapter<NoSchedulesAvailableException> {
    /**
     * Gson supplied at construction; it serves only the lazy adapter lookups.
     */
    private final Gson gson;
    /**
     * Null until the code adapter is first requested; volatile so a cached adapter stored by one
     * thread is seen by others.
     */
    private volatile TypeAdapter<NoSchedulesAvailableExceptionCode> noSchedulesAvailableExceptionCode_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    /**
     * One Location adapter serves both pickupLocation and dropoffLocation.
     */
    private volatile TypeAdapter<Location> location_adapter;

    public NoSchedulesAvailableException_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NoSchedulesAvailableExceptionCode> noSchedulesAvailableExceptionCode_adapter() {
        // Copies the field into a local so that one read decides both the check and the return
        // value. A race between two threads can only make both fetch from getAdapter, and the
        // later store wins.
        TypeAdapter<NoSchedulesAvailableExceptionCode> adapter = this.noSchedulesAvailableExceptionCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NoSchedulesAvailableExceptionCode.class);
            this.noSchedulesAvailableExceptionCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Location> location_adapter() {
        TypeAdapter<Location> adapter = this.location_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Location.class);
            this.location_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, NoSchedulesAvailableException value) throws IOException {
        // A null object becomes JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // The nested adapter is only called for a non-null code; a null code is written here
        // directly.
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            noSchedulesAvailableExceptionCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("message");
        // A null message is written as JSON null by the writer's string overload, so no separate
        // check is made.
        jsonWriter.value(value.message());
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.icon());
        }
        jsonWriter.name("buttonText");
        jsonWriter.value(value.buttonText());
        jsonWriter.name("pickupLocation");
        if (value.pickupLocation() == null) {
            jsonWriter.nullValue();
        } else {
            location_adapter().write(jsonWriter, value.pickupLocation());
        }
        jsonWriter.name("dropoffLocation");
        if (value.dropoffLocation() == null) {
            jsonWriter.nullValue();
        } else {
            location_adapter().write(jsonWriter, value.dropoffLocation());
        }
        jsonWriter.name("description");
        // With serializeNulls off, JsonWriter drops this name along with its value when the
        // description is null.
        jsonWriter.value(value.description());
        jsonWriter.endObject();
    }

    @Override
    public NoSchedulesAvailableException read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder exists before the object is opened; a key that never appears leaves its
        // field as the builder set it up.
        NoSchedulesAvailableException.Builder builder = NoSchedulesAvailableException.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and the key skipped before the switch. This keeps
            // nextString from meeting a NULL token, which it rejects.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The order of keys does not matter; a duplicate key sets the field again with the
            // later value.
            switch (name) {
                case "code":
                    builder.code(noSchedulesAvailableExceptionCode_adapter().read(jsonReader));
                    break;
                case "message":
                    // Takes a string or number token, for example 7 becomes "7"; an object, array
                    // or boolean throws IllegalStateException.
                    builder.message(jsonReader.nextString());
                    break;
                case "icon":
                    builder.icon(platformIllustration_adapter().read(jsonReader));
                    break;
                case "buttonText":
                    builder.buttonText(jsonReader.nextString());
                    break;
                case "pickupLocation":
                    builder.pickupLocation(location_adapter().read(jsonReader));
                    break;
                case "dropoffLocation":
                    // Reads through the same cached adapter as pickupLocation.
                    builder.dropoffLocation(location_adapter().read(jsonReader));
                    break;
                case "description":
                    builder.description(jsonReader.nextString());
                    break;
                default:
                    // Skips an unknown key's value whole, even a nested object, so the loop
                    // continues at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace once hasNext reports no more names.
        jsonReader.endObject();
        return builder.build();
    }
}
