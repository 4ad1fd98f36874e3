/*
 * Converts AddOnOfferContext to and from a JSON object for Gson. write emits all ten properties
 * under fixed names in a fixed order. It passes UUID and OrderType values to adapters taken from
 * the shared Gson instance, and hands the four values read back as numbers straight to the
 * JsonWriter. read takes the names in whatever order they arrive, feeds each recognised value into
 * an AddOnOfferContext builder, and builds once the object closes. The cached adapter fields are
 * shared by both methods, so whichever method first meets a property fills that property's field.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;

/**
 * Reads and writes AddOnOfferContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddOnOfferContext_GsonTypeAdapter extends TypeAdapter<AddOnOfferContext> {
    /**
     * Used only for adapter lookups, which happen on first use inside write or read rather than in
     * the constructor, so a type whose property never appears is never resolved.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is filled by the first write or read that meets a non-null value
     * for its property. volatile makes the filled reference visible to other threads, and a race
     * between threads only repeats the getAdapter lookup. The five UUID properties keep separate
     * fields, so each does its own first lookup.
     */
    private volatile TypeAdapter<UUID> primaryWorkflowUUID_adapter;
    private volatile TypeAdapter<UUID> primaryDemandJobUUID_adapter;
    private volatile TypeAdapter<UUID> addOnStoreUUID_adapter;
    private volatile TypeAdapter<UUID> addOnOfferCountdownUUID_adapter;
    private volatile TypeAdapter<OrderType> primaryOrderType_adapter;
    private volatile TypeAdapter<UUID> primaryStoreUUID_adapter;

    public AddOnOfferContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AddOnOfferContext value) throws IOException {
        // A null context becomes a bare JSON null rather than an empty object, and read turns that
        // token back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("primaryWorkflowUUID");
        // The name is written even when the value is null, so the output always holds all ten
        // names; a null value goes out as JSON null, which read then drops.
        if (value.primaryWorkflowUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (primaryWorkflowUUID_adapter == null) {
                primaryWorkflowUUID_adapter = gson.getAdapter(UUID.class);
            }
            primaryWorkflowUUID_adapter.write(jsonWriter, value.primaryWorkflowUUID());
        }
        jsonWriter.name("primaryDemandJobUUID");
        if (value.primaryDemandJobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (primaryDemandJobUUID_adapter == null) {
                primaryDemandJobUUID_adapter = gson.getAdapter(UUID.class);
            }
            primaryDemandJobUUID_adapter.write(jsonWriter, value.primaryDemandJobUUID());
        }
        jsonWriter.name("addOnStoreUUID");
        if (value.addOnStoreUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (addOnStoreUUID_adapter == null) {
                addOnStoreUUID_adapter = gson.getAdapter(UUID.class);
            }
            addOnStoreUUID_adapter.write(jsonWriter, value.addOnStoreUUID());
        }
        jsonWriter.name("addOnOfferCountdownUUID");
        if (value.addOnOfferCountdownUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (addOnOfferCountdownUUID_adapter == null) {
                addOnOfferCountdownUUID_adapter = gson.getAdapter(UUID.class);
            }
            addOnOfferCountdownUUID_adapter.write(jsonWriter, value.addOnOfferCountdownUUID());
        }
        jsonWriter.name("addOnOfferExpiryEpochSec");
        // The four numeric properties bypass the null check and the adapter lookup and go to
        // JsonWriter.value directly.
        jsonWriter.value(value.addOnOfferExpiryEpochSec());
        jsonWriter.name("addOnOfferTotalDurationSec");
        jsonWriter.value(value.addOnOfferTotalDurationSec());
        jsonWriter.name("primaryOrderType");
        if (value.primaryOrderType() == null) {
            jsonWriter.nullValue();
        } else {
            if (primaryOrderType_adapter == null) {
                primaryOrderType_adapter = gson.getAdapter(OrderType.class);
            }
            primaryOrderType_adapter.write(jsonWriter, value.primaryOrderType());
        }
        jsonWriter.name("incrementalETDInMin");
        jsonWriter.value(value.incrementalETDInMin());
        jsonWriter.name("addOnMbsThresholdInCents");
        jsonWriter.value(value.addOnMbsThresholdInCents());
        jsonWriter.name("primaryStoreUUID");
        if (value.primaryStoreUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (primaryStoreUUID_adapter == null) {
                primaryStoreUUID_adapter = gson.getAdapter(UUID.class);
            }
            primaryStoreUUID_adapter.write(jsonWriter, value.primaryStoreUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AddOnOfferContext read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning; otherwise it would stay unread in the
        // stream for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AddOnOfferContext.Builder builder = AddOnOfferContext.builder();
        // Each pass consumes one name and its value. For
        // {"incrementalETDInMin":5,"extra":[1,2],"primaryStoreUUID":null}, the first pair sets 5
        // on the builder, the array is skipped whole, and the null is consumed and ignored. build
        // then runs after the closing brace.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked before the switch so no case ever sees a JSON null; the builder keeps
            // whatever it held for that property, just as when the name is absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "primaryWorkflowUUID":
                    if (primaryWorkflowUUID_adapter == null) {
                        primaryWorkflowUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.primaryWorkflowUUID(primaryWorkflowUUID_adapter.read(jsonReader));
                    break;
                case "primaryDemandJobUUID":
                    if (primaryDemandJobUUID_adapter == null) {
                        primaryDemandJobUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.primaryDemandJobUUID(primaryDemandJobUUID_adapter.read(jsonReader));
                    break;
                case "addOnStoreUUID":
                    if (addOnStoreUUID_adapter == null) {
                        addOnStoreUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.addOnStoreUUID(addOnStoreUUID_adapter.read(jsonReader));
                    break;
                case "addOnOfferCountdownUUID":
                    if (addOnOfferCountdownUUID_adapter == null) {
                        addOnOfferCountdownUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.addOnOfferCountdownUUID(addOnOfferCountdownUUID_adapter.read(jsonReader));
                    break;
                case "addOnOfferExpiryEpochSec":
                    // nextLong and nextInt throw NumberFormatException if the number does not fit:
                    // 1.5 or 3000000000 fails nextInt, and the exception leaves read without
                    // building anything. A quoted numeric string such as "60" is accepted.
                    builder.addOnOfferExpiryEpochSec(jsonReader.nextLong());
                    break;
                case "addOnOfferTotalDurationSec":
                    builder.addOnOfferTotalDurationSec(jsonReader.nextInt());
                    break;
                case "primaryOrderType":
                    if (primaryOrderType_adapter == null) {
                        primaryOrderType_adapter = gson.getAdapter(OrderType.class);
                    }
                    builder.primaryOrderType(primaryOrderType_adapter.read(jsonReader));
                    break;
                case "incrementalETDInMin":
                    builder.incrementalETDInMin(jsonReader.nextInt());
                    break;
                case "addOnMbsThresholdInCents":
                    builder.addOnMbsThresholdInCents(jsonReader.nextInt());
                    break;
                case "primaryStoreUUID":
                    if (primaryStoreUUID_adapter == null) {
                        primaryStoreUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.primaryStoreUUID(primaryStoreUUID_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects or arrays included, so an
                    // unrecognised name never leaves the reader partway through a value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Reached only after endObject has consumed the closing brace.
        return builder.build();
    }
}
