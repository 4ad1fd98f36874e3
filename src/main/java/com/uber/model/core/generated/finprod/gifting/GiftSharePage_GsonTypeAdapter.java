/*
 * Converts GiftSharePage to and from a JSON object through Gson's streaming reader and writer, and
 * hands each nested field to an adapter that Gson supplies for that field's type. write emits all
 * six names in a fixed order. read accepts them in any order, feeds each one into a GiftSharePage
 * builder and calls build once the object closes. The six adapter fields serve both directions:
 * whichever method first meets a non-null value of a field fetches that field's adapter and keeps
 * it for later calls.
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
 * Reads and writes GiftSharePage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GiftSharePage_GsonTypeAdapter extends TypeAdapter<GiftSharePage> {
    /**
     * The Gson given at construction is the only source of the nested adapters, so the adapters
     * registered on it decide how RichText, the lists and the sections are encoded.
     */
    private final Gson gson;
    /**
     * Starts null and is filled on first use. It is volatile so a value stored by one thread is
     * seen by others; two threads racing past the null check may each call getAdapter, and the
     * later store wins.
     */
    private volatile TypeAdapter<RichText> title_adapter;
    /**
     * Fetched separately from title_adapter even though both hold a RichText adapter, so each is
     * looked up on its own first use.
     */
    private volatile TypeAdapter<RichText> subTitle_adapter;
    /**
     * Holds the adapter for the parameterized list type, so Gson resolves it for a list of
     * IconTextItem rather than a raw ImmutableList.
     */
    private volatile TypeAdapter<ImmutableList<IconTextItem>> contents_adapter;
    private volatile TypeAdapter<ImmutableList<ButtonItem>> buttons_adapter;
    private volatile TypeAdapter<SharePageDetails> sharePageDetails_adapter;
    private volatile TypeAdapter<InfoSection> infoSection_adapter;

    public GiftSharePage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null page is written as a bare JSON null rather than an empty object, and read maps that
     * null back to null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GiftSharePage value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each name is written before its value is checked, so the key is always present; a page
        // with only a title writes
        // {"title":{...},"subTitle":null,"contents":null,"buttons":null,"sharePageDetails":null,"infoSection":null}.
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetching here rather than in the constructor means a page whose title is null never
            // makes this adapter ask Gson for a RichText adapter.
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subTitle");
        if (value.subTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subTitle_adapter == null) {
                subTitle_adapter = gson.getAdapter(RichText.class);
            }
            subTitle_adapter.write(jsonWriter, value.subTitle());
        }
        jsonWriter.name("contents");
        if (value.contents() == null) {
            jsonWriter.nullValue();
        } else {
            if (contents_adapter == null) {
                // getParameterized returns an untyped token, so the adapter Gson gives back must
                // be cast; this is the unchecked cast that the method's suppression covers.
                contents_adapter = (TypeAdapter<ImmutableList<IconTextItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IconTextItem.class));
            }
            contents_adapter.write(jsonWriter, value.contents());
        }
        jsonWriter.name("buttons");
        if (value.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttons_adapter == null) {
                buttons_adapter = (TypeAdapter<ImmutableList<ButtonItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonItem.class));
            }
            buttons_adapter.write(jsonWriter, value.buttons());
        }
        jsonWriter.name("sharePageDetails");
        if (value.sharePageDetails() == null) {
            jsonWriter.nullValue();
        } else {
            if (sharePageDetails_adapter == null) {
                sharePageDetails_adapter = gson.getAdapter(SharePageDetails.class);
            }
            sharePageDetails_adapter.write(jsonWriter, value.sharePageDetails());
        }
        jsonWriter.name("infoSection");
        if (value.infoSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (infoSection_adapter == null) {
                infoSection_adapter = gson.getAdapter(InfoSection.class);
            }
            infoSection_adapter.write(jsonWriter, value.infoSection());
        }
        jsonWriter.endObject();
    }

    /**
     * Accepts only a JSON null, which returns null, or an object; for any other token beginObject
     * throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public GiftSharePage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GiftSharePage.Builder builder = GiftSharePage.builder();
        // Keys are taken in whatever order they arrive, and a key that appears twice calls its
        // builder setter twice.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed here so it never reaches a nested adapter or the builder; for
            // {"title":null,"subTitle":{...}} only subTitle is set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subTitle":
                    if (subTitle_adapter == null) {
                        subTitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.subTitle(subTitle_adapter.read(jsonReader));
                    break;
                case "contents":
                    if (contents_adapter == null) {
                        contents_adapter = (TypeAdapter<ImmutableList<IconTextItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IconTextItem.class));
                    }
                    builder.contents(contents_adapter.read(jsonReader));
                    break;
                case "buttons":
                    if (buttons_adapter == null) {
                        buttons_adapter = (TypeAdapter<ImmutableList<ButtonItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonItem.class));
                    }
                    builder.buttons(buttons_adapter.read(jsonReader));
                    break;
                case "sharePageDetails":
                    if (sharePageDetails_adapter == null) {
                        sharePageDetails_adapter = gson.getAdapter(SharePageDetails.class);
                    }
                    builder.sharePageDetails(sharePageDetails_adapter.read(jsonReader));
                    break;
                case "infoSection":
                    if (infoSection_adapter == null) {
                        infoSection_adapter = gson.getAdapter(InfoSection.class);
                    }
                    builder.infoSection(infoSection_adapter.read(jsonReader));
                    break;
                default:
                    // The whole value is skipped, nested objects included, which leaves the reader
                    // on the next name so extra keys from the server don't break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject has to follow the loop so the closing brace is consumed before the caller
        // reads on.
        jsonReader.endObject();
        // What build does with fields that were never set is decided by GiftSharePage.Builder.
        return builder.build();
    }
}
