/*
 * Turns a SaveProductAction into a JSON object holding a product, an unselected state, a selected
 * state and a product save state, and reads that shape back through the SaveProductAction builder.
 * Each member is handled by a nested adapter fetched lazily from the shared Gson and cached in a
 * field. The two state members share one cached adapter because both hold a
 * SaveProductActionState. Null members are written as JSON null and skipped on read, and unknown
 * members are skipped too.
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
final class SaveProductAction_GsonTypeAdapter extends TypeAdapter<SaveProductAction> {
    private final Gson gson;
    private volatile TypeAdapter<ProductSaveState> productSaveState_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<SaveProductActionState> saveProductActionState_adapter;

    public SaveProductAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SaveProductAction saveProductAction) throws IOException {
        if (saveProductAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Members are written in the fixed order product, unselectedState, selectedState,
        // productSaveState. Each name is written even when its value is null.
        jsonWriter.name("product");
        if (saveProductAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, saveProductAction.product());
        }
        jsonWriter.name("unselectedState");
        if (saveProductAction.unselectedState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.saveProductActionState_adapter == null) {
                this.saveProductActionState_adapter = this.gson.getAdapter(SaveProductActionState.class);
            }
            this.saveProductActionState_adapter.write(jsonWriter, saveProductAction.unselectedState());
        }
        jsonWriter.name("selectedState");
        if (saveProductAction.selectedState() == null) {
            jsonWriter.nullValue();
        } else {
            // The shared state adapter is usually set already by the unselectedState step above.
            // It is checked again because a null unselectedState skips that lookup.
            if (this.saveProductActionState_adapter == null) {
                this.saveProductActionState_adapter = this.gson.getAdapter(SaveProductActionState.class);
            }
            this.saveProductActionState_adapter.write(jsonWriter, saveProductAction.selectedState());
        }
        jsonWriter.name("productSaveState");
        if (saveProductAction.productSaveState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productSaveState_adapter == null) {
                this.productSaveState_adapter = this.gson.getAdapter(ProductSaveState.class);
            }
            this.productSaveState_adapter.write(jsonWriter, saveProductAction.productSaveState());
        }
        jsonWriter.endObject();
    }

    @Override
    public SaveProductAction read(JsonReader jsonReader) throws IOException {
        SaveProductAction.Builder builder = SaveProductAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null member is consumed without touching the builder, so to the built action
            // a null member and an absent one look the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The string switch maps each known name to a branch index. The indices follow the
                // write order, not the case order; any other name keeps 65535.
                switch (nextName) {
                    case "product":
                        c = 0;
                        break;
                    case "productSaveState":
                        c = 3;
                        break;
                    case "selectedState":
                        c = 2;
                        break;
                    case "unselectedState":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                } else if (c == 1) {
                    // The input may list selectedState before unselectedState, so either branch
                    // may be the first to need the shared state adapter. Each therefore performs
                    // its own null check.
                    if (this.saveProductActionState_adapter == null) {
                        this.saveProductActionState_adapter = this.gson.getAdapter(SaveProductActionState.class);
                    }
                    builder.unselectedState(this.saveProductActionState_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.saveProductActionState_adapter == null) {
                        this.saveProductActionState_adapter = this.gson.getAdapter(SaveProductActionState.class);
                    }
                    builder.selectedState(this.saveProductActionState_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.productSaveState_adapter == null) {
                        this.productSaveState_adapter = this.gson.getAdapter(ProductSaveState.class);
                    }
                    builder.productSaveState(this.productSaveState_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
