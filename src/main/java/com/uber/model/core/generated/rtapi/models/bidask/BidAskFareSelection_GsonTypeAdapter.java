/*
 * Gson adapter for the top-level BidAskFareSelection. It writes five keys in a fixed order and
 * reads them back through a builder. Its nested content goes through BidAskContent's adapter as
 * supplied by the Gson instance. Nested adapters are resolved lazily and cached in volatile
 * fields.
 */
package com.uber.model.core.generated.rtapi.models.bidask;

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
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes BidAskFareSelection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BidAskFareSelection_GsonTypeAdapter extends TypeAdapter<BidAskFareSelection> {
    /**
     * The Gson instance that supplies the five nested adapters.
     */
    private final Gson gson;
    /**
     * Caches start null; each accessor fills its own once, and volatile makes the stored adapter
     * visible across threads.
     */
    private volatile TypeAdapter<BidAskHeader> bidAskHeader_adapter;
    private volatile TypeAdapter<BidAskContent> bidAskContent_adapter;
    private volatile TypeAdapter<BidAskFooter> bidAskFooter_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<BidAskSection>> immutableList__bidAskSection_adapter;

    public BidAskFareSelection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskHeader> bidAskHeader_adapter() {
        // The local copy keeps the null check and the return on one value. A concurrent first call
        // may repeat getAdapter, with the last store kept, and either adapter comes from the same
        // Gson.
        TypeAdapter<BidAskHeader> adapter = this.bidAskHeader_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskHeader.class);
            this.bidAskHeader_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskContent> bidAskContent_adapter() {
        TypeAdapter<BidAskContent> adapter = this.bidAskContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskContent.class);
            this.bidAskContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskFooter> bidAskFooter_adapter() {
        TypeAdapter<BidAskFooter> adapter = this.bidAskFooter_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskFooter.class);
            this.bidAskFooter_adapter = adapter;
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

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<BidAskSection>> immutableList__bidAskSection_adapter() {
        TypeAdapter<ImmutableList<BidAskSection>> adapter = this.immutableList__bidAskSection_adapter;
        if (adapter == null) {
            // getParameterized gives TypeToken<?>, so the result of getAdapter is cast without a
            // check to the ImmutableList of BidAskSection adapter.
            adapter = (TypeAdapter<ImmutableList<BidAskSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BidAskSection.class));
            this.immutableList__bidAskSection_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BidAskFareSelection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The object always has five keys. For example, a selection with only submit set writes
        // header, content, footer and sections as null.
        jsonWriter.beginObject();
        jsonWriter.name("header");
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            bidAskHeader_adapter().write(jsonWriter, value.header());
        }
        jsonWriter.name("content");
        if (value.content() == null) {
            jsonWriter.nullValue();
        } else {
            // content is written through the BidAskContent adapter, so its own six keys appear
            // nested here.
            bidAskContent_adapter().write(jsonWriter, value.content());
        }
        jsonWriter.name("footer");
        if (value.footer() == null) {
            jsonWriter.nullValue();
        } else {
            bidAskFooter_adapter().write(jsonWriter, value.footer());
        }
        jsonWriter.name("submit");
        if (value.submit() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.submit());
        }
        jsonWriter.name("sections");
        if (value.sections() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__bidAskSection_adapter().write(jsonWriter, value.sections());
        }
        jsonWriter.endObject();
    }

    @Override
    public BidAskFareSelection read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole selection is consumed and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BidAskFareSelection.Builder builder = BidAskFareSelection.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so the field stays at the builder's starting
            // value, the same as when the key is missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Key order in the input does not matter. A duplicated key sets its field once per
            // occurrence.
            switch (name) {
                case "header":
                    builder.header(bidAskHeader_adapter().read(jsonReader));
                    break;
                case "content":
                    builder.content(bidAskContent_adapter().read(jsonReader));
                    break;
                case "footer":
                    builder.footer(bidAskFooter_adapter().read(jsonReader));
                    break;
                case "submit":
                    builder.submit(buttonViewModel_adapter().read(jsonReader));
                    break;
                case "sections":
                    // sections is read as one JSON array by the list adapter.
                    builder.sections(immutableList__bidAskSection_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys have their entire value skipped, so the loop continues at the
                    // following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The closing brace is consumed before build, so the reader is left just after this
        // object.
        return builder.build();
    }
}
