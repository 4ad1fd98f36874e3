/*
 * Maps ExecuteMembershipTransactionResponse between JSON and its builder: write emits both keys in
 * a fixed order, and read fills a fresh builder key by key before building. The two nested
 * adapters are looked up from the shared Gson lazily, on first use, and reused for every later
 * read and write.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ExecuteMembershipTransactionResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ExecuteMembershipTransactionResponse_GsonTypeAdapter extends TypeAdapter<ExecuteMembershipTransactionResponse> {
    private final Gson gson;
    /**
     * Volatile so an adapter cached by one thread is seen fully by others; null until the first
     * lookup.
     */
    private volatile TypeAdapter<MembershipAction> membershipAction_adapter;
    private volatile TypeAdapter<TransactionType> transactionType_adapter;

    public ExecuteMembershipTransactionResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the cached field once into a local, and on null asks Gson and caches the result; two
     * threads racing here may both look it up, and the last store wins.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipAction> membershipAction_adapter() {
        TypeAdapter<MembershipAction> adapter = this.membershipAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipAction.class);
            this.membershipAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TransactionType> transactionType_adapter() {
        TypeAdapter<TransactionType> adapter = this.transactionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TransactionType.class);
            this.transactionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExecuteMembershipTransactionResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are written even when the value is null, so the output always has
        // successAction and transactionPerformed.
        jsonWriter.beginObject();
        jsonWriter.name("successAction");
        if (value.successAction() == null) {
            jsonWriter.nullValue();
        } else {
            membershipAction_adapter().write(jsonWriter, value.successAction());
        }
        jsonWriter.name("transactionPerformed");
        if (value.transactionPerformed() == null) {
            jsonWriter.nullValue();
        } else {
            transactionType_adapter().write(jsonWriter, value.transactionPerformed());
        }
        jsonWriter.endObject();
    }

    @Override
    public ExecuteMembershipTransactionResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ExecuteMembershipTransactionResponse.Builder builder = ExecuteMembershipTransactionResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so the builder keeps whatever it starts with
            // for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "successAction":
                    builder.successAction(membershipAction_adapter().read(jsonReader));
                    break;
                case "transactionPerformed":
                    builder.transactionPerformed(transactionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next loop pass starts on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject is needed to leave the reader after the closing brace for whatever the caller
        // reads next.
        jsonReader.endObject();
        return builder.build();
    }
}
