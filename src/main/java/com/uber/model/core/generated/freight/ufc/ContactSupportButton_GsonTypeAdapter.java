/*
 * Converts ContactSupportButton values to and from JSON objects for Gson, using four keys:
 * buttonViewModel, emailRecipient, emailSubject and description. The two string fields are written
 * and read directly. The ButtonViewModel and RichText fields go through adapters that are fetched
 * from the shared Gson instance the first time each is needed and then kept in fields. Reading
 * fills a ContactSupportButton.Builder key by key and builds only at the end, so the order of keys
 * in the input does not matter.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ContactSupportButton_GsonTypeAdapter extends TypeAdapter<ContactSupportButton> {
    /**
     * Filled on first use by either write or read. Because the field is volatile, a value stored
     * by one thread is seen by others. Two threads racing may both do the lookup, and the later
     * store replaces the earlier one.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    /**
     * Used to look up the nested adapters. It is supplied once through the constructor, matching
     * the parameter count of one declared in the annotation above.
     */
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;

    public ContactSupportButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ContactSupportButton out) throws IOException {
        // A null object is written as JSON null rather than as an empty object, and read maps JSON
        // null back to a null result.
        if (out == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("buttonViewModel");
        if (out.buttonViewModel() == null) {
            writer.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(writer, out.buttonViewModel());
        }
        writer.name("emailRecipient");
        // JsonWriter.value writes JSON null for a null String, so the string fields need no null
        // branch, unlike the nested objects.
        writer.value(out.emailRecipient());
        writer.name("emailSubject");
        writer.value(out.emailSubject());
        writer.name("description");
        if (out.description() == null) {
            writer.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(writer, out.description());
        }
        writer.endObject();
    }

    @Override
    public ContactSupportButton read(JsonReader in) throws IOException {
        ContactSupportButton.Builder builder = ContactSupportButton.builder();
        // The builder is created before this check. On a JSON null it is not used, and null is
        // returned without reading any field.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String property = in.nextName();
            // A null field value is consumed and ignored, so that key's builder setter is not
            // called.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // Matching happens in two steps: the first switch turns the key into an index,
                // with -1 for any key not listed, and the second switch acts on that index. For
                // example, "emailSubject" gives 2, which reads a string into builder.emailSubject.
                int obj = -1;
                switch (property) {
                    case "emailSubject":
                        obj = 2;
                        break;
                    case "buttonViewModel":
                        obj = 0;
                        break;
                    case "emailRecipient":
                        obj = 1;
                        break;
                    case "description":
                        obj = 3;
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.buttonViewModel(this.buttonViewModel_adapter.read(in));
                        break;
                    case 1:
                        builder.emailRecipient(in.nextString());
                        break;
                    case 2:
                        builder.emailSubject(in.nextString());
                        break;
                    case 3:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.description(this.richText_adapter.read(in));
                        break;
                    // Keys that are not listed have their whole value skipped, nested content
                    // included, so extra input fields do not fail the read.
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        // A key that appears twice calls its setter twice, and the later value is the last one
        // passed to the builder.
        return builder.build();
    }
}
