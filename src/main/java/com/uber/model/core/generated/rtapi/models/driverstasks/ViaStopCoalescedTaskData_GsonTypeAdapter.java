/*
 * Converts ViaStopCoalescedTaskData to and from a JSON object holding a product member and an info
 * member, each handled by a nested adapter fetched lazily from the shared Gson instance. write
 * always emits product and then info, using explicit nulls for absent members. read accepts the
 * keys in any order, skips unknown or null-valued keys and assembles the result through the
 * builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ViaStopCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<ViaStopCoalescedTaskData> {
    /**
     * Lazily filled caches shared by write and read. They are volatile so an adapter stored by one
     * thread is visible to others.
     */
    private volatile TypeAdapter<CompletionTaskInfo> completionTaskInfo_adapter;
    private final Gson gson;
    private volatile TypeAdapter<ProductData> productData_adapter;

    public ViaStopCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ViaStopCoalescedTaskData viaStopCoalescedTaskData) throws IOException {
        if (viaStopCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        // The key order here is fixed, but read matches by name and does not depend on it.
        jsonWriter.beginObject();
        jsonWriter.name("product");
        if (viaStopCoalescedTaskData.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productData_adapter == null) {
                this.productData_adapter = this.gson.getAdapter(ProductData.class);
            }
            this.productData_adapter.write(jsonWriter, viaStopCoalescedTaskData.product());
        }
        jsonWriter.name("info");
        if (viaStopCoalescedTaskData.info() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completionTaskInfo_adapter == null) {
                this.completionTaskInfo_adapter = this.gson.getAdapter(CompletionTaskInfo.class);
            }
            this.completionTaskInfo_adapter.write(jsonWriter, viaStopCoalescedTaskData.info());
        }
        jsonWriter.endObject();
    }

    @Override
    public ViaStopCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ViaStopCoalescedTaskData.Builder builder = ViaStopCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = '\uffff';
                int hashCode = nextName.hashCode();
                if (hashCode != -309474065) {
                    if (hashCode == 3237038 && nextName.equals("info")) {
                        c = 1;
                    }
                } else if (nextName.equals("product")) {
                    c = 0;
                }
                // product maps to 0 and info to 1. The chain tests 0 first and then anything that
                // is not 1, so only info reaches the final branch.
                if (c == 0) {
                    if (this.productData_adapter == null) {
                        this.productData_adapter = this.gson.getAdapter(ProductData.class);
                    }
                    builder.product(this.productData_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.completionTaskInfo_adapter == null) {
                        this.completionTaskInfo_adapter = this.gson.getAdapter(CompletionTaskInfo.class);
                    }
                    builder.info(this.completionTaskInfo_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
