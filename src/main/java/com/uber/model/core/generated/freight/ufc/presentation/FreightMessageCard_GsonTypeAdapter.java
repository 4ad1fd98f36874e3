/*
 * Converts a FreightMessageCard to and from a JSON object with three members, each of which is a
 * nested object. Each member is handed to a Gson adapter that is fetched from the shared Gson
 * instance on first use and cached in a volatile field. write and read use the same caches, so
 * whichever runs first fills them. write always emits all three names in a fixed order. read
 * accepts members in any order, passes each recognised value to the builder and skips unrecognised
 * names.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FreightMessageCard_GsonTypeAdapter extends TypeAdapter<FreightMessageCard> {
    /**
     * The three adapter caches start null and are filled by whichever of write or read first needs
     * them. volatile makes a stored reference visible to other threads. If two threads race, each
     * may call getAdapter, and the later store wins.
     */
    private volatile TypeAdapter<FreightMessageCardAction> freightMessageCardAction_adapter;
    private volatile TypeAdapter<FreightMessageCardMetadata> freightMessageCardMetadata_adapter;
    private volatile TypeAdapter<MessageCardViewModel> messageCardViewModel_adapter;
    /**
     * The source of every nested adapter. It is only consulted when a non-null nested member is
     * written or read.
     */
    private final Gson gson;

    public FreightMessageCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FreightMessageCard freightMessageCard) throws IOException {
        // A null card becomes the JSON null literal rather than an empty object, which is the
        // shape read turns back into null.
        if (freightMessageCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when its value is null, so output always carries all three keys.
        // For example, a card with only metadata set writes
        // {"primaryAction":null,"metadata":{...},"messageCardViewModel":null}.
        jsonWriter.name("primaryAction");
        if (freightMessageCard.primaryAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.freightMessageCardAction_adapter == null) {
                this.freightMessageCardAction_adapter = this.gson.getAdapter(FreightMessageCardAction.class);
            }
            this.freightMessageCardAction_adapter.write(jsonWriter, freightMessageCard.primaryAction());
        }
        jsonWriter.name("metadata");
        if (freightMessageCard.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.freightMessageCardMetadata_adapter == null) {
                this.freightMessageCardMetadata_adapter = this.gson.getAdapter(FreightMessageCardMetadata.class);
            }
            this.freightMessageCardMetadata_adapter.write(jsonWriter, freightMessageCard.metadata());
        }
        jsonWriter.name("messageCardViewModel");
        if (freightMessageCard.messageCardViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.messageCardViewModel_adapter == null) {
                this.messageCardViewModel_adapter = this.gson.getAdapter(MessageCardViewModel.class);
            }
            this.messageCardViewModel_adapter.write(jsonWriter, freightMessageCard.messageCardViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public FreightMessageCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply dropped when the input is a
        // JSON null.
        FreightMessageCard.Builder builder = FreightMessageCard.builder();
        // peek must come before beginObject. A top-level JSON null then yields a null card instead
        // of an exception about the expected object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and ignored, so the matching builder field keeps its
            // default. Without nextNull, the following nextName call would find a value instead of
            // a name and fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of the cases 0, 1 or 2, so a name that is not recognised
                // falls through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison narrows the name to at most one candidate, and equals
                // confirms it. Another name that shares a hash therefore keeps the sentinel and is
                // skipped rather than misrouted.
                if (hashCode != -1055166760) {
                    if (hashCode != -450004177) {
                        if (hashCode == 869759373 && nextName.equals("messageCardViewModel")) {
                            c = 2;
                        }
                    } else if (nextName.equals("metadata")) {
                        c = 1;
                    }
                } else if (nextName.equals("primaryAction")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.freightMessageCardAction_adapter == null) {
                        this.freightMessageCardAction_adapter = this.gson.getAdapter(FreightMessageCardAction.class);
                    }
                    builder.primaryAction(this.freightMessageCardAction_adapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        // skipValue discards the whole value, including any nested objects or
                        // arrays, so extra members do not break parsing.
                        jsonReader.skipValue();
                    } else {
                        if (this.messageCardViewModel_adapter == null) {
                            this.messageCardViewModel_adapter = this.gson.getAdapter(MessageCardViewModel.class);
                        }
                        builder.messageCardViewModel(this.messageCardViewModel_adapter.read(jsonReader));
                    }
                } else {
                    if (this.freightMessageCardMetadata_adapter == null) {
                        this.freightMessageCardMetadata_adapter = this.gson.getAdapter(FreightMessageCardMetadata.class);
                    }
                    builder.metadata(this.freightMessageCardMetadata_adapter.read(jsonReader));
                }
            }
        }
        // endObject succeeds only because the loop has consumed every member, including null and
        // skipped ones.
        jsonReader.endObject();
        return builder.build();
    }
}
