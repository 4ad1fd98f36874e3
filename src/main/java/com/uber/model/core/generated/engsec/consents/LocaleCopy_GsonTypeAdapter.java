/*
 * Converts LocaleCopy values to and from JSON objects using Gson's streaming reader and writer.
 * write emits all seven fields in a fixed order, writing null where a value is absent. read walks
 * the object's keys, sends each known one to the matching LocaleCopy.Builder setter, skips nulls
 * and unknown keys, and then builds. Adapters for the nested UUID, DateTime and string-map types
 * come from the shared Gson on first use. They are cached in fields that both directions share.
 */
package com.uber.model.core.generated.engsec.consents;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class LocaleCopy_GsonTypeAdapter extends TypeAdapter<LocaleCopy> {
    /**
     * Supplies the adapters for nested types, so its registrations decide how UUID, DateTime and
     * the map are encoded.
     */
    private final Gson gson;
    /**
     * Starts null and is filled on first need; volatile makes the filled adapter visible to other
     * threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<DateTime> dateTime_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;

    public LocaleCopy_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, LocaleCopy value) throws IOException {
        // A null LocaleCopy is written as a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("localeCopyUuid");
        // Each key is written even when its value is absent, so the output always carries all
        // seven names.
        if (value.localeCopyUuid() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.localeCopyUuid());
        }
        out.name("disclosureVersionUuid");
        if (value.disclosureVersionUuid() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.disclosureVersionUuid());
        }
        out.name("territoryId");
        // Plain strings go straight to the writer, which writes a JSON null for a null string.
        out.value(value.territoryId());
        out.name("copy");
        out.value(value.copy());
        out.name("richText");
        out.value(value.richText());
        out.name("createdAt");
        if (value.createdAt() == null) {
            out.nullValue();
        } else {
            if (this.dateTime_adapter == null) {
                this.dateTime_adapter = this.gson.getAdapter(DateTime.class);
            }
            this.dateTime_adapter.write(out, value.createdAt());
        }
        out.name("richTextMappingV2");
        if (value.richTextMappingV2() == null) {
            out.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                // The parameterized TypeToken keeps the String, String type arguments that
                // ImmutableMap.class alone loses to erasure; the cast is unchecked.
                this.immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(out, value.richTextMappingV2());
        }
        out.endObject();
    }

    @Override
    public LocaleCopy read(JsonReader in) throws IOException {
        LocaleCopy.Builder builder = LocaleCopy.builder();
        // A top-level JSON null is consumed and read as a null LocaleCopy, leaving the reader
        // positioned after it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null field value is consumed and no setter runs, so an explicit null and a missing
            // key read the same way.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (nextName) {
                    case "localeCopyUuid":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // Both UUID fields share this one cached adapter.
                        builder.localeCopyUuid(this.uUID_adapter.read(in));
                        break;
                    case "disclosureVersionUuid":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.disclosureVersionUuid(this.uUID_adapter.read(in));
                        break;
                    case "territoryId":
                        // nextString also accepts a JSON number and returns its text, so
                        // {"territoryId": 5} sets "5".
                        builder.territoryId(in.nextString());
                        break;
                    case "copy":
                        builder.copy(in.nextString());
                        break;
                    case "richText":
                        builder.richText(in.nextString());
                        break;
                    case "createdAt":
                        if (this.dateTime_adapter == null) {
                            this.dateTime_adapter = this.gson.getAdapter(DateTime.class);
                        }
                        builder.createdAt(this.dateTime_adapter.read(in));
                        break;
                    case "richTextMappingV2":
                        if (this.immutableMap__string_string_adapter == null) {
                            this.immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                        }
                        builder.richTextMappingV2(this.immutableMap__string_string_adapter.read(in));
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra fields don't break parsing.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        // build runs only after endObject, so the whole object has been consumed before the
        // builder assembles the result.
        return builder.build();
    }
}
