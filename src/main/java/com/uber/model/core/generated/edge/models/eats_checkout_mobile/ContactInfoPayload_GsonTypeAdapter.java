/*
 * Serialises a contact-info payload whose single field, phoneContentCard, is a ListContentCard
 * handed to the adapter the Gson instance holds for that type. That adapter is fetched on first
 * use and kept in a volatile field, so later reads and writes reuse it.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.mobile.listmaker.platform.ListContentCard;
import java.io.IOException;

/**
 * Reads and writes ContactInfoPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ContactInfoPayload_GsonTypeAdapter extends TypeAdapter<ContactInfoPayload> {
    private final Gson gson;
    private volatile TypeAdapter<ListContentCard> listContentCard_adapter;

    public ContactInfoPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ListContentCard> listContentCard_adapter() {
        TypeAdapter<ListContentCard> adapter = this.listContentCard_adapter;
        // The lookup happens here rather than in the constructor, so building this adapter does
        // not require Gson to resolve ListContentCard yet.
        if (adapter == null) {
            adapter = this.gson.getAdapter(ListContentCard.class);
            this.listContentCard_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactInfoPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("phoneContentCard");
        if (value.phoneContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            listContentCard_adapter().write(jsonWriter, value.phoneContentCard());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContactInfoPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ContactInfoPayload.Builder builder = ContactInfoPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For {"phoneContentCard": null, "other": 1} the null is consumed and skipped, "other"
            // is skipped by the default case, and build runs with no card set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "phoneContentCard":
                    // The nested adapter consumes the card's full value, leaving the reader at the
                    // next name or at the end of this object.
                    builder.phoneContentCard(listContentCard_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject must find the closing brace; a value left half read by a case would make it
        // fail.
        return builder.build();
    }
}
