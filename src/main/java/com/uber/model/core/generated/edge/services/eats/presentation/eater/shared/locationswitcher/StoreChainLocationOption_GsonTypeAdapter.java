/*
 * Converts StoreChainLocationOption to and from a JSON object with the keys storeUUID,
 * viewElements and isEnabled. It hands the nested values to adapters fetched lazily from the
 * shared Gson instance. write emits all three keys in a fixed order and writes JSON null for a
 * missing UUID or element list. read walks the object's keys in whatever order they arrive, fills
 * a builder and ignores keys it does not know. Both methods share the two cached adapters, so
 * whichever method first needs an adapter is the one that fetches it.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;




/**
 * The one-argument constructor below takes the shared Gson instance, matching the parameter count
 * declared here.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoreChainLocationOption_GsonTypeAdapter extends TypeAdapter<StoreChainLocationOption> {
    /**
     * Requested with a parameterized type token so Gson learns the list's element type, which a
     * plain class lookup would not carry. The field is volatile so a reference stored by one
     * thread is seen by others, though concurrent first calls may each fetch one.
     */
    private volatile TypeAdapter<ImmutableList<ChainLocationOptionViewElement>> chainLocationOptionViewElementsAdapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public StoreChainLocationOption_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreChainLocationOption storeChainLocationOption) throws IOException {
        if (storeChainLocationOption == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("storeUUID");
        // A null UUID still writes its key, giving "storeUUID": null rather than leaving the key
        // out.
        if (storeChainLocationOption.storeUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, storeChainLocationOption.storeUUID());
        }
        jsonWriter.name("viewElements");
        if (storeChainLocationOption.viewElements() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.chainLocationOptionViewElementsAdapter == null) {
                this.chainLocationOptionViewElementsAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ChainLocationOptionViewElement.class));
            }
            this.chainLocationOptionViewElementsAdapter.write(jsonWriter, storeChainLocationOption.viewElements());
        }
        jsonWriter.name("isEnabled");
        // isEnabled has no null branch, so this key is written in every non-null object.
        jsonWriter.value(storeChainLocationOption.isEnabled());
        jsonWriter.endObject();
    }

    @Override
    public StoreChainLocationOption read(JsonReader jsonReader) throws IOException {
        StoreChainLocationOption.Builder builder = StoreChainLocationOption.builder();
        // A JSON null in place of the object returns null, and the builder created above goes
        // unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed here and never reaches the builder, so that
            // field keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks a key that matches nothing, since it equals none of the indices 0, 1
                // or 2 tested below. The hash comparison only narrows the candidates, and equals
                // confirms the exact key.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -304878916) {
                    if (hashCode != 1691978780) {
                        if (hashCode == 2105594551 && nextName.equals("isEnabled")) {
                            c = 2;
                        }
                    } else if (nextName.equals("storeUUID")) {
                        c = 0;
                    }
                } else if (nextName.equals("viewElements")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.storeUUID(this.uuidAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.chainLocationOptionViewElementsAdapter == null) {
                        this.chainLocationOptionViewElementsAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ChainLocationOptionViewElement.class));
                    }
                    builder.viewElements(this.chainLocationOptionViewElementsAdapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.isEnabled(jsonReader.nextBoolean());
                }
            }
        }
        // endObject consumes the closing brace. build then runs even if some keys never appeared,
        // so the builder decides how missing fields are handled.
        jsonReader.endObject();
        return builder.build();
    }
}
