/*
 * Serializes the chat list widget model field by field. write emits all nine keys in a fixed
 * order, and read walks the incoming keys in any order, filling a VartalapListWidgetData.Builder
 * before building it. Nested values go to adapters that are fetched from the shared Gson on first
 * use and cached in volatile fields, so a cached adapter stored by one thread is visible to
 * others. Only queryIndex and widgetAnimationJson are handled directly with JsonReader and
 * JsonWriter primitives.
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
import com.uber.model.core.generated.ue.types.common.UUID;
import java.io.IOException;

/**
 * Reads and writes VartalapListWidgetData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VartalapListWidgetData_GsonTypeAdapter extends TypeAdapter<VartalapListWidgetData> {
    /**
     * Every nested adapter is looked up on this instance, so nested types follow its
     * registrations.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its accessor below. Two threads racing on first use
     * may both call getAdapter, and the later store replaces the earlier one.
     */
    private volatile TypeAdapter<ImmutableList<VartalapListItemModel>> immutableList__vartalapListItemModel_adapter;
    private volatile TypeAdapter<VartalapViewText> vartalapViewText_adapter;
    private volatile TypeAdapter<VartalapListItemViewType> vartalapListItemViewType_adapter;
    private volatile TypeAdapter<VartalapViewModel> vartalapViewModel_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    /**
     * Nothing is resolved here. Deferring the lookups means that constructing this adapter asks
     * Gson for no nested adapter until a value is actually written or read.
     */
    public VartalapListWidgetData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VartalapListItemModel>> immutableList__vartalapListItemModel_adapter() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same reference.
        TypeAdapter<ImmutableList<VartalapListItemModel>> adapter = this.immutableList__vartalapListItemModel_adapter;
        if (adapter == null) {
            // A parameterized TypeToken keeps the element type, which ImmutableList.class alone
            // would lose. getAdapter then returns a wildcard-typed adapter, which is why the
            // unchecked cast is needed.
            adapter = (TypeAdapter<ImmutableList<VartalapListItemModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VartalapListItemModel.class));
            this.immutableList__vartalapListItemModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VartalapViewText> vartalapViewText_adapter() {
        TypeAdapter<VartalapViewText> adapter = this.vartalapViewText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VartalapViewText.class);
            this.vartalapViewText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VartalapListItemViewType> vartalapListItemViewType_adapter() {
        TypeAdapter<VartalapListItemViewType> adapter = this.vartalapListItemViewType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VartalapListItemViewType.class);
            this.vartalapListItemViewType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VartalapViewModel> vartalapViewModel_adapter() {
        TypeAdapter<VartalapViewModel> adapter = this.vartalapViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VartalapViewModel.class);
            this.vartalapViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VartalapListWidgetData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys go out in this fixed order, and every key is written, so the object always carries
        // all nine names.
        jsonWriter.name("itemsV2");
        if (value.itemsV2() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vartalapListItemModel_adapter().write(jsonWriter, value.itemsV2());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            vartalapViewText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            vartalapViewText_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("viewType");
        if (value.viewType() == null) {
            jsonWriter.nullValue();
        } else {
            vartalapListItemViewType_adapter().write(jsonWriter, value.viewType());
        }
        jsonWriter.name("viewModel");
        if (value.viewModel() == null) {
            jsonWriter.nullValue();
        } else {
            vartalapViewModel_adapter().write(jsonWriter, value.viewModel());
        }
        jsonWriter.name("queryIndex");
        // queryIndex has no null branch and goes straight to JsonWriter.value. read pulls it back
        // with nextInt.
        jsonWriter.value(value.queryIndex());
        jsonWriter.name("threadUUID");
        if (value.threadUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.threadUUID());
        }
        jsonWriter.name("disclaimer");
        if (value.disclaimer() == null) {
            jsonWriter.nullValue();
        } else {
            vartalapViewText_adapter().write(jsonWriter, value.disclaimer());
        }
        jsonWriter.name("widgetAnimationJson");
        // Written directly, like queryIndex. read takes it back with nextString.
        jsonWriter.value(value.widgetAnimationJson());
        jsonWriter.endObject();
    }

    @Override
    public VartalapListWidgetData read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object returns null rather than an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Fields whose keys never arrive keep whatever value the builder starts with.
        VartalapListWidgetData.Builder builder = VartalapListWidgetData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here is required, because the typed reads below, such as nextInt
            // and nextString, would throw on a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A key that appears twice calls its setter again with the later value.
            switch (name) {
                case "itemsV2":
                    builder.itemsV2(immutableList__vartalapListItemModel_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(vartalapViewText_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(vartalapViewText_adapter().read(jsonReader));
                    break;
                case "viewType":
                    builder.viewType(vartalapListItemViewType_adapter().read(jsonReader));
                    break;
                case "viewModel":
                    builder.viewModel(vartalapViewModel_adapter().read(jsonReader));
                    break;
                case "queryIndex":
                    // nextInt accepts a quoted integer too. It throws NumberFormatException for a
                    // fraction such as 2.5 or for a value outside int range such as 3000000000.
                    builder.queryIndex(jsonReader.nextInt());
                    break;
                case "threadUUID":
                    builder.threadUUID(uUID_adapter().read(jsonReader));
                    break;
                case "disclaimer":
                    builder.disclaimer(vartalapViewText_adapter().read(jsonReader));
                    break;
                case "widgetAnimationJson":
                    builder.widgetAnimationJson(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, including nested arrays and objects, so
                    // the next nextName lands on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject succeeds because the loop either read or skipped every member value.
        jsonReader.endObject();
        return builder.build();
    }
}
