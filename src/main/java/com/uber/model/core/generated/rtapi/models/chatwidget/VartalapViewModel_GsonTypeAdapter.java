/*
 * Serializes the chat view model, whose type field names one of nine payload members. write always
 * emits all nine member keys, null or not, followed by type. read fills a
 * VartalapViewModel.Builder from whichever keys arrive and sets type from the type key as given,
 * without relating it to the members present. Six members are lists and three are single objects.
 * Each of them, along with the union type enum, goes through an adapter that is fetched from the
 * shared Gson on first use and cached in a volatile field.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget;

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
 * Reads and writes VartalapViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VartalapViewModel_GsonTypeAdapter extends TypeAdapter<VartalapViewModel> {
    /**
     * Every nested adapter comes from this Gson, so each member type is encoded however that
     * instance is set up for it.
     */
    private final Gson gson;
    /**
     * There are ten lazily filled caches, one per distinct nested type. The accessors below fill
     * each cache the first time a value of that type is written or read.
     */
    private volatile TypeAdapter<ImmutableList<VartalapListItemModel>> immutableList__vartalapListItemModel_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<ImmutableList<VartalapStorePayload>> immutableList__vartalapStorePayload_adapter;
    private volatile TypeAdapter<ImmutableList<VartalapItemPayload>> immutableList__vartalapItemPayload_adapter;
    private volatile TypeAdapter<ImmutableList<VartalapReorderPayload>> immutableList__vartalapReorderPayload_adapter;
    private volatile TypeAdapter<VartalapFeedbackRefreshPayload> vartalapFeedbackRefreshPayload_adapter;
    private volatile TypeAdapter<VartalapFeedbackPayload> vartalapFeedbackPayload_adapter;
    private volatile TypeAdapter<ImmutableList<VartalapConversationPillsPayload>> immutableList__vartalapConversationPillsPayload_adapter;
    private volatile TypeAdapter<VartalapReorderPayloadV2> vartalapReorderPayloadV2_adapter;
    private volatile TypeAdapter<VartalapViewModelUnionType> vartalapViewModelUnionType_adapter;

    public VartalapViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VartalapListItemModel>> immutableList__vartalapListItemModel_adapter() {
        // The volatile field is read once into a local, so a concurrent store between the check
        // and the return cannot change what is returned.
        TypeAdapter<ImmutableList<VartalapListItemModel>> adapter = this.immutableList__vartalapListItemModel_adapter;
        if (adapter == null) {
            // This has the same element type as itemsV2 in VartalapListWidgetData, but the cache
            // is separate, so each adapter makes its own getAdapter call.
            adapter = (TypeAdapter<ImmutableList<VartalapListItemModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VartalapListItemModel.class));
            this.immutableList__vartalapListItemModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // encodedData is a list of strings, and the parameterized token keeps String as the
            // element type.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VartalapStorePayload>> immutableList__vartalapStorePayload_adapter() {
        TypeAdapter<ImmutableList<VartalapStorePayload>> adapter = this.immutableList__vartalapStorePayload_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<VartalapStorePayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VartalapStorePayload.class));
            this.immutableList__vartalapStorePayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VartalapItemPayload>> immutableList__vartalapItemPayload_adapter() {
        TypeAdapter<ImmutableList<VartalapItemPayload>> adapter = this.immutableList__vartalapItemPayload_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<VartalapItemPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VartalapItemPayload.class));
            this.immutableList__vartalapItemPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VartalapReorderPayload>> immutableList__vartalapReorderPayload_adapter() {
        TypeAdapter<ImmutableList<VartalapReorderPayload>> adapter = this.immutableList__vartalapReorderPayload_adapter;
        if (adapter == null) {
            // VartalapReorderPayloadV2 holds a list of the same element type, but this adapter
            // resolves it again through its own cache.
            adapter = (TypeAdapter<ImmutableList<VartalapReorderPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VartalapReorderPayload.class));
            this.immutableList__vartalapReorderPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VartalapFeedbackRefreshPayload> vartalapFeedbackRefreshPayload_adapter() {
        TypeAdapter<VartalapFeedbackRefreshPayload> adapter = this.vartalapFeedbackRefreshPayload_adapter;
        if (adapter == null) {
            // The two feedback payloads and reorderPayloadV2 are single objects, so they are
            // fetched with a plain Class rather than a TypeToken.
            adapter = this.gson.getAdapter(VartalapFeedbackRefreshPayload.class);
            this.vartalapFeedbackRefreshPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VartalapFeedbackPayload> vartalapFeedbackPayload_adapter() {
        TypeAdapter<VartalapFeedbackPayload> adapter = this.vartalapFeedbackPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VartalapFeedbackPayload.class);
            this.vartalapFeedbackPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VartalapConversationPillsPayload>> immutableList__vartalapConversationPillsPayload_adapter() {
        TypeAdapter<ImmutableList<VartalapConversationPillsPayload>> adapter = this.immutableList__vartalapConversationPillsPayload_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<VartalapConversationPillsPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VartalapConversationPillsPayload.class));
            this.immutableList__vartalapConversationPillsPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VartalapReorderPayloadV2> vartalapReorderPayloadV2_adapter() {
        TypeAdapter<VartalapReorderPayloadV2> adapter = this.vartalapReorderPayloadV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VartalapReorderPayloadV2.class);
            this.vartalapReorderPayloadV2_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VartalapViewModelUnionType> vartalapViewModelUnionType_adapter() {
        TypeAdapter<VartalapViewModelUnionType> adapter = this.vartalapViewModelUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VartalapViewModelUnionType.class);
            this.vartalapViewModelUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VartalapViewModel value) throws IOException {
        // A null model writes a bare JSON null, not an object full of null members.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every member key is written even when unset. For example, a model with only
        // reorderPayloadV2 set yields reorderPayloadV2, eight null member keys and then type.
        jsonWriter.name("itemsV2");
        if (value.itemsV2() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vartalapListItemModel_adapter().write(jsonWriter, value.itemsV2());
        }
        jsonWriter.name("encodedData");
        if (value.encodedData() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.encodedData());
        }
        jsonWriter.name("storePayload");
        if (value.storePayload() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vartalapStorePayload_adapter().write(jsonWriter, value.storePayload());
        }
        jsonWriter.name("itemsPayload");
        if (value.itemsPayload() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vartalapItemPayload_adapter().write(jsonWriter, value.itemsPayload());
        }
        jsonWriter.name("reorderPayload");
        if (value.reorderPayload() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vartalapReorderPayload_adapter().write(jsonWriter, value.reorderPayload());
        }
        jsonWriter.name("feedbackRefreshPayload");
        if (value.feedbackRefreshPayload() == null) {
            jsonWriter.nullValue();
        } else {
            vartalapFeedbackRefreshPayload_adapter().write(jsonWriter, value.feedbackRefreshPayload());
        }
        jsonWriter.name("feedbackPayload");
        if (value.feedbackPayload() == null) {
            jsonWriter.nullValue();
        } else {
            vartalapFeedbackPayload_adapter().write(jsonWriter, value.feedbackPayload());
        }
        jsonWriter.name("vartalapConversationPillsPayload");
        if (value.vartalapConversationPillsPayload() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vartalapConversationPillsPayload_adapter().write(jsonWriter, value.vartalapConversationPillsPayload());
        }
        jsonWriter.name("reorderPayloadV2");
        if (value.reorderPayloadV2() == null) {
            jsonWriter.nullValue();
        } else {
            vartalapReorderPayloadV2_adapter().write(jsonWriter, value.reorderPayloadV2());
        }
        // type is written last, after every member. read does not depend on that order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            // Delegating to the enum adapter, rather than writing name(), means any
            // @SerializedName mapping applies.
            vartalapViewModelUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public VartalapViewModel read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole model returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VartalapViewModel.Builder builder = VartalapViewModel.builder();
        // beginObject throws IllegalStateException if the token is neither null nor an object, for
        // example a bare array.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because nulls are dropped here, the null member keys that write emits for each unset
            // member read back as unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order. If several member keys carry values, all of them are
            // set on the builder, and nothing here checks them against type.
            switch (name) {
                case "itemsV2":
                    builder.itemsV2(immutableList__vartalapListItemModel_adapter().read(jsonReader));
                    break;
                case "encodedData":
                    builder.encodedData(immutableList__string_adapter().read(jsonReader));
                    break;
                case "storePayload":
                    builder.storePayload(immutableList__vartalapStorePayload_adapter().read(jsonReader));
                    break;
                case "itemsPayload":
                    builder.itemsPayload(immutableList__vartalapItemPayload_adapter().read(jsonReader));
                    break;
                case "reorderPayload":
                    builder.reorderPayload(immutableList__vartalapReorderPayload_adapter().read(jsonReader));
                    break;
                case "feedbackRefreshPayload":
                    builder.feedbackRefreshPayload(vartalapFeedbackRefreshPayload_adapter().read(jsonReader));
                    break;
                case "feedbackPayload":
                    builder.feedbackPayload(vartalapFeedbackPayload_adapter().read(jsonReader));
                    break;
                case "vartalapConversationPillsPayload":
                    builder.vartalapConversationPillsPayload(immutableList__vartalapConversationPillsPayload_adapter().read(jsonReader));
                    break;
                case "reorderPayloadV2":
                    builder.reorderPayloadV2(vartalapReorderPayloadV2_adapter().read(jsonReader));
                    break;
                case "type":
                    // type is taken as given. With Gson's default enum adapter, a string matching
                    // no @SerializedName value reads as null, so the builder receives null here.
                    builder.type(vartalapViewModelUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Other keys are skipped with their whole value, including nested arrays and
                    // objects.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject succeeds because every member value in the loop was either read or skipped.
        jsonReader.endObject();
        // Whatever mix of members was read goes to build() unchanged.
        return builder.build();
    }
}
