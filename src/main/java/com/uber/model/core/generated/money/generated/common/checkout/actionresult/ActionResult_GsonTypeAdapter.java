/*
 * Converts an ActionResult to and from a JSON object with five members: an action UUID, a status,
 * a data payload, a payment profile UUID and action metadata. write emits all five keys in that
 * fixed order and uses null for absent values. read accepts the members in any order, passes each
 * recognised non-null one through the adapter for its type into a builder, and returns the
 * builder's result once the object closes. Each nested adapter comes from the shared Gson the
 * first time a member of that type is met, and stays cached for both directions.
 */
package com.uber.model.core.generated.money.generated.common.checkout.actionresult;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.money.generated.common.checkout.action.ActionMetadata;

import java.io.IOException;

/**
 * Reads and writes ActionResult as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActionResult_GsonTypeAdapter extends TypeAdapter<ActionResult> {
    private final Gson gson;
    /**
     * Kept separate from paymentProfileUUID_adapter even though both fetch the UUID adapter, so
     * each is looked up on its own field's first use.
     */
    private volatile TypeAdapter<UUID> actionUUID_adapter;
    private volatile TypeAdapter<ActionResultStatus> status_adapter;
    /**
     * volatile publishes a lazily fetched adapter to other threads. If two threads race, both call
     * getAdapter and one result overwrites the other.
     */
    private volatile TypeAdapter<ActionResultData> data_adapter;
    private volatile TypeAdapter<UUID> paymentProfileUUID_adapter;
    private volatile TypeAdapter<ActionMetadata> metadata_adapter;

    public ActionResult_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ActionResult value) throws IOException {
        // A null result writes a bare JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("actionUUID");
        // Each absent member writes null itself instead of calling its adapter, so a field that is
        // never set never causes its adapter to be fetched.
        if (value.actionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionUUID_adapter == null) {
                actionUUID_adapter = gson.getAdapter(UUID.class);
            }
            actionUUID_adapter.write(jsonWriter, value.actionUUID());
        }
        jsonWriter.name("status");
        if (value.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (status_adapter == null) {
                status_adapter = gson.getAdapter(ActionResultStatus.class);
            }
            status_adapter.write(jsonWriter, value.status());
        }
        jsonWriter.name("data");
        if (value.data() == null) {
            jsonWriter.nullValue();
        } else {
            if (data_adapter == null) {
                data_adapter = gson.getAdapter(ActionResultData.class);
            }
            data_adapter.write(jsonWriter, value.data());
        }
        jsonWriter.name("paymentProfileUUID");
        if (value.paymentProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (paymentProfileUUID_adapter == null) {
                paymentProfileUUID_adapter = gson.getAdapter(UUID.class);
            }
            paymentProfileUUID_adapter.write(jsonWriter, value.paymentProfileUUID());
        }
        jsonWriter.name("metadata");
        // If the writer does not serialize nulls, JsonWriter drops the pending name together with
        // the null. An ActionResult with only actionUUID set would then write just that one key.
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (metadata_adapter == null) {
                metadata_adapter = gson.getAdapter(ActionMetadata.class);
            }
            metadata_adapter.write(jsonWriter, value.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActionResult read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and returns null. Any token other than null or an object
        // start makes beginObject throw IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ActionResult.Builder builder = ActionResult.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming null members before the switch keeps nulls away from the nested adapters
            // and the builder setters, so {"status":null} reads the same as a missing status.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names are matched exactly. A name seen twice calls its setter twice, with the later
            // value passed last.
            switch (name) {
                case "actionUUID":
                    if (actionUUID_adapter == null) {
                        actionUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.actionUUID(actionUUID_adapter.read(jsonReader));
                    break;
                case "status":
                    if (status_adapter == null) {
                        status_adapter = gson.getAdapter(ActionResultStatus.class);
                    }
                    builder.status(status_adapter.read(jsonReader));
                    break;
                case "data":
                    if (data_adapter == null) {
                        data_adapter = gson.getAdapter(ActionResultData.class);
                    }
                    builder.data(data_adapter.read(jsonReader));
                    break;
                case "paymentProfileUUID":
                    if (paymentProfileUUID_adapter == null) {
                        paymentProfileUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.paymentProfileUUID(paymentProfileUUID_adapter.read(jsonReader));
                    break;
                case "metadata":
                    if (metadata_adapter == null) {
                        metadata_adapter = gson.getAdapter(ActionMetadata.class);
                    }
                    builder.metadata(metadata_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, which keeps the reader
                    // aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object before build() leaves the reader just past this value, ready for
        // whatever encloses it.
        jsonReader.endObject();
        return builder.build();
    }
}
