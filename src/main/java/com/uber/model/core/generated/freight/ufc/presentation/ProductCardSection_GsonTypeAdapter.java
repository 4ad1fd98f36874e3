/*
 * Converts a ProductCardSection to and from a JSON object with one key per section variant plus a
 * type key. Each of the six variant values and the type is handled by an adapter from the shared
 * Gson instance, looked up the first time that key is met and cached in its own volatile field.
 * Writing always emits all seven keys in a fixed order, with explicit nulls for absent variants.
 * Reading accepts keys in any order, leaves null or unknown keys out, and passes each recognised
 * value to the matching setter on ProductCardSection's builder before calling build.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ProductCardSection_GsonTypeAdapter extends TypeAdapter<ProductCardSection> {
    /**
     * Used only to fill the adapter caches below on first need.
     */
    private final Gson gson;
    /**
     * Seven lazily filled adapters, one per key; volatile makes a stored adapter visible to other
     * threads, and a race at worst looks one up twice.
     */
    private volatile TypeAdapter<BadgeSeparatorProductCardSection> badgeSeparatorProductCardSection_adapter;
    private volatile TypeAdapter<ButtonProductCardSection> buttonProductCardSection_adapter;
    private volatile TypeAdapter<ProductCardSectionUnionType> productCardSectionUnionType_adapter;
    private volatile TypeAdapter<TextProductCardSection> textProductCardSection_adapter;
    private volatile TypeAdapter<TitleInfoProductCardSection> titleInfoProductCardSection_adapter;
    private volatile TypeAdapter<TitleWithIllustrationProductCardSection> titleWithIllustrationProductCardSection_adapter;
    private volatile TypeAdapter<WaypointProductCardSection> waypointProductCardSection_adapter;

    public ProductCardSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardSection productCardSection) throws IOException {
        // A null section is written as JSON null, not as an object with null members.
        if (productCardSection == null) {
            jsonWriter.nullValue();
            return;
        }
        // Output order is fixed: titleInfo, waypoint, button, text, badgeSeparator,
        // titleWithIllustration, then type; read does not depend on this order.
        jsonWriter.beginObject();
        jsonWriter.name("titleInfoProductCardSection");
        // Every key is emitted even when absent, so a section holding only a text value still
        // yields six null members around it.
        if (productCardSection.titleInfoProductCardSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.titleInfoProductCardSection_adapter == null) {
                this.titleInfoProductCardSection_adapter = this.gson.getAdapter(TitleInfoProductCardSection.class);
            }
            this.titleInfoProductCardSection_adapter.write(jsonWriter, productCardSection.titleInfoProductCardSection());
        }
        jsonWriter.name("waypointProductCardSection");
        if (productCardSection.waypointProductCardSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.waypointProductCardSection_adapter == null) {
                this.waypointProductCardSection_adapter = this.gson.getAdapter(WaypointProductCardSection.class);
            }
            this.waypointProductCardSection_adapter.write(jsonWriter, productCardSection.waypointProductCardSection());
        }
        jsonWriter.name("buttonProductCardSection");
        if (productCardSection.buttonProductCardSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonProductCardSection_adapter == null) {
                this.buttonProductCardSection_adapter = this.gson.getAdapter(ButtonProductCardSection.class);
            }
            this.buttonProductCardSection_adapter.write(jsonWriter, productCardSection.buttonProductCardSection());
        }
        jsonWriter.name("textProductCardSection");
        if (productCardSection.textProductCardSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textProductCardSection_adapter == null) {
                this.textProductCardSection_adapter = this.gson.getAdapter(TextProductCardSection.class);
            }
            this.textProductCardSection_adapter.write(jsonWriter, productCardSection.textProductCardSection());
        }
        jsonWriter.name("badgeSeparatorProductCardSection");
        if (productCardSection.badgeSeparatorProductCardSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badgeSeparatorProductCardSection_adapter == null) {
                this.badgeSeparatorProductCardSection_adapter = this.gson.getAdapter(BadgeSeparatorProductCardSection.class);
            }
            this.badgeSeparatorProductCardSection_adapter.write(jsonWriter, productCardSection.badgeSeparatorProductCardSection());
        }
        jsonWriter.name("titleWithIllustrationProductCardSection");
        if (productCardSection.titleWithIllustrationProductCardSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.titleWithIllustrationProductCardSection_adapter == null) {
                this.titleWithIllustrationProductCardSection_adapter = this.gson.getAdapter(TitleWithIllustrationProductCardSection.class);
            }
            this.titleWithIllustrationProductCardSection_adapter.write(jsonWriter, productCardSection.titleWithIllustrationProductCardSection());
        }
        // The type key follows the variant keys, so readers must not depend on seeing type first.
        jsonWriter.name("type");
        if (productCardSection.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productCardSectionUnionType_adapter == null) {
                this.productCardSectionUnionType_adapter = this.gson.getAdapter(ProductCardSectionUnionType.class);
            }
            this.productCardSectionUnionType_adapter.write(jsonWriter, productCardSection.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductCardSection read(JsonReader jsonReader) throws IOException {
        // The builder is created up front, but the JSON-null path below returns before using it.
        ProductCardSection.Builder builder = ProductCardSection.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Example:
        // {"type":"X","textProductCardSection":{},"extra":5,"waypointProductCardSection":null}
        // sets type and text, skips extra, and leaves waypoint at the builder default.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null without calling a setter keeps the builder's existing value for
            // that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    // Case order is irrelevant; each case fetches its adapter if needed and reads
                    // exactly one value.
                    case "badgeSeparatorProductCardSection":
                        if (this.badgeSeparatorProductCardSection_adapter == null) {
                            this.badgeSeparatorProductCardSection_adapter = this.gson.getAdapter(BadgeSeparatorProductCardSection.class);
                        }
                        builder.badgeSeparatorProductCardSection(this.badgeSeparatorProductCardSection_adapter.read(jsonReader));
                        break;
                    case "buttonProductCardSection":
                        if (this.buttonProductCardSection_adapter == null) {
                            this.buttonProductCardSection_adapter = this.gson.getAdapter(ButtonProductCardSection.class);
                        }
                        builder.buttonProductCardSection(this.buttonProductCardSection_adapter.read(jsonReader));
                        break;
                    case "textProductCardSection":
                        if (this.textProductCardSection_adapter == null) {
                            this.textProductCardSection_adapter = this.gson.getAdapter(TextProductCardSection.class);
                        }
                        builder.textProductCardSection(this.textProductCardSection_adapter.read(jsonReader));
                        break;
                    case "titleInfoProductCardSection":
                        if (this.titleInfoProductCardSection_adapter == null) {
                            this.titleInfoProductCardSection_adapter = this.gson.getAdapter(TitleInfoProductCardSection.class);
                        }
                        builder.titleInfoProductCardSection(this.titleInfoProductCardSection_adapter.read(jsonReader));
                        break;
                    case "titleWithIllustrationProductCardSection":
                        if (this.titleWithIllustrationProductCardSection_adapter == null) {
                            this.titleWithIllustrationProductCardSection_adapter = this.gson.getAdapter(TitleWithIllustrationProductCardSection.class);
                        }
                        builder.titleWithIllustrationProductCardSection(this.titleWithIllustrationProductCardSection_adapter.read(jsonReader));
                        break;
                    case "type":
                        if (this.productCardSectionUnionType_adapter == null) {
                            this.productCardSectionUnionType_adapter = this.gson.getAdapter(ProductCardSectionUnionType.class);
                        }
                        ProductCardSectionUnionType productCardSectionUnionType = this.productCardSectionUnionType_adapter.read(jsonReader);
                        // The setter only receives a non-null type, so a null from the nested
                        // adapter keeps the builder's default.
                        if (productCardSectionUnionType != null) {
                            builder.type(productCardSectionUnionType);
                            break;
                        }
                        break;
                    case "waypointProductCardSection":
                        if (this.waypointProductCardSection_adapter == null) {
                            this.waypointProductCardSection_adapter = this.gson.getAdapter(WaypointProductCardSection.class);
                        }
                        builder.waypointProductCardSection(this.waypointProductCardSection_adapter.read(jsonReader));
                        break;
                    default:
                        // Skipping consumes the whole unknown value, nested arrays or objects
                        // included, so the next nextName lines up.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Called once hasNext is false, consuming the closing brace for the caller's reader.
        jsonReader.endObject();
        // Builds from whatever setters ran; keys that never appeared keep the builder's defaults.
        return builder.build();
    }
}
