/*
 * Translates GiftFormSection to and from JSON through seven per-field delegate adapters obtained
 * lazily from the shared Gson instance. write emits the seven keys in one fixed order, from title
 * through terms, and hands each non-null value to its delegate. read accepts the keys in any
 * order, routes each recognised one to the matching builder setter and returns the built section
 * after the closing brace. Both methods fill and reuse the same cached delegate fields, so a
 * delegate fetched during a write serves later reads too.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes GiftFormSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GiftFormSection_GsonTypeAdapter extends TypeAdapter<GiftFormSection> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> title_adapter;
    /**
     * message, recipient and sender all hold FormField, yet each has its own cache field, filled
     * the first time that particular key is written or read.
     */
    private volatile TypeAdapter<FormField> message_adapter;
    private volatile TypeAdapter<FormField> recipient_adapter;
    private volatile TypeAdapter<FormField> sender_adapter;
    private volatile TypeAdapter<RichText> previewButtonTitle_adapter;
    /**
     * recipientPhone is the only PhoneFormField in the section. Its delegate comes from Gson like
     * the others, so its JSON shape is whatever that adapter produces.
     */
    private volatile TypeAdapter<PhoneFormField> recipientPhone_adapter;
    private volatile TypeAdapter<RichText> terms_adapter;

    /**
     * Only the Gson instance is kept here; lookups wait until a field is actually used, so a field
     * that is always null on write never triggers one.
     */
    public GiftFormSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GiftFormSection value) throws IOException {
        // A null section becomes a single JSON null, with no object braces around it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Every field follows the same pattern: name first, then either nullValue or the
        // delegate's output. With serializeNulls off in the writer, the pending name is dropped
        // together with the null.
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // The null check and store are not locked; because the field is volatile, a racing
            // thread may repeat getAdapter, and the value stored last is kept.
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("message");
        if (value.message() == null) {
            jsonWriter.nullValue();
        } else {
            if (message_adapter == null) {
                message_adapter = gson.getAdapter(FormField.class);
            }
            message_adapter.write(jsonWriter, value.message());
        }
        jsonWriter.name("recipient");
        if (value.recipient() == null) {
            jsonWriter.nullValue();
        } else {
            if (recipient_adapter == null) {
                recipient_adapter = gson.getAdapter(FormField.class);
            }
            recipient_adapter.write(jsonWriter, value.recipient());
        }
        jsonWriter.name("sender");
        if (value.sender() == null) {
            jsonWriter.nullValue();
        } else {
            if (sender_adapter == null) {
                sender_adapter = gson.getAdapter(FormField.class);
            }
            sender_adapter.write(jsonWriter, value.sender());
        }
        jsonWriter.name("previewButtonTitle");
        if (value.previewButtonTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (previewButtonTitle_adapter == null) {
                previewButtonTitle_adapter = gson.getAdapter(RichText.class);
            }
            previewButtonTitle_adapter.write(jsonWriter, value.previewButtonTitle());
        }
        jsonWriter.name("recipientPhone");
        if (value.recipientPhone() == null) {
            jsonWriter.nullValue();
        } else {
            if (recipientPhone_adapter == null) {
                recipientPhone_adapter = gson.getAdapter(PhoneFormField.class);
            }
            recipientPhone_adapter.write(jsonWriter, value.recipientPhone());
        }
        jsonWriter.name("terms");
        if (value.terms() == null) {
            jsonWriter.nullValue();
        } else {
            if (terms_adapter == null) {
                terms_adapter = gson.getAdapter(RichText.class);
            }
            terms_adapter.write(jsonWriter, value.terms());
        }
        // The object is closed only after all seven keys. If a delegate throws midway, the writer
        // is left inside an unfinished object.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GiftFormSection read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null before beginObject, so no builder is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GiftFormSection.Builder builder = GiftFormSection.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped before dispatch. For {"sender": null, "terms":
            // {...}} only the terms setter runs.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Matching is exact and case-sensitive, so "Title" reaches the default branch and is
            // skipped.
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "message":
                    if (message_adapter == null) {
                        message_adapter = gson.getAdapter(FormField.class);
                    }
                    builder.message(message_adapter.read(jsonReader));
                    break;
                case "recipient":
                    if (recipient_adapter == null) {
                        recipient_adapter = gson.getAdapter(FormField.class);
                    }
                    builder.recipient(recipient_adapter.read(jsonReader));
                    break;
                case "sender":
                    if (sender_adapter == null) {
                        sender_adapter = gson.getAdapter(FormField.class);
                    }
                    builder.sender(sender_adapter.read(jsonReader));
                    break;
                case "previewButtonTitle":
                    if (previewButtonTitle_adapter == null) {
                        previewButtonTitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.previewButtonTitle(previewButtonTitle_adapter.read(jsonReader));
                    break;
                case "recipientPhone":
                    if (recipientPhone_adapter == null) {
                        recipientPhone_adapter = gson.getAdapter(PhoneFormField.class);
                    }
                    builder.recipientPhone(recipientPhone_adapter.read(jsonReader));
                    break;
                case "terms":
                    if (terms_adapter == null) {
                        terms_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.terms(terms_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue steps over the entire value of an unrecognised key, nested objects
                    // and arrays included, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder has received only keys that were present with non-null values. What build()
        // does with fields never set is decided by GiftFormSection's builder.
        return builder.build();
    }
}
