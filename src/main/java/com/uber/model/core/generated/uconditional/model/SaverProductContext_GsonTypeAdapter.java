/*
 * Converts SaverProductContext to and from JSON: an integer parentVehicleViewId, a list of
 * SaverOption entries and a FlexFocusViewReplacements object. The integer is handled inline. The
 * list and the object are each delegated to a Gson adapter that is looked up the first time write
 * or read needs it and then kept in a volatile field. Each SaverOption inside the list is
 * converted by whatever adapter Gson holds for that type, so nesting is resolved through Gson
 * rather than here.
 */
package com.uber.model.core.generated.uconditional.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes SaverProductContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SaverProductContext_GsonTypeAdapter extends TypeAdapter<SaverProductContext> {
    private final Gson gson;
    /**
     * The two adapter fields start null and are filled independently, so a context with no saver
     * options never resolves the list adapter.
     */
    private volatile TypeAdapter<ImmutableList<SaverOption>> saverOptions_adapter;
    /**
     * Cached adapter for the nested replacements object, shared by write and read.
     */
    private volatile TypeAdapter<FlexFocusViewReplacements> flexFocusViewReplacements_adapter;

    public SaverProductContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SaverProductContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("parentVehicleViewId");
        // Keys are always emitted in the same order: parentVehicleViewId, saverOptions, then
        // flexFocusViewReplacements. read does not depend on that order.
        jsonWriter.value(value.parentVehicleViewId());
        jsonWriter.name("saverOptions");
        // Checking for null before the lookup means a null list costs only a null token, or
        // nothing when the writer has serializeNulls off.
        if (value.saverOptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (saverOptions_adapter == null) {
                // The parameterized TypeToken describes ImmutableList<SaverOption> at runtime.
                // getAdapter returns a wildcard-typed adapter for it, so the cast is unchecked.
                saverOptions_adapter = (TypeAdapter<ImmutableList<SaverOption>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SaverOption.class));
            }
            saverOptions_adapter.write(jsonWriter, value.saverOptions());
        }
        jsonWriter.name("flexFocusViewReplacements");
        if (value.flexFocusViewReplacements() == null) {
            jsonWriter.nullValue();
        } else {
            if (flexFocusViewReplacements_adapter == null) {
                // A plain class lookup is enough because FlexFocusViewReplacements is not generic.
                flexFocusViewReplacements_adapter = gson.getAdapter(FlexFocusViewReplacements.class);
            }
            flexFocusViewReplacements_adapter.write(jsonWriter, value.flexFocusViewReplacements());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SaverProductContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SaverProductContext.Builder builder = SaverProductContext.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member leaves its builder field unset, so {"saverOptions": null} reads the
            // same as omitting the key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "parentVehicleViewId":
                    // nextInt takes 5 or "5" and gives 5. A fractional or out-of-range value
                    // throws NumberFormatException and aborts the read.
                    builder.parentVehicleViewId(jsonReader.nextInt());
                    break;
                case "saverOptions":
                    if (saverOptions_adapter == null) {
                        saverOptions_adapter = (TypeAdapter<ImmutableList<SaverOption>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SaverOption.class));
                    }
                    // The list adapter consumes the whole array, including every nested option
                    // object, before control returns to this loop.
                    builder.saverOptions(saverOptions_adapter.read(jsonReader));
                    break;
                case "flexFocusViewReplacements":
                    if (flexFocusViewReplacements_adapter == null) {
                        flexFocusViewReplacements_adapter = gson.getAdapter(FlexFocusViewReplacements.class);
                    }
                    // The nested adapter reads exactly one value, leaving the reader at the next
                    // member name.
                    builder.flexFocusViewReplacements(flexFocusViewReplacements_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped along with their full value, however deeply
                    // nested.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
