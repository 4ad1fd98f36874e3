/*
 * Converts FlexBottomSheetListUContextData to and from a JSON object with three keys.
 * defaultProductConfigurations is a list of FlexProductConfiguration; the other two keys are
 * productSelectionRequestFlowType and saverProductContext. No value is encoded by hand: each goes
 * through a Gson adapter that this class fetches on first use and caches for both write and read.
 * write emits the three keys in a fixed order. read fills a fresh builder from whichever keys are
 * present, in any order.
 */
package com.uber.model.core.generated.ucontext.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.uconditional.model.FlexProductConfiguration;
import com.uber.model.core.generated.uconditional.model.SaverProductContext;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes FlexBottomSheetListUContextData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FlexBottomSheetListUContextData_GsonTypeAdapter extends TypeAdapter<FlexBottomSheetListUContextData> {
    private final Gson gson;
    /**
     * Adapter caches shared by write and read, each filled the first time either needs it.
     * volatile publishes the reference across threads, and a race on first use only repeats the
     * lookup.
     */
    private volatile TypeAdapter<ImmutableList<FlexProductConfiguration>> defaultProductConfigurations_adapter;
    private volatile TypeAdapter<ProductSelectionRequestFlowType> productSelectionRequestFlowType_adapter;
    private volatile TypeAdapter<SaverProductContext> saverProductContext_adapter;

    public FlexBottomSheetListUContextData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FlexBottomSheetListUContextData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("defaultProductConfigurations");
        if (value.defaultProductConfigurations() == null) {
            jsonWriter.nullValue();
        } else {
            if (defaultProductConfigurations_adapter == null) {
                // The parameterized token gives Gson the element type FlexProductConfiguration, so
                // it resolves an adapter for that list type. getAdapter is typed with a wildcard
                // for such a token, so the result is cast.
                defaultProductConfigurations_adapter = (TypeAdapter<ImmutableList<FlexProductConfiguration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FlexProductConfiguration.class));
            }
            defaultProductConfigurations_adapter.write(jsonWriter, value.defaultProductConfigurations());
        }
        jsonWriter.name("productSelectionRequestFlowType");
        // Every field is null-checked before its adapter is touched. A missing value neither
        // triggers a lookup nor is passed to the nested adapter.
        if (value.productSelectionRequestFlowType() == null) {
            jsonWriter.nullValue();
        } else {
            if (productSelectionRequestFlowType_adapter == null) {
                productSelectionRequestFlowType_adapter = gson.getAdapter(ProductSelectionRequestFlowType.class);
            }
            productSelectionRequestFlowType_adapter.write(jsonWriter, value.productSelectionRequestFlowType());
        }
        jsonWriter.name("saverProductContext");
        if (value.saverProductContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (saverProductContext_adapter == null) {
                // SaverProductContext is imported from the uconditional package; Gson resolves its
                // adapter from the class, so its JSON shape is not defined in this file.
                saverProductContext_adapter = gson.getAdapter(SaverProductContext.class);
            }
            saverProductContext_adapter.write(jsonWriter, value.saverProductContext());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FlexBottomSheetListUContextData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        FlexBottomSheetListUContextData.Builder builder = FlexBottomSheetListUContextData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed before the switch, keeping NULL tokens away from the nested
            // adapters. A key set to null therefore ends up the same as an omitted key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "defaultProductConfigurations":
                    if (defaultProductConfigurations_adapter == null) {
                        defaultProductConfigurations_adapter = (TypeAdapter<ImmutableList<FlexProductConfiguration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FlexProductConfiguration.class));
                    }
                    // The list adapter consumes the entire JSON array. An empty array [] still
                    // calls the builder with the list it returns, whereas null calls nothing.
                    builder.defaultProductConfigurations(defaultProductConfigurations_adapter.read(jsonReader));
                    break;
                case "productSelectionRequestFlowType":
                    if (productSelectionRequestFlowType_adapter == null) {
                        productSelectionRequestFlowType_adapter = gson.getAdapter(ProductSelectionRequestFlowType.class);
                    }
                    // The value is handed to the builder exactly as Gson's adapter for
                    // ProductSelectionRequestFlowType returns it.
                    builder.productSelectionRequestFlowType(productSelectionRequestFlowType_adapter.read(jsonReader));
                    break;
                case "saverProductContext":
                    if (saverProductContext_adapter == null) {
                        saverProductContext_adapter = gson.getAdapter(SaverProductContext.class);
                    }
                    builder.saverProductContext(saverProductContext_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards the value with all its nesting, so extra keys do not make
                    // the read fail.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
