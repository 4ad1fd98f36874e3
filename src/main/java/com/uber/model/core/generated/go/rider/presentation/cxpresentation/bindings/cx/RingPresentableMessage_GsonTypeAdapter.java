/*
 * Converts a RingPresentableMessage to and from a flat JSON object of five keys: messageID, title,
 * ctaText, ctaURL and urlImage. write emits all five in that order straight through the writer.
 * read accepts them in any order and passes each through nextString to the matching builder
 * setter. No nested adapter is looked up, so the Gson passed to the constructor is only stored.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class RingPresentableMessage_GsonTypeAdapter extends TypeAdapter<RingPresentableMessage> {
    private final Gson gson;

    public RingPresentableMessage_GsonTypeAdapter(final Gson gson) {
        super();
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter writer, final RingPresentableMessage message) throws IOException {
        // A null message becomes a bare JSON null, which read maps back to null.
        if(message == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        writer.name("messageID");
        // Each value goes straight to the writer; a null one is written through the writer's own
        // null handling.
        writer.value(message.messageID());
        writer.name("title");
        writer.value(message.title());
        writer.name("ctaText");
        writer.value(message.ctaText());
        writer.name("ctaURL");
        writer.value(message.ctaURL());
        writer.name("urlImage");
        writer.value(message.urlImage());
        writer.endObject();
    }
    
    @Override
    public RingPresentableMessage read(final JsonReader reader) throws IOException {
        RingPresentableMessage.Builder builder = RingPresentableMessage.builder();
        // Tested before beginObject, which would throw on a NULL token.
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            int index = -1;
            // A null value is consumed before the name is matched, so it never reaches nextString,
            // which would reject it.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            }
            else {
                // The index follows the write order, so "ctaURL" gives 3 even though the cases are
                // listed in another order.
                switch(name) {
                    case "messageID": {
                        index = 0;
                        break;
                    }
                    case "ctaURL": {
                        index = 3;
                        break;
                    }
                    case "urlImage": {
                        index = 4;
                        break;
                    }
                    case "title": {
                        index = 1;
                        break;
                    }
                    case "ctaText": {
                        index = 2;
                        break;
                    }
                    default: {
                        break;
                    }
                }

                switch(index) {
                    case 0: {
                        builder.messageID(reader.nextString());
                        break;
                    }
                    case 1: {
                        builder.title(reader.nextString());
                        break;
                    }
                    case 2: {
                        builder.ctaText(reader.nextString());
                        break;
                    }
                    case 3: {
                        builder.ctaURL(reader.nextString());
                        break;
                    }
                    case 4: {
                        builder.urlImage(reader.nextString());
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value; for example,
                        // "extra":{"a":1} is passed over in one call.
                        reader.skipValue();
                    }
                }
            }
        }

        reader.endObject();
        // For {"title":"Hi","ctaURL":null}, only title is set on the builder, because ctaURL is
        // consumed as null and never passed on.
        return builder.build();
    }
}
