/*
 * Converts TransactionDetailData to and from a JSON object with the string members productId,
 * accountId and transactionId. write emits all three names in that order. read consumes one
 * object, matches each member name to a field index and passes the string to the matching builder
 * setter, then calls build(). A top-level JSON null reads as null, and a null member is consumed
 * without touching the builder.
 */
package com.uber.model.core.generated.money.generated.moneysdk.featureapi;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TransactionDetailData_GsonTypeAdapter extends TypeAdapter<TransactionDetailData> {
    private final Gson gson;

    public TransactionDetailData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, TransactionDetailData transactionDetailData) throws IOException {
        // A null object becomes a JSON null instead of an empty object, the same case that read
        // turns back into null.
        if (transactionDetailData == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("productId");
        writer.value(transactionDetailData.productId());
        writer.name("accountId");
        writer.value(transactionDetailData.accountId());
        writer.name("transactionId");
        writer.value(transactionDetailData.transactionId());
        writer.endObject();
    }

    @Override
    public TransactionDetailData read(JsonReader reader) throws IOException {
        TransactionDetailData.Builder builder = TransactionDetailData.builder();
        // The builder is created before this check and is simply dropped when the whole value is a
        // JSON null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            char fieldIndex;
            String nextName = reader.nextName();
            // A null member is read and discarded, so the builder keeps whatever it already holds
            // for that field.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // The hash switch narrows the name and equals confirms it; a hash hit whose equals
                // fails falls through the later cases to default.
                switch (nextName.hashCode()) {
                    case -1827029976:
                        if (nextName.equals("accountId")) {
                            fieldIndex = 1;
                            break;
                        }
                    case -1051830678:
                        if (nextName.equals("productId")) {
                            fieldIndex = 0;
                            break;
                        }
                    case 448240793:
                        if (nextName.equals("transactionId")) {
                            fieldIndex = 2;
                            break;
                        }
                    default:
                        // 65535, the largest char, marks a name with no field, so extra members
                        // are skipped instead of failing the read.
                        fieldIndex = 65535;
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, so 42
                        // becomes "42".
                        builder.productId(reader.nextString());
                        break;
                    case 1:
                        builder.accountId(reader.nextString());
                        break;
                    case 2:
                        builder.transactionId(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
