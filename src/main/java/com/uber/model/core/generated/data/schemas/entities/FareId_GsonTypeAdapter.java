/*
 * Writes a FareId as a JSON object with lifecycle_id, context_id and request_id keys, and reads
 * such an object back into a FareId through its builder. All three values are UUIDs. They are
 * handled by one UUID adapter, fetched from the Gson instance passed to the constructor the first
 * time any UUID field is met, then reused by both read and write. Unknown keys are skipped, and
 * null values leave the builder field unset.
 */
package com.uber.model.core.generated.data.schemas.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FareId_GsonTypeAdapter extends TypeAdapter<FareId> {
    /**
     * Shared cache for both directions. It is volatile, so a thread sees an adapter that another
     * thread stored, though two concurrent first calls may each fetch one.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public FareId_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FareId fareId) throws IOException {
        if (fareId == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("lifecycle_id");
        // A null field still gets its key with an explicit null, so written objects always carry
        // all three keys.
        if (fareId.lifecycle_id() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, fareId.lifecycle_id());
        }
        jsonWriter.name("context_id");
        if (fareId.context_id() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, fareId.context_id());
        }
        jsonWriter.name("request_id");
        if (fareId.request_id() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, fareId.request_id());
        }
        jsonWriter.endObject();
    }

    @Override
    public FareId read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so on a null token this returns null and the
        // builder is simply dropped.
        FareId.Builder builder = FareId.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit null values are consumed and ignored, leaving that builder field as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // Dispatches on the key's hash first and then confirms with equals, so a different
                // key sharing a hash stays at -1. For example, "request_id" gives 2 and
                // "unknown_key" gives -1.
                int hashCode = nextName.hashCode();
                if (hashCode != 16341520) {
                    if (hashCode != 37109963) {
                        if (hashCode == 273787307 && nextName.equals("context_id")) {
                            fieldIndex = 1;
                        }
                    } else if (nextName.equals("request_id")) {
                        fieldIndex = 2;
                    }
                } else if (nextName.equals("lifecycle_id")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.lifecycle_id(this.uuidAdapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // skipValue consumes the whole value, nested objects included, so the next
                        // nextName lands on the following key.
                        jsonReader.skipValue();
                    } else {
                        if (this.uuidAdapter == null) {
                            this.uuidAdapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.request_id(this.uuidAdapter.read(jsonReader));
                    }
                } else {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.context_id(this.uuidAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
