/*
 * Converts a PromotionCodeContext to and from a JSON object with two string fields, promotionCode
 * and promotionCodeBucketID. write emits both names in a fixed order, while read walks the
 * object's keys in any order, feeds recognized values into the type's builder and returns build().
 * A null object maps to JSON null in both directions.
 */
package com.uber.model.core.generated.edge.services.subscriptions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PromotionCodeContext_GsonTypeAdapter extends TypeAdapter<PromotionCodeContext> {
    private final Gson gson;

    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, PromotionCodeContext promotionCodeContext) throws IOException {
        // Null input writes a bare JSON null instead of an empty object, matching read, which
        // turns JSON null back into a null result.
        if (promotionCodeContext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("promotionCode");
        jsonWriter.value(promotionCodeContext.promotionCode());
        jsonWriter.name("promotionCodeBucketID");
        jsonWriter.value(promotionCodeContext.promotionCodeBucketID());
        jsonWriter.endObject();
    }

    public PromotionCodeContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // TypeAdapter
    public PromotionCodeContext read(JsonReader jsonReader) throws IOException {
        PromotionCodeContext.Builder builder = PromotionCodeContext.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and the builder is left untouched, so
            // {"promotionCode":null,"promotionCodeBucketID":"b"} sets only the bucket ID.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match. The hash test only narrows the candidate and equals
                // confirms it, so any other key, hash collision or not, keeps 65535 and has its
                // value skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 550619605) {
                    if (hashCode == 714609968 && nextName.equals("promotionCode")) {
                        c = 0;
                    }
                } else if (nextName.equals("promotionCodeBucketID")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.promotionCode(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.promotionCodeBucketID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
