/*
 * Converts ImageData to and from a JSON object with keys height, width, url, guinness and format.
 * Plain values go straight through JsonReader and JsonWriter, while url and format are handed to
 * the adapters the shared Gson holds for URL and AssetFormat, fetched lazily and cached in two
 * fields. write emits every key in a fixed order, null fields as JSON null; read takes keys in any
 * order, skips nulls and unknown names, and builds the result.
 */
package com.uber.model.core.generated.presentation.models.imagedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.marketplace.fulfillment.models.references.URL;

import java.io.IOException;

/**
 * Reads and writes ImageData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ImageData_GsonTypeAdapter extends TypeAdapter<ImageData> {
    private final Gson gson;
    /**
     * Both adapters are looked up on first need, by either write or read, and then reused;
     * volatile lets other threads see the stored adapter.
     */
    private volatile TypeAdapter<URL> url_adapter;
    private volatile TypeAdapter<AssetFormat> format_adapter;

    public ImageData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ImageData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("height");
        jsonWriter.value(value.height());
        jsonWriter.name("width");
        jsonWriter.value(value.width());
        jsonWriter.name("url");
        // Checked here because the delegate adapter is only fetched and called for a non-null URL.
        if (value.url() == null) {
            jsonWriter.nullValue();
        } else {
            if (url_adapter == null) {
                url_adapter = gson.getAdapter(URL.class);
            }
            url_adapter.write(jsonWriter, value.url());
        }
        // Written even when null; JsonWriter.value turns a null argument into JSON null.
        jsonWriter.name("guinness");
        jsonWriter.value(value.guinness());
        jsonWriter.name("format");
        if (value.format() == null) {
            jsonWriter.nullValue();
        } else {
            if (format_adapter == null) {
                format_adapter = gson.getAdapter(AssetFormat.class);
            }
            format_adapter.write(jsonWriter, value.format());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImageData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ImageData.Builder builder = ImageData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "height":
                    // The int is narrowed to short, so a value outside -32768 to 32767 wraps:
                    // 40000 is stored as -25536. A non-integer such as 1.5 makes nextInt throw
                    // NumberFormatException.
                    builder.height((short) jsonReader.nextInt());
                    break;
                case "width":
                    builder.width((short) jsonReader.nextInt());
                    break;
                case "url":
                    if (url_adapter == null) {
                        url_adapter = gson.getAdapter(URL.class);
                    }
                    builder.url(url_adapter.read(jsonReader));
                    break;
                case "guinness":
                    // nextBoolean accepts only a true or false token; a string such as "true"
                    // throws IllegalStateException.
                    builder.guinness(jsonReader.nextBoolean());
                    break;
                // A format string this app does not know reads as AssetFormat.UNKNOWN through that
                // adapter, not as a failure.
                case "format":
                    if (format_adapter == null) {
                        format_adapter = gson.getAdapter(AssetFormat.class);
                    }
                    builder.format(format_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields absent from the JSON stay at the builder's defaults.
        return builder.build();
    }
}
