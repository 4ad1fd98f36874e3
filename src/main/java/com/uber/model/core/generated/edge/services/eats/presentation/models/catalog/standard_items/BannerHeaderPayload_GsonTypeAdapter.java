/*
 * Converts a banner header object to and from a JSON object with the keys title, subtitle,
 * backgroundColorHex and imagePayload. title and subtitle go through the adapter Gson returns for
 * RichText, and imagePayload goes through the one it returns for BannerHeaderImagePayload.
 * backgroundColorHex is a plain string. Each nested adapter is fetched from the Gson instance on
 * first use and kept in a volatile field. write always emits all four keys with absent values as
 * JSON null. read dispatches on key names in any order, skips nulls and unknown keys, and builds
 * the result through the model's builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BannerHeaderPayload_GsonTypeAdapter extends TypeAdapter<BannerHeaderPayload> {
    private final Gson gson;
    private volatile TypeAdapter<BannerHeaderImagePayload> bannerHeaderImagePayload_adapter;
    /**
     * One field serves both title and subtitle because they share the RichText type.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    public BannerHeaderPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BannerHeaderPayload bannerHeaderPayload) throws IOException {
        // A null header is written as a bare JSON null, not as an object full of nulls.
        if (bannerHeaderPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The output key order is fixed as title, subtitle, backgroundColorHex, imagePayload,
        // regardless of which values are set.
        jsonWriter.name("title");
        if (bannerHeaderPayload.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, bannerHeaderPayload.title());
        }
        jsonWriter.name("subtitle");
        if (bannerHeaderPayload.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, bannerHeaderPayload.subtitle());
        }
        jsonWriter.name("backgroundColorHex");
        // A null colour string is written by JsonWriter as JSON null, matching how the other
        // absent fields appear.
        jsonWriter.value(bannerHeaderPayload.backgroundColorHex());
        jsonWriter.name("imagePayload");
        if (bannerHeaderPayload.imagePayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bannerHeaderImagePayload_adapter == null) {
                this.bannerHeaderImagePayload_adapter = this.gson.getAdapter(BannerHeaderImagePayload.class);
            }
            // The nested image object is written by whatever adapter Gson returns for its class,
            // inside this object's braces.
            this.bannerHeaderImagePayload_adapter.write(jsonWriter, bannerHeaderPayload.imagePayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public BannerHeaderPayload read(JsonReader jsonReader) throws IOException {
        BannerHeaderPayload.Builder builder = BannerHeaderPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed here so that no nested adapter or nextString is asked to
            // read a null token. The builder keeps whatever it already had for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The value starts at one no case assigns, so unlisted names reach skipValue
                // below.
                char c = 65535;
                // A Java string switch matches on hash and then equals. The numbers assigned
                // follow the write order, not the order of the cases.
                switch (nextName) {
                    case "subtitle":
                        c = 1;
                        break;
                    case "backgroundColorHex":
                        c = 2;
                        break;
                    case "imagePayload":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(this.richText_adapter.read(jsonReader));
                } else if (c == 2) {
                    // Gson's nextString returns number tokens as text but throws on an object or
                    // array, so a non-string colour in that shape fails the read.
                    builder.backgroundColorHex(jsonReader.nextString());
                } else if (c != 3) {
                    // Unknown keys are skipped whole, nested content included, which lets newer
                    // payloads with extra fields still be read.
                    jsonReader.skipValue();
                } else {
                    if (this.bannerHeaderImagePayload_adapter == null) {
                        this.bannerHeaderImagePayload_adapter = this.gson.getAdapter(BannerHeaderImagePayload.class);
                    }
                    builder.imagePayload(this.bannerHeaderImagePayload_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // The builder is built only after the closing brace is consumed.
        return builder.build();
    }
}
