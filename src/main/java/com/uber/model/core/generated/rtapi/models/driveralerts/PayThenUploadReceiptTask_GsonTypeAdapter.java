/*
 * Converts PayThenUploadReceiptTask to and from a JSON object with one key, taskInformationData,
 * whose value is handled by the adapter Gson returns for ServerTaskInformationData. That nested
 * adapter is looked up on first use by either write or read and kept in one volatile field that
 * both methods share. write always emits the key, either as null or through the nested adapter.
 * read hands a non-null value to that adapter, skips other keys and builds after the object
 * closes.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts;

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
import com.uber.model.core.generated.rtapi.models.taskbuildingblocks.ServerTaskInformationData;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes PayThenUploadReceiptTask as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PayThenUploadReceiptTask_GsonTypeAdapter extends TypeAdapter<PayThenUploadReceiptTask> {
    private final Gson gson;
    /**
     * Stays null until the first non-null nested value is written or read. Volatile makes a stored
     * adapter visible to other threads. If two threads race, both may call getAdapter, and the
     * last store stays.
     */
    private volatile TypeAdapter<ServerTaskInformationData> taskInformationData_adapter;

    public PayThenUploadReceiptTask_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PayThenUploadReceiptTask value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("taskInformationData");
        // Writing JSON null directly means the nested adapter is neither looked up nor asked to
        // handle null.
        if (value.taskInformationData() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup waits until first use rather than running in the constructor, so creating
            // this adapter never asks Gson to resolve ServerTaskInformationData.
            if (taskInformationData_adapter == null) {
                taskInformationData_adapter = gson.getAdapter(ServerTaskInformationData.class);
            }
            taskInformationData_adapter.write(jsonWriter, value.taskInformationData());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PayThenUploadReceiptTask read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PayThenUploadReceiptTask.Builder builder = PayThenUploadReceiptTask.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because nulls are consumed here, the nested adapter only ever sees a non-null token,
            // and the builder is never called for this key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "taskInformationData":
                    // This is the same lookup as in write; whichever method runs first fills the
                    // shared field.
                    if (taskInformationData_adapter == null) {
                        taskInformationData_adapter = gson.getAdapter(ServerTaskInformationData.class);
                    }
                    // The nested adapter consumes the whole value, including any inner object,
                    // which leaves the reader at the next name or at the closing brace.
                    builder.taskInformationData(taskInformationData_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
