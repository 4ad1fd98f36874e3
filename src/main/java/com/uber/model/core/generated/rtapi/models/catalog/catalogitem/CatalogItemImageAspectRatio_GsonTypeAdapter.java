package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CatalogItemImageAspectRatio as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CatalogItemImageAspectRatio_GsonTypeAdapter extends TypeAdapter<CatalogItemImageAspectRatio> {
    private final Gson gson;


    public CatalogItemImageAspectRatio_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, CatalogItemImageAspectRatio value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("width");
        jsonWriter.value(value.width());
        jsonWriter.name("height");
        jsonWriter.value(value.height());
        jsonWriter.endObject();
    }

    @Override
    public CatalogItemImageAspectRatio read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CatalogItemImageAspectRatio.Builder builder = CatalogItemImageAspectRatio.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "width":
                    builder.width(jsonReader.nextInt());
                    break;
                case "height":
                    builder.height(jsonReader.nextInt());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
