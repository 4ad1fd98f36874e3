/*
 * Writes ItemStyleMetadata as a JSON object with two integer line limits, headingPrimaryMaxLines
 * and labelPrimaryMaxLines, and rebuilds it through the builder on read. Both values go straight
 * through JsonWriter and JsonReader.nextInt without any nested adapter. Keys may come in any
 * order. A null value leaves its field unset, and unknown keys are skipped.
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
final class ItemStyleMetadata_GsonTypeAdapter extends TypeAdapter<ItemStyleMetadata> {
    private final Gson gson;

    public ItemStyleMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemStyleMetadata itemStyleMetadata) throws IOException {
        if (itemStyleMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are written every time, heading first and then label.
        jsonWriter.name("headingPrimaryMaxLines");
        jsonWriter.value(itemStyleMetadata.headingPrimaryMaxLines());
        jsonWriter.name("labelPrimaryMaxLines");
        jsonWriter.value(itemStyleMetadata.labelPrimaryMaxLines());
        jsonWriter.endObject();
    }

    @Override
    public ItemStyleMetadata read(JsonReader jsonReader) throws IOException {
        ItemStyleMetadata.Builder builder = ItemStyleMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming a null value keeps the reader aligned, and the field stays unset on the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // "headingPrimaryMaxLines" gives 0 and "labelPrimaryMaxLines" gives 1; the hash
                // comparison picks the candidate and equals confirms it.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -359137861) {
                    if (hashCode == 147045001 && nextName.equals("labelPrimaryMaxLines")) {
                        c = 1;
                    }
                } else if (nextName.equals("headingPrimaryMaxLines")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextInt reads 2 or the quoted "2" as 2, while 2.5 throws
                    // NumberFormatException.
                    builder.headingPrimaryMaxLines(jsonReader.nextInt());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // Parsed with the same nextInt rules as the heading limit.
                    builder.labelPrimaryMaxLines(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
