/*
 * Translates GiftCodeSection to and from JSON by handing each of its four fields to a delegate
 * adapter fetched from the shared Gson instance. write emits the keys in one fixed order:
 * giftCode, copyCodeButton, title, redemptionInstructions. read accepts the keys in any order,
 * feeds each recognised one to a GiftCodeSection builder and builds the result once the closing
 * brace is consumed. The delegate fields are filled on first use and then reused by both methods,
 * so whichever method touches a field first pays for the lookup.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes GiftCodeSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GiftCodeSection_GsonTypeAdapter extends TypeAdapter<GiftCodeSection> {
    private final Gson gson;
    /**
     * The delegate fields are volatile, so a fetched adapter becomes visible to other threads. If
     * two threads pass the null check together, both call getAdapter and the later store is kept;
     * no lock is taken.
     */
    private volatile TypeAdapter<RichText> giftCode_adapter;
    private volatile TypeAdapter<CopyCodeButton> copyCodeButton_adapter;
    /**
     * title and giftCode both hold RichText, but each field has its own cache slot, filled
     * separately the first time that key is handled.
     */
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<ImmutableList<IconTextItem>> redemptionInstructions_adapter;

    /**
     * The constructor only keeps the Gson instance; no adapter is fetched until a field is
     * actually written or read.
     */
    public GiftCodeSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GiftCodeSection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("giftCode");
        // Each field writes its name before deciding on null. With the writer's serializeNulls
        // setting off, nullValue after a pending name drops both, so the key vanishes from the
        // output instead of appearing as null.
        if (value.giftCode() == null) {
            jsonWriter.nullValue();
        } else {
            if (giftCode_adapter == null) {
                giftCode_adapter = gson.getAdapter(RichText.class);
            }
            giftCode_adapter.write(jsonWriter, value.giftCode());
        }
        jsonWriter.name("copyCodeButton");
        if (value.copyCodeButton() == null) {
            jsonWriter.nullValue();
        } else {
            if (copyCodeButton_adapter == null) {
                copyCodeButton_adapter = gson.getAdapter(CopyCodeButton.class);
            }
            copyCodeButton_adapter.write(jsonWriter, value.copyCodeButton());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("redemptionInstructions");
        if (value.redemptionInstructions() == null) {
            jsonWriter.nullValue();
        } else {
            if (redemptionInstructions_adapter == null) {
                // A Class token cannot carry the element type of ImmutableList<IconTextItem>. The
                // type is therefore built with TypeToken.getParameterized and cast back, which is
                // the unchecked cast the annotation suppresses.
                redemptionInstructions_adapter = (TypeAdapter<ImmutableList<IconTextItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IconTextItem.class));
            }
            redemptionInstructions_adapter.write(jsonWriter, value.redemptionInstructions());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GiftCodeSection read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as a null section without creating a
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GiftCodeSection.Builder builder = GiftCodeSection.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed before the switch, so no delegate ever sees a null token.
            // For {"title": null} the title setter is never called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Matching is exact and case-sensitive, so a key written as "GiftCode" falls through
            // to the default branch. A key that appears twice calls its setter twice.
            switch (name) {
                case "giftCode":
                    if (giftCode_adapter == null) {
                        giftCode_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.giftCode(giftCode_adapter.read(jsonReader));
                    break;
                case "copyCodeButton":
                    if (copyCodeButton_adapter == null) {
                        copyCodeButton_adapter = gson.getAdapter(CopyCodeButton.class);
                    }
                    builder.copyCodeButton(copyCodeButton_adapter.read(jsonReader));
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "redemptionInstructions":
                    if (redemptionInstructions_adapter == null) {
                        redemptionInstructions_adapter = (TypeAdapter<ImmutableList<IconTextItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IconTextItem.class));
                    }
                    builder.redemptionInstructions(redemptionInstructions_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included,
                    // leaving the reader at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace must be consumed here so the reader ends just past this object for
        // whatever adapter called this one.
        jsonReader.endObject();
        return builder.build();
    }
}
