/*
 * Converts ServerTaskInformationData to and from JSON. Twelve fields are plain strings, read with
 * nextString and written with value. data, externalTaskUUID, parentChainUUID and
 * orderIdentifierModel go through adapters fetched from the Gson passed to the constructor. Those
 * four adapters are looked up inline on first need and cached in volatile fields that write and
 * read share, so the first call in either direction resolves an adapter for both. read fills a
 * builder key by key and builds when the object closes.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks;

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
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.rtapi.models.taskview.ExternalTaskUUID;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ServerTaskInformationData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ServerTaskInformationData_GsonTypeAdapter extends TypeAdapter<ServerTaskInformationData> {
    private final Gson gson;
    /**
     * Each starts null and is only ever assigned a getAdapter result, so once set it stays
     * non-null; the inline checks below rely on that, since they read the field again after
     * testing it.
     */
    private volatile TypeAdapter<ExtraServerTaskInformationData> data_adapter;
    private volatile TypeAdapter<ExternalTaskUUID> externalTaskUUID_adapter;
    private volatile TypeAdapter<UUID> parentChainUUID_adapter;
    private volatile TypeAdapter<OrderIdentifierModel> orderIdentifierModel_adapter;

    public ServerTaskInformationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ServerTaskInformationData value) throws IOException {
        // A null value becomes a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // JsonWriter drops the name together with a following null when serializeNulls is off, so
        // with such a writer a null data leaves no key.
        jsonWriter.name("data");
        if (value.data() == null) {
            jsonWriter.nullValue();
        } else {
            // Two threads can both see null here and both fetch; the later assignment simply
            // replaces the earlier one.
            if (data_adapter == null) {
                data_adapter = gson.getAdapter(ExtraServerTaskInformationData.class);
            }
            data_adapter.write(jsonWriter, value.data());
        }
        jsonWriter.name("jobUUID");
        // value(String) writes a JSON null for a null string, so the string fields need no
        // separate null branch.
        jsonWriter.value(value.jobUUID());
        jsonWriter.name("courierUUID");
        jsonWriter.value(value.courierUUID());
        jsonWriter.name("workflowUUID");
        jsonWriter.value(value.workflowUUID());
        jsonWriter.name("eaterUUID");
        jsonWriter.value(value.eaterUUID());
        jsonWriter.name("cartUUID");
        jsonWriter.value(value.cartUUID());
        jsonWriter.name("taskId");
        jsonWriter.value(value.taskId());
        jsonWriter.name("useCase");
        jsonWriter.value(value.useCase());
        jsonWriter.name("waypointUUID");
        jsonWriter.value(value.waypointUUID());
        jsonWriter.name("externalTaskUUID");
        if (value.externalTaskUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (externalTaskUUID_adapter == null) {
                externalTaskUUID_adapter = gson.getAdapter(ExternalTaskUUID.class);
            }
            externalTaskUUID_adapter.write(jsonWriter, value.externalTaskUUID());
        }
        jsonWriter.name("jobWaypointScope");
        jsonWriter.value(value.jobWaypointScope());
        jsonWriter.name("merchantUUID");
        jsonWriter.value(value.merchantUUID());
        jsonWriter.name("marketplace");
        jsonWriter.value(value.marketplace());
        jsonWriter.name("parentChainUUID");
        if (value.parentChainUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (parentChainUUID_adapter == null) {
                // parentChainUUID is the one identifier field with its own type; the other
                // identifiers here are written as plain strings.
                parentChainUUID_adapter = gson.getAdapter(UUID.class);
            }
            parentChainUUID_adapter.write(jsonWriter, value.parentChainUUID());
        }
        jsonWriter.name("parentChainName");
        jsonWriter.value(value.parentChainName());
        jsonWriter.name("orderIdentifierModel");
        if (value.orderIdentifierModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (orderIdentifierModel_adapter == null) {
                orderIdentifierModel_adapter = gson.getAdapter(OrderIdentifierModel.class);
            }
            orderIdentifierModel_adapter.write(jsonWriter, value.orderIdentifierModel());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ServerTaskInformationData read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning so the caller's reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException if the value is not an object, before any
        // builder exists.
        jsonReader.beginObject();
        ServerTaskInformationData.Builder builder = ServerTaskInformationData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null value here keeps nextString below from ever meeting a NULL token,
            // which it would reject, and no builder setter is called for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "data":
                    if (data_adapter == null) {
                        data_adapter = gson.getAdapter(ExtraServerTaskInformationData.class);
                    }
                    builder.data(data_adapter.read(jsonReader));
                    break;
                case "jobUUID":
                    // nextString returns a JSON number's text too, so "taskId": 12 yields "12"; a
                    // boolean or nested value throws IllegalStateException.
                    builder.jobUUID(jsonReader.nextString());
                    break;
                case "courierUUID":
                    builder.courierUUID(jsonReader.nextString());
                    break;
                case "workflowUUID":
                    builder.workflowUUID(jsonReader.nextString());
                    break;
                case "eaterUUID":
                    builder.eaterUUID(jsonReader.nextString());
                    break;
                case "cartUUID":
                    builder.cartUUID(jsonReader.nextString());
                    break;
                case "taskId":
                    builder.taskId(jsonReader.nextString());
                    break;
                case "useCase":
                    builder.useCase(jsonReader.nextString());
                    break;
                case "waypointUUID":
                    builder.waypointUUID(jsonReader.nextString());
                    break;
                case "externalTaskUUID":
                    if (externalTaskUUID_adapter == null) {
                        externalTaskUUID_adapter = gson.getAdapter(ExternalTaskUUID.class);
                    }
                    builder.externalTaskUUID(externalTaskUUID_adapter.read(jsonReader));
                    break;
                case "jobWaypointScope":
                    builder.jobWaypointScope(jsonReader.nextString());
                    break;
                case "merchantUUID":
                    builder.merchantUUID(jsonReader.nextString());
                    break;
                case "marketplace":
                    builder.marketplace(jsonReader.nextString());
                    break;
                case "parentChainUUID":
                    if (parentChainUUID_adapter == null) {
                        parentChainUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.parentChainUUID(parentChainUUID_adapter.read(jsonReader));
                    break;
                case "parentChainName":
                    builder.parentChainName(jsonReader.nextString());
                    break;
                case "orderIdentifierModel":
                    if (orderIdentifierModel_adapter == null) {
                        orderIdentifierModel_adapter = gson.getAdapter(OrderIdentifierModel.class);
                    }
                    builder.orderIdentifierModel(orderIdentifierModel_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's entire value, nested objects included,
                    // so parsing stays aligned for the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // A key repeated in the input calls its setter again, so its last occurrence is the one
        // passed last to the builder before build runs.
        jsonReader.endObject();
        return builder.build();
    }
}
