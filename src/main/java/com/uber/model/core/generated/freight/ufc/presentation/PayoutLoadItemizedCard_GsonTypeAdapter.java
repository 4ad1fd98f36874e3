/*
 * Converts PayoutLoadItemizedCard to and from a JSON object with title, subtitle, icon, lineItems
 * and product keys. Nested values go to adapters that are fetched lazily from the shared Gson and
 * cached in fields; the list of line items uses a parameterized ImmutableList adapter. write
 * always outputs the five keys in a fixed order, writing JSON null for absent values. read accepts
 * them in any order, ignores nulls and unknown names, and assembles the card through a builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The annotation records that the constructor takes a single Gson argument.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PayoutLoadItemizedCard_GsonTypeAdapter extends TypeAdapter<PayoutLoadItemizedCard> {
    private final Gson gson;
    /**
     * Holds the adapter for the whole line-item list, so each element's conversion is left to
     * whatever gson supplies for that list type.
     */
    private volatile TypeAdapter<ImmutableList<LineItem>> immutableList__lineItem_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    /**
     * One RichText adapter is shared by both the title and the subtitle, so the two keys use the
     * same conversion.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;

    public PayoutLoadItemizedCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutLoadItemizedCard payoutLoadItemizedCard) throws IOException {
        // A null card becomes a JSON null.
        if (payoutLoadItemizedCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (payoutLoadItemizedCard.title() == null) {
            jsonWriter.nullValue();
        } else {
            // This check and the matching one under subtitle both stay, because the title may be
            // null and then the subtitle is the first to need the adapter.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, payoutLoadItemizedCard.title());
        }
        jsonWriter.name("subtitle");
        if (payoutLoadItemizedCard.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, payoutLoadItemizedCard.subtitle());
        }
        jsonWriter.name("icon");
        if (payoutLoadItemizedCard.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, payoutLoadItemizedCard.icon());
        }
        // A null list writes JSON null, while an empty list is passed to the list adapter.
        jsonWriter.name("lineItems");
        if (payoutLoadItemizedCard.lineItems() == null) {
            jsonWriter.nullValue();
        } else {
            // The lineItems adapter is requested for ImmutableList with LineItem as its type argument. It is
            // cached like the other adapters, so that lookup runs at most once per field value
            // seen.
            if (this.immutableList__lineItem_adapter == null) {
                // getParameterized returns a wildcard-typed token, so the raw TypeAdapter cast is
                // needed to store the result in the typed field.
                this.immutableList__lineItem_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LineItem.class));
            }
            this.immutableList__lineItem_adapter.write(jsonWriter, payoutLoadItemizedCard.lineItems());
        }
        jsonWriter.name("product");
        if (payoutLoadItemizedCard.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, payoutLoadItemizedCard.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutLoadItemizedCard read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check and is unused when the input is a JSON null.
        PayoutLoadItemizedCard.Builder builder = PayoutLoadItemizedCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null keeps the reader on track, and the field keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // For example, "lineItems" maps to 3 and reads the list, and "icon" maps to 2 and
                // reads a StyledIcon; an unrecognized name stays -1 and has its value skipped.
                int i = -1;
                switch (nextName) {
                    case "subtitle":
                        i = 1;
                        break;
                    case "lineItems":
                        i = 3;
                        break;
                    case "product":
                        i = 4;
                        break;
                    case "icon":
                        i = 2;
                        break;
                    case "title":
                        i = 0;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.subtitle(this.richText_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.styledIcon_adapter == null) {
                            this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                        }
                        builder.icon(this.styledIcon_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.immutableList__lineItem_adapter == null) {
                            // Uses the same lazy lookup as write, so whichever method runs first
                            // creates the list adapter.
                            this.immutableList__lineItem_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LineItem.class));
                        }
                        builder.lineItems(this.immutableList__lineItem_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue discards an unknown key's entire value, including any nested
                        // structure.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Each occurrence of a repeated key calls its setter again, in the order read.
        return builder.build();
    }
}
