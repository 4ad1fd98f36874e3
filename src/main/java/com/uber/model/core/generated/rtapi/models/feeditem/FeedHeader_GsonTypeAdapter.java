/*
 * Converts FeedHeader values to and from JSON objects for Gson, covering title, search bar, header
 * icon, a list of feed items, two stylized header forms, subtitle and a custom theme. Each value
 * goes to the adapter for its type, which is obtained from gson on first use and cached in a field
 * that write and read share; title and subtitle share the RichText adapter. write emits all eight
 * properties in a fixed order. read accepts any order, maps each name to an index from 0 to 7 and
 * dispatches on it to the matching builder setter.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class FeedHeader_GsonTypeAdapter extends TypeAdapter<FeedHeader> {
    /**
     * Cached nested adapters, each null until first needed. Volatile publishes a stored adapter to
     * other threads, and concurrent first use only repeats the lookup.
     */
    private volatile TypeAdapter<FeedHeaderCustomTheme> feedHeaderCustomTheme_adapter;
    private volatile TypeAdapter<FeedHeaderImage> feedHeaderImage_adapter;
    /**
     * The adapter for the FeedItem list is keyed by the full parameterized type, so the element
     * type is part of the lookup.
     */
    private volatile TypeAdapter<ImmutableList<FeedItem>> immutableList__feedItem_adapter;
    /**
     * Used for both title and subtitle, since both are RichText.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<SearchBarPayload> searchBarPayload_adapter;
    private volatile TypeAdapter<StylizedHeaderV2> stylizedHeaderV2_adapter;
    private volatile TypeAdapter<StylizedHeader> stylizedHeader_adapter;
    private final Gson gson;

    public FeedHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedHeader object) throws IOException {
        // A null header becomes a JSON null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Each absent property is written as a JSON null under its name rather than passed to its
        // adapter. The writer's serializeNulls setting decides whether that name survives.
        if (object.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }
            richText_adapter.write(jsonWriter, object.title());
        }
        jsonWriter.name("searchBar");
        if (object.searchBar() == null) {
            jsonWriter.nullValue();
        } else {
            if (searchBarPayload_adapter == null) {
                searchBarPayload_adapter = gson.getAdapter(SearchBarPayload.class);
            }
            searchBarPayload_adapter.write(jsonWriter, object.searchBar());
        }
        jsonWriter.name("headerIcon");
        if (object.headerIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (feedHeaderImage_adapter == null) {
                feedHeaderImage_adapter = gson.getAdapter(FeedHeaderImage.class);
            }
            feedHeaderImage_adapter.write(jsonWriter, object.headerIcon());
        }
        jsonWriter.name("headerFeedItems");
        if (object.headerFeedItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__feedItem_adapter == null) {
                // TypeToken.getParameterized returns TypeToken<?>, so getAdapter yields
                // TypeAdapter<?> and the cast is unchecked. The cast matches because the token is
                // built from ImmutableList and FeedItem.
                immutableList__feedItem_adapter = (TypeAdapter<ImmutableList<FeedItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedItem.class));
            }
            immutableList__feedItem_adapter.write(jsonWriter, object.headerFeedItems());
        }
        jsonWriter.name("stylizedHeader");
        if (object.stylizedHeader() == null) {
            jsonWriter.nullValue();
        } else {
            if (stylizedHeader_adapter == null) {
                stylizedHeader_adapter = gson.getAdapter(StylizedHeader.class);
            }
            stylizedHeader_adapter.write(jsonWriter, object.stylizedHeader());
        }
        jsonWriter.name("subtitle");
        if (object.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }
            richText_adapter.write(jsonWriter, object.subtitle());
        }
        jsonWriter.name("stylizedHeaderV2");
        if (object.stylizedHeaderV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (stylizedHeaderV2_adapter == null) {
                stylizedHeaderV2_adapter = gson.getAdapter(StylizedHeaderV2.class);
            }
            stylizedHeaderV2_adapter.write(jsonWriter, object.stylizedHeaderV2());
        }
        jsonWriter.name("customTheme");
        if (object.customTheme() == null) {
            jsonWriter.nullValue();
        } else {
            if (feedHeaderCustomTheme_adapter == null) {
                feedHeaderCustomTheme_adapter = gson.getAdapter(FeedHeaderCustomTheme.class);
            }
            feedHeaderCustomTheme_adapter.write(jsonWriter, object.customTheme());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedHeader read(JsonReader jsonReader) throws IOException {
        FeedHeader.Builder builder = FeedHeader.builder();
        // A top-level JSON null returns null and leaves the builder above unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            // Null-valued properties are consumed and skipped, so the builder keeps its defaults
            // for them.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // c starts at 65535, outside the indices 0 to 7, so any name missing from the switch
            // ends up at skipValue.
            char c = 65535;
            // The switch lists names in a different order from their indices; only the index
            // decides the setter. For example, "customTheme" gives 7 and reaches the final else
            // branch.
            switch (propertyName) {
                case "searchBar":
                    c = 1;
                    break;
                case "headerFeedItems":
                    c = 3;
                    break;
                case "stylizedHeaderV2":
                    c = 6;
                    break;
                case "headerIcon":
                    c = 2;
                    break;
                case "title":
                    c = 0;
                    break;
                case "customTheme":
                    c = 7;
                    break;
                case "stylizedHeader":
                    c = 4;
                    break;
                case "subtitle":
                    c = 5;
                    break;
            }
            if (c == 0) {
                if (richText_adapter == null) {
                    richText_adapter = gson.getAdapter(RichText.class);
                }
                // title and subtitle both read through richText_adapter, so whichever comes first
                // in the input fills it.
                builder.title(richText_adapter.read(jsonReader));
            } else if (c == 1) {
                if (searchBarPayload_adapter == null) {
                    searchBarPayload_adapter = gson.getAdapter(SearchBarPayload.class);
                }
                builder.searchBar(searchBarPayload_adapter.read(jsonReader));
            } else if (c == 2) {
                if (feedHeaderImage_adapter == null) {
                    feedHeaderImage_adapter = gson.getAdapter(FeedHeaderImage.class);
                }
                builder.headerIcon(feedHeaderImage_adapter.read(jsonReader));
            } else if (c == 3) {
                if (immutableList__feedItem_adapter == null) {
                    immutableList__feedItem_adapter = (TypeAdapter<ImmutableList<FeedItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedItem.class));
                }
                // The list adapter consumes the whole JSON array for headerFeedItems before the
                // loop moves on.
                builder.headerFeedItems(immutableList__feedItem_adapter.read(jsonReader));
            } else if (c == 4) {
                if (stylizedHeader_adapter == null) {
                    stylizedHeader_adapter = gson.getAdapter(StylizedHeader.class);
                }
                builder.stylizedHeader(stylizedHeader_adapter.read(jsonReader));
            } else if (c == 5) {
                if (richText_adapter == null) {
                    richText_adapter = gson.getAdapter(RichText.class);
                }
                builder.subtitle(richText_adapter.read(jsonReader));
            } else if (c == 6) {
                if (stylizedHeaderV2_adapter == null) {
                    stylizedHeaderV2_adapter = gson.getAdapter(StylizedHeaderV2.class);
                }
                builder.stylizedHeaderV2(stylizedHeaderV2_adapter.read(jsonReader));
            } else if (c != 7) {
                jsonReader.skipValue();
            } else {
                if (feedHeaderCustomTheme_adapter == null) {
                    feedHeaderCustomTheme_adapter = gson.getAdapter(FeedHeaderCustomTheme.class);
                }
                builder.customTheme(feedHeaderCustomTheme_adapter.read(jsonReader));
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this header.
        jsonReader.endObject();
        return builder.build();
    }
}
