/*
 * Converts CompleteDeliveryActionSheet values to and from JSON objects for Gson. write emits seven
 * keys in a fixed order, with an explicit null for each absent nested value. Nested values such as
 * UUIDs, RichText, the button list, the modal and the analytic metadata go to adapters fetched
 * from the shared Gson instance. read accepts the keys in any order, maps each recognised key to
 * an index, reads its value into a CompleteDeliveryActionSheet.Builder and returns the built
 * sheet. Adapter fields start null, are filled the first time either method needs them and are
 * shared after that.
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

@GsonSerializable.ConstructorParameterCount(1)
final class CompleteDeliveryActionSheet_GsonTypeAdapter extends TypeAdapter<CompleteDeliveryActionSheet> {
    /**
     * Adapter for the buttons list, built from a parameterized ImmutableList<OnTripActionButton>
     * type on first use and kept for later calls.
     */
    private volatile TypeAdapter<ImmutableList<OnTripActionButton>> immutableList__onTripActionButton_adapter;
    private volatile TypeAdapter<OnTripActionAnalyticMetadata> onTripActionAnalyticMetadata_adapter;
    private volatile TypeAdapter<OnEvmeTiaModal> onEvmeTiaModal_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * A single UUID adapter serves both jobUUID and waypointUUID, whichever of them is handled
     * first.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * All nested adapters come from this Gson instance, so nested types use whatever adapters it
     * resolves.
     */
    private final Gson gson;

    public CompleteDeliveryActionSheet_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompleteDeliveryActionSheet completeDeliveryActionSheet) throws IOException {
        // A null sheet becomes a bare JSON null with no object around it.
        if (completeDeliveryActionSheet == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key is written even when its value is absent, so a sheet without a jobUUID still
        // writes "jobUUID":null.
        jsonWriter.name("jobUUID");
        if (completeDeliveryActionSheet.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, completeDeliveryActionSheet.jobUUID());
        }
        jsonWriter.name("waypointUUID");
        if (completeDeliveryActionSheet.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The check repeats because waypointUUID can be the first UUID to need the adapter,
            // for example when jobUUID is null.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, completeDeliveryActionSheet.waypointUUID());
        }
        jsonWriter.name("title");
        if (completeDeliveryActionSheet.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, completeDeliveryActionSheet.title());
        }
        jsonWriter.name("buttons");
        if (completeDeliveryActionSheet.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__onTripActionButton_adapter == null) {
                // getParameterized builds the list type at run time. getAdapter returns a
                // wildcard-typed adapter, and the raw cast lets it be stored in the typed field.
                this.immutableList__onTripActionButton_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
            }
            this.immutableList__onTripActionButton_adapter.write(jsonWriter, completeDeliveryActionSheet.buttons());
        }
        jsonWriter.name("isCollapsible");
        // isCollapsible is handed to JsonWriter directly, with no adapter lookup.
        jsonWriter.value(completeDeliveryActionSheet.isCollapsible());
        jsonWriter.name("confirmationModal");
        if (completeDeliveryActionSheet.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onEvmeTiaModal_adapter == null) {
                this.onEvmeTiaModal_adapter = this.gson.getAdapter(OnEvmeTiaModal.class);
            }
            this.onEvmeTiaModal_adapter.write(jsonWriter, completeDeliveryActionSheet.confirmationModal());
        }
        jsonWriter.name("analyticMetadata");
        if (completeDeliveryActionSheet.analyticMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onTripActionAnalyticMetadata_adapter == null) {
                this.onTripActionAnalyticMetadata_adapter = this.gson.getAdapter(OnTripActionAnalyticMetadata.class);
            }
            this.onTripActionAnalyticMetadata_adapter.write(jsonWriter, completeDeliveryActionSheet.analyticMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public CompleteDeliveryActionSheet read(JsonReader jsonReader) throws IOException {
        CompleteDeliveryActionSheet.Builder builder = CompleteDeliveryActionSheet.builder();
        // A top-level JSON null is consumed and read returns null instead of a sheet.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and not passed on, so {"title":null} leaves title
            // unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of the indices 0 to 6, so a key the next switch does not name
                // ends in default and is skipped.
                char c = 65535;
                // The order of keys here does not matter; each key maps to the index the second
                // switch reads, for example "isCollapsible" to 4 and "title" to 2.
                switch (nextName) {
                    case "jobUUID":
                        c = 0;
                        break;
                    case "waypointUUID":
                        c = 1;
                        break;
                    case "isCollapsible":
                        c = 4;
                        break;
                    case "confirmationModal":
                        c = 5;
                        break;
                    case "buttons":
                        c = 3;
                        break;
                    case "title":
                        c = 2;
                        break;
                    case "analyticMetadata":
                        c = 6;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.jobUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // waypointUUID reads through the same cached adapter as jobUUID.
                        builder.waypointUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.immutableList__onTripActionButton_adapter == null) {
                            this.immutableList__onTripActionButton_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
                        }
                        // The whole JSON array is decoded by the list adapter in one call and then
                        // handed to the builder.
                        builder.buttons(this.immutableList__onTripActionButton_adapter.read(jsonReader));
                        break;
                    case 4:
                        // nextBoolean needs a JSON true or false and throws for anything else,
                        // such as the string "true". A null never reaches this point because it
                        // was consumed earlier.
                        builder.isCollapsible(jsonReader.nextBoolean());
                        break;
                    case 5:
                        if (this.onEvmeTiaModal_adapter == null) {
                            this.onEvmeTiaModal_adapter = this.gson.getAdapter(OnEvmeTiaModal.class);
                        }
                        builder.confirmationModal(this.onEvmeTiaModal_adapter.read(jsonReader));
                        break;
                    case 6:
                        if (this.onTripActionAnalyticMetadata_adapter == null) {
                            this.onTripActionAnalyticMetadata_adapter = this.gson.getAdapter(OnTripActionAnalyticMetadata.class);
                        }
                        builder.analyticMetadata(this.onTripActionAnalyticMetadata_adapter.read(jsonReader));
                        break;
                    default:
                        // An unrecognised key has its whole value skipped, nested objects and
                        // arrays included, so the loop moves on to the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace before the builder produces the sheet, so the
        // reader ends just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
