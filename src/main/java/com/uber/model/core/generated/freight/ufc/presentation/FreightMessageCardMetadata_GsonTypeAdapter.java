/*
 * Serializes FreightMessageCardMetadata as a JSON object with two members:
 * branchOnboardingMetadata, and a type member of FreightMessageCardMetadataUnionType. Each value
 * is passed to an adapter that is fetched from the shared Gson the first time write or read needs
 * it and kept in a volatile field. write always emits both names, with null for absent values.
 * read consumes the object member by member in any order, turning each known name into an index
 * and then into a builder call, and builds the result after the closing brace.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Custom TypeAdapter for {@link FreightMessageCardMetadata}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FreightMessageCardMetadata_GsonTypeAdapter extends TypeAdapter<FreightMessageCardMetadata> {
    private final Gson gson;
    /**
     * The JSON member is named branchOnboardingMetadata, but its values go through the adapter for
     * BranchOnboardingMessageCardMetadata.
     */
    private volatile TypeAdapter<BranchOnboardingMessageCardMetadata> branchOnboardingMessageCardMetadata_adapter;
    private volatile TypeAdapter<FreightMessageCardMetadataUnionType> freightMessageCardMetadataUnionType_adapter;

    public FreightMessageCardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FreightMessageCardMetadata value) throws IOException {
        // A null metadata value is written as JSON null rather than as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is written before the null check, so an absent value appears as an explicit
        // null member unless the writer's serializeNulls setting drops it.
        jsonWriter.name("branchOnboardingMetadata");
        if (value.branchOnboardingMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.branchOnboardingMessageCardMetadata_adapter == null) {
                this.branchOnboardingMessageCardMetadata_adapter = this.gson.getAdapter(BranchOnboardingMessageCardMetadata.class);
            }
            this.branchOnboardingMessageCardMetadata_adapter.write(jsonWriter, value.branchOnboardingMetadata());
        }
        // type is written second; read does not rely on this order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.freightMessageCardMetadataUnionType_adapter == null) {
                this.freightMessageCardMetadataUnionType_adapter = this.gson.getAdapter(FreightMessageCardMetadataUnionType.class);
            }
            this.freightMessageCardMetadataUnionType_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public FreightMessageCardMetadata read(JsonReader jsonReader) throws IOException {
        String _name;
        FreightMessageCardMetadata.Builder builder = FreightMessageCardMetadata.builder();
        // A top-level JSON null returns null without opening an object; the builder created above
        // is left unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            _name = jsonReader.nextName();
            // A null member value is consumed and skipped, so neither delegate adapter ever
            // receives a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // The hash cases pick a candidate and equals confirms it. For example,
                // "branchOnboardingMetadata" passes both checks and gets index 0, while a
                // misspelled name keeps -1 and is skipped.
                switch (_name.hashCode()) {
                    case 3575610:
                        if (_name.equals("type")) {
                            index = 1;
                            break;
                        }
                        break;
                    case 244402092:
                        if (_name.equals("branchOnboardingMetadata")) {
                            index = 0;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.branchOnboardingMessageCardMetadata_adapter == null) {
                            this.branchOnboardingMessageCardMetadata_adapter = this.gson.getAdapter(BranchOnboardingMessageCardMetadata.class);
                        }
                        builder.branchOnboardingMetadata(this.branchOnboardingMessageCardMetadata_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.freightMessageCardMetadataUnionType_adapter == null) {
                            this.freightMessageCardMetadataUnionType_adapter = this.gson.getAdapter(FreightMessageCardMetadataUnionType.class);
                        }
                        // If the delegate returns null, type is left unset instead of being set to
                        // null on the builder.
                        FreightMessageCardMetadataUnionType FreightMessageCardMetadataUnionType_tmp = this.freightMessageCardMetadataUnionType_adapter.read(jsonReader);
                        if (FreightMessageCardMetadataUnionType_tmp != null) {
                            builder.type(FreightMessageCardMetadataUnionType_tmp);
                            break;
                        }
                        break;
                    default:
                        // Unrecognized members are consumed whole, including nested objects and
                        // arrays, so the loop resumes at the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Must match beginObject above; calling build only after this point means every member has
        // been read before the object is constructed.
        jsonReader.endObject();
        return builder.build();
    }
}
