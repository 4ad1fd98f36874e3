/*
 * Converts a BodyItemAction to and from a JSON object with the keys actionType and actionParams.
 * Each value is delegated to the adapter for OrderValidationErrorActionType or
 * OrderValidationErrorActionParams, fetched once from the shared Gson instance and kept in fields
 * that both methods use. write emits actionType before actionParams. read accepts them in either
 * order, so {"actionParams":{...},"actionType":...} fills the same builder fields as the reverse
 * order.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BodyItemAction_GsonTypeAdapter extends TypeAdapter<BodyItemAction> {
    /**
     * These fields are null until first needed. volatile makes a stored adapter visible across
     * threads, though a race on first use can look one up twice.
     */
    private volatile TypeAdapter<OrderValidationErrorActionParams> orderValidationErrorActionParams_adapter;
    private volatile TypeAdapter<OrderValidationErrorActionType> orderValidationErrorActionType_adapter;
    private final Gson gson;

    public BodyItemAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null action becomes JSON null. Null fields go through nullValue after their key, so the
     * key's presence follows the writer's serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, BodyItemAction bodyItemAction) throws IOException {
        if (bodyItemAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("actionType");
        if (bodyItemAction.actionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderValidationErrorActionType_adapter == null) {
                this.orderValidationErrorActionType_adapter = this.gson.getAdapter(OrderValidationErrorActionType.class);
            }
            this.orderValidationErrorActionType_adapter.write(jsonWriter, bodyItemAction.actionType());
        }
        jsonWriter.name("actionParams");
        if (bodyItemAction.actionParams() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderValidationErrorActionParams_adapter == null) {
                this.orderValidationErrorActionParams_adapter = this.gson.getAdapter(OrderValidationErrorActionParams.class);
            }
            this.orderValidationErrorActionParams_adapter.write(jsonWriter, bodyItemAction.actionParams());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a top-level JSON null. Members with null values are consumed without
     * touching the builder, so their fields stay unset.
     */
    @Override
    public BodyItemAction read(JsonReader jsonReader) throws IOException {
        BodyItemAction.Builder builder = BodyItemAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535, the largest char value, marks an unmatched name so that it reaches the
                // default branch.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // A hash comparison picks the candidate key and equals confirms it, so only the
                // exact, case-sensitive names actionType and actionParams are read.
                if (hashCode != 1404658524) {
                    if (hashCode == 1851881104 && nextName.equals("actionType")) {
                        c = 0;
                    }
                } else if (nextName.equals("actionParams")) {
                    c = 1;
                }
                switch (c) {
                    case 0:
                        if (this.orderValidationErrorActionType_adapter == null) {
                            this.orderValidationErrorActionType_adapter = this.gson.getAdapter(OrderValidationErrorActionType.class);
                        }
                        builder.actionType(this.orderValidationErrorActionType_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.orderValidationErrorActionParams_adapter == null) {
                            this.orderValidationErrorActionParams_adapter = this.gson.getAdapter(OrderValidationErrorActionParams.class);
                        }
                        builder.actionParams(this.orderValidationErrorActionParams_adapter.read(jsonReader));
                        break;
                    // skipValue consumes an unknown key's entire value, nested structures
                    // included, which keeps the reader aligned on the next key.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
