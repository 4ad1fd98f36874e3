/*
 * Converts OTTTaskData to and from a JSON object for Gson. write emits nine keys in a fixed order.
 * It hands the UUID and the three step objects to adapters taken from the Gson instance, and
 * writes the four strings and isCompleted directly. read accepts the keys in any order, feeds each
 * value into an OTTTaskData builder and builds the result once the object closes. Both methods
 * fill the four adapter fields lazily and reuse them on later calls.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.overthetop.ConfirmTotalStep;
import com.uber.model.core.generated.rtapi.models.overthetop.OrderItemsStep;
import com.uber.model.core.generated.rtapi.models.overthetop.PayAndUploadReceiptStep;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OTTTaskData_GsonTypeAdapter extends TypeAdapter<OTTTaskData> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is set the first time a value of that type is written or
     * read. volatile makes an adapter set by one thread visible to other threads sharing this
     * adapter instance.
     */
    private volatile TypeAdapter<ConfirmTotalStep> confirmTotalStep_adapter;
    private volatile TypeAdapter<OrderItemsStep> orderItemsStep_adapter;
    private volatile TypeAdapter<PayAndUploadReceiptStep> payAndUploadReceiptStep_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public OTTTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OTTTaskData ottTaskData) throws IOException {
        // A null model becomes a JSON null rather than an empty object, which mirrors read
        // returning null for a JSON null token.
        if (ottTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("workflowUUID");
        // An absent UUID is still written under its key as an explicit null. On the way back, read
        // consumes that null and leaves workflowUUID unset on the builder.
        if (ottTaskData.workflowUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // Copying the volatile field into a local means the null check and the write call use
            // the same adapter reference.
            TypeAdapter<UUID> uuidAdapter = this.uUID_adapter;
            if (uuidAdapter == null) {
                uuidAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = uuidAdapter;
            }
            uuidAdapter.write(jsonWriter, ottTaskData.workflowUUID());
        }
        jsonWriter.name("summary");
        // Plain strings go straight to the writer; JsonWriter turns a null string into JSON null.
        jsonWriter.value(ottTaskData.summary());
        jsonWriter.name("beginTaskText");
        jsonWriter.value(ottTaskData.beginTaskText());
        jsonWriter.name("endTaskText");
        jsonWriter.value(ottTaskData.endTaskText());
        jsonWriter.name("title");
        jsonWriter.value(ottTaskData.title());
        jsonWriter.name("orderItemsStep");
        if (ottTaskData.orderItemsStep() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<OrderItemsStep> orderItemsStepAdapter = this.orderItemsStep_adapter;
            if (orderItemsStepAdapter == null) {
                orderItemsStepAdapter = this.gson.getAdapter(OrderItemsStep.class);
                this.orderItemsStep_adapter = orderItemsStepAdapter;
            }
            orderItemsStepAdapter.write(jsonWriter, ottTaskData.orderItemsStep());
        }
        jsonWriter.name("confirmTotalStep");
        if (ottTaskData.confirmTotalStep() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ConfirmTotalStep> confirmTotalStepAdapter = this.confirmTotalStep_adapter;
            if (confirmTotalStepAdapter == null) {
                confirmTotalStepAdapter = this.gson.getAdapter(ConfirmTotalStep.class);
                this.confirmTotalStep_adapter = confirmTotalStepAdapter;
            }
            confirmTotalStepAdapter.write(jsonWriter, ottTaskData.confirmTotalStep());
        }
        jsonWriter.name("payAndUploadReceiptStep");
        if (ottTaskData.payAndUploadReceiptStep() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PayAndUploadReceiptStep> payAndUploadReceiptStepAdapter = this.payAndUploadReceiptStep_adapter;
            if (payAndUploadReceiptStepAdapter == null) {
                payAndUploadReceiptStepAdapter = this.gson.getAdapter(PayAndUploadReceiptStep.class);
                this.payAndUploadReceiptStep_adapter = payAndUploadReceiptStepAdapter;
            }
            payAndUploadReceiptStepAdapter.write(jsonWriter, ottTaskData.payAndUploadReceiptStep());
        }
        jsonWriter.name("isCompleted");
        jsonWriter.value(ottTaskData.isCompleted());
        jsonWriter.endObject();
    }

    @Override
    public OTTTaskData read(JsonReader jsonReader) throws IOException {
        // Peeking first lets a JSON null stand for the whole model. It is consumed so the reader
        // moves past it, and null is returned without calling beginObject.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OTTTaskData.Builder builder = OTTTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and no setter is called, so a key sent as null reads
            // the same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks an unrecognised key and matches no case in the second switch. The
                // numbers only link the two switches, so gaps between them have no effect; for
                // example "workflowUUID" maps to 11, which the second switch sends to the UUID
                // adapter.
                char fieldIndex = 65535;
                switch (nextName) {
                    case "isCompleted":
                        fieldIndex = 5;
                        break;
                    case "summary":
                        fieldIndex = 1;
                        break;
                    case "orderItemsStep":
                        fieldIndex = 3;
                        break;
                    case "payAndUploadReceiptStep":
                        fieldIndex = 4;
                        break;
                    case "title":
                        fieldIndex = 2;
                        break;
                    case "beginTaskText":
                        fieldIndex = 0;
                        break;
                    case "workflowUUID":
                        fieldIndex = 11;
                        break;
                    case "confirmTotalStep":
                        fieldIndex = 9;
                        break;
                    case "endTaskText":
                        fieldIndex = 8;
                        break;
                    default:
                        break;
                }
                // Each case consumes exactly one value, so the loop's next nextName call lands on
                // a key. nextString also accepts a number and returns its text. nextBoolean throws
                // if the token is not a boolean, so isCompleted sent as the string "true" fails.
                switch (fieldIndex) {
                    case 0:
                        builder.beginTaskText(jsonReader.nextString());
                        break;
                    case 1:
                        builder.summary(jsonReader.nextString());
                        break;
                    case 2:
                        builder.title(jsonReader.nextString());
                        break;
                    case 3:
                        // The read path fills the same cache field as write, so whichever method
                        // runs first pays for the lookup.
                        if (this.orderItemsStep_adapter == null) {
                            this.orderItemsStep_adapter = this.gson.getAdapter(OrderItemsStep.class);
                        }
                        builder.orderItemsStep(this.orderItemsStep_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.payAndUploadReceiptStep_adapter == null) {
                            this.payAndUploadReceiptStep_adapter = this.gson.getAdapter(PayAndUploadReceiptStep.class);
                        }
                        builder.payAndUploadReceiptStep(this.payAndUploadReceiptStep_adapter.read(jsonReader));
                        break;
                    case 5:
                        builder.isCompleted(jsonReader.nextBoolean());
                        break;
                    case 8:
                        builder.endTaskText(jsonReader.nextString());
                        break;
                    case 9:
                        if (this.confirmTotalStep_adapter == null) {
                            this.confirmTotalStep_adapter = this.gson.getAdapter(ConfirmTotalStep.class);
                        }
                        builder.confirmTotalStep(this.confirmTotalStep_adapter.read(jsonReader));
                        break;
                    case 11:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.workflowUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes an entire nested value, so "extra": {"a": [1, 2]} is
                        // passed over in one call and an extra key does not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace is consumed before build. A key that appears twice calls its setter
        // twice.
        jsonReader.endObject();
        return builder.build();
    }
}
