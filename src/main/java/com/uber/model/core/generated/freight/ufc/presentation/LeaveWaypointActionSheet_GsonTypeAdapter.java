/*
 * Converts a LeaveWaypointActionSheet to and from a JSON object with nine members: product,
 * waypointUUID, title, buttons, isCollapsible, confirmationModal, analyticMetadata, subtitle and
 * jobUUID. write emits them in that order and writes explicit nulls for absent object values. read
 * maps each member name to an index from 0 to 8 and dispatches to the matching builder setter. The
 * six cached nested adapters are shared by both directions. The RichText adapter serves both title
 * and subtitle, and the UUID adapter serves both waypointUUID and jobUUID, so whichever member is
 * met first fills the cache.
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
final class LeaveWaypointActionSheet_GsonTypeAdapter extends TypeAdapter<LeaveWaypointActionSheet> {
    /**
     * Adapter for the buttons list. getAdapter with a TypeToken built at runtime returns an
     * adapter of unknown type, so it is stored through a raw, unchecked cast.
     */
    private volatile TypeAdapter<ImmutableList<OnTripActionButton>> immutableList__onTripActionButton_adapter;
    private volatile TypeAdapter<OnTripActionAnalyticMetadata> onTripActionAnalyticMetadata_adapter;
    private volatile TypeAdapter<OnEvmeTiaModal> onEvmeTiaModal_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    /**
     * Shared by title and subtitle; the first non-null one of the two triggers the lookup.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * Shared by waypointUUID and jobUUID, which are both UUID-typed.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public LeaveWaypointActionSheet_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, LeaveWaypointActionSheet leaveWaypointActionSheet) throws IOException {
        if (leaveWaypointActionSheet == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("product");
        if (leaveWaypointActionSheet.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, leaveWaypointActionSheet.product());
        }
        jsonWriter.name("waypointUUID");
        if (leaveWaypointActionSheet.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, leaveWaypointActionSheet.waypointUUID());
        }
        jsonWriter.name("title");
        if (leaveWaypointActionSheet.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, leaveWaypointActionSheet.title());
        }
        jsonWriter.name("buttons");
        if (leaveWaypointActionSheet.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__onTripActionButton_adapter == null) {
                // ImmutableList<OnTripActionButton>.class cannot be written in Java, so the
                // element type is passed at runtime and Gson resolves an adapter for the full
                // parameterized type.
                this.immutableList__onTripActionButton_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
            }
            this.immutableList__onTripActionButton_adapter.write(jsonWriter, leaveWaypointActionSheet.buttons());
        }
        jsonWriter.name("isCollapsible");
        // isCollapsible is written directly, with no null branch and no nested adapter, unlike
        // every object-valued member.
        jsonWriter.value(leaveWaypointActionSheet.isCollapsible());
        jsonWriter.name("confirmationModal");
        if (leaveWaypointActionSheet.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onEvmeTiaModal_adapter == null) {
                this.onEvmeTiaModal_adapter = this.gson.getAdapter(OnEvmeTiaModal.class);
            }
            this.onEvmeTiaModal_adapter.write(jsonWriter, leaveWaypointActionSheet.confirmationModal());
        }
        jsonWriter.name("analyticMetadata");
        if (leaveWaypointActionSheet.analyticMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onTripActionAnalyticMetadata_adapter == null) {
                this.onTripActionAnalyticMetadata_adapter = this.gson.getAdapter(OnTripActionAnalyticMetadata.class);
            }
            this.onTripActionAnalyticMetadata_adapter.write(jsonWriter, leaveWaypointActionSheet.analyticMetadata());
        }
        jsonWriter.name("subtitle");
        if (leaveWaypointActionSheet.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            // This is the same check as for title, and it is repeated because title may have been
            // null, which would leave the cache empty when subtitle is reached.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, leaveWaypointActionSheet.subtitle());
        }
        jsonWriter.name("jobUUID");
        if (leaveWaypointActionSheet.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, leaveWaypointActionSheet.jobUUID());
        }
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public LeaveWaypointActionSheet read(JsonReader jsonReader) throws IOException {
        // c holds the index of the matched name. jobUUID's index 8 is written as '\b', the char
        // whose value is 8, and 65535 means no match. For example, "subtitle" gives 7 and reaches
        // the subtitle branch.
        char c;
        LeaveWaypointActionSheet.Builder builder = LeaveWaypointActionSheet.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed and its setter is skipped, so the builder's starting value
            // stands for that member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "product":
                        c = 0;
                        break;
                    case "waypointUUID":
                        c = 1;
                        break;
                    case "title":
                        c = 2;
                        break;
                    case "buttons":
                        c = 3;
                        break;
                    case "isCollapsible":
                        c = 4;
                        break;
                    case "confirmationModal":
                        c = 5;
                        break;
                    case "analyticMetadata":
                        c = 6;
                        break;
                    case "subtitle":
                        c = 7;
                        break;
                    case "jobUUID":
                        c = '\b';
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.waypointUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.immutableList__onTripActionButton_adapter == null) {
                        this.immutableList__onTripActionButton_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
                    }
                    builder.buttons(this.immutableList__onTripActionButton_adapter.read(jsonReader));
                } else if (c == 4) {
                    // nextBoolean accepts only the literals true and false, and a quoted "true"
                    // throws IllegalStateException. Nulls never reach this call because they are
                    // consumed above.
                    builder.isCollapsible(jsonReader.nextBoolean());
                } else if (c == 5) {
                    if (this.onEvmeTiaModal_adapter == null) {
                        this.onEvmeTiaModal_adapter = this.gson.getAdapter(OnEvmeTiaModal.class);
                    }
                    builder.confirmationModal(this.onEvmeTiaModal_adapter.read(jsonReader));
                } else if (c == 6) {
                    if (this.onTripActionAnalyticMetadata_adapter == null) {
                        this.onTripActionAnalyticMetadata_adapter = this.gson.getAdapter(OnTripActionAnalyticMetadata.class);
                    }
                    builder.analyticMetadata(this.onTripActionAnalyticMetadata_adapter.read(jsonReader));
                } else if (c == 7) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(this.richText_adapter.read(jsonReader));
                } else if (c != '\b') {
                    jsonReader.skipValue();
                } else {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Members that were missing, null or repeated reach build in whatever state the setters
        // left; for a repeated member that is its last value.
        return builder.build();
    }
}
