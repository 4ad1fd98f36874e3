/*
 * Serialises the top of the presentation tree: a page type and an ordered list of components,
 * written in that order. The list goes through a parameterized ImmutableList adapter, so each
 * element's layout is left to the adapter Gson holds for CheckoutPresentationComponent. Each
 * component in turn holds a payload, metadata and actions. Both nested adapters are fetched from
 * the Gson instance on first use and cached.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CheckoutPresentationPage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CheckoutPresentationPage_GsonTypeAdapter extends TypeAdapter<CheckoutPresentationPage> {
    private final Gson gson;
    /**
     * Volatile caches filled by the accessors below; a null value means the adapter has not been
     * looked up yet.
     */
    private volatile TypeAdapter<CheckoutPresentationPageType> checkoutPresentationPageType_adapter;
    private volatile TypeAdapter<ImmutableList<CheckoutPresentationComponent>> immutableList__checkoutPresentationComponent_adapter;

    public CheckoutPresentationPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CheckoutPresentationPageType> checkoutPresentationPageType_adapter() {
        TypeAdapter<CheckoutPresentationPageType> adapter = this.checkoutPresentationPageType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CheckoutPresentationPageType.class);
            this.checkoutPresentationPageType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<CheckoutPresentationComponent>> immutableList__checkoutPresentationComponent_adapter() {
        TypeAdapter<ImmutableList<CheckoutPresentationComponent>> adapter = this.immutableList__checkoutPresentationComponent_adapter;
        if (adapter == null) {
            // getParameterized builds the type ImmutableList<CheckoutPresentationComponent> at run
            // time. The cast back to the typed adapter is unchecked because getAdapter returns a
            // wildcard adapter for that token.
            adapter = (TypeAdapter<ImmutableList<CheckoutPresentationComponent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CheckoutPresentationComponent.class));
            this.immutableList__checkoutPresentationComponent_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CheckoutPresentationPage value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("presentationPageType");
        if (value.presentationPageType() == null) {
            jsonWriter.nullValue();
        } else {
            // The page type is a Kotlin enum. Its JSON string is whatever its Gson adapter writes,
            // since this class never names the constants itself.
            checkoutPresentationPageType_adapter().write(jsonWriter, value.presentationPageType());
        }
        jsonWriter.name("presentationComponents");
        if (value.presentationComponents() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__checkoutPresentationComponent_adapter().write(jsonWriter, value.presentationComponents());
        }
        jsonWriter.endObject();
    }

    @Override
    public CheckoutPresentationPage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CheckoutPresentationPage.Builder builder = CheckoutPresentationPage.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed here, so "presentationComponents": null, for instance, leaves the
            // list unset on the builder rather than passing null to the builder or to the list
            // adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "presentationPageType":
                    builder.presentationPageType(checkoutPresentationPageType_adapter().read(jsonReader));
                    break;
                case "presentationComponents":
                    builder.presentationComponents(immutableList__checkoutPresentationComponent_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key, such as a field added later, is skipped along with its full
                    // value, which keeps the reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The object's closing brace is consumed before build, so the caller's reader continues
        // after this page.
        return builder.build();
    }
}
