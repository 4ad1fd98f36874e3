/*
 * Converts a PickPackItemDetailsWidgetsConfiguration to and from a JSON object with two nested
 * members, bodyWidgetsConfiguration and modalWidgetsConfiguration. Each member is passed to the
 * adapter Gson supplies for its type. Both write and read fill and reuse two shared adapter
 * fields, so each nested adapter is looked up on first use and then kept. Reading fills a builder
 * member by member, so input may list the keys in any order, omit them, or carry extra ones.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickPackItemDetailsWidgetsConfiguration_GsonTypeAdapter extends TypeAdapter<PickPackItemDetailsWidgetsConfiguration> {
    /**
     * Source of the nested adapters; no lookup happens until a member that needs one is actually
     * present.
     */
    private final Gson gson;
    /**
     * Filled on first use by either write or read; volatile so a store by one thread is seen by
     * others, though two threads starting together may each fetch and store one.
     */
    private volatile TypeAdapter<PickPackItemDetailsBodyWidgetsConfiguration> pickPackItemDetailsBodyWidgetsConfiguration_adapter;
    private volatile TypeAdapter<PickPackItemDetailsModalWidgetsConfiguration> pickPackItemDetailsModalWidgetsConfiguration_adapter;

    public PickPackItemDetailsWidgetsConfiguration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackItemDetailsWidgetsConfiguration pickPackItemDetailsWidgetsConfiguration) throws IOException {
        // A null object becomes a bare JSON null rather than an empty object, matching read, which
        // returns null for a JSON null.
        if (pickPackItemDetailsWidgetsConfiguration == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bodyWidgetsConfiguration");
        // A null member is written as an explicit null; with Gson's JsonWriter, whether the name
        // and null actually appear depends on the writer's serializeNulls setting.
        if (pickPackItemDetailsWidgetsConfiguration.bodyWidgetsConfiguration() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PickPackItemDetailsBodyWidgetsConfiguration> typeAdapter = this.pickPackItemDetailsBodyWidgetsConfiguration_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PickPackItemDetailsBodyWidgetsConfiguration.class);
                this.pickPackItemDetailsBodyWidgetsConfiguration_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, pickPackItemDetailsWidgetsConfiguration.bodyWidgetsConfiguration());
        }
        jsonWriter.name("modalWidgetsConfiguration");
        if (pickPackItemDetailsWidgetsConfiguration.modalWidgetsConfiguration() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PickPackItemDetailsModalWidgetsConfiguration> typeAdapter2 = this.pickPackItemDetailsModalWidgetsConfiguration_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(PickPackItemDetailsModalWidgetsConfiguration.class);
                this.pickPackItemDetailsModalWidgetsConfiguration_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, pickPackItemDetailsWidgetsConfiguration.modalWidgetsConfiguration());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackItemDetailsWidgetsConfiguration read(JsonReader jsonReader) throws IOException {
        PickPackItemDetailsWidgetsConfiguration.Builder builder = PickPackItemDetailsWidgetsConfiguration.builder();
        // A JSON null yields null instead of an empty object; nextNull consumes the token so the
        // caller's reader stays aligned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and leaves the builder's field unset, so
            // {"bodyWidgetsConfiguration": null} reads the same as an object without that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, the largest char, as a marker for no known name; 0 selects
                // the body member and 1 the modal member.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison only narrows the candidates cheaply; equals still decides,
                // so a different name with a colliding hash keeps c at 65535 and is skipped.
                if (hashCode != -244031276) {
                    if (hashCode == 1145475913 && nextName.equals("bodyWidgetsConfiguration")) {
                        c = 0;
                    }
                } else if (nextName.equals("modalWidgetsConfiguration")) {
                    c = 1;
                }
                // Any name other than the two known ones has its value skipped whole, nested
                // objects included, so extra members in the payload don't stop reading.
                if (c != 0) {
                    if (c != 1) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<PickPackItemDetailsModalWidgetsConfiguration> typeAdapter = this.pickPackItemDetailsModalWidgetsConfiguration_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(PickPackItemDetailsModalWidgetsConfiguration.class);
                            this.pickPackItemDetailsModalWidgetsConfiguration_adapter = typeAdapter;
                        }
                        builder.modalWidgetsConfiguration(typeAdapter.read(jsonReader));
                    }
                } else {
                    TypeAdapter<PickPackItemDetailsBodyWidgetsConfiguration> typeAdapter2 = this.pickPackItemDetailsBodyWidgetsConfiguration_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(PickPackItemDetailsBodyWidgetsConfiguration.class);
                        this.pickPackItemDetailsBodyWidgetsConfiguration_adapter = typeAdapter2;
                    }
                    builder.bodyWidgetsConfiguration(typeAdapter2.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
