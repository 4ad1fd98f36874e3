/*
 * Converts a ShareTrailerAgreementAction to and from a JSON object with one string member,
 * "shareAgreementButtonText". No nested adapter is needed, so reading calls nextString directly
 * and passes the result to the builder. The action is built once the object closes.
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
final class ShareTrailerAgreementAction_GsonTypeAdapter extends TypeAdapter<ShareTrailerAgreementAction> {
    private final Gson gson;
    
    public ShareTrailerAgreementAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter jsonWriter, ShareTrailerAgreementAction shareTrailerAgreementAction) throws IOException {
        if (shareTrailerAgreementAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("shareAgreementButtonText");
        // JsonWriter.value writes a JSON null when the button text is null, so no separate branch
        // is needed.
        jsonWriter.value(shareTrailerAgreementAction.shareAgreementButtonText());
        jsonWriter.endObject();
    }
    
    @Override
    public ShareTrailerAgreementAction read(JsonReader jsonReader) throws IOException {
        ShareTrailerAgreementAction.Builder builder = ShareTrailerAgreementAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed here, so nextString below never meets a NULL token, which
            // would make it throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                char c = '\uffff';
                // The name reaches case 0 only when both the hash test and the exact equals pass.
                // Every other name is skipped with its whole value.
                if (nextName.hashCode() == -1803913526 && nextName.equals("shareAgreementButtonText")) {
                    c = '\0';
                }
                switch (c) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        // nextString accepts a quoted string or a number, returning the number's
                        // text, so 3 becomes "3"; a boolean, object or array throws.
                        builder.shareAgreementButtonText(jsonReader.nextString());
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
