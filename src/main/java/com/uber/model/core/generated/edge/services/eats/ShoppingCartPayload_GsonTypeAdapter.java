/*
 * Converts a shopping-cart payload between its Java object and JSON using Gson's streaming API.
 * write emits twelve fields in a fixed order, passing the strings and the item count straight to
 * the writer and handing nested values to adapters from the shared Gson instance. read accepts the
 * names in any order and fills a builder. Seven getters fetch their adapters lazily into volatile
 * fields. The badge adapter serves both tagline1 and tagline2, so one lookup covers two fields.
 */
package com.uber.model.core.generated.edge.services.eats;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes ShoppingCartPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ShoppingCartPayload_GsonTypeAdapter extends TypeAdapter<ShoppingCartPayload> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is set by its getter on first use. volatile lets other
     * threads see the stored adapter, and two racing first calls at most fetch it twice, keeping
     * the later one.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<CartAction> cartAction_adapter;
    private volatile TypeAdapter<CartActionMetadata> cartActionMetadata_adapter;
    private volatile TypeAdapter<ImmutableList<CartActionV2>> immutableList__cartActionV2_adapter;

    public ShoppingCartPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the field once into a local so the null test and the returned value agree. It asks
     * Gson only on the first call, after which every write and read reuses the cached adapter.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    /**
     * getParameterized keeps String as the element type, so the list adapter Gson returns handles
     * ImmutableList<String> rather than untyped entries. The unchecked cast narrows the wildcard
     * adapter returned for a built TypeToken<?>.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIcon> platformIcon_adapter() {
        TypeAdapter<PlatformIcon> adapter = this.platformIcon_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIcon.class);
            this.platformIcon_adapter = adapter;
        }
        return adapter;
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
    private TypeAdapter<CartAction> cartAction_adapter() {
        TypeAdapter<CartAction> adapter = this.cartAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CartAction.class);
            this.cartAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CartActionMetadata> cartActionMetadata_adapter() {
        TypeAdapter<CartActionMetadata> adapter = this.cartActionMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CartActionMetadata.class);
            this.cartActionMetadata_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Same parameterized lookup as the string list, with CartActionV2 as the element type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<CartActionV2>> immutableList__cartActionV2_adapter() {
        TypeAdapter<ImmutableList<CartActionV2>> adapter = this.immutableList__cartActionV2_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<CartActionV2>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CartActionV2.class));
            this.immutableList__cartActionV2_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShoppingCartPayload value) throws IOException {
        // A null payload is written as a bare JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("draftOrderUUID");
        // JsonWriter.value writes a null String as JSON null on its own, so plain string fields
        // need no branch. Whether a named null is kept follows the writer's serializeNulls
        // setting.
        jsonWriter.value(value.draftOrderUUID());
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("tagline1");
        // tagline1 and tagline2 share badge_adapter, so whichever is non-null first triggers the
        // single lookup.
        if (value.tagline1() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.tagline1());
        }
        jsonWriter.name("tagline2");
        if (value.tagline2() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.tagline2());
        }
        jsonWriter.name("storeImageUrls");
        // Only a null list takes the null branch. An empty list is not null and goes through the
        // list adapter like any other.
        if (value.storeImageUrls() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.storeImageUrls());
        }
        jsonWriter.name("overlayIcon");
        if (value.overlayIcon() == null) {
            jsonWriter.nullValue();
        } else {
            platformIcon_adapter().write(jsonWriter, value.overlayIcon());
        }
        jsonWriter.name("itemCount");
        // itemCount goes straight to the writer as a number; a null boxed number would be written
        // as JSON null by value itself.
        jsonWriter.value(value.itemCount());
        jsonWriter.name("tagline3");
        if (value.tagline3() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.tagline3());
        }
        jsonWriter.name("action");
        if (value.action() == null) {
            jsonWriter.nullValue();
        } else {
            cartAction_adapter().write(jsonWriter, value.action());
        }
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            cartActionMetadata_adapter().write(jsonWriter, value.metadata());
        }
        jsonWriter.name("actionUrl");
        jsonWriter.value(value.actionUrl());
        jsonWriter.name("actions");
        if (value.actions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__cartActionV2_adapter().write(jsonWriter, value.actions());
        }
        jsonWriter.endObject();
    }

    @Override
    public ShoppingCartPayload read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed with nextNull before null is returned, so the reader moves
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ShoppingCartPayload.Builder builder = ShoppingCartPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, leaving the builder's defaults. For example,
            // {"title":null,"itemCount":2} sets only the item count. A repeated name calls its
            // setter again, and the last value wins.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "draftOrderUUID":
                    // nextString also accepts a JSON number and returns its text, while a boolean
                    // or nested value throws IllegalStateException.
                    builder.draftOrderUUID(jsonReader.nextString());
                    break;
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "tagline1":
                    // Both taglines decode with the same Badge adapter, and only the name decides
                    // which builder field receives the result.
                    builder.tagline1(badge_adapter().read(jsonReader));
                    break;
                case "tagline2":
                    builder.tagline2(badge_adapter().read(jsonReader));
                    break;
                case "storeImageUrls":
                    builder.storeImageUrls(immutableList__string_adapter().read(jsonReader));
                    break;
                case "overlayIcon":
                    builder.overlayIcon(platformIcon_adapter().read(jsonReader));
                    break;
                case "itemCount":
                    // nextInt accepts an integral number or a numeric string: 2 and "2" give 2,
                    // and 2.0 also gives 2. A value of 2.5, or one past Integer.MAX_VALUE, throws
                    // NumberFormatException.
                    builder.itemCount(jsonReader.nextInt());
                    break;
                case "tagline3":
                    builder.tagline3(richText_adapter().read(jsonReader));
                    break;
                case "action":
                    builder.action(cartAction_adapter().read(jsonReader));
                    break;
                case "metadata":
                    builder.metadata(cartActionMetadata_adapter().read(jsonReader));
                    break;
                case "actionUrl":
                    builder.actionUrl(jsonReader.nextString());
                    break;
                case "actions":
                    // The list adapter consumes the whole array, so the loop is back at the next
                    // name when it returns.
                    builder.actions(immutableList__cartActionV2_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue drops the full value of an unknown name, including any nested
                    // arrays or objects.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace before build, so the reader ends just past this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
