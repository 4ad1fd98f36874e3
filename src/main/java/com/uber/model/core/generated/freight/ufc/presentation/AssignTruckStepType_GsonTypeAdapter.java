/*
 * Converts an AssignTruckStepType to and from a JSON object with one member, "product", encoded by
 * the Gson adapter for Product. write and read share that adapter through a volatile field filled
 * from the injected Gson on first use. read skips null and unrecognised members, so for an empty
 * object build() is called with no product set.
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
final class AssignTruckStepType_GsonTypeAdapter extends TypeAdapter<AssignTruckStepType> {
    /**
     * Shared by write and read; a concurrent first use may fetch it twice, after which the stored
     * reference is reused.
     */
    private volatile TypeAdapter<Product> Product_adapter;
    private final Gson gson;

    public AssignTruckStepType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssignTruckStepType object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("product");
        // Null products are emitted as JSON null rather than omitted.
        if (object.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (Product_adapter == null) {
                Product_adapter = this.gson.getAdapter(Product.class);
            }
            Product_adapter.write(jsonWriter, object.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public AssignTruckStepType read(JsonReader jsonReader) throws IOException {
        AssignTruckStepType.Builder builder = AssignTruckStepType.builder();
        // Checked before beginObject so that a top-level JSON null is consumed and mapped to null
        // instead of failing on a non-object token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int c;
                // c is 0 only when both the hash and the exact string match "product"; everything
                // else goes to skipValue.
                if (nextName.hashCode() == -309474065 && nextName.equals("product")) {
                    c = 0;
                } else {
                    c = -1;
                }
                switch (c) {
                    case 0:
                        if (Product_adapter == null) {
                            Product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(Product_adapter.read(jsonReader));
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
