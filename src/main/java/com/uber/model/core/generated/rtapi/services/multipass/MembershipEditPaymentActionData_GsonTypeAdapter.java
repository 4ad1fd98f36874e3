/*
 * Converts a MembershipEditPaymentActionData to and from a JSON object with the keys passUUID,
 * paymentEditCard and useCredit. For a non-null value, write emits all three keys in that order.
 * The two object fields go to adapters that are fetched from the shared Gson instance on first use
 * and kept in volatile fields. read takes the keys in whatever order they arrive, fills a builder,
 * and builds the value once the object closes. The adapter keeps no per-call state, so one
 * instance can serve many reads and writes.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import java.io.IOException;

/**
 * Reads and writes MembershipEditPaymentActionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipEditPaymentActionData_GsonTypeAdapter extends TypeAdapter<MembershipEditPaymentActionData> {
    private final Gson gson;
    /**
     * Starts null and is filled by uUID_adapter() on its first call, so later calls reuse the
     * adapter instead of asking Gson again.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<SubsPaymentEditCard> subsPaymentEditCard_adapter;

    public MembershipEditPaymentActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        // The field is read once into a local, so the null check and the return act on the same
        // value even if another thread writes the field in between.
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SubsPaymentEditCard> subsPaymentEditCard_adapter() {
        TypeAdapter<SubsPaymentEditCard> adapter = this.subsPaymentEditCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SubsPaymentEditCard.class);
            this.subsPaymentEditCard_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipEditPaymentActionData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("passUUID");
        // A null passUUID still gets its key, written as JSON null, so every non-null value
        // produces the same set of keys.
        if (value.passUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.passUUID());
        }
        jsonWriter.name("paymentEditCard");
        if (value.paymentEditCard() == null) {
            jsonWriter.nullValue();
        } else {
            subsPaymentEditCard_adapter().write(jsonWriter, value.paymentEditCard());
        }
        jsonWriter.name("useCredit");
        // useCredit needs no nested adapter, so the writer emits it as a JSON value directly.
        jsonWriter.value(value.useCredit());
        jsonWriter.endObject();
    }

    @Override
    public MembershipEditPaymentActionData read(JsonReader jsonReader) throws IOException {
        // A JSON null where the whole object is expected returns null. nextNull consumes that
        // token so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipEditPaymentActionData.Builder builder = MembershipEditPaymentActionData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null value here means no nested adapter and no nextBoolean ever sees a
            // null token, and the builder keeps whatever it holds for that field. For example,
            // {"useCredit":null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "passUUID":
                    builder.passUUID(uUID_adapter().read(jsonReader));
                    break;
                case "paymentEditCard":
                    builder.paymentEditCard(subsPaymentEditCard_adapter().read(jsonReader));
                    break;
                case "useCredit":
                    builder.useCredit(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unknown key of any
                    // shape leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The value is built only after the closing brace is consumed, which leaves the reader
        // just past this object for the caller.
        return builder.build();
    }
}
