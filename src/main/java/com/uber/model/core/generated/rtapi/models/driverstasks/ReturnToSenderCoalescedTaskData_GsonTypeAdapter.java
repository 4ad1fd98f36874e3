/*
 * Converts a ReturnToSenderCoalescedTaskData to and from a JSON object with the keys product and
 * info. Each key is delegated to an adapter that Gson supplies for ProductData or
 * CompletionTaskInfo the first time it is needed, then cached in a volatile field that write and
 * read share. write always emits both keys, with JSON null for an absent value. read takes members
 * in either order, drops null values and unknown keys, and returns the built result.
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
final class ReturnToSenderCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<ReturnToSenderCoalescedTaskData> {
    /**
     * Lazily fetched delegates, null until the first non-null value of that type is written or
     * read.
     */
    private volatile TypeAdapter<CompletionTaskInfo> completionTaskInfo_adapter;
    private volatile TypeAdapter<ProductData> productData_adapter;
    private final Gson gson;

    public ReturnToSenderCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReturnToSenderCoalescedTaskData returnToSenderCoalescedTaskData) throws IOException {
        if (returnToSenderCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("product");
        // product is always keyed; when it is absent an explicit null is written.
        if (returnToSenderCoalescedTaskData.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productData_adapter == null) {
                this.productData_adapter = this.gson.getAdapter(ProductData.class);
            }
            this.productData_adapter.write(jsonWriter, returnToSenderCoalescedTaskData.product());
        }
        jsonWriter.name("info");
        if (returnToSenderCoalescedTaskData.info() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completionTaskInfo_adapter == null) {
                this.completionTaskInfo_adapter = this.gson.getAdapter(CompletionTaskInfo.class);
            }
            this.completionTaskInfo_adapter.write(jsonWriter, returnToSenderCoalescedTaskData.info());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReturnToSenderCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ReturnToSenderCoalescedTaskData.Builder builder = ReturnToSenderCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and not forwarded, so that field keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash chooses a candidate key and equals confirms it; any other name,
                // including one with a colliding hash, keeps 65535 and goes to skipValue.
                int hashCode = nextName.hashCode();
                if (hashCode != -309474065) {
                    if (hashCode == 3237038 && nextName.equals("info")) {
                        c = 1;
                    }
                } else if (nextName.equals("product")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.productData_adapter == null) {
                        this.productData_adapter = this.gson.getAdapter(ProductData.class);
                    }
                    // The nested object is read entirely by the delegate, which leaves the reader
                    // at the next name in this object.
                    builder.product(this.productData_adapter.read(jsonReader));
                } else if (c != 1) {
                    // Skipping the whole unknown value, however deeply nested, keeps parsing
                    // aligned on the next member name.
                    jsonReader.skipValue();
                } else {
                    if (this.completionTaskInfo_adapter == null) {
                        this.completionTaskInfo_adapter = this.gson.getAdapter(CompletionTaskInfo.class);
                    }
                    builder.info(this.completionTaskInfo_adapter.read(jsonReader));
                }
            }
        }
        // The object is closed before build(), so the caller's reader continues just past it.
        jsonReader.endObject();
        return builder.build();
    }
}
