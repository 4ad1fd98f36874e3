/*
 * Converts ArrearsV2 to and from JSON. Four object-valued fields (a UUID, a currency amount,
 * collection constraints and a context) go to adapters obtained from the shared Gson, and
 * localizedCurrencyAmount is handled as a plain string. Each delegate is fetched the first time
 * write or read needs it and cached in its own volatile field, so both directions reuse the same
 * lookup. Write emits every key in a fixed order. Read accepts keys in any order, routes each
 * through ArrearsV2's builder and calls build after the closing brace.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Referenceable;
import com.uber.jenga.models.richobjectreferences.RichObjectReferenceType;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.rtapi.models.paymentcollection.DecimalCurrencyAmount;

import java.io.IOException;

/**
 * Reads and writes ArrearsV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ArrearsV2_GsonTypeAdapter extends TypeAdapter<ArrearsV2> {
    private final Gson gson;
    /**
     * One lazily filled slot per delegated field; volatile so a thread sees an adapter another
     * thread stored, and a simultaneous first use just repeats the lookup.
     */
    private volatile TypeAdapter<UUID> arrearsUuid_adapter;
    private volatile TypeAdapter<DecimalCurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<CollectionConstraints> collectionConstraints_adapter;
    private volatile TypeAdapter<ArrearsContext> arrearsContext_adapter;

    public ArrearsV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ArrearsV2 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its value is null, so a non-null ArrearsV2 always
        // produces all five names.
        jsonWriter.beginObject();
        jsonWriter.name("arrearsUuid");
        if (value.arrearsUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (arrearsUuid_adapter == null) {
                arrearsUuid_adapter = gson.getAdapter(UUID.class);
            }
            arrearsUuid_adapter.write(jsonWriter, value.arrearsUuid());
        }
        jsonWriter.name("currencyAmount");
        if (value.currencyAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (currencyAmount_adapter == null) {
                currencyAmount_adapter = gson.getAdapter(DecimalCurrencyAmount.class);
            }
            currencyAmount_adapter.write(jsonWriter, value.currencyAmount());
        }
        jsonWriter.name("collectionConstraints");
        if (value.collectionConstraints() == null) {
            jsonWriter.nullValue();
        } else {
            if (collectionConstraints_adapter == null) {
                collectionConstraints_adapter = gson.getAdapter(CollectionConstraints.class);
            }
            collectionConstraints_adapter.write(jsonWriter, value.collectionConstraints());
        }
        jsonWriter.name("arrearsContext");
        if (value.arrearsContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (arrearsContext_adapter == null) {
                arrearsContext_adapter = gson.getAdapter(ArrearsContext.class);
            }
            arrearsContext_adapter.write(jsonWriter, value.arrearsContext());
        }
        jsonWriter.name("localizedCurrencyAmount");
        // The string is passed straight through; JsonWriter.value writes JSON null when it is
        // null, so no separate branch is needed.
        jsonWriter.value(value.localizedCurrencyAmount());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ArrearsV2 read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ArrearsV2.Builder builder = ArrearsV2.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check runs before the switch, so neither the delegate adapters nor
            // nextString ever see a NULL token, and the setter for that field is not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "arrearsUuid":
                    if (arrearsUuid_adapter == null) {
                        arrearsUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.arrearsUuid(arrearsUuid_adapter.read(jsonReader));
                    break;
                case "currencyAmount":
                    if (currencyAmount_adapter == null) {
                        currencyAmount_adapter = gson.getAdapter(DecimalCurrencyAmount.class);
                    }
                    builder.currencyAmount(currencyAmount_adapter.read(jsonReader));
                    break;
                case "collectionConstraints":
                    if (collectionConstraints_adapter == null) {
                        collectionConstraints_adapter = gson.getAdapter(CollectionConstraints.class);
                    }
                    builder.collectionConstraints(collectionConstraints_adapter.read(jsonReader));
                    break;
                case "arrearsContext":
                    if (arrearsContext_adapter == null) {
                        arrearsContext_adapter = gson.getAdapter(ArrearsContext.class);
                    }
                    builder.arrearsContext(arrearsContext_adapter.read(jsonReader));
                    break;
                case "localizedCurrencyAmount":
                    // nextString also accepts a number and returns its text; an object, array or
                    // boolean throws IllegalStateException.
                    builder.localizedCurrencyAmount(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // hasNext has returned false, so the reader sits at the closing brace; endObject consumes
        // it before the builder runs.
        jsonReader.endObject();
        return builder.build();
    }
}
