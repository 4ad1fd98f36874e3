/*
 * Converts an AssignTruckReq to and from a JSON object with three members, "product", "truck" and
 * "selectionMethod", each handled by the Gson adapter for its type. Three volatile fields cache
 * those adapters, each fetched from the injected Gson on first use by either write or read and
 * then reused. write emits all three names in a fixed order, with JSON null for absent values.
 * read accepts the members in any order through AssignTruckReq.builder() and ignores names it does
 * not know.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.Truck;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AssignTruckReq_GsonTypeAdapter extends TypeAdapter<AssignTruckReq> {
    /**
     * These are filled lazily; volatile publishes the reference across threads, and concurrent
     * first uses at worst repeat the getAdapter lookup.
     */
    private volatile TypeAdapter<Product> Product_adapter;
    private volatile TypeAdapter<SelectionMethod> SelectionMethod_adapter;
    private volatile TypeAdapter<Truck> Truck_adapter;
    private final Gson gson;

    public AssignTruckReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssignTruckReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // Members are written as product, truck, selectionMethod, whatever order read accepted
        // them in.
        jsonWriter.beginObject();
        jsonWriter.name("product");
        if (object.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (Product_adapter == null) {
                Product_adapter = this.gson.getAdapter(Product.class);
            }
            Product_adapter.write(jsonWriter, object.product());
        }
        jsonWriter.name("truck");
        if (object.truck() == null) {
            jsonWriter.nullValue();
        } else {
            if (Truck_adapter == null) {
                Truck_adapter = this.gson.getAdapter(Truck.class);
            }
            Truck_adapter.write(jsonWriter, object.truck());
        }
        jsonWriter.name("selectionMethod");
        if (object.selectionMethod() == null) {
            jsonWriter.nullValue();
        } else {
            if (SelectionMethod_adapter == null) {
                SelectionMethod_adapter = this.gson.getAdapter(SelectionMethod.class);
            }
            SelectionMethod_adapter.write(jsonWriter, object.selectionMethod());
        }
        jsonWriter.endObject();
    }

    @Override
    public AssignTruckReq read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null still allocates one but
        // returns null without building.
        AssignTruckReq.Builder builder = AssignTruckReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is JSON null is consumed and not passed to the builder, so it
            // reads the same as a missing member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int c;
                // Each case compares the name's hash and then confirms with equals, setting c to
                // 0, 1 or 2 for product, truck or selectionMethod. A hash hit on a different
                // string, or any other hash, gives -1. For example "truck" yields c = 1 and is
                // read with the Truck adapter.
                switch (nextName.hashCode()) {
                    case -2030905971:
                        if (nextName.equals("selectionMethod")) {
                            c = 2;
                            break;
                        }
                        c = -1;
                        break;
                    case -309474065:
                        if (nextName.equals("product")) {
                            c = 0;
                            break;
                        }
                        c = -1;
                        break;
                    case 110640223:
                        if (nextName.equals("truck")) {
                            c = 1;
                            break;
                        }
                        c = -1;
                        break;
                    default:
                        c = -1;
                        break;
                }
                switch (c) {
                    case 0:
                        if (Product_adapter == null) {
                            Product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(Product_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (Truck_adapter == null) {
                            Truck_adapter = this.gson.getAdapter(Truck.class);
                        }
                        builder.truck(Truck_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (SelectionMethod_adapter == null) {
                            SelectionMethod_adapter = this.gson.getAdapter(SelectionMethod.class);
                        }
                        builder.selectionMethod(SelectionMethod_adapter.read(jsonReader));
                        break;
                    // Unrecognised members are skipped whole, nested structure included, so extra
                    // fields in the input do not stop parsing.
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
