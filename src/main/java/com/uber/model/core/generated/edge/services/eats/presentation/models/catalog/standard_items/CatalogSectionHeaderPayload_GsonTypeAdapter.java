/*
 * Converts a catalog section header object to and from a JSON object with five keys. Four of them
 * hold nested payloads: standard, store, banner and sponsored display banner. The fifth, type, is
 * a value of the CatalogSectionHeaderPayloadUnionType enum. Each nested value goes through the
 * adapter Gson returns for its class, fetched on first use and kept in one volatile field per
 * distinct type. write always emits all five keys in a fixed order with absent values as JSON
 * null. read accepts keys in any order, treats explicit nulls like missing keys, skips
 * unrecognised keys, and produces the result from the model's builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


/**
 * The count of 1 matches the constructor's single Gson argument.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CatalogSectionHeaderPayload_GsonTypeAdapter extends TypeAdapter<CatalogSectionHeaderPayload> {
    private final Gson gson;
    /**
     * One lazily filled field per nested type. Each is set the first time write or read meets a
     * non-null value of that kind.
     */
    private volatile TypeAdapter<BannerHeaderPayload> bannerHeaderPayload_adapter;
    private volatile TypeAdapter<CatalogSectionHeaderPayloadUnionType> catalogSectionHeaderPayloadUnionType_adapter;
    private volatile TypeAdapter<SponsoredDisplayBannerHeaderPayload> sponsoredDisplayBannerHeaderPayload_adapter;
    private volatile TypeAdapter<StandardHeaderPayload> standardHeaderPayload_adapter;
    private volatile TypeAdapter<StoreHeaderPayload> storeHeaderPayload_adapter;

    public CatalogSectionHeaderPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogSectionHeaderPayload catalogSectionHeaderPayload) throws IOException {
        // A null header is written as a bare JSON null rather than an object.
        if (catalogSectionHeaderPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key order is standardHeaderPayload, storeHeaderPayload, bannerHeaderPayload,
        // sponsoredDisplayBannerHeaderPayload, type. A header holding only a store payload and its
        // type still writes the other three keys as null.
        jsonWriter.name("standardHeaderPayload");
        if (catalogSectionHeaderPayload.standardHeaderPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.standardHeaderPayload_adapter == null) {
                this.standardHeaderPayload_adapter = this.gson.getAdapter(StandardHeaderPayload.class);
            }
            this.standardHeaderPayload_adapter.write(jsonWriter, catalogSectionHeaderPayload.standardHeaderPayload());
        }
        jsonWriter.name("storeHeaderPayload");
        if (catalogSectionHeaderPayload.storeHeaderPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.storeHeaderPayload_adapter == null) {
                this.storeHeaderPayload_adapter = this.gson.getAdapter(StoreHeaderPayload.class);
            }
            this.storeHeaderPayload_adapter.write(jsonWriter, catalogSectionHeaderPayload.storeHeaderPayload());
        }
        jsonWriter.name("bannerHeaderPayload");
        if (catalogSectionHeaderPayload.bannerHeaderPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bannerHeaderPayload_adapter == null) {
                this.bannerHeaderPayload_adapter = this.gson.getAdapter(BannerHeaderPayload.class);
            }
            this.bannerHeaderPayload_adapter.write(jsonWriter, catalogSectionHeaderPayload.bannerHeaderPayload());
        }
        jsonWriter.name("sponsoredDisplayBannerHeaderPayload");
        if (catalogSectionHeaderPayload.sponsoredDisplayBannerHeaderPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sponsoredDisplayBannerHeaderPayload_adapter == null) {
                this.sponsoredDisplayBannerHeaderPayload_adapter = this.gson.getAdapter(SponsoredDisplayBannerHeaderPayload.class);
            }
            this.sponsoredDisplayBannerHeaderPayload_adapter.write(jsonWriter, catalogSectionHeaderPayload.sponsoredDisplayBannerHeaderPayload());
        }
        // type is written last and, when present, goes through the adapter Gson returns for the
        // enum class.
        jsonWriter.name("type");
        if (catalogSectionHeaderPayload.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.catalogSectionHeaderPayloadUnionType_adapter == null) {
                this.catalogSectionHeaderPayloadUnionType_adapter = this.gson.getAdapter(CatalogSectionHeaderPayloadUnionType.class);
            }
            this.catalogSectionHeaderPayloadUnionType_adapter.write(jsonWriter, catalogSectionHeaderPayload.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CatalogSectionHeaderPayload read(JsonReader jsonReader) throws IOException {
        CatalogSectionHeaderPayload.Builder builder = CatalogSectionHeaderPayload.builder();
        // A JSON null at the top produces a null header. The builder created above is simply
        // discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Nulls are consumed here so that no nested adapter is asked to read a null token. The
            // matching builder field keeps its prior value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The starting value of c is not assigned by any case, so names outside the switch
                // reach skipValue.
                char c = 65535;
                // The numbers assigned follow the write order of the keys, while the case order
                // differs. The if chain below dispatches on the number, not on case order.
                switch (nextName) {
                    case "storeHeaderPayload":
                        c = 1;
                        break;
                    case "bannerHeaderPayload":
                        c = 2;
                        break;
                    case "sponsoredDisplayBannerHeaderPayload":
                        c = 3;
                        break;
                    case "type":
                        c = 4;
                        break;
                    case "standardHeaderPayload":
                        c = 0;
                        break;
                    default:
                        break;
                }
                // Each branch fetches its adapter if needed and reads the nested value straight
                // into the builder.
                if (c == 0) {
                    if (this.standardHeaderPayload_adapter == null) {
                        this.standardHeaderPayload_adapter = this.gson.getAdapter(StandardHeaderPayload.class);
                    }
                    builder.standardHeaderPayload(this.standardHeaderPayload_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.storeHeaderPayload_adapter == null) {
                        this.storeHeaderPayload_adapter = this.gson.getAdapter(StoreHeaderPayload.class);
                    }
                    builder.storeHeaderPayload(this.storeHeaderPayload_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.bannerHeaderPayload_adapter == null) {
                        this.bannerHeaderPayload_adapter = this.gson.getAdapter(BannerHeaderPayload.class);
                    }
                    builder.bannerHeaderPayload(this.bannerHeaderPayload_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.sponsoredDisplayBannerHeaderPayload_adapter == null) {
                        this.sponsoredDisplayBannerHeaderPayload_adapter = this.gson.getAdapter(SponsoredDisplayBannerHeaderPayload.class);
                    }
                    builder.sponsoredDisplayBannerHeaderPayload(this.sponsoredDisplayBannerHeaderPayload_adapter.read(jsonReader));
                } else if (c != 4) {
                    // Unrecognised keys are skipped with their whole value, including nested
                    // structure, so extra fields from a newer sender do not break the read.
                    jsonReader.skipValue();
                } else {
                    if (this.catalogSectionHeaderPayloadUnionType_adapter == null) {
                        this.catalogSectionHeaderPayloadUnionType_adapter = this.gson.getAdapter(CatalogSectionHeaderPayloadUnionType.class);
                    }
                    // When Gson returns the enum adapter from the neighbouring file, an
                    // unrecognised type string arrives here as UNKNOWN rather than null. Only a
                    // non-null result is stored.
                    CatalogSectionHeaderPayloadUnionType read = this.catalogSectionHeaderPayloadUnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // The closing brace is consumed before building, leaving the reader positioned after this
        // object for its caller.
        jsonReader.endObject();
        return builder.build();
    }
}
