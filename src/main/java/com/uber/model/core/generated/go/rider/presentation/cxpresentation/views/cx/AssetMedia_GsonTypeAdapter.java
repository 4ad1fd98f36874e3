/*
 * Converts AssetMedia to and from a JSON object with a nested type value and a string url. The
 * type value goes through a MediaType adapter fetched from Gson on first use and cached in a field
 * shared by both directions. Reading maps each member name to an index with a hash-then-equals
 * test and dispatches on it, skipping null and unknown members.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AssetMedia_GsonTypeAdapter extends TypeAdapter<AssetMedia> {
    private final Gson gson;
    /**
     * Stays null until the first non-null type is written or read.
     */
    private volatile TypeAdapter<MediaType> mediaType_adapter;

    public AssetMedia_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssetMedia assetMedia) throws IOException {
        if (assetMedia == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A null type is written as JSON null without looking up the MediaType adapter.
        if (assetMedia.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.mediaType_adapter == null) {
                this.mediaType_adapter = this.gson.getAdapter(MediaType.class);
            }
            this.mediaType_adapter.write(jsonWriter, assetMedia.type());
        }
        // url is written after type whatever its value, so both keys appear in every non-null
        // object.
        jsonWriter.name("url");
        jsonWriter.value(assetMedia.url());
        jsonWriter.endObject();
    }

    @Override
    public AssetMedia read(JsonReader jsonReader) throws IOException {
        AssetMedia.Builder builder = AssetMedia.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                int hashCode = nextName.hashCode();
                // The name "url" passes through the else branch to index 1, and "type" passes the
                // inner test to index 0. Any other name leaves index at -1.
                if (hashCode != 116079) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        index = 0;
                    }
                } else if (nextName.equals("url")) {
                    index = 1;
                }
                // Branch order matters: index 0 reads type, any index other than 1 (that is, -1)
                // is skipped, and only what remains reads url.
                if (index == 0) {
                    if (this.mediaType_adapter == null) {
                        this.mediaType_adapter = this.gson.getAdapter(MediaType.class);
                    }
                    builder.type(this.mediaType_adapter.read(jsonReader));
                } else if (index != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextString throws on an object, array or boolean token, so a malformed url
                    // aborts the read.
                    builder.url(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
