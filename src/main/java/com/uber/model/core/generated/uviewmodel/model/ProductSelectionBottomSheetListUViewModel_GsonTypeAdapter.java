/*
 * Converts ProductSelectionBottomSheetListUViewModel to and from a JSON object for Gson. write
 * emits all eight keys in a fixed order, and read walks the object's keys in whatever order they
 * come, feeding each recognized one to the model's builder before build(). The two nested types,
 * ProductSelectionPillFeature and DeviceSizeBucket, are handed to adapters taken from the Gson
 * instance given at construction. Each of those adapters is looked up on first use and kept in a
 * field that read and write share, while scalar fields go straight through the JsonWriter and
 * JsonReader.
 */
package com.uber.model.core.generated.uviewmodel.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ProductSelectionBottomSheetListUViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProductSelectionBottomSheetListUViewModel_GsonTypeAdapter extends TypeAdapter<ProductSelectionBottomSheetListUViewModel> {
    private final Gson gson;
    /**
     * Null until the first pillFeature is written or read; volatile, so a value one thread stores
     * is seen by another.
     */
    private volatile TypeAdapter<ProductSelectionPillFeature> pillFeature_adapter;
    private volatile TypeAdapter<DeviceSizeBucket> deviceSizeBucket_adapter;

    public ProductSelectionBottomSheetListUViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProductSelectionBottomSheetListUViewModel value) throws IOException {
        // A null model becomes a bare JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("recommendedItemCount");
        jsonWriter.value(value.recommendedItemCount());
        jsonWriter.name("maxScreenHeightPercentage");
        jsonWriter.value(value.maxScreenHeightPercentage());
        jsonWriter.name("isDragEnabled");
        jsonWriter.value(value.isDragEnabled());
        jsonWriter.name("bottomStateItemCount");
        jsonWriter.value(value.bottomStateItemCount());
        jsonWriter.name("middleStateHeightPercentage");
        jsonWriter.value(value.middleStateHeightPercentage());
        jsonWriter.name("pillFeature");
        // A null nested value is written as JSON null and its adapter is not fetched.
        if (value.pillFeature() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is fetched only when a pillFeature is first met, then reused for every
            // later call, in write and in read.
            if (pillFeature_adapter == null) {
                pillFeature_adapter = gson.getAdapter(ProductSelectionPillFeature.class);
            }
            pillFeature_adapter.write(jsonWriter, value.pillFeature());
        }
        jsonWriter.name("deviceSizeBucket");
        if (value.deviceSizeBucket() == null) {
            jsonWriter.nullValue();
        } else {
            if (deviceSizeBucket_adapter == null) {
                deviceSizeBucket_adapter = gson.getAdapter(DeviceSizeBucket.class);
            }
            deviceSizeBucket_adapter.write(jsonWriter, value.deviceSizeBucket());
        }
        jsonWriter.name("isReserveTooltipEnabled");
        jsonWriter.value(value.isReserveTooltipEnabled());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductSelectionBottomSheetListUViewModel read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole model reads as null, matching what write emits for a null
        // model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ProductSelectionBottomSheetListUViewModel.Builder builder = ProductSelectionBottomSheetListUViewModel.builder();
        // Keys may arrive in any order, and each recognized one sets one builder field, so for
        // {"isDragEnabled": true} only that field is set and the rest keep the builder's defaults.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null under any key is consumed and the field left untouched, so {"pillFeature":
            // null} and a missing pillFeature give the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "recommendedItemCount":
                    // The counts are read with nextDouble, so a JSON 3 reaches the builder as 3.0.
                    builder.recommendedItemCount(jsonReader.nextDouble());
                    break;
                case "maxScreenHeightPercentage":
                    builder.maxScreenHeightPercentage(jsonReader.nextDouble());
                    break;
                case "isDragEnabled":
                    builder.isDragEnabled(jsonReader.nextBoolean());
                    break;
                case "bottomStateItemCount":
                    builder.bottomStateItemCount(jsonReader.nextDouble());
                    break;
                case "middleStateHeightPercentage":
                    builder.middleStateHeightPercentage(jsonReader.nextDouble());
                    break;
                case "pillFeature":
                    if (pillFeature_adapter == null) {
                        pillFeature_adapter = gson.getAdapter(ProductSelectionPillFeature.class);
                    }
                    // The nested adapter consumes the whole nested value, leaving the reader at
                    // the next key.
                    builder.pillFeature(pillFeature_adapter.read(jsonReader));
                    break;
                case "deviceSizeBucket":
                    if (deviceSizeBucket_adapter == null) {
                        deviceSizeBucket_adapter = gson.getAdapter(DeviceSizeBucket.class);
                    }
                    builder.deviceSizeBucket(deviceSizeBucket_adapter.read(jsonReader));
                    break;
                case "isReserveTooltipEnabled":
                    builder.isReserveTooltipEnabled(jsonReader.nextBoolean());
                    break;
                // skipValue steps over a whole unknown value, nested objects and arrays included,
                // so extra server keys do not break the parse.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject needs the reader at the closing brace, which holds because the loop consumes
        // every value it meets.
        jsonReader.endObject();
        // build() runs on whatever the loop set; an empty object {} yields a model built from
        // builder defaults only.
        return builder.build();
    }
}
