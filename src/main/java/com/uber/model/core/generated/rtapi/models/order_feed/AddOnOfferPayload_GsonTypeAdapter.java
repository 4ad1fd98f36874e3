/*
 * Converts AddOnOfferPayload to and from a Gson token stream, keeping one lazily filled adapter
 * field per nested type so each type is normally looked up from the shared Gson instance once
 * rather than on every call. write emits eight keys in a fixed order. read walks the object's keys
 * in whatever order they arrive, passes each to the matching builder setter, and calls build once
 * at the end. The two feed keys share one adapter, and the key strings in write and read must stay
 * identical or a round trip loses that field.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace.Feed;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;
import com.uber.model.core.generated.ue.types.eater_message.AddOnOfferContext;
import java.io.IOException;

/**
 * Reads and writes AddOnOfferPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddOnOfferPayload_GsonTypeAdapter extends TypeAdapter<AddOnOfferPayload> {
    /**
     * Source of every nested adapter; it is set in the constructor and only read afterwards.
     */
    private final Gson gson;
    /**
     * Each of these volatile fields starts null and is filled on first use by its getter below;
     * volatile makes a reference stored by one thread visible to later reads on other threads.
     */
    private volatile TypeAdapter<Feed> feed_adapter;
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    private volatile TypeAdapter<CountdownPayload> countdownPayload_adapter;
    private volatile TypeAdapter<ImmutableMap<UUID, AddOnOfferContext>> immutableMap__uUID_addOnOfferContext_adapter;
    private volatile TypeAdapter<ImmutableList<StoreTag>> immutableList__storeTag_adapter;
    private volatile TypeAdapter<BottomSheet> bottomSheet_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;

    public AddOnOfferPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Copies the field into a local so the null check and the return see the same reference. If
     * two threads race here, both ask Gson and both store, and each uses the adapter it fetched,
     * so the race only repeats a lookup. Looking up on first use rather than in the constructor
     * means a type that is never written or read never has its adapter requested.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<Feed> feed_adapter() {
        TypeAdapter<Feed> adapter = this.feed_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Feed.class);
            this.feed_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ListContentViewModel> listContentViewModel_adapter() {
        TypeAdapter<ListContentViewModel> adapter = this.listContentViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ListContentViewModel.class);
            this.listContentViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CountdownPayload> countdownPayload_adapter() {
        TypeAdapter<CountdownPayload> adapter = this.countdownPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CountdownPayload.class);
            this.countdownPayload_adapter = adapter;
        }
        return adapter;
    }

    /**
     * ImmutableMap's type arguments are erased at runtime, so a parameterized TypeToken carries
     * UUID and AddOnOfferContext to Gson. Gson hands back an adapter with a wildcard type, which
     * is why the unchecked cast is needed here.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<UUID, AddOnOfferContext>> immutableMap__uUID_addOnOfferContext_adapter() {
        TypeAdapter<ImmutableMap<UUID, AddOnOfferContext>> adapter = this.immutableMap__uUID_addOnOfferContext_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableMap<UUID, AddOnOfferContext>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, UUID.class, AddOnOfferContext.class));
            this.immutableMap__uUID_addOnOfferContext_adapter = adapter;
        }
        return adapter;
    }

    /**
     * StoreTag is passed explicitly as the element type so Gson can choose the adapter used for
     * each list entry.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<StoreTag>> immutableList__storeTag_adapter() {
        TypeAdapter<ImmutableList<StoreTag>> adapter = this.immutableList__storeTag_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<StoreTag>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StoreTag.class));
            this.immutableList__storeTag_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BottomSheet> bottomSheet_adapter() {
        TypeAdapter<BottomSheet> adapter = this.bottomSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BottomSheet.class);
            this.bottomSheet_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModel> buttonViewModel_adapter() {
        TypeAdapter<ButtonViewModel> adapter = this.buttonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModel.class);
            this.buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AddOnOfferPayload value) throws IOException {
        // A null payload becomes a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Whether a name followed by nullValue appears in the output depends on the writer's
        // serializeNulls setting; when it is off, JsonWriter drops the pair, so readers must
        // tolerate missing keys, as read does.
        jsonWriter.name("addOnOfferFeed");
        if (value.addOnOfferFeed() == null) {
            jsonWriter.nullValue();
        } else {
            // addOnOfferFeed and addOnOfferDetailFeed go through the same Feed adapter; only the
            // key tells them apart.
            feed_adapter().write(jsonWriter, value.addOnOfferFeed());
        }
        jsonWriter.name("addOnOfferDetailFeed");
        if (value.addOnOfferDetailFeed() == null) {
            jsonWriter.nullValue();
        } else {
            feed_adapter().write(jsonWriter, value.addOnOfferDetailFeed());
        }
        jsonWriter.name("header");
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            listContentViewModel_adapter().write(jsonWriter, value.header());
        }
        jsonWriter.name("countdownPayload");
        if (value.countdownPayload() == null) {
            jsonWriter.nullValue();
        } else {
            countdownPayload_adapter().write(jsonWriter, value.countdownPayload());
        }
        jsonWriter.name("addOnOfferContextMap");
        if (value.addOnOfferContextMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__uUID_addOnOfferContext_adapter().write(jsonWriter, value.addOnOfferContextMap());
        }
        jsonWriter.name("storeTags");
        if (value.storeTags() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__storeTag_adapter().write(jsonWriter, value.storeTags());
        }
        jsonWriter.name("infoBottomSheet");
        if (value.infoBottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            bottomSheet_adapter().write(jsonWriter, value.infoBottomSheet());
        }
        jsonWriter.name("seeAllStoresButton");
        if (value.seeAllStoresButton() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.seeAllStoresButton());
        }
        jsonWriter.endObject();
    }

    @Override
    public AddOnOfferPayload read(JsonReader jsonReader) throws IOException {
        // The NULL token must be consumed before returning, otherwise the caller's next read would
        // see it again.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AddOnOfferPayload.Builder builder = AddOnOfferPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and its setter is never called, so the builder keeps its
            // default and no nested adapter sees a null token; for example
            // {"header":null,"storeTags":[]} sets only storeTags.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order; a repeated key runs its setter again in document
            // order.
            switch (name) {
                case "addOnOfferFeed":
                    // Each nested adapter must consume exactly one value so that the loop stays
                    // aligned on the next key.
                    builder.addOnOfferFeed(feed_adapter().read(jsonReader));
                    break;
                case "addOnOfferDetailFeed":
                    builder.addOnOfferDetailFeed(feed_adapter().read(jsonReader));
                    break;
                case "header":
                    builder.header(listContentViewModel_adapter().read(jsonReader));
                    break;
                case "countdownPayload":
                    builder.countdownPayload(countdownPayload_adapter().read(jsonReader));
                    break;
                case "addOnOfferContextMap":
                    builder.addOnOfferContextMap(immutableMap__uUID_addOnOfferContext_adapter().read(jsonReader));
                    break;
                case "storeTags":
                    builder.storeTags(immutableList__storeTag_adapter().read(jsonReader));
                    break;
                case "infoBottomSheet":
                    builder.infoBottomSheet(bottomSheet_adapter().read(jsonReader));
                    break;
                case "seeAllStoresButton":
                    builder.seeAllStoresButton(buttonViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next nextName lands on the following key; without it the reader would
                    // stay mid-value and nextName would throw.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached only once hasNext reports no more members; build then runs once on whatever the
        // setters received.
        jsonReader.endObject();
        return builder.build();
    }
}
