/*
 * Converts a NoticeMessage to and from a JSON object with a noticeMessageText string and a type.
 * write emits both keys, writing JSON null for absent values, and hands the type to the
 * NoticeMessageType adapter supplied by the shared Gson. read takes the keys in any order, fills a
 * builder and builds the message when the object closes. The enum adapter is fetched lazily and
 * cached in a field that both methods use.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class NoticeMessage_GsonTypeAdapter extends TypeAdapter<NoticeMessage> {
    private final Gson gson;
    /**
     * Null until a non-null type is first written or a type value is first read.
     */
    private volatile TypeAdapter<NoticeMessageType> noticeMessageType_adapter;

    public NoticeMessage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NoticeMessage noticeMessage) throws IOException {
        if (noticeMessage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("noticeMessageText");
        jsonWriter.value(noticeMessage.noticeMessageText());
        jsonWriter.name("type");
        if (noticeMessage.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.noticeMessageType_adapter == null) {
                this.noticeMessageType_adapter = this.gson.getAdapter(NoticeMessageType.class);
            }
            this.noticeMessageType_adapter.write(jsonWriter, noticeMessage.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public NoticeMessage read(JsonReader jsonReader) throws IOException {
        NoticeMessage.Builder builder = NoticeMessage.builder();
        // A JSON null in place of the object returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed without touching the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                char c = 65535;
                // 65535 is the no-match marker. A key must pass both the hash test and equals to
                // select noticeMessageText (0) or type (1), and anything else is skipped.
                if (hashCode != 3575610) {
                    if (hashCode == 1203845084 && nextName.equals("noticeMessageText")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.noticeMessageText(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.noticeMessageType_adapter == null) {
                        this.noticeMessageType_adapter = this.gson.getAdapter(NoticeMessageType.class);
                    }
                    NoticeMessageType noticeMessageType = this.noticeMessageType_adapter.read(jsonReader);
                    // A null from the enum adapter leaves the builder's type unset rather than
                    // setting it to null.
                    if (noticeMessageType != null) {
                        builder.type(noticeMessageType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
