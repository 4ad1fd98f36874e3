/*
 * Writes ItemEndorsementMetadata as a flat JSON object with endorsementType, rating and
 * numRatings, and reads it back through its builder. All three values are written straight through
 * JsonWriter, so no nested adapter is looked up or cached. Keys may arrive in any order. Null
 * values leave a field unset, and unknown keys are skipped.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ItemEndorsementMetadata_GsonTypeAdapter extends TypeAdapter<ItemEndorsementMetadata> {
    private final Gson gson;

    public ItemEndorsementMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemEndorsementMetadata itemEndorsementMetadata) throws IOException {
        if (itemEndorsementMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are always written in this order, endorsementType, rating, numRatings, but reading
        // does not depend on that order.
        jsonWriter.name("endorsementType");
        jsonWriter.value(itemEndorsementMetadata.endorsementType());
        jsonWriter.name("rating");
        jsonWriter.value(itemEndorsementMetadata.rating());
        jsonWriter.name("numRatings");
        jsonWriter.value(itemEndorsementMetadata.numRatings());
        jsonWriter.endObject();
    }

    @Override
    public ItemEndorsementMetadata read(JsonReader jsonReader) throws IOException {
        ItemEndorsementMetadata.Builder builder = ItemEndorsementMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed so parsing continues, and the builder keeps that field
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The nested hash tests route each name to one candidate: "numRatings" gives 2,
                // "rating" gives 1 and "endorsementType" gives 0. Any other name stays at 65535
                // and is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1819374576) {
                    if (hashCode != -938102371) {
                        if (hashCode == 1742552200 && nextName.equals("endorsementType")) {
                            c = 0;
                        }
                    } else if (nextName.equals("rating")) {
                        c = 1;
                    }
                } else if (nextName.equals("numRatings")) {
                    c = 2;
                }
                if (c == 0) {
                    builder.endorsementType(jsonReader.nextString());
                } else if (c == 1) {
                    // rating is read as text; nextString also accepts a numeric token, so 4.5
                    // arrives as "4.5".
                    builder.rating(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    // nextInt accepts 12 or the quoted "12", but a fractional value such as 3.5
                    // throws NumberFormatException.
                    builder.numRatings(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
