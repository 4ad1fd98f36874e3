/*
 * Converts a ContentSpacerCard to and from a JSON object with one key, "height", whose value is a
 * PlatformDimension. The dimension is encoded by Gson's adapter for that class, which is fetched
 * on first use and cached. Because the value is not a generic type, the plain class lookup is
 * enough and no TypeToken is needed.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformDimension;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentSpacerCard_GsonTypeAdapter extends TypeAdapter<ContentSpacerCard> {
    private final Gson gson;
    /**
     * Starts null and is set from gson by the first write or read that meets a non-null height.
     */
    private volatile TypeAdapter<PlatformDimension> platformDimension_adapter;

    public ContentSpacerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ContentSpacerCard contentSpacerCard) throws IOException {
        if (contentSpacerCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("height");
        // A null height is written as "height": null, not omitted.
        if (contentSpacerCard.height() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformDimension_adapter == null) {
                this.platformDimension_adapter = this.gson.getAdapter(PlatformDimension.class);
            }
            this.platformDimension_adapter.write(jsonWriter, contentSpacerCard.height());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContentSpacerCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        ContentSpacerCard.Builder builder = ContentSpacerCard.builder();
        // A null spacer in the JSON reads back as null.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null height value is consumed and ignored. Unknown keys are skipped along with any
            // nested value. The hash test filters names before equals confirms "height".
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1221029593 || !nextName.equals("height")) {
                jsonReader.skipValue();
            } else {
                if (this.platformDimension_adapter == null) {
                    this.platformDimension_adapter = this.gson.getAdapter(PlatformDimension.class);
                }
                builder.height(this.platformDimension_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
