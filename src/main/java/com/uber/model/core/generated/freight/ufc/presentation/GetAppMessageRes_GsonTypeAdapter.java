/*
 * Converts GetAppMessageRes to and from a JSON object with two keys, appMessageSummary and
 * appMessages. Each value is handed to an adapter obtained from the shared Gson instance. write
 * emits both keys in a fixed order and writes JSON null for absent values. read fills a
 * GetAppMessageRes builder key by key, so the key order in the input does not matter. Both adapter
 * fields are looked up the first time they are needed and then reused by write and read alike.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetAppMessageRes_GsonTypeAdapter extends TypeAdapter<GetAppMessageRes> {
    /**
     * Nested adapters start out null and are filled from gson the first time write or read needs
     * them. volatile makes one thread's assignment visible to other threads, although two threads
     * may both perform the lookup.
     */
    private volatile TypeAdapter<AppMessageSummaryV2> appMessageSummaryV2_adapter;
    private volatile TypeAdapter<ImmutableList<AppMessageV2>> immutableList__appMessageV2_adapter;
    private final Gson gson;

    public GetAppMessageRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetAppMessageRes object) throws IOException {
        // A null object becomes a bare JSON null rather than an empty object, which matches read
        // returning null for a JSON null token.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("appMessageSummary");
        // The key is always written, so a missing summary shows up as "appMessageSummary": null
        // instead of being left out.
        if (object.appMessageSummary() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appMessageSummaryV2_adapter == null) {
                this.appMessageSummaryV2_adapter = this.gson.getAdapter(AppMessageSummaryV2.class);
            }
            TypeAdapter<AppMessageSummaryV2> typeAdapter = this.appMessageSummaryV2_adapter;
            AppMessageSummaryV2 appMessageSummaryV2 = object.appMessageSummary();
            typeAdapter.write(jsonWriter, appMessageSummaryV2);
        }
        jsonWriter.name("appMessages");
        if (object.appMessages() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__appMessageV2_adapter == null) {
                // The list's element type is erased at runtime, so a parameterized TypeToken for
                // ImmutableList of AppMessageV2 is needed to get an adapter that handles the
                // elements. The cast back to the typed adapter is unchecked.
                this.immutableList__appMessageV2_adapter = (TypeAdapter<ImmutableList<AppMessageV2>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppMessageV2.class));
            }
            TypeAdapter<ImmutableList<AppMessageV2>> messagesAdapter = this.immutableList__appMessageV2_adapter;
            ImmutableList<AppMessageV2> messages = object.appMessages();
            messagesAdapter.write(jsonWriter, messages);
        }
        jsonWriter.endObject();
    }

    @Override
    public GetAppMessageRes read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply dropped when the input is
        // JSON null.
        GetAppMessageRes.Builder builder = GetAppMessageRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any key is consumed and ignored, so the builder property stays unset
            // and the nested adapter never sees the null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c stays at 65535 unless the name matches. The hashCode switch narrows the
                // candidates and equals confirms the match, because different strings can share a
                // hash. For example, "appMessages" gives c = 1 and goes to the list adapter, while
                // an unknown key such as "extra" keeps 65535 and its value is skipped.
                char c = 65535;
                switch (nextName.hashCode()) {
                    case 285814413:
                        if (nextName.equals("appMessages")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 416281120:
                        if (nextName.equals("appMessageSummary")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                if (c != 0) {
                    if (c != 1) {
                        jsonReader.skipValue();
                    } else {
                        if (this.immutableList__appMessageV2_adapter == null) {
                            this.immutableList__appMessageV2_adapter = (TypeAdapter<ImmutableList<AppMessageV2>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AppMessageV2.class));
                        }
                        // If a key appears twice, the builder setter is called again, and the last
                        // value read is the one that gets built.
                        builder.appMessages(this.immutableList__appMessageV2_adapter.read(jsonReader));
                    }
                } else {
                    if (this.appMessageSummaryV2_adapter == null) {
                        this.appMessageSummaryV2_adapter = this.gson.getAdapter(AppMessageSummaryV2.class);
                    }
                    builder.appMessageSummary(this.appMessageSummaryV2_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build() runs even when neither key appeared, for example on {}. What happens to unset
        // properties then depends on the builder.
        return builder.build();
    }
}
