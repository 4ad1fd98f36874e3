/*
 * Converts a ProductData to and from a JSON object with the keys globalProductType, name and
 * poolVehicleViewType. name is a plain string. The two other fields use adapters that Gson
 * supplies on first use and that are cached in volatile fields shared by write and read. read
 * takes members in any order, drops null values and unknown keys, and builds the result.
 * globalProductType reaches the builder only when its adapter returns a non-null value.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.vehicleview.PoolVehicleViewType;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ProductData_GsonTypeAdapter extends TypeAdapter<ProductData> {
    /**
     * Cached delegate adapters, each fetched at most once per thread race and null until first
     * needed.
     */
    private volatile TypeAdapter<GlobalProductType> globalProductType_adapter;
    private volatile TypeAdapter<PoolVehicleViewType> poolVehicleViewType_adapter;
    private final Gson gson;

    public ProductData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductData productData) throws IOException {
        if (productData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("globalProductType");
        // The key is always written; an absent globalProductType becomes an explicit JSON null.
        if (productData.globalProductType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.globalProductType_adapter == null) {
                this.globalProductType_adapter = this.gson.getAdapter(GlobalProductType.class);
            }
            this.globalProductType_adapter.write(jsonWriter, productData.globalProductType());
        }
        jsonWriter.name("name");
        // name is written directly as a JSON string value, with no adapter.
        jsonWriter.value(productData.name());
        jsonWriter.name("poolVehicleViewType");
        if (productData.poolVehicleViewType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.poolVehicleViewType_adapter == null) {
                this.poolVehicleViewType_adapter = this.gson.getAdapter(PoolVehicleViewType.class);
            }
            this.poolVehicleViewType_adapter.write(jsonWriter, productData.poolVehicleViewType());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ProductData.Builder builder = ProductData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash picks a candidate name and equals confirms it. A name that fails either
                // test leaves c at 65535 and falls through to skipValue.
                int hashCode = nextName.hashCode();
                if (hashCode != -1274752730) {
                    if (hashCode != 3373707) {
                        if (hashCode == 534302479 && nextName.equals("poolVehicleViewType")) {
                            c = 2;
                        }
                    } else if (nextName.equals("name")) {
                        c = 1;
                    }
                } else if (nextName.equals("globalProductType")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.globalProductType_adapter == null) {
                        this.globalProductType_adapter = this.gson.getAdapter(GlobalProductType.class);
                    }
                    // The adapter may return null for a value it does not map, for example an
                    // unrecognised enum constant under some Gson setups. In that case the builder
                    // is not called and keeps its default for globalProductType.
                    GlobalProductType globalProductType = this.globalProductType_adapter.read(jsonReader);
                    if (globalProductType != null) {
                        builder.globalProductType(globalProductType);
                    }
                } else if (c == 1) {
                    // nextString also accepts a JSON number and returns its text, so 42 becomes
                    // "42".
                    builder.name(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.poolVehicleViewType_adapter == null) {
                        this.poolVehicleViewType_adapter = this.gson.getAdapter(PoolVehicleViewType.class);
                    }
                    // Unlike globalProductType, this result goes to the builder as returned, with
                    // no null check.
                    builder.poolVehicleViewType(this.poolVehicleViewType_adapter.read(jsonReader));
                }
            }
        }
        // The object is closed before build(), leaving the reader just past it.
        jsonReader.endObject();
        return builder.build();
    }
}
