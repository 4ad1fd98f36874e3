/*
 * Converts HeadToFirstWaypointActionSheet values to and from JSON objects using Gson's streaming
 * reader and writer. write emits all eight keys in a fixed order. It writes JSON null for each
 * absent object-valued field and hands each present one to a nested adapter. read accepts the keys
 * in any order, passes each recognised non-null value to a builder, skips everything else, and
 * builds the result. Both methods share nested adapters that are fetched from the Gson instance on
 * first use and cached in volatile fields, so title and subtitle share one RichText adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The count of 1 matches the single Gson argument the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HeadToFirstWaypointActionSheet_GsonTypeAdapter extends TypeAdapter<HeadToFirstWaypointActionSheet> {
    /**
     * Each cached adapter stays null until the first write or read that needs it, and is then
     * reused by both directions.
     */
    private volatile TypeAdapter<ImmutableList<OnTripActionButton>> immutableList__onTripActionButton_adapter;
    private volatile TypeAdapter<OnTripActionAnalyticMetadata> onTripActionAnalyticMetadata_adapter;
    private volatile TypeAdapter<OnEvmeTiaModal> onEvmeTiaModal_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * Source of every nested adapter. Values are resolved lazily, not in the constructor, so
     * building this adapter does not require the nested types' adapters to exist yet.
     */
    private final Gson gson;

    public HeadToFirstWaypointActionSheet_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HeadToFirstWaypointActionSheet headToFirstWaypointActionSheet) throws IOException {
        // A null sheet becomes a bare JSON null rather than an empty object, which read turns back
        // into a null return.
        if (headToFirstWaypointActionSheet == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written even when their value is null, so output always carries all eight
        // names; read treats an explicit null the same as a missing key.
        jsonWriter.name("product");
        if (headToFirstWaypointActionSheet.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (product_adapter == null) {
                product_adapter = gson.getAdapter(Product.class);
            }
            product_adapter.write(jsonWriter, headToFirstWaypointActionSheet.product());
        }
        jsonWriter.name("initialWaypointUUID");
        if (headToFirstWaypointActionSheet.initialWaypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, headToFirstWaypointActionSheet.initialWaypointUUID());
        }
        jsonWriter.name("title");
        if (headToFirstWaypointActionSheet.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }
            richText_adapter.write(jsonWriter, headToFirstWaypointActionSheet.title());
        }
        jsonWriter.name("buttons");
        if (headToFirstWaypointActionSheet.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__onTripActionButton_adapter == null) {
                // ImmutableList's element type is erased at runtime, so TypeToken.getParameterized
                // builds the full ImmutableList<OnTripActionButton> type to get an adapter that
                // handles each button; the cast is unchecked.
                immutableList__onTripActionButton_adapter = (TypeAdapter<ImmutableList<OnTripActionButton>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
            }
            immutableList__onTripActionButton_adapter.write(jsonWriter, headToFirstWaypointActionSheet.buttons());
        }
        jsonWriter.name("isCollapsible");
        // isCollapsible has no null branch and is passed straight to JsonWriter.value.
        jsonWriter.value(headToFirstWaypointActionSheet.isCollapsible());
        jsonWriter.name("confirmationModal");
        if (headToFirstWaypointActionSheet.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (onEvmeTiaModal_adapter == null) {
                onEvmeTiaModal_adapter = gson.getAdapter(OnEvmeTiaModal.class);
            }
            onEvmeTiaModal_adapter.write(jsonWriter, headToFirstWaypointActionSheet.confirmationModal());
        }
        jsonWriter.name("analyticMetadata");
        if (headToFirstWaypointActionSheet.analyticMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (onTripActionAnalyticMetadata_adapter == null) {
                onTripActionAnalyticMetadata_adapter = gson.getAdapter(OnTripActionAnalyticMetadata.class);
            }
            onTripActionAnalyticMetadata_adapter.write(jsonWriter, headToFirstWaypointActionSheet.analyticMetadata());
        }
        jsonWriter.name("subtitle");
        if (headToFirstWaypointActionSheet.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            // Reuses the RichText adapter that title may already have cached.
            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }
            richText_adapter.write(jsonWriter, headToFirstWaypointActionSheet.subtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    public HeadToFirstWaypointActionSheet read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check; on a JSON null it is simply dropped.
        HeadToFirstWaypointActionSheet.Builder builder = HeadToFirstWaypointActionSheet.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and ignored, so the builder keeps whatever
            // default it has for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char and matches no case below, so an unrecognised key such
                // as "extra" keeps it and reaches the default branch, which skips its value.
                char fieldIndex = 65535;
                switch (nextName) {
                    case "product":
                        fieldIndex = 0;
                        break;
                    case "initialWaypointUUID":
                        fieldIndex = 1;
                        break;
                    case "title":
                        fieldIndex = 2;
                        break;
                    case "buttons":
                        fieldIndex = 3;
                        break;
                    case "isCollapsible":
                        fieldIndex = 4;
                        break;
                    case "confirmationModal":
                        fieldIndex = 5;
                        break;
                    case "analyticMetadata":
                        fieldIndex = 6;
                        break;
                    case "subtitle":
                        fieldIndex = 7;
                        break;
                    default:
                        break;
                }
                // Separates name matching from reading, so each index maps to exactly one builder
                // setter.
                switch (fieldIndex) {
                    case 0:
                        if (product_adapter == null) {
                            product_adapter = gson.getAdapter(Product.class);
                        }
                        builder.product(product_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (uUID_adapter == null) {
                            uUID_adapter = gson.getAdapter(UUID.class);
                        }
                        builder.initialWaypointUUID(uUID_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (richText_adapter == null) {
                            richText_adapter = gson.getAdapter(RichText.class);
                        }
                        builder.title(richText_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (immutableList__onTripActionButton_adapter == null) {
                            immutableList__onTripActionButton_adapter = (TypeAdapter<ImmutableList<OnTripActionButton>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
                        }
                        builder.buttons(immutableList__onTripActionButton_adapter.read(jsonReader));
                        break;
                    case 4:
                        // nextBoolean throws IllegalStateException if the token is not a JSON
                        // boolean, for example the string "true".
                        builder.isCollapsible(jsonReader.nextBoolean());
                        break;
                    case 5:
                        if (onEvmeTiaModal_adapter == null) {
                            onEvmeTiaModal_adapter = gson.getAdapter(OnEvmeTiaModal.class);
                        }
                        builder.confirmationModal(onEvmeTiaModal_adapter.read(jsonReader));
                        break;
                    case 6:
                        if (onTripActionAnalyticMetadata_adapter == null) {
                            onTripActionAnalyticMetadata_adapter = gson.getAdapter(OnTripActionAnalyticMetadata.class);
                        }
                        builder.analyticMetadata(onTripActionAnalyticMetadata_adapter.read(jsonReader));
                        break;
                    case 7:
                        if (richText_adapter == null) {
                            richText_adapter = gson.getAdapter(RichText.class);
                        }
                        builder.subtitle(richText_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the whole value, including any nested object or
                        // array, so the next nextName call lands on the following key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Reached once hasNext reports no more keys; it consumes the closing brace so the caller's
        // reader is positioned after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
