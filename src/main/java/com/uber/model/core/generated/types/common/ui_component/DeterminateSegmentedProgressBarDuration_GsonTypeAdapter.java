/*
 * Converts DeterminateSegmentedProgressBarDuration to and from JSON: an integer defaultDuration
 * plus an ImmutableList of OverriddenDuration. The list goes through one adapter, looked up from
 * the shared Gson by its parameterized type and kept for later calls. Because of that, write and
 * read handle the list's elements with the same adapter.
 */
package com.uber.model.core.generated.types.common.ui_component;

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
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes DeterminateSegmentedProgressBarDuration as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeterminateSegmentedProgressBarDuration_GsonTypeAdapter extends TypeAdapter<DeterminateSegmentedProgressBarDuration> {
    private final Gson gson;
    /**
     * The field is typed by the full ImmutableList<OverriddenDuration> so the looked-up adapter
     * knows the element type. A lookup by the raw list class alone would not carry it.
     */
    private volatile TypeAdapter<ImmutableList<OverriddenDuration>> overridingDurations_adapter;

    public DeterminateSegmentedProgressBarDuration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DeterminateSegmentedProgressBarDuration value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("defaultDuration");
        // Written as a plain JSON number with no null branch, so defaultDuration is always a key
        // in the output.
        jsonWriter.value(value.defaultDuration());
        jsonWriter.name("overridingDurations");
        if (value.overridingDurations() == null) {
            jsonWriter.nullValue();
        } else {
            if (overridingDurations_adapter == null) {
                // getAdapter with a TypeToken returns a wildcard-typed adapter. That is why the
                // result is cast here, under the method's unchecked suppression.
                overridingDurations_adapter = (TypeAdapter<ImmutableList<OverriddenDuration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OverriddenDuration.class));
            }
            overridingDurations_adapter.write(jsonWriter, value.overridingDurations());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeterminateSegmentedProgressBarDuration read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeterminateSegmentedProgressBarDuration.Builder builder = DeterminateSegmentedProgressBarDuration.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null for either key leaves that field unset. Without this, nextInt or
            // the list adapter would see the null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "defaultDuration":
                    // nextInt rejects any value that is not an exact int. For example, 1500 is
                    // read, while 1.5 or 3000000000 throws NumberFormatException.
                    builder.defaultDuration(jsonReader.nextInt());
                    break;
                case "overridingDurations":
                    if (overridingDurations_adapter == null) {
                        overridingDurations_adapter = (TypeAdapter<ImmutableList<OverriddenDuration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OverriddenDuration.class));
                    }
                    // The list adapter consumes the whole JSON array, leaving the reader on the
                    // next name or the closing brace.
                    builder.overridingDurations(overridingDurations_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closes the object so a caller reading an enclosing structure continues from the right
        // token.
        jsonReader.endObject();
        return builder.build();
    }
}
