/*
 * Converts a PayoutListContentCardAction to and from a JSON object with the keys
 * payoutSpeedChangeAction, payoutContactSupportAction, payoutSpeedOptionChangeAction and type. The
 * write method emits those keys in that order. The read method takes them in any order into a
 * PayoutListContentCardAction.Builder and calls build() once the object ends. Nested adapters come
 * from the Gson instance passed to the constructor and are cached in fields after first use. The
 * type value goes through Gson's adapter for PayoutListContentCardActionUnionType;
 * PayoutListContentCardActionUnionType_GsonTypeAdapter reads unrecognized strings as UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PayoutListContentCardAction_GsonTypeAdapter extends TypeAdapter<PayoutListContentCardAction> {
    private final Gson gson;
    /**
     * The adapter fields start null and are filled by gson.getAdapter on first need, then reused
     * by both write and read; volatile publishes a filled value to other threads.
     */
    private volatile TypeAdapter<PayoutContactSupportAction> payoutContactSupportAction_adapter;
    private volatile TypeAdapter<PayoutListContentCardActionUnionType> payoutListContentCardActionUnionType_adapter;
    private volatile TypeAdapter<PayoutSpeedChangeAction> payoutSpeedChangeAction_adapter;
    private volatile TypeAdapter<PayoutSpeedOptionChangeAction> payoutSpeedOptionChangeAction_adapter;

    public PayoutListContentCardAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutListContentCardAction payoutListContentCardAction) throws IOException {
        // A null action is written as JSON null, and read returns null for it.
        if (payoutListContentCardAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in a fixed order, each name before its value. A null member goes
        // through nullValue, so the writer's serializeNulls setting decides whether it appears.
        jsonWriter.beginObject();
        jsonWriter.name("payoutSpeedChangeAction");
        if (payoutListContentCardAction.payoutSpeedChangeAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutSpeedChangeAction_adapter == null) {
                this.payoutSpeedChangeAction_adapter = this.gson.getAdapter(PayoutSpeedChangeAction.class);
            }
            this.payoutSpeedChangeAction_adapter.write(jsonWriter, payoutListContentCardAction.payoutSpeedChangeAction());
        }
        jsonWriter.name("payoutContactSupportAction");
        if (payoutListContentCardAction.payoutContactSupportAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutContactSupportAction_adapter == null) {
                this.payoutContactSupportAction_adapter = this.gson.getAdapter(PayoutContactSupportAction.class);
            }
            this.payoutContactSupportAction_adapter.write(jsonWriter, payoutListContentCardAction.payoutContactSupportAction());
        }
        jsonWriter.name("payoutSpeedOptionChangeAction");
        if (payoutListContentCardAction.payoutSpeedOptionChangeAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutSpeedOptionChangeAction_adapter == null) {
                this.payoutSpeedOptionChangeAction_adapter = this.gson.getAdapter(PayoutSpeedOptionChangeAction.class);
            }
            this.payoutSpeedOptionChangeAction_adapter.write(jsonWriter, payoutListContentCardAction.payoutSpeedOptionChangeAction());
        }
        // type is written last, as whatever string the union-type adapter chooses for the
        // constant.
        jsonWriter.name("type");
        if (payoutListContentCardAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutListContentCardActionUnionType_adapter == null) {
                this.payoutListContentCardActionUnionType_adapter = this.gson.getAdapter(PayoutListContentCardActionUnionType.class);
            }
            this.payoutListContentCardActionUnionType_adapter.write(jsonWriter, payoutListContentCardAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutListContentCardAction read(JsonReader jsonReader) throws IOException {
        PayoutListContentCardAction.Builder builder = PayoutListContentCardAction.builder();
        // A top-level null is consumed and yields null rather than a built action.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and no setter runs, so the builder keeps its current value
            // for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name is mapped to an index: payoutSpeedChangeAction 0,
                // payoutContactSupportAction 1, payoutSpeedOptionChangeAction 2, type 3, and
                // anything else -1.
                int i = -1;
                switch (nextName) {
                    case "payoutSpeedChangeAction":
                        i = 0;
                        break;
                    case "type":
                        i = 3;
                        break;
                    case "payoutContactSupportAction":
                        i = 1;
                        break;
                    case "payoutSpeedOptionChangeAction":
                        i = 2;
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    if (this.payoutSpeedChangeAction_adapter == null) {
                        this.payoutSpeedChangeAction_adapter = this.gson.getAdapter(PayoutSpeedChangeAction.class);
                    }
                    builder.payoutSpeedChangeAction(this.payoutSpeedChangeAction_adapter.read(jsonReader));
                } else if (i == 1) {
                    if (this.payoutContactSupportAction_adapter == null) {
                        this.payoutContactSupportAction_adapter = this.gson.getAdapter(PayoutContactSupportAction.class);
                    }
                    builder.payoutContactSupportAction(this.payoutContactSupportAction_adapter.read(jsonReader));
                } else if (i == 2) {
                    if (this.payoutSpeedOptionChangeAction_adapter == null) {
                        this.payoutSpeedOptionChangeAction_adapter = this.gson.getAdapter(PayoutSpeedOptionChangeAction.class);
                    }
                    builder.payoutSpeedOptionChangeAction(this.payoutSpeedOptionChangeAction_adapter.read(jsonReader));
                } else if (i != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.payoutListContentCardActionUnionType_adapter == null) {
                        this.payoutListContentCardActionUnionType_adapter = this.gson.getAdapter(PayoutListContentCardActionUnionType.class);
                    }
                    // The type reaches the builder only when the adapter returns non-null, so a
                    // null result leaves the builder's type unchanged.
                    PayoutListContentCardActionUnionType read = this.payoutListContentCardActionUnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // endObject consumes the closing brace, and build() assembles the action from the setters
        // that ran.
        jsonReader.endObject();
        return builder.build();
    }
}
