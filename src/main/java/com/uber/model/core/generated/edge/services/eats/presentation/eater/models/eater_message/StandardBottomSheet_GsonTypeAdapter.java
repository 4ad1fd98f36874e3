/*
 * Converts StandardBottomSheet to and from JSON. Unlike most adapters here, it fetches nested
 * adapters inline at each use: write and read each check the field and fill it on first need.
 * Write emits six names in a fixed order, five through nested adapters and heroImageURL straight
 * to the stream. Read loops over names in any order and sends each known one to its builder
 * setter. The five adapter fields are the only state that changes, and write and read share them.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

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

import java.io.IOException;

/**
 * Reads and writes StandardBottomSheet as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StandardBottomSheet_GsonTypeAdapter extends TypeAdapter<StandardBottomSheet> {
    private final Gson gson;
    private volatile TypeAdapter<Markdown> title_adapter;
    private volatile TypeAdapter<TextColor> titleTextColor_adapter;
    /**
     * Adapter for the whole list. It is looked up by its parameterized type, so the element type
     * StandardBottomSheetParagraph is kept.
     */
    private volatile TypeAdapter<ImmutableList<StandardBottomSheetParagraph>> standardBottomSheetParagraphs_adapter;
    /**
     * Both this field and secondaryCTA_adapter hold a CallToAction adapter, but each is looked up
     * on its own first use.
     */
    private volatile TypeAdapter<CallToAction> primaryCTA_adapter;
    private volatile TypeAdapter<CallToAction> secondaryCTA_adapter;

    public StandardBottomSheet_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StandardBottomSheet value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched on the first non-null title and kept for later calls. Another thread can
            // only replace null with an adapter, so the field is non-null by the time write is
            // called on it.
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(Markdown.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("titleTextColor");
        if (value.titleTextColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (titleTextColor_adapter == null) {
                titleTextColor_adapter = gson.getAdapter(TextColor.class);
            }
            titleTextColor_adapter.write(jsonWriter, value.titleTextColor());
        }
        jsonWriter.name("standardBottomSheetParagraphs");
        if (value.standardBottomSheetParagraphs() == null) {
            jsonWriter.nullValue();
        } else {
            if (standardBottomSheetParagraphs_adapter == null) {
                // TypeToken.getParameterized builds the type
                // ImmutableList<StandardBottomSheetParagraph>. getAdapter returns a wildcard-typed
                // adapter, hence the unchecked cast that the method's SuppressWarnings covers.
                standardBottomSheetParagraphs_adapter = (TypeAdapter<ImmutableList<StandardBottomSheetParagraph>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StandardBottomSheetParagraph.class));
            }
            standardBottomSheetParagraphs_adapter.write(jsonWriter, value.standardBottomSheetParagraphs());
        }
        jsonWriter.name("primaryCTA");
        if (value.primaryCTA() == null) {
            jsonWriter.nullValue();
        } else {
            if (primaryCTA_adapter == null) {
                primaryCTA_adapter = gson.getAdapter(CallToAction.class);
            }
            primaryCTA_adapter.write(jsonWriter, value.primaryCTA());
        }
        jsonWriter.name("secondaryCTA");
        if (value.secondaryCTA() == null) {
            jsonWriter.nullValue();
        } else {
            if (secondaryCTA_adapter == null) {
                secondaryCTA_adapter = gson.getAdapter(CallToAction.class);
            }
            secondaryCTA_adapter.write(jsonWriter, value.secondaryCTA());
        }
        jsonWriter.name("heroImageURL");
        jsonWriter.value(value.heroImageURL());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StandardBottomSheet read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StandardBottomSheet.Builder builder = StandardBottomSheet.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the field is left unset. For example, {"primaryCTA":
            // null} never reaches the CallToAction adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "titleTextColor":
                    if (titleTextColor_adapter == null) {
                        titleTextColor_adapter = gson.getAdapter(TextColor.class);
                    }
                    builder.titleTextColor(titleTextColor_adapter.read(jsonReader));
                    break;
                case "standardBottomSheetParagraphs":
                    // Same inline lookup as in write, so whichever of write or read first meets
                    // this field fills it for both.
                    if (standardBottomSheetParagraphs_adapter == null) {
                        standardBottomSheetParagraphs_adapter = (TypeAdapter<ImmutableList<StandardBottomSheetParagraph>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StandardBottomSheetParagraph.class));
                    }
                    builder.standardBottomSheetParagraphs(standardBottomSheetParagraphs_adapter.read(jsonReader));
                    break;
                case "primaryCTA":
                    if (primaryCTA_adapter == null) {
                        primaryCTA_adapter = gson.getAdapter(CallToAction.class);
                    }
                    builder.primaryCTA(primaryCTA_adapter.read(jsonReader));
                    break;
                case "secondaryCTA":
                    if (secondaryCTA_adapter == null) {
                        secondaryCTA_adapter = gson.getAdapter(CallToAction.class);
                    }
                    // primaryCTA and secondaryCTA keep separate adapter fields, but they read the
                    // same JSON shape.
                    builder.secondaryCTA(secondaryCTA_adapter.read(jsonReader));
                    break;
                case "heroImageURL":
                    // nextString returns a JSON number as text and throws on an object or an
                    // array, which ends the read.
                    builder.heroImageURL(jsonReader.nextString());
                    break;
                default:
                    // Skipping the unknown value leaves the reader on the next name; without it,
                    // nextName would throw. A repeated known name calls its setter again.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that the caller's reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
