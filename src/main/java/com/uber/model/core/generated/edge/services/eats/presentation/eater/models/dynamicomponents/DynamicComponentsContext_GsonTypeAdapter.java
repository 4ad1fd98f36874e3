/*
 * Converts a DynamicComponentsContext to and from a JSON object with two UUID members,
 * "activeDraftOrderUUID" and "profileUUID". One UUID adapter from the supplied Gson serves both
 * members. write emits them in that fixed order with explicit nulls. read accepts them in any
 * order: it maps each name to a field index and then dispatches on the index. The shared adapter
 * is fetched lazily by whichever path first needs it.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DynamicComponentsContext_GsonTypeAdapter extends TypeAdapter<DynamicComponentsContext> {
    /**
     * One cached adapter serves both UUID members because they have the same type; whichever
     * member is handled first triggers the lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public DynamicComponentsContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DynamicComponentsContext dynamicComponentsContext) throws IOException {
        if (dynamicComponentsContext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("activeDraftOrderUUID");
        if (dynamicComponentsContext.activeDraftOrderUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, dynamicComponentsContext.activeDraftOrderUUID());
        }
        // Written after activeDraftOrderUUID; read does not rely on this order.
        jsonWriter.name("profileUUID");
        if (dynamicComponentsContext.profileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, dynamicComponentsContext.profileUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public DynamicComponentsContext read(JsonReader jsonReader) throws IOException {
        DynamicComponentsContext.Builder builder = DynamicComponentsContext.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Index -1 means unrecognized, 0 means activeDraftOrderUUID and 1 means
                // profileUUID.
                int fieldIndex = -1;
                int hashCode = nextName.hashCode();
                // For "profileUUID" this hash test fails, so control reaches the else branch,
                // where equals confirms the name and sets index 1. A different name reaching
                // either equals check with a matching hash keeps -1.
                if (hashCode != 177699044) {
                    if (hashCode == 1709019150 && nextName.equals("activeDraftOrderUUID")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("profileUUID")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.activeDraftOrderUUID(this.uUID_adapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.profileUUID(this.uUID_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
