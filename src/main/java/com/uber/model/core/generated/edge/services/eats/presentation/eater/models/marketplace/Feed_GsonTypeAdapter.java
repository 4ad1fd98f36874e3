/*
 * Converts a Feed to and from a JSON object with eleven keys, handing each nested value to a
 * TypeAdapter that it gets from the Gson instance. Nine private getters each fetch one such
 * adapter on first use and keep it in a volatile field, and write and read reach nested adapters
 * only through these getters, so the constructor does no lookups. write emits every key in a fixed
 * order. read accepts the keys in whatever order they arrive, copies each recognised value into a
 * Feed.Builder, and builds once the object closes. The two flags, isFallbackFeed and
 * reachedEndOfList, are the only fields handled by the JsonWriter and JsonReader directly rather
 * than by a nested adapter.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedstore.EaterFeedStore;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter.SortAndFilter;
import com.uber.model.core.generated.mobile.sdui.Composition;
import com.uber.model.core.generated.rtapi.models.feeditem.FeedHeader;
import com.uber.model.core.generated.rtapi.models.feeditem.FeedItem;
import java.io.IOException;

/**
 * Reads and writes Feed as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Feed_GsonTypeAdapter extends TypeAdapter<Feed> {
    /**
     * Source of every nested adapter; only the lazy getters below read it.
     */
    private final Gson gson;
    /**
     * Each cache field starts null and is set the first time its getter runs, and volatile makes a
     * stored adapter visible to other threads. No lock is taken, so two threads that both see null
     * may each ask Gson, and the later store replaces the earlier one.
     */
    private volatile TypeAdapter<ImmutableList<FeedItem>> immutableList__feedItem_adapter;
    private volatile TypeAdapter<ImmutableMap<String, EaterFeedStore>> immutableMap__string_eaterFeedStore_adapter;
    private volatile TypeAdapter<FeedHeader> feedHeader_adapter;
    private volatile TypeAdapter<ImmutableList<SortAndFilter>> immutableList__sortAndFilter_adapter;
    private volatile TypeAdapter<ImmutableMap<String, Composition>> immutableMap__string_composition_adapter;
    private volatile TypeAdapter<FeedConfig> feedConfig_adapter;
    private volatile TypeAdapter<SegmentedTabGroup> segmentedTabGroup_adapter;
    private volatile TypeAdapter<CursorInfo> cursorInfo_adapter;
    private volatile TypeAdapter<BottomSheetMeta> bottomSheetMeta_adapter;

    public Feed_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<FeedItem>> immutableList__feedItem_adapter() {
        // The volatile field is read once into a local. Example: the first write of a Feed with
        // feedItems finds null here and calls getAdapter once, and every later write or read
        // reuses the stored adapter.
        TypeAdapter<ImmutableList<FeedItem>> adapter = this.immutableList__feedItem_adapter;
        if (adapter == null) {
            // getParameterized builds the full type ImmutableList<FeedItem>, keeping the element
            // type that the raw class literal lacks. The cast only narrows the wildcard adapter
            // type that getAdapter returns for such a token.
            adapter = (TypeAdapter<ImmutableList<FeedItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedItem.class));
            this.immutableList__feedItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, EaterFeedStore>> immutableMap__string_eaterFeedStore_adapter() {
        TypeAdapter<ImmutableMap<String, EaterFeedStore>> adapter = this.immutableMap__string_eaterFeedStore_adapter;
        if (adapter == null) {
            // The token carries both the String key type and the EaterFeedStore value type, so the
            // adapter Gson picks knows what each storesMap value is.
            adapter = (TypeAdapter<ImmutableMap<String, EaterFeedStore>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, EaterFeedStore.class));
            this.immutableMap__string_eaterFeedStore_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedHeader> feedHeader_adapter() {
        TypeAdapter<FeedHeader> adapter = this.feedHeader_adapter;
        if (adapter == null) {
            // A plain class needs no TypeToken, because getAdapter(Class) already returns a
            // TypeAdapter<FeedHeader>.
            adapter = this.gson.getAdapter(FeedHeader.class);
            this.feedHeader_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<SortAndFilter>> immutableList__sortAndFilter_adapter() {
        TypeAdapter<ImmutableList<SortAndFilter>> adapter = this.immutableList__sortAndFilter_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<SortAndFilter>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SortAndFilter.class));
            this.immutableList__sortAndFilter_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, Composition>> immutableMap__string_composition_adapter() {
        TypeAdapter<ImmutableMap<String, Composition>> adapter = this.immutableMap__string_composition_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableMap<String, Composition>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Composition.class));
            this.immutableMap__string_composition_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedConfig> feedConfig_adapter() {
        TypeAdapter<FeedConfig> adapter = this.feedConfig_adapter;
        if (adapter == null) {
            // The same lazy lookup serves FeedConfig, SegmentedTabGroup and CursorInfo, which are
            // declared here with no fields. Whatever JSON sits under their keys is still handed to
            // those adapters rather than skipped by this class.
            adapter = this.gson.getAdapter(FeedConfig.class);
            this.feedConfig_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SegmentedTabGroup> segmentedTabGroup_adapter() {
        TypeAdapter<SegmentedTabGroup> adapter = this.segmentedTabGroup_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SegmentedTabGroup.class);
            this.segmentedTabGroup_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CursorInfo> cursorInfo_adapter() {
        TypeAdapter<CursorInfo> adapter = this.cursorInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CursorInfo.class);
            this.cursorInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BottomSheetMeta> bottomSheetMeta_adapter() {
        TypeAdapter<BottomSheetMeta> adapter = this.bottomSheetMeta_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BottomSheetMeta.class);
            this.bottomSheetMeta_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Feed value) throws IOException {
        // A null Feed becomes a bare JSON null and no object is opened, so a null Feed inside a
        // list or a parent object round-trips as null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each object-valued key is named before its value is checked, and nullValue completes the
        // pair when the value is null. If the JsonWriter has serializeNulls off, it drops the name
        // together with the null, so the key is absent rather than null.
        jsonWriter.name("feedItems");
        if (value.feedItems() == null) {
            jsonWriter.nullValue();
        } else {
            // The whole list goes to the list adapter, which writes a JSON array whose elements
            // pass through the FeedItem adapter from Gson.
            immutableList__feedItem_adapter().write(jsonWriter, value.feedItems());
        }
        jsonWriter.name("storesMap");
        if (value.storesMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_eaterFeedStore_adapter().write(jsonWriter, value.storesMap());
        }
        jsonWriter.name("feedHeader");
        if (value.feedHeader() == null) {
            jsonWriter.nullValue();
        } else {
            feedHeader_adapter().write(jsonWriter, value.feedHeader());
        }
        jsonWriter.name("sortAndFilters");
        if (value.sortAndFilters() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__sortAndFilter_adapter().write(jsonWriter, value.sortAndFilters());
        }
        jsonWriter.name("compositionMap");
        if (value.compositionMap() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_composition_adapter().write(jsonWriter, value.compositionMap());
        }
        jsonWriter.name("isFallbackFeed");
        // The flag goes straight to JsonWriter.value and is written as a bare JSON literal, with
        // no nested adapter.
        jsonWriter.value(value.isFallbackFeed());
        jsonWriter.name("feedConfig");
        if (value.feedConfig() == null) {
            jsonWriter.nullValue();
        } else {
            feedConfig_adapter().write(jsonWriter, value.feedConfig());
        }
        jsonWriter.name("segmentedTabGroup");
        if (value.segmentedTabGroup() == null) {
            jsonWriter.nullValue();
        } else {
            segmentedTabGroup_adapter().write(jsonWriter, value.segmentedTabGroup());
        }
        jsonWriter.name("cursors");
        if (value.cursors() == null) {
            jsonWriter.nullValue();
        } else {
            cursorInfo_adapter().write(jsonWriter, value.cursors());
        }
        jsonWriter.name("bottomSheet");
        if (value.bottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            bottomSheetMeta_adapter().write(jsonWriter, value.bottomSheet());
        }
        jsonWriter.name("reachedEndOfList");
        jsonWriter.value(value.reachedEndOfList());
        // When nulls are serialized the finished object holds all eleven keys, feedItems through
        // reachedEndOfList, in this order.
        jsonWriter.endObject();
    }

    @Override
    public Feed read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object is consumed and returned as a null Feed,
        // mirroring write. Any other token that is not an object makes beginObject throw
        // IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Every key absent from the JSON leaves the builder's own default for that field in place.
        Feed.Builder builder = Feed.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch because nextBoolean throws on a null token, and
            // a null value leaves the builder's field as it was. Example:
            // {"reachedEndOfList":true,"reachedEndOfList":null} ends with reachedEndOfList still
            // true.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Matching is exact and case-sensitive, so "FeedItems" falls to default and is
            // skipped. A repeated key calls its setter again, so the later non-null value wins.
            switch (name) {
                case "feedItems":
                    builder.feedItems(immutableList__feedItem_adapter().read(jsonReader));
                    break;
                case "storesMap":
                    builder.storesMap(immutableMap__string_eaterFeedStore_adapter().read(jsonReader));
                    break;
                case "feedHeader":
                    builder.feedHeader(feedHeader_adapter().read(jsonReader));
                    break;
                case "sortAndFilters":
                    builder.sortAndFilters(immutableList__sortAndFilter_adapter().read(jsonReader));
                    break;
                case "compositionMap":
                    builder.compositionMap(immutableMap__string_composition_adapter().read(jsonReader));
                    break;
                case "isFallbackFeed":
                    // nextBoolean accepts only a JSON true or false. A quoted "true" or a number
                    // makes it throw IllegalStateException, which aborts the whole read.
                    builder.isFallbackFeed(jsonReader.nextBoolean());
                    break;
                case "feedConfig":
                    builder.feedConfig(feedConfig_adapter().read(jsonReader));
                    break;
                case "segmentedTabGroup":
                    builder.segmentedTabGroup(segmentedTabGroup_adapter().read(jsonReader));
                    break;
                case "cursors":
                    // The JSON key is cursors, while the value is read as a CursorInfo.
                    builder.cursors(cursorInfo_adapter().read(jsonReader));
                    break;
                case "bottomSheet":
                    builder.bottomSheet(bottomSheetMeta_adapter().read(jsonReader));
                    break;
                case "reachedEndOfList":
                    builder.reachedEndOfList(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue consumes the entire unknown value, including nested arrays or
                    // objects, so the next nextName lands on the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject checks for the closing brace before build runs, so no Feed is built if reading
        // fails partway.
        return builder.build();
    }
}
