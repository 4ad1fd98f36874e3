/*
 * Converts a banner header image object to and from a JSON object with the keys url, width and
 * height, using Gson's streaming reader and writer. url is handled as a plain string. width and
 * height are both handed to the adapter Gson returns for PlatformSpacingUnit, and one lazily
 * filled field holds that adapter for both. Writing always emits all three keys. Reading accepts
 * keys in any order, ignores explicit nulls and skips unknown keys, filling a builder that
 * produces the result at the end.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit;

import java.io.IOException;


/**
 * The count of 1 matches the single Gson argument that the constructor below takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BannerHeaderImagePayload_GsonTypeAdapter extends TypeAdapter<BannerHeaderImagePayload> {
    private final Gson gson;
    /**
     * Filled on first use from the Gson instance rather than in the constructor. It is volatile so
     * a value stored by one thread is visible to others. Concurrent first calls may each look it
     * up, and the last assignment is kept.
     */
    private volatile TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter;

    public BannerHeaderImagePayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BannerHeaderImagePayload bannerHeaderImagePayload) throws IOException {
        // A null payload becomes a bare JSON null rather than an empty object.
        if (bannerHeaderImagePayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in a fixed order, and every key appears even when its value is absent.
        // A payload with url "a" and no sizes writes {"url":"a","width":null,"height":null}.
        jsonWriter.name("url");
        // Gson's JsonWriter writes a null string as JSON null, so url needs no separate null
        // branch.
        jsonWriter.value(bannerHeaderImagePayload.url());
        jsonWriter.name("width");
        if (bannerHeaderImagePayload.width() == null) {
            jsonWriter.nullValue();
        } else {
            // Width and height share this adapter, so whichever is written first triggers the
            // lookup.
            if (this.platformSpacingUnit_adapter == null) {
                this.platformSpacingUnit_adapter = this.gson.getAdapter(PlatformSpacingUnit.class);
            }
            this.platformSpacingUnit_adapter.write(jsonWriter, bannerHeaderImagePayload.width());
        }
        jsonWriter.name("height");
        if (bannerHeaderImagePayload.height() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformSpacingUnit_adapter == null) {
                this.platformSpacingUnit_adapter = this.gson.getAdapter(PlatformSpacingUnit.class);
            }
            this.platformSpacingUnit_adapter.write(jsonWriter, bannerHeaderImagePayload.height());
        }
        jsonWriter.endObject();
    }

    @Override
    public BannerHeaderImagePayload read(JsonReader jsonReader) throws IOException {
        BannerHeaderImagePayload.Builder builder = BannerHeaderImagePayload.builder();
        // The builder above is created even on this path, but a JSON null yields a null payload
        // rather than an empty built one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and the builder field is left untouched, so
            // {"url":null} reads the same as an object with no url key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at a value that no branch below assigns, so a name that matches no key
                // falls through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Each branch compares the name's hash first and then confirms with equals. A
                // different name that happens to share a hash therefore still counts as unknown.
                if (hashCode != -1221029593) {
                    if (hashCode != 116079) {
                        if (hashCode == 113126854 && nextName.equals("width")) {
                            c = 1;
                        }
                    } else if (nextName.equals("url")) {
                        c = 0;
                    }
                } else if (nextName.equals("height")) {
                    c = 2;
                }
                if (c == 0) {
                    builder.url(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.platformSpacingUnit_adapter == null) {
                        this.platformSpacingUnit_adapter = this.gson.getAdapter(PlatformSpacingUnit.class);
                    }
                    builder.width(this.platformSpacingUnit_adapter.read(jsonReader));
                } else if (c != 2) {
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next nextName call lands on a key.
                    jsonReader.skipValue();
                } else {
                    if (this.platformSpacingUnit_adapter == null) {
                        this.platformSpacingUnit_adapter = this.gson.getAdapter(PlatformSpacingUnit.class);
                    }
                    builder.height(this.platformSpacingUnit_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // endObject must run before build so the reader is positioned after this object for the
        // caller.
        return builder.build();
    }
}
