/*
 * Serializes ArriveAtWaypointActionSheet as a JSON object with nine members in a fixed order:
 * product, waypointUUID, title, buttons, isCollapsible, confirmationModal, analyticMetadata,
 * jobUUID, subtitle. It reads such an object back in any member order into
 * ArriveAtWaypointActionSheet.Builder. Every member except isCollapsible goes through a Gson
 * adapter fetched on first use from the constructor's Gson and cached in a volatile field that
 * write and read share. Reading maps each member name to a small number, acts on that number, and
 * skips null and unknown members.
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
final class ArriveAtWaypointActionSheet_GsonTypeAdapter extends TypeAdapter<ArriveAtWaypointActionSheet> {
    private final Gson gson;
    private volatile TypeAdapter<OnTripActionAnalyticMetadata> onTripActionAnalyticMetadata_adapter;
    private volatile TypeAdapter<OnEvmeTiaModal> onEvmeTiaModal_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    /**
     * Shared by title and subtitle in both write and read.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * One adapter serves both jobUUID and waypointUUID, so whichever of the four UUID sites runs
     * first fills it for the rest.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * The element type is kept through TypeToken.getParameterized, since a Class object cannot
     * express ImmutableList<OnTripActionButton>.
     */
    private volatile TypeAdapter<ImmutableList<OnTripActionButton>> immutableList__onTripActionButton_adapter;

    public ArriveAtWaypointActionSheet_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ArriveAtWaypointActionSheet arriveAtWaypointActionSheet) throws IOException {
        if (arriveAtWaypointActionSheet == null) {
            jsonWriter.nullValue();
            return;
        }
        // Members are written in this order no matter how the read side numbers its cases. Every
        // member is emitted, with JSON null for an absent object value.
        jsonWriter.beginObject();
        jsonWriter.name("product");
        // Each object member follows the same steps: write the name, then either null or a value
        // from the adapter cached on first use.
        if (arriveAtWaypointActionSheet.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, arriveAtWaypointActionSheet.product());
        }
        jsonWriter.name("waypointUUID");
        if (arriveAtWaypointActionSheet.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, arriveAtWaypointActionSheet.waypointUUID());
        }
        jsonWriter.name("title");
        if (arriveAtWaypointActionSheet.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, arriveAtWaypointActionSheet.title());
        }
        jsonWriter.name("buttons");
        if (arriveAtWaypointActionSheet.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__onTripActionButton_adapter == null) {
                // The unchecked cast is needed because getAdapter with the TypeToken<?> from
                // getParameterized returns TypeAdapter<?>.
                this.immutableList__onTripActionButton_adapter = (TypeAdapter<ImmutableList<OnTripActionButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
            }
            this.immutableList__onTripActionButton_adapter.write(jsonWriter, arriveAtWaypointActionSheet.buttons());
        }
        // This is the only member written directly with JsonWriter.value rather than through a
        // cached adapter.
        jsonWriter.name("isCollapsible");
        jsonWriter.value(arriveAtWaypointActionSheet.isCollapsible());
        jsonWriter.name("confirmationModal");
        if (arriveAtWaypointActionSheet.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onEvmeTiaModal_adapter == null) {
                this.onEvmeTiaModal_adapter = this.gson.getAdapter(OnEvmeTiaModal.class);
            }
            this.onEvmeTiaModal_adapter.write(jsonWriter, arriveAtWaypointActionSheet.confirmationModal());
        }
        jsonWriter.name("analyticMetadata");
        if (arriveAtWaypointActionSheet.analyticMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onTripActionAnalyticMetadata_adapter == null) {
                this.onTripActionAnalyticMetadata_adapter = this.gson.getAdapter(OnTripActionAnalyticMetadata.class);
            }
            this.onTripActionAnalyticMetadata_adapter.write(jsonWriter, arriveAtWaypointActionSheet.analyticMetadata());
        }
        jsonWriter.name("jobUUID");
        if (arriveAtWaypointActionSheet.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, arriveAtWaypointActionSheet.jobUUID());
        }
        jsonWriter.name("subtitle");
        if (arriveAtWaypointActionSheet.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, arriveAtWaypointActionSheet.subtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    public ArriveAtWaypointActionSheet read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so for a top-level JSON null it is
        // discarded and null is returned.
        ArriveAtWaypointActionSheet.Builder builder = ArriveAtWaypointActionSheet.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The loop runs until the closing brace. A name that appears twice calls its setter twice,
        // in input order.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any member, isCollapsible included, is consumed and its setter is
            // not called, so the builder keeps whatever it held.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 (char -1) marks a name the switch does not know. The numbers 0 to 8 follow
                // the case order below, not the write order; for example, "title" gets 8 although
                // it is written third.
                char c = 65535;
                // The switch on a String matches by hashCode and equals, so names are
                // case-sensitive and "Title" falls to default.
                switch (nextName) {
                    case "jobUUID":
                        c = 0;
                        break;
                    case "waypointUUID":
                        c = 1;
                        break;
                    case "buttons":
                        c = 2;
                        break;
                    case "isCollapsible":
                        c = 3;
                        break;
                    case "confirmationModal":
                        c = 4;
                        break;
                    case "analyticMetadata":
                        c = 5;
                        break;
                    case "subtitle":
                        c = 6;
                        break;
                    case "product":
                        c = 7;
                        break;
                    case "title":
                        c = 8;
                        break;
                    default:
                        break;
                }
                // Each case fills the same cache field the write side uses, so a read that comes
                // before any write still finds or creates the adapter.
                switch (c) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // jobUUID and waypointUUID (cases 0 and 1) both read through the one UUID
                        // adapter.
                        builder.jobUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.waypointUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.immutableList__onTripActionButton_adapter == null) {
                            // This uses the same cast and parameterized lookup as the write side,
                            // so both directions share one cached list adapter.
                            this.immutableList__onTripActionButton_adapter = (TypeAdapter<ImmutableList<OnTripActionButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
                        }
                        builder.buttons(this.immutableList__onTripActionButton_adapter.read(jsonReader));
                        break;
                    case 3:
                        // nextBoolean needs a JSON true or false token; a quoted "true" makes
                        // JsonReader throw IllegalStateException.
                        builder.isCollapsible(jsonReader.nextBoolean());
                        break;
                    case 4:
                        if (this.onEvmeTiaModal_adapter == null) {
                            this.onEvmeTiaModal_adapter = this.gson.getAdapter(OnEvmeTiaModal.class);
                        }
                        builder.confirmationModal(this.onEvmeTiaModal_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.onTripActionAnalyticMetadata_adapter == null) {
                            this.onTripActionAnalyticMetadata_adapter = this.gson.getAdapter(OnTripActionAnalyticMetadata.class);
                        }
                        builder.analyticMetadata(this.onTripActionAnalyticMetadata_adapter.read(jsonReader));
                        break;
                    case 6:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.subtitle(this.richText_adapter.read(jsonReader));
                        break;
                    case 7:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        break;
                    case 8:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown names such as "footer" keep 65535 and land here. skipValue
                        // consumes their entire value, arrays and nested objects included, which
                        // keeps the reader on the next member name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // endObject consumes the closing brace before build(), so the caller's reader resumes just
        // after this object.
        return builder.build();
    }
}
