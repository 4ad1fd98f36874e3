/*
 * Converts BranchOnboardingMessageCardMetadata to and from a JSON object with the single string
 * key content_id. write always emits that key, and read takes its value from an object in which
 * other keys and null values are skipped, then builds the result. The stored Gson instance is not
 * needed for a plain string.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BranchOnboardingMessageCardMetadata_GsonTypeAdapter extends TypeAdapter<BranchOnboardingMessageCardMetadata> {
    private final Gson gson;

    public BranchOnboardingMessageCardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, BranchOnboardingMessageCardMetadata branchOnboardingMessageCardMetadata) throws IOException {
        if (branchOnboardingMessageCardMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("content_id");
        jsonWriter.value(branchOnboardingMessageCardMetadata.content_id());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public BranchOnboardingMessageCardMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BranchOnboardingMessageCardMetadata.Builder builder = BranchOnboardingMessageCardMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                String str = "content_id";
                // Only the exact key content_id passes both the hash and the equals test; a key
                // spelled differently, such as contentId, fails the match and its value is
                // skipped.
                if (!((str.hashCode() == 264552097) && nextName.equals(str))) {
                    jsonReader.skipValue();
                } else {
                    builder.content_id(jsonReader.nextString());
                }
            }
        }
        // endObject leaves the reader positioned just past this object, ready for whatever
        // enclosing reader continues.
        jsonReader.endObject();
        return builder.build();
    }
}
