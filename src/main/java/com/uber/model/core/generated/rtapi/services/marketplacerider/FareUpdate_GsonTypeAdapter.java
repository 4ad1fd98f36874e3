/*
 * Converts FareUpdate to and from JSON with an explicit key loop. All three fields are nested
 * types, so each goes through an adapter from the shared Gson, fetched on first use, cached in a
 * volatile field and reused afterwards. write emits amountDueSnapshot, fareChangeEvents and
 * bannerViewModel in that order; read accepts them in any order and builds once the object closes.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.amountdue.AmountDueAuditableSnapshot;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes FareUpdate as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FareUpdate_GsonTypeAdapter extends TypeAdapter<FareUpdate> {
    private final Gson gson;
    private volatile TypeAdapter<AmountDueAuditableSnapshot> amountDueAuditableSnapshot_adapter;
    /**
     * Cached under the generic type ImmutableList of FareChangeEvent, since Gson looks adapters up
     * by full type.
     */
    private volatile TypeAdapter<ImmutableList<FareChangeEvent>> immutableList__fareChangeEvent_adapter;
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;

    public FareUpdate_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AmountDueAuditableSnapshot> amountDueAuditableSnapshot_adapter() {
        // One volatile read into a local; while it is still null the adapter is fetched and stored
        // for later calls.
        TypeAdapter<AmountDueAuditableSnapshot> adapter = this.amountDueAuditableSnapshot_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AmountDueAuditableSnapshot.class);
            this.amountDueAuditableSnapshot_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<FareChangeEvent>> immutableList__fareChangeEvent_adapter() {
        TypeAdapter<ImmutableList<FareChangeEvent>> adapter = this.immutableList__fareChangeEvent_adapter;
        if (adapter == null) {
            // The TypeToken from getParameterized carries only a run-time type, so getAdapter's
            // result needs this unchecked cast.
            adapter = (TypeAdapter<ImmutableList<FareChangeEvent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FareChangeEvent.class));
            this.immutableList__fareChangeEvent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerViewModel> bannerViewModel_adapter() {
        TypeAdapter<BannerViewModel> adapter = this.bannerViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerViewModel.class);
            this.bannerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FareUpdate value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("amountDueSnapshot");
        // The null check keeps the nested adapter from ever seeing a null value.
        if (value.amountDueSnapshot() == null) {
            jsonWriter.nullValue();
        } else {
            amountDueAuditableSnapshot_adapter().write(jsonWriter, value.amountDueSnapshot());
        }
        jsonWriter.name("fareChangeEvents");
        if (value.fareChangeEvents() == null) {
            jsonWriter.nullValue();
        } else {
            // A null list is written as JSON null, which read leaves unset rather than turning it
            // into an empty list.
            immutableList__fareChangeEvent_adapter().write(jsonWriter, value.fareChangeEvents());
        }
        jsonWriter.name("bannerViewModel");
        if (value.bannerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            bannerViewModel_adapter().write(jsonWriter, value.bannerViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public FareUpdate read(JsonReader jsonReader) throws IOException {
        // JSON null in place of the whole object returns null, so a FareUpdate written as null
        // reads back as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FareUpdate.Builder builder = FareUpdate.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here so no nested adapter has to handle it, and its field
            // stays unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "amountDueSnapshot":
                    // The adapter consumes the whole nested object, leaving the reader at the next
                    // key.
                    builder.amountDueSnapshot(amountDueAuditableSnapshot_adapter().read(jsonReader));
                    break;
                case "fareChangeEvents":
                    builder.fareChangeEvents(immutableList__fareChangeEvent_adapter().read(jsonReader));
                    break;
                case "bannerViewModel":
                    builder.bannerViewModel(bannerViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue drops an unknown key's value whole, for example "extraBanner":
                    // {"text": "x"}, and the loop goes on.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has closed this object.
        return builder.build();
    }
}
