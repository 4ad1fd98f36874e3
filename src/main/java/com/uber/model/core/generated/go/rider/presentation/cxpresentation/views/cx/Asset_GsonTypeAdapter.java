/*
 * Serializes Asset as a JSON object of ten keys: media, title, body, actionConfig, footer,
 * assetMetadata, assetViewConfig, adAddOns, actionsConfigs and assetType. It rebuilds the object
 * through Asset.Builder on read. Every field is handed to an adapter fetched from the
 * constructor's Gson, so this class only handles key names, nulls and dispatch; the nested formats
 * belong to those adapters. write emits all ten keys in a fixed order with explicit nulls. read
 * takes keys in any order, drops null values and skips unknown keys. Adapters are looked up lazily
 * and cached, one per field type.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class Asset_GsonTypeAdapter extends TypeAdapter<Asset> {
    /**
     * Each cached adapter starts null and is filled on first use by gson.getAdapter; volatile
     * publishes the cached reference to other threads.
     */
    private volatile TypeAdapter<AdAddOns> adAddOnsAdapter;
    /**
     * Adapter for the list of action configs; it needs a parameterized type token because a plain
     * Class cannot carry the element type.
     */
    private volatile TypeAdapter<ImmutableList<RingNativeActionConfig>> actionsConfigsAdapter;
    /**
     * Used only for the single actionConfig field; the actionsConfigs list has its own adapter
     * field.
     */
    private volatile TypeAdapter<RingNativeActionConfig> ringNativeActionConfigAdapter;
    private volatile TypeAdapter<AssetMedia> assetMediaAdapter;
    private volatile TypeAdapter<AssetMetadata> assetMetadataAdapter;
    private volatile TypeAdapter<AssetType> assetTypeAdapter;
    /**
     * Shared by title, body and footer, which are all RichText, so one lookup serves three keys.
     */
    private volatile TypeAdapter<RichText> richTextAdapter;
    private volatile TypeAdapter<AssetViewConfig> assetViewConfigAdapter;
    private final Gson gson;

    public Asset_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Asset value) throws IOException {
        // A null Asset is written as JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        // Keys are written in this order on every call, and each absent field is written as an
        // explicit null rather than omitted.
        out.beginObject();
        out.name("media");
        // The media adapter is fetched only when a non-null media is present, so an Asset whose
        // fields are all null triggers no adapter lookups.
        if (value.media() == null) {
            out.nullValue();
        } else {
            if (this.assetMediaAdapter == null) {
                this.assetMediaAdapter = this.gson.getAdapter(AssetMedia.class);
            }
            this.assetMediaAdapter.write(out, value.media());
        }
        out.name("title");
        if (value.title() == null) {
            out.nullValue();
        } else {
            // Each RichText key repeats the null check, because any one of title, body or footer
            // may be the first non-null value and trigger the lookup.
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(out, value.title());
        }
        out.name("body");
        if (value.body() == null) {
            out.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(out, value.body());
        }
        out.name("actionConfig");
        if (value.actionConfig() == null) {
            out.nullValue();
        } else {
            if (this.ringNativeActionConfigAdapter == null) {
                this.ringNativeActionConfigAdapter = this.gson.getAdapter(RingNativeActionConfig.class);
            }
            this.ringNativeActionConfigAdapter.write(out, value.actionConfig());
        }
        out.name("footer");
        if (value.footer() == null) {
            out.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(out, value.footer());
        }
        out.name("assetMetadata");
        if (value.assetMetadata() == null) {
            out.nullValue();
        } else {
            if (this.assetMetadataAdapter == null) {
                this.assetMetadataAdapter = this.gson.getAdapter(AssetMetadata.class);
            }
            this.assetMetadataAdapter.write(out, value.assetMetadata());
        }
        out.name("assetViewConfig");
        if (value.assetViewConfig() == null) {
            out.nullValue();
        } else {
            if (this.assetViewConfigAdapter == null) {
                this.assetViewConfigAdapter = this.gson.getAdapter(AssetViewConfig.class);
            }
            this.assetViewConfigAdapter.write(out, value.assetViewConfig());
        }
        out.name("adAddOns");
        if (value.adAddOns() == null) {
            out.nullValue();
        } else {
            if (this.adAddOnsAdapter == null) {
                this.adAddOnsAdapter = this.gson.getAdapter(AdAddOns.class);
            }
            this.adAddOnsAdapter.write(out, value.adAddOns());
        }
        out.name("actionsConfigs");
        if (value.actionsConfigs() == null) {
            out.nullValue();
        } else {
            if (this.actionsConfigsAdapter == null) {
                // getParameterized builds the ImmutableList<RingNativeActionConfig> type at
                // runtime; the raw TypeToken cast is what lets that token's adapter be stored in
                // the typed field.
                this.actionsConfigsAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, RingNativeActionConfig.class));
            }
            this.actionsConfigsAdapter.write(out, value.actionsConfigs());
        }
        out.name("assetType");
        if (value.assetType() == null) {
            out.nullValue();
        } else {
            if (this.assetTypeAdapter == null) {
                this.assetTypeAdapter = this.gson.getAdapter(AssetType.class);
            }
            this.assetTypeAdapter.write(out, value.assetType());
        }
        out.endObject();
    }

    @Override
    public Asset read(JsonReader in) throws IOException {
        Asset.Builder builder = Asset.builder();
        // A JSON null at the top level returns null without using the builder.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            // Null values are consumed and ignored, leaving that builder field unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 matches no case in the second switch, so a name not listed below falls
                // through to the default branch and is skipped.
                char c = 65535;
                // This switch only maps each known key to a branch number; the second switch does
                // the read, so each key's read code appears once.
                switch (str) {
                    case "media":
                        c = 0;
                        break;
                    case "title":
                        c = 1;
                        break;
                    case "body":
                        c = 2;
                        break;
                    case "actionConfig":
                        c = 3;
                        break;
                    case "footer":
                        c = 4;
                        break;
                    case "assetMetadata":
                        c = 5;
                        break;
                    case "assetViewConfig":
                        c = 6;
                        break;
                    case "adAddOns":
                        c = 7;
                        break;
                    case "actionsConfigs":
                        c = 8;
                        break;
                    case "assetType":
                        c = 9;
                        break;
                    default:
                        break;
                }
                // Example: key "footer" sets c to 4, which reads RichText into builder.footer; key
                // "color" leaves c at 65535, and skipValue discards its whole value.
                switch (c) {
                    case 0:
                        if (this.assetMediaAdapter == null) {
                            this.assetMediaAdapter = this.gson.getAdapter(AssetMedia.class);
                        }
                        builder.media(this.assetMediaAdapter.read(in));
                        break;
                    case 1:
                        if (this.richTextAdapter == null) {
                            this.richTextAdapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richTextAdapter.read(in));
                        break;
                    case 2:
                        if (this.richTextAdapter == null) {
                            this.richTextAdapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.body(this.richTextAdapter.read(in));
                        break;
                    case 3:
                        if (this.ringNativeActionConfigAdapter == null) {
                            this.ringNativeActionConfigAdapter = this.gson.getAdapter(RingNativeActionConfig.class);
                        }
                        builder.actionConfig(this.ringNativeActionConfigAdapter.read(in));
                        break;
                    case 4:
                        if (this.richTextAdapter == null) {
                            this.richTextAdapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.footer(this.richTextAdapter.read(in));
                        break;
                    case 5:
                        if (this.assetMetadataAdapter == null) {
                            this.assetMetadataAdapter = this.gson.getAdapter(AssetMetadata.class);
                        }
                        builder.assetMetadata(this.assetMetadataAdapter.read(in));
                        break;
                    case 6:
                        if (this.assetViewConfigAdapter == null) {
                            this.assetViewConfigAdapter = this.gson.getAdapter(AssetViewConfig.class);
                        }
                        builder.assetViewConfig(this.assetViewConfigAdapter.read(in));
                        break;
                    case 7:
                        if (this.adAddOnsAdapter == null) {
                            this.adAddOnsAdapter = this.gson.getAdapter(AdAddOns.class);
                        }
                        builder.adAddOns(this.adAddOnsAdapter.read(in));
                        break;
                    case 8:
                        // Same parameterized lookup as in write; whichever method runs first
                        // caches the adapter for both.
                        if (this.actionsConfigsAdapter == null) {
                            this.actionsConfigsAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, RingNativeActionConfig.class));
                        }
                        builder.actionsConfigs(this.actionsConfigsAdapter.read(in));
                        break;
                    case 9:
                        if (this.assetTypeAdapter == null) {
                            this.assetTypeAdapter = this.gson.getAdapter(AssetType.class);
                        }
                        builder.assetType(this.assetTypeAdapter.read(in));
                        break;
                    // skipValue also discards nested objects and arrays, so the reader stays
                    // aligned on the next key.
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        // Reached once hasNext reports no more keys; endObject consumes the closing brace.
        in.endObject();
        // build runs only after every key has been processed, so the order of keys in the input
        // does not matter.
        return builder.build();
    }
}
