/*
 * Converts DedicatedLaneDiscontinueAction to and from a JSON object with one string and three
 * nested objects: an icon, a product and a confirmation modal. write emits the four keys in a
 * fixed order, writes JSON null for absent values and hands present nested values to adapters from
 * the Gson instance. read matches keys in any order into a builder and skips the rest. Both
 * methods share three lazily cached adapter fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedLaneDiscontinueAction_GsonTypeAdapter
        extends TypeAdapter<DedicatedLaneDiscontinueAction> {

    private final Gson gson;
    /**
     * Each cached adapter is fetched by whichever method first meets a non-null value of its type,
     * and is reused after that.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private volatile TypeAdapter<Product> product_adapter;

    public DedicatedLaneDiscontinueAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter,
            DedicatedLaneDiscontinueAction dedicatedLaneDiscontinueAction) throws IOException {
        // A null instance is written as one JSON null rather than an object of null members.
        if (dedicatedLaneDiscontinueAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("discontinueText");
        // discontinueText is written directly as a string; a null value becomes JSON null.
        jsonWriter.value(dedicatedLaneDiscontinueAction.discontinueText());
        jsonWriter.name("icon");
        if (dedicatedLaneDiscontinueAction.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (platformIcon_adapter == null) {
                platformIcon_adapter = gson.getAdapter(PlatformIcon.class);
            }
            platformIcon_adapter.write(jsonWriter, dedicatedLaneDiscontinueAction.icon());
        }
        // This key holds the same Product type that DedicatedIxteRen writes under "product".
        jsonWriter.name("offerBidProduct");
        if (dedicatedLaneDiscontinueAction.offerBidProduct() == null) {
            jsonWriter.nullValue();
        } else {
            if (product_adapter == null) {
                product_adapter = gson.getAdapter(Product.class);
            }
            product_adapter.write(jsonWriter, dedicatedLaneDiscontinueAction.offerBidProduct());
        }
        jsonWriter.name("confirmationModal");
        if (dedicatedLaneDiscontinueAction.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (confirmationModal_adapter == null) {
                confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
            }
            confirmationModal_adapter.write(jsonWriter, dedicatedLaneDiscontinueAction.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public DedicatedLaneDiscontinueAction read(JsonReader jsonReader) throws IOException {
        DedicatedLaneDiscontinueAction.Builder builder = DedicatedLaneDiscontinueAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed before the key is matched, so none of the nested adapters
            // is ever asked to read a JSON null here.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at the no-match marker 65535. The string switch below sets 0 to 3 for
                // the four known keys, and any other name keeps the marker and reaches skipValue.
                char c = 65535;
                // Key order in the JSON does not matter. A key that appears twice is read twice
                // and passed to the same builder setter each time.
                switch (nextName) {
                    case "discontinueText":
                        c = 0;
                        break;
                    case "icon":
                        c = 1;
                        break;
                    case "offerBidProduct":
                        c = 2;
                        break;
                    case "confirmationModal":
                        c = 3;
                        break;
                }
                switch (c) {
                    case 0:
                        builder.discontinueText(jsonReader.nextString());
                        break;
                    case 1:
                        if (platformIcon_adapter == null) {
                            platformIcon_adapter = gson.getAdapter(PlatformIcon.class);
                        }
                        builder.icon(platformIcon_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (product_adapter == null) {
                            product_adapter = gson.getAdapter(Product.class);
                        }
                        // The offerBidProduct key is read with a Product adapter, the same type
                        // DedicatedIxteRen reads under "product".
                        builder.offerBidProduct(product_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (confirmationModal_adapter == null) {
                            confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
                        }
                        builder.confirmationModal(confirmationModal_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

}
