/*
 * Moves an AddOnOfferContext to and from a JSON object of ten keys. Five identifiers go through
 * the single UUID adapter Gson supplies, the order type goes through its own adapter, and four
 * numbers are written directly on the writer and read with nextLong or nextInt. Both nested
 * adapters are fetched lazily and cached in volatile fields. Reading fills an
 * AddOnOfferContext.Builder in key order and builds after the closing brace.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats.common.UUID;
import java.io.IOException;

/**
 * Reads and writes AddOnOfferContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddOnOfferContext_GsonTypeAdapter extends TypeAdapter<AddOnOfferContext> {
    private final Gson gson;
    /**
     * One adapter shared by all five identifier fields, for both writing and reading.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<OrderType> orderType_adapter;

    public AddOnOfferContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderType> orderType_adapter() {
        TypeAdapter<OrderType> adapter = this.orderType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderType.class);
            this.orderType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AddOnOfferContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are named even for null members. With the writer's serializeNulls off, JsonWriter
        // drops a name that is followed by nullValue.
        jsonWriter.name("primaryWorkflowUUID");
        if (value.primaryWorkflowUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.primaryWorkflowUUID());
        }
        jsonWriter.name("primaryDemandJobUUID");
        if (value.primaryDemandJobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.primaryDemandJobUUID());
        }
        jsonWriter.name("addOnStoreUUID");
        if (value.addOnStoreUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.addOnStoreUUID());
        }
        jsonWriter.name("addOnOfferCountdownUUID");
        if (value.addOnOfferCountdownUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.addOnOfferCountdownUUID());
        }
        jsonWriter.name("addOnOfferExpiryEpochSec");
        // No null branch here: the value goes straight to JsonWriter.value, and which overload is
        // chosen depends on the accessor's return type.
        jsonWriter.value(value.addOnOfferExpiryEpochSec());
        jsonWriter.name("addOnOfferTotalDurationSec");
        jsonWriter.value(value.addOnOfferTotalDurationSec());
        jsonWriter.name("primaryOrderType");
        if (value.primaryOrderType() == null) {
            jsonWriter.nullValue();
        } else {
            orderType_adapter().write(jsonWriter, value.primaryOrderType());
        }
        jsonWriter.name("incrementalETDInMin");
        jsonWriter.value(value.incrementalETDInMin());
        jsonWriter.name("addOnMbsThresholdInCents");
        jsonWriter.value(value.addOnMbsThresholdInCents());
        jsonWriter.name("primaryStoreUUID");
        if (value.primaryStoreUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.primaryStoreUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public AddOnOfferContext read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null rather than an empty context.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AddOnOfferContext.Builder builder = AddOnOfferContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping a present null means nextLong and nextInt never see a NULL token, where
            // they would throw IllegalStateException. The builder keeps its default for that
            // field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "primaryWorkflowUUID":
                    builder.primaryWorkflowUUID(uUID_adapter().read(jsonReader));
                    break;
                case "primaryDemandJobUUID":
                    builder.primaryDemandJobUUID(uUID_adapter().read(jsonReader));
                    break;
                case "addOnStoreUUID":
                    builder.addOnStoreUUID(uUID_adapter().read(jsonReader));
                    break;
                case "addOnOfferCountdownUUID":
                    builder.addOnOfferCountdownUUID(uUID_adapter().read(jsonReader));
                    break;
                case "addOnOfferExpiryEpochSec":
                    // Read as a long, so numbers above 2147483647 fit. nextLong also accepts a
                    // number given as a quoted string, and throws NumberFormatException for a
                    // fraction such as 1.5.
                    builder.addOnOfferExpiryEpochSec(jsonReader.nextLong());
                    break;
                case "addOnOfferTotalDurationSec":
                    // nextInt throws NumberFormatException for a value outside the int range, such
                    // as 3000000000, or for a fraction such as 2.5. The same holds for the two int
                    // fields below.
                    builder.addOnOfferTotalDurationSec(jsonReader.nextInt());
                    break;
                case "primaryOrderType":
                    builder.primaryOrderType(orderType_adapter().read(jsonReader));
                    break;
                case "incrementalETDInMin":
                    builder.incrementalETDInMin(jsonReader.nextInt());
                    break;
                case "addOnMbsThresholdInCents":
                    builder.addOnMbsThresholdInCents(jsonReader.nextInt());
                    break;
                case "primaryStoreUUID":
                    builder.primaryStoreUUID(uUID_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so extra keys of any shape don't stop the
                    // read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields whose keys were missing or null keep the defaults of AddOnOfferContext.builder.
        return builder.build();
    }
}
