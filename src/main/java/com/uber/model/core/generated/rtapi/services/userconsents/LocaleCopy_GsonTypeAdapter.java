/*
 * Converts LocaleCopy to and from a JSON object with localeCopyUuid, disclosureVersionUuid,
 * richText, createdAt and richTextMappingV2. The two UUID fields and the string map go through
 * adapters fetched from Gson on first use and cached in fields that write and read share, while
 * the plain strings are written and read directly. write emits all five keys in a fixed order,
 * with JSON null for an absent nested value; read accepts any order, drops nulls and skips unknown
 * keys before calling build.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class LocaleCopy_GsonTypeAdapter extends TypeAdapter<LocaleCopy> {
    /**
     * Cached per-type adapters, each null until its value is first written or read non-null. They
     * are volatile so a stored adapter is seen by other threads; racing threads may each fetch it,
     * and the last store wins.
     */
    private volatile TypeAdapter<DisclosureVersionUuid> disclosureVersionUuid_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private final Gson gson;
    private volatile TypeAdapter<LocaleCopyUuid> localeCopyUuid_adapter;

    public LocaleCopy_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocaleCopy localeCopy) throws IOException {
        if (localeCopy == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("localeCopyUuid");
        // A null localeCopyUuid is written as null rather than left out, so every key always
        // appears in the output.
        if (localeCopy.localeCopyUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.localeCopyUuid_adapter == null) {
                this.localeCopyUuid_adapter = this.gson.getAdapter(LocaleCopyUuid.class);
            }
            this.localeCopyUuid_adapter.write(jsonWriter, localeCopy.localeCopyUuid());
        }
        jsonWriter.name("disclosureVersionUuid");
        if (localeCopy.disclosureVersionUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.disclosureVersionUuid_adapter == null) {
                this.disclosureVersionUuid_adapter = this.gson.getAdapter(DisclosureVersionUuid.class);
            }
            this.disclosureVersionUuid_adapter.write(jsonWriter, localeCopy.disclosureVersionUuid());
        }
        jsonWriter.name("richText");
        // richText and createdAt are plain strings written straight to the writer; Gson's
        // JsonWriter writes a null string as JSON null.
        jsonWriter.value(localeCopy.richText());
        jsonWriter.name("createdAt");
        jsonWriter.value(localeCopy.createdAt());
        jsonWriter.name("richTextMappingV2");
        if (localeCopy.richTextMappingV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                // The parameterized token requests an ImmutableMap adapter with String keys and
                // String values; the raw cast fits the result to the field's generic type.
                this.immutableMap__string_string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(jsonWriter, localeCopy.richTextMappingV2());
        }
        jsonWriter.endObject();
    }

    @Override
    public LocaleCopy read(JsonReader jsonReader) throws IOException {
        LocaleCopy.Builder builder = LocaleCopy.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and dropped, leaving that builder property unset; for
            // example {"richText":null} behaves like a missing richText key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The sentinel 65535 matches none of the branches below, so a key that is not one
                // of the five names reaches skipValue.
                char c = 65535;
                switch (nextName) {
                    case "localeCopyUuid":
                        c = 0;
                        break;
                    case "disclosureVersionUuid":
                        c = 1;
                        break;
                    case "richTextMappingV2":
                        c = 4;
                        break;
                    case "richText":
                        c = 2;
                        break;
                    case "createdAt":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // For the UUID fields the reading is delegated to the adapter Gson supplies, so
                // the expected JSON shape is whatever that adapter reads.
                if (c == 0) {
                    if (this.localeCopyUuid_adapter == null) {
                        this.localeCopyUuid_adapter = this.gson.getAdapter(LocaleCopyUuid.class);
                    }
                    builder.localeCopyUuid(this.localeCopyUuid_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.disclosureVersionUuid_adapter == null) {
                        this.disclosureVersionUuid_adapter = this.gson.getAdapter(DisclosureVersionUuid.class);
                    }
                    builder.disclosureVersionUuid(this.disclosureVersionUuid_adapter.read(jsonReader));
                } else if (c == 2) {
                    builder.richText(jsonReader.nextString());
                } else if (c == 3) {
                    builder.createdAt(jsonReader.nextString());
                } else if (c != 4) {
                    // Any other key is skipped whole, nested structure included; for example
                    // "extra":{"a":1} is passed over and reading continues at the next key.
                    jsonReader.skipValue();
                } else {
                    if (this.immutableMap__string_string_adapter == null) {
                        this.immutableMap__string_string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                    }
                    builder.richTextMappingV2(this.immutableMap__string_string_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // A key seen twice calls its setter twice, with the later value passed last.
        return builder.build();
    }
}
