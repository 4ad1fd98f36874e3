/*
 * Maps GiftView to and from a JSON object using Gson's streaming API, passing banner, title,
 * giftDetails, buttons, scheduleSection and giftPreferenceSection to Gson adapters for their
 * types. write emits all six keys in that fixed order. read loops over the keys in any order, sets
 * each on a GiftView builder and builds once the object closes. The adapter fields act as a cache
 * shared by both methods, and each is filled the first time its field holds a non-null value.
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
 * Reads and writes GiftView as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GiftView_GsonTypeAdapter extends TypeAdapter<GiftView> {
    /**
     * The Gson this adapter was created with supplies all six nested adapters, so its
     * configuration governs how they are encoded.
     */
    private final Gson gson;
    /**
     * Resolved on first use and volatile, so other threads see it once it is stored; if two
     * threads use it for the first time at once, each may call getAdapter and the last assignment
     * stays.
     */
    private volatile TypeAdapter<Banner> banner_adapter;
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<GiftDetails> giftDetails_adapter;
    /**
     * Uses the parameterized list type so that Gson knows the elements are ButtonItem.
     */
    private volatile TypeAdapter<ImmutableList<ButtonItem>> buttons_adapter;
    private volatile TypeAdapter<ScheduleSection> scheduleSection_adapter;
    /**
     * Looked up only when a gift preference section is actually present in a write or a read.
     */
    private volatile TypeAdapter<GiftPreferenceSection> giftPreferenceSection_adapter;

    public GiftView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GiftView value) throws IOException {
        // A null view becomes JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written before the value is checked, so the output always has all six names;
        // a view with only a title writes the other five as null.
        jsonWriter.name("banner");
        if (value.banner() == null) {
            jsonWriter.nullValue();
        } else {
            if (banner_adapter == null) {
                banner_adapter = gson.getAdapter(Banner.class);
            }
            banner_adapter.write(jsonWriter, value.banner());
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
        jsonWriter.name("giftDetails");
        if (value.giftDetails() == null) {
            jsonWriter.nullValue();
        } else {
            if (giftDetails_adapter == null) {
                giftDetails_adapter = gson.getAdapter(GiftDetails.class);
            }
            giftDetails_adapter.write(jsonWriter, value.giftDetails());
        }
        jsonWriter.name("buttons");
        if (value.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttons_adapter == null) {
                // Cast from the untyped adapter that getParameterized yields; the method's
                // unchecked suppression covers it.
                buttons_adapter = (TypeAdapter<ImmutableList<ButtonItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonItem.class));
            }
            buttons_adapter.write(jsonWriter, value.buttons());
        }
        jsonWriter.name("scheduleSection");
        if (value.scheduleSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (scheduleSection_adapter == null) {
                scheduleSection_adapter = gson.getAdapter(ScheduleSection.class);
            }
            scheduleSection_adapter.write(jsonWriter, value.scheduleSection());
        }
        jsonWriter.name("giftPreferenceSection");
        if (value.giftPreferenceSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (giftPreferenceSection_adapter == null) {
                giftPreferenceSection_adapter = gson.getAdapter(GiftPreferenceSection.class);
            }
            giftPreferenceSection_adapter.write(jsonWriter, value.giftPreferenceSection());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GiftView read(JsonReader jsonReader) throws IOException {
        // Accepts only null or an object; for arrays or scalars beginObject throws.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GiftView.Builder builder = GiftView.builder();
        // Keys may come in any order, and a repeated key calls its setter again with the newer
        // value.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed here rather than passed on, so {"banner":null} leaves banner
            // unset and never causes the banner adapter to be fetched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "banner":
                    if (banner_adapter == null) {
                        banner_adapter = gson.getAdapter(Banner.class);
                    }
                    builder.banner(banner_adapter.read(jsonReader));
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "giftDetails":
                    if (giftDetails_adapter == null) {
                        giftDetails_adapter = gson.getAdapter(GiftDetails.class);
                    }
                    builder.giftDetails(giftDetails_adapter.read(jsonReader));
                    break;
                case "buttons":
                    if (buttons_adapter == null) {
                        buttons_adapter = (TypeAdapter<ImmutableList<ButtonItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonItem.class));
                    }
                    builder.buttons(buttons_adapter.read(jsonReader));
                    break;
                case "scheduleSection":
                    if (scheduleSection_adapter == null) {
                        scheduleSection_adapter = gson.getAdapter(ScheduleSection.class);
                    }
                    builder.scheduleSection(scheduleSection_adapter.read(jsonReader));
                    break;
                case "giftPreferenceSection":
                    if (giftPreferenceSection_adapter == null) {
                        giftPreferenceSection_adapter = gson.getAdapter(GiftPreferenceSection.class);
                    }
                    builder.giftPreferenceSection(giftPreferenceSection_adapter.read(jsonReader));
                    break;
                default:
                    // Skips the full value of an unrecognized key, nested objects included, so
                    // payloads with extra keys still parse.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs after the closing brace is consumed, leaving the reader just past this
        // object.
        return builder.build();
    }
}
