/*
 * Converts DedicatedIxteRen to and from a JSON object with seven keys: three plain strings and
 * four nested objects handled by adapters from the Gson instance. write emits all seven keys in a
 * fixed order, with JSON null for any absent value. read accepts the keys in any order, fills a
 * builder and skips anything it does not recognise. Each nested adapter is fetched on first use
 * and cached in its own field, which write and read share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Maps DedicatedIxteRen to a JSON object with seven keys. Nested values go through adapters
 * fetched from gson.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedIxteRen_GsonTypeAdapter extends TypeAdapter<DedicatedIxteRen> {

    private final Gson gson;
    /**
     * These fields start null and are filled by whichever of write or read first meets a non-null
     * value of that type. A type that never appears is never looked up.
     */
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<DedicatedIxteRenMetadata> dedicatedIxteRenMetadata_adapter;
    private volatile TypeAdapter<DedicatedLaneStatusText> dedicatedLaneStatusText_adapter;
    private volatile TypeAdapter<Product> product_adapter;

    public DedicatedIxteRen_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedIxteRen dedicatedIxteRen) throws IOException {
        // A null instance becomes a single JSON null instead of an object with null members.
        if (dedicatedIxteRen == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("product");
        // The null check comes before the adapter lookup, so a missing product neither fetches nor
        // calls the Product adapter.
        if (dedicatedIxteRen.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (product_adapter == null) {
                product_adapter = gson.getAdapter(Product.class);
            }
            product_adapter.write(jsonWriter, dedicatedIxteRen.product());
        }
        jsonWriter.name("title");
        // title, subtitle and secondaryText are written straight as strings; JsonWriter writes a
        // null string as JSON null.
        jsonWriter.value(dedicatedIxteRen.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(dedicatedIxteRen.subtitle());
        jsonWriter.name("dedicatedLaneStatusText");
        if (dedicatedIxteRen.dedicatedLaneStatusText() == null) {
            jsonWriter.nullValue();
        } else {
            if (dedicatedLaneStatusText_adapter == null) {
                dedicatedLaneStatusText_adapter = gson.getAdapter(DedicatedLaneStatusText.class);
            }
            dedicatedLaneStatusText_adapter.write(jsonWriter, dedicatedIxteRen.dedicatedLaneStatusText());
        }
        jsonWriter.name("secondaryText");
        jsonWriter.value(dedicatedIxteRen.secondaryText());
        // The key is "dedicatedLaneMetadata" while the type is DedicatedIxteRenMetadata. It must
        // match the key read below.
        jsonWriter.name("dedicatedLaneMetadata");
        if (dedicatedIxteRen.dedicatedLaneMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (dedicatedIxteRenMetadata_adapter == null) {
                dedicatedIxteRenMetadata_adapter = gson.getAdapter(DedicatedIxteRenMetadata.class);
            }
            dedicatedIxteRenMetadata_adapter.write(jsonWriter, dedicatedIxteRen.dedicatedLaneMetadata());
        }
        jsonWriter.name("badge");
        if (dedicatedIxteRen.badge() == null) {
            jsonWriter.nullValue();
        } else {
            if (badgeViewModel_adapter == null) {
                badgeViewModel_adapter = gson.getAdapter(BadgeViewModel.class);
            }
            badgeViewModel_adapter.write(jsonWriter, dedicatedIxteRen.badge());
        }
        jsonWriter.endObject();
    }

    @Override
    public DedicatedIxteRen read(JsonReader jsonReader) throws IOException {
        DedicatedIxteRen.Builder builder = DedicatedIxteRen.builder();
        // Returning null here matches write, which emits JSON null for a null instance, so null
        // survives a round trip as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and skipped, and the builder keeps its defaults for
            // those fields. Because this check runs before dispatch, no nested adapter receives a
            // JSON null from this loop.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch matches exact, case-sensitive key names, so "Title" falls to default
                // and is skipped.
                switch (nextName) {
                    case "product":
                        if (product_adapter == null) {
                            product_adapter = gson.getAdapter(Product.class);
                        }
                        builder.product(product_adapter.read(jsonReader));
                        break;
                    case "title":
                        builder.title(jsonReader.nextString());
                        break;
                    case "subtitle":
                        builder.subtitle(jsonReader.nextString());
                        break;
                    case "dedicatedLaneStatusText":
                        if (dedicatedLaneStatusText_adapter == null) {
                            dedicatedLaneStatusText_adapter = gson.getAdapter(DedicatedLaneStatusText.class);
                        }
                        builder.dedicatedLaneStatusText(dedicatedLaneStatusText_adapter.read(jsonReader));
                        break;
                    case "secondaryText":
                        builder.secondaryText(jsonReader.nextString());
                        break;
                    // This key must stay equal to the one used in write, or an object written here
                    // would lose its metadata when read back.
                    case "dedicatedLaneMetadata":
                        if (dedicatedIxteRenMetadata_adapter == null) {
                            dedicatedIxteRenMetadata_adapter = gson.getAdapter(DedicatedIxteRenMetadata.class);
                        }
                        builder.dedicatedLaneMetadata(dedicatedIxteRenMetadata_adapter.read(jsonReader));
                        break;
                    case "badge":
                        if (badgeViewModel_adapter == null) {
                            badgeViewModel_adapter = gson.getAdapter(BadgeViewModel.class);
                        }
                        builder.badge(badgeViewModel_adapter.read(jsonReader));
                        break;
                    // skipValue discards the whole value of an unknown member, whether scalar,
                    // object or array, so the loop stays aligned on the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // build receives only the fields that were present and non-null in the JSON.
        return builder.build();
    }

}
