/*
 * Converts a step for adding a backing payment method to and from JSON. It has four fields: a
 * title and a use case key, written as plain strings; an information message, written through
 * Gson's adapter for RichText; and a list of allowed method type names, written through Gson's
 * adapter for ImmutableList of String. write emits the keys in a fixed order; read accepts them in
 * any order into a builder and builds after the closing brace. The two nested adapters are
 * resolved from the shared Gson instance on first use and then cached.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes AddBackingPaymentMethodStep as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddBackingPaymentMethodStep_GsonTypeAdapter extends TypeAdapter<AddBackingPaymentMethodStep> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * The list adapter is keyed by the parameterized type ImmutableList<String>, not the raw
     * class, so Gson knows the element type when it builds the adapter.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;

    public AddBackingPaymentMethodStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // getParameterized returns a token of unknown type, so getAdapter returns
            // TypeAdapter<?>. That result needs the unchecked cast that the annotation above
            // silences.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AddBackingPaymentMethodStep value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // value(String) given a null title writes a JSON null by itself, so the string fields need
        // no explicit null branch like the nested ones.
        jsonWriter.value(value.title());
        jsonWriter.name("informationMessage");
        if (value.informationMessage() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.informationMessage());
        }
        jsonWriter.name("allowedPaymentMethodTypes");
        if (value.allowedPaymentMethodTypes() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.allowedPaymentMethodTypes());
        }
        jsonWriter.name("paymentUseCaseKey");
        jsonWriter.value(value.paymentUseCaseKey());
        jsonWriter.endObject();
    }

    @Override
    public AddBackingPaymentMethodStep read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AddBackingPaymentMethodStep.Builder builder = AddBackingPaymentMethodStep.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also accepts a number, so a title of 5 reads as "5". The NULL
                    // check above keeps it from ever seeing a null token.
                    builder.title(jsonReader.nextString());
                    break;
                case "informationMessage":
                    builder.informationMessage(richText_adapter().read(jsonReader));
                    break;
                case "allowedPaymentMethodTypes":
                    // The list adapter consumes the whole JSON array, so the loop resumes at the
                    // next key after the closing bracket.
                    builder.allowedPaymentMethodTypes(immutableList__string_adapter().read(jsonReader));
                    break;
                case "paymentUseCaseKey":
                    builder.paymentUseCaseKey(jsonReader.nextString());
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
