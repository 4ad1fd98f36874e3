/*
 * Converts MarketplaceInsightOpenExplainerModalActionElement to and from a JSON object with three
 * StringBinding members: "title", "message" and "primaryButtonText". Each member is converted by
 * an adapter for StringBinding that Gson supplies. Every member has its own cache field, filled on
 * first non-null use by either read or write. write always emits the three members in a fixed
 * order, while read accepts them in any order and ignores unknown keys. A null element maps to a
 * bare JSON null.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx.insights;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.StringBinding;

import java.io.IOException;

/**
 * Reads and writes MarketplaceInsightOpenExplainerModalActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MarketplaceInsightOpenExplainerModalActionElement_GsonTypeAdapter extends TypeAdapter<MarketplaceInsightOpenExplainerModalActionElement> {
    private final Gson gson;
    /**
     * One volatile cache per member; all three ask Gson for StringBinding. Volatile lets an
     * assignment made on one thread be seen by others. Two threads racing on a null field may both
     * fetch an adapter, and the later assignment stays.
     */
    private volatile TypeAdapter<StringBinding> title_adapter;
    private volatile TypeAdapter<StringBinding> message_adapter;
    private volatile TypeAdapter<StringBinding> primaryButtonText_adapter;

    public MarketplaceInsightOpenExplainerModalActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MarketplaceInsightOpenExplainerModalActionElement value) throws IOException {
        // A null element is written as a bare JSON null rather than an object with three null
        // members.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null title is written directly, so the StringBinding adapter only ever sees non-null
        // values from write.
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is fetched only when a non-null title first needs it; if every title is
            // null, Gson is never asked.
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(StringBinding.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        // Each name is written before its value check, so a null member still produces a key
        // paired with JSON null, subject to the writer's serializeNulls setting.
        jsonWriter.name("message");
        if (value.message() == null) {
            jsonWriter.nullValue();
        } else {
            if (message_adapter == null) {
                message_adapter = gson.getAdapter(StringBinding.class);
            }
            message_adapter.write(jsonWriter, value.message());
        }
        // The last of the three members; write always produces them in the order title, message,
        // primaryButtonText.
        jsonWriter.name("primaryButtonText");
        if (value.primaryButtonText() == null) {
            jsonWriter.nullValue();
        } else {
            if (primaryButtonText_adapter == null) {
                primaryButtonText_adapter = gson.getAdapter(StringBinding.class);
            }
            primaryButtonText_adapter.write(jsonWriter, value.primaryButtonText());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketplaceInsightOpenExplainerModalActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MarketplaceInsightOpenExplainerModalActionElement.Builder builder = MarketplaceInsightOpenExplainerModalActionElement.builder();
        // Reads until the object is exhausted. For example, {"primaryButtonText": b, "title": t}
        // sets those two fields and leaves message at the builder's default.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed before dispatch, so it never reaches a StringBinding
            // adapter and the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // Shares the cache with write, so the first call of either one fills it.
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(StringBinding.class);
                    }
                    // The nested value is passed to the StringBinding adapter, which must consume
                    // exactly that value for the loop to continue at the next name.
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "message":
                    if (message_adapter == null) {
                        message_adapter = gson.getAdapter(StringBinding.class);
                    }
                    // A repeated "message" key calls the builder again, so the later value is
                    // applied last.
                    builder.message(message_adapter.read(jsonReader));
                    break;
                case "primaryButtonText":
                    if (primaryButtonText_adapter == null) {
                        primaryButtonText_adapter = gson.getAdapter(StringBinding.class);
                    }
                    // Each of the three keys uses its own cache field even though all three hold
                    // an adapter for the same type.
                    builder.primaryButtonText(primaryButtonText_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an entire nested value, so unknown members of any shape
                    // are passed over.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
