/*
 * Converts a payment education card to and from a JSON object with a notesCard member and a type
 * member. The type member is a union-type value handled by its own adapter. write emits notesCard
 * then type. read collects the recognised members into a builder in any order, skips others and
 * builds when the object closes. Both nested adapters come from the shared Gson instance on first
 * use and are cached for later calls in either direction.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentEducationCard_GsonTypeAdapter extends TypeAdapter<PaymentEducationCard> {
    /**
     * Lazily filled adapter caches. volatile makes a stored adapter visible across threads that
     * share this instance.
     */
    private volatile TypeAdapter<NotesCard> notesCard_adapter;
    private volatile TypeAdapter<PaymentEducationCardUnionType> paymentEducationCardUnionType_adapter;
    private final Gson gson;

    public PaymentEducationCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentEducationCard paymentEducationCard) throws IOException {
        // A null card becomes a JSON null literal.
        if (paymentEducationCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // notesCard is written before type. A null value goes through nullValue, and the writer's
        // serialize-nulls setting decides whether the name stays.
        jsonWriter.beginObject();
        jsonWriter.name("notesCard");
        if (paymentEducationCard.notesCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.notesCard_adapter == null) {
                this.notesCard_adapter = this.gson.getAdapter(NotesCard.class);
            }
            this.notesCard_adapter.write(jsonWriter, paymentEducationCard.notesCard());
        }
        jsonWriter.name("type");
        if (paymentEducationCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentEducationCardUnionType_adapter == null) {
                this.paymentEducationCardUnionType_adapter = this.gson.getAdapter(PaymentEducationCardUnionType.class);
            }
            this.paymentEducationCardUnionType_adapter.write(jsonWriter, paymentEducationCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentEducationCard read(JsonReader jsonReader) throws IOException {
        // The builder is discarded and null returned when the whole value is JSON null.
        PaymentEducationCard.Builder builder = PaymentEducationCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null member values are consumed and never reach the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash is compared with the type candidate first and the notesCard candidate
                // second, and equals confirms each. i is 0 for notesCard, 1 for type and -1 for
                // other names.
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode == 1797977457 && nextName.equals("notesCard")) {
                        i = 0;
                    }
                } else if (nextName.equals("type")) {
                    i = 1;
                }
                switch (i) {
                    case 0:
                        if (this.notesCard_adapter == null) {
                            this.notesCard_adapter = this.gson.getAdapter(NotesCard.class);
                        }
                        builder.notesCard(this.notesCard_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.paymentEducationCardUnionType_adapter == null) {
                            this.paymentEducationCardUnionType_adapter = this.gson.getAdapter(PaymentEducationCardUnionType.class);
                        }
                        // A null result from the union-type adapter is not set, so the builder
                        // keeps whatever type it already held.
                        PaymentEducationCardUnionType paymentEducationCardUnionType = this.paymentEducationCardUnionType_adapter.read(jsonReader);
                        if (paymentEducationCardUnionType != null) {
                            builder.type(paymentEducationCardUnionType);
                            break;
                        }
                        break;
                    default:
                        // Members other than notesCard and type are skipped with all their nested
                        // content.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
