/*
 * Reads and writes a ContentCard as a JSON object holding two nested objects: data, typed as
 * ContentCardData, and cardData, typed as NewContentCardData. The two keys are decoded
 * independently by adapters pulled from the shared Gson on first use and kept in volatile fields
 * that read and write both use. Reading skips null values and unknown keys and builds through
 * ContentCard's builder. Writing emits both keys every time.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentCard_GsonTypeAdapter extends TypeAdapter<ContentCard> {
    /**
     * Holds the adapter for the data key; it is null until the first read or write that needs it.
     */
    private volatile TypeAdapter<ContentCardData> contentCardData_adapter;
    private final Gson gson;
    private volatile TypeAdapter<NewContentCardData> newContentCardData_adapter;

    public ContentCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ContentCard read(JsonReader reader) throws IOException {
        ContentCard.Builder builder = ContentCard.builder();
        // A JSON null in place of the object returns null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                char fieldIndex = 65535;
                int hashCode = name.hashCode();
                // The key names and types differ: "data" (index 0) goes to the ContentCardData
                // adapter and "cardData" (index 1) to the NewContentCardData adapter, and equals
                // rejects other keys that share a hash. Example: {"data":{},"cardData":null} sets
                // data and makes no cardData call.
                if (hashCode != -8726822) {
                    if (hashCode == 3076010 && name.equals("data")) {
                        fieldIndex = 0;
                    }
                } else if (name.equals("cardData")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    if (this.contentCardData_adapter == null) {
                        this.contentCardData_adapter = this.gson.getAdapter(ContentCardData.class);
                    }
                    builder.data(this.contentCardData_adapter.read(reader));
                } else if (fieldIndex != 1) {
                    // Any other key is skipped along with its whole value.
                    reader.skipValue();
                } else {
                    if (this.newContentCardData_adapter == null) {
                        this.newContentCardData_adapter = this.gson.getAdapter(NewContentCardData.class);
                    }
                    builder.cardData(this.newContentCardData_adapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, ContentCard contentCard) throws IOException {
        if (contentCard == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Both keys are always written, data first, with a JSON null standing in for a null getter
        // result.
        writer.name("data");
        if (contentCard.data() == null) {
            writer.nullValue();
        } else {
            if (this.contentCardData_adapter == null) {
                this.contentCardData_adapter = this.gson.getAdapter(ContentCardData.class);
            }
            this.contentCardData_adapter.write(writer, contentCard.data());
        }
        writer.name("cardData");
        if (contentCard.cardData() == null) {
            writer.nullValue();
        } else {
            if (this.newContentCardData_adapter == null) {
                this.newContentCardData_adapter = this.gson.getAdapter(NewContentCardData.class);
            }
            this.newContentCardData_adapter.write(writer, contentCard.cardData());
        }
        writer.endObject();
    }
}
