/*
 * Converts CarouselViewModel to and from a JSON object whose nine keys are each handled by an
 * adapter fetched from the constructor's Gson instance. Nested values such as the templates map,
 * the cell list, the height and width models and the snapping enum are therefore encoded however
 * that Gson instance encodes them. write emits every key in a fixed order; read accepts keys in
 * any order and passes each non-null value to the matching builder setter. Both methods fill the
 * same lazily populated adapter fields, so whichever runs first does the lookups.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformLocalizedEdgeInsets;
import com.uber.model.core.internal.RandomUtil;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes CarouselViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarouselViewModel_GsonTypeAdapter extends TypeAdapter<CarouselViewModel> {
    private final Gson gson;
    /**
     * Each of these fields caches one adapter. volatile makes a stored adapter visible across
     * threads, and a race only repeats a getAdapter call.
     */
    private volatile TypeAdapter<ImmutableMap<String, EncodedViewModel>> templates_adapter;
    private volatile TypeAdapter<ImmutableList<ListCell>> cells_adapter;
    private volatile TypeAdapter<CarouselViewModelHeight> cellHeight_adapter;
    private volatile TypeAdapter<CarouselViewModelWidth> cellWidth_adapter;
    private volatile TypeAdapter<CarouselSnappingBehavior> snappingBehavior_adapter;
    private volatile TypeAdapter<PlatformLocalizedEdgeInsets> contentInset_adapter;
    private volatile TypeAdapter<Double> interItemSpacing_adapter;
    private volatile TypeAdapter<Integer> numberOfRows_adapter;
    private volatile TypeAdapter<Boolean> shouldInfinitelyScroll_adapter;

    public CarouselViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Even the number and boolean fields go through Gson adapters here, because their values are
     * references that are null-checked before writing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CarouselViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("templates");
        if (value.templates() == null) {
            jsonWriter.nullValue();
        } else {
            if (templates_adapter == null) {
                // getParameterized builds the ImmutableMap<String, EncodedViewModel> type at
                // runtime. getAdapter then returns a wildcard-typed adapter, which is why the
                // unchecked cast is needed. The cast is not checked at runtime, so a mismatched
                // adapter would fail only when it is used.
                templates_adapter = (TypeAdapter<ImmutableMap<String, EncodedViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, EncodedViewModel.class));
            }
            templates_adapter.write(jsonWriter, value.templates());
        }
        jsonWriter.name("cells");
        if (value.cells() == null) {
            jsonWriter.nullValue();
        } else {
            if (cells_adapter == null) {
                cells_adapter = (TypeAdapter<ImmutableList<ListCell>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListCell.class));
            }
            cells_adapter.write(jsonWriter, value.cells());
        }
        jsonWriter.name("cellHeight");
        if (value.cellHeight() == null) {
            jsonWriter.nullValue();
        } else {
            if (cellHeight_adapter == null) {
                // If Gson handles CarouselViewModelHeight reflectively, its only field,
                // unknownItems, is transient and excluded. The value then writes as {} and reads
                // from any object, with its keys skipped.
                cellHeight_adapter = gson.getAdapter(CarouselViewModelHeight.class);
            }
            cellHeight_adapter.write(jsonWriter, value.cellHeight());
        }
        jsonWriter.name("cellWidth");
        if (value.cellWidth() == null) {
            jsonWriter.nullValue();
        } else {
            if (cellWidth_adapter == null) {
                cellWidth_adapter = gson.getAdapter(CarouselViewModelWidth.class);
            }
            cellWidth_adapter.write(jsonWriter, value.cellWidth());
        }
        jsonWriter.name("snappingBehavior");
        if (value.snappingBehavior() == null) {
            jsonWriter.nullValue();
        } else {
            if (snappingBehavior_adapter == null) {
                // If this Gson instance uses the CarouselSnappingBehavior adapter shown above, the
                // constant's serialized name is written, and on read an unrecognised string
                // becomes UNKNOWN rather than an error.
                snappingBehavior_adapter = gson.getAdapter(CarouselSnappingBehavior.class);
            }
            snappingBehavior_adapter.write(jsonWriter, value.snappingBehavior());
        }
        jsonWriter.name("contentInset");
        if (value.contentInset() == null) {
            jsonWriter.nullValue();
        } else {
            if (contentInset_adapter == null) {
                contentInset_adapter = gson.getAdapter(PlatformLocalizedEdgeInsets.class);
            }
            contentInset_adapter.write(jsonWriter, value.contentInset());
        }
        jsonWriter.name("interItemSpacing");
        if (value.interItemSpacing() == null) {
            jsonWriter.nullValue();
        } else {
            if (interItemSpacing_adapter == null) {
                interItemSpacing_adapter = gson.getAdapter(Double.class);
            }
            interItemSpacing_adapter.write(jsonWriter, value.interItemSpacing());
        }
        jsonWriter.name("numberOfRows");
        if (value.numberOfRows() == null) {
            jsonWriter.nullValue();
        } else {
            if (numberOfRows_adapter == null) {
                // Gson's built-in Integer adapter, unless the instance registers another, reads
                // with nextInt. A fractional value such as 2.5 then fails with JsonSyntaxException
                // instead of being truncated.
                numberOfRows_adapter = gson.getAdapter(Integer.class);
            }
            numberOfRows_adapter.write(jsonWriter, value.numberOfRows());
        }
        jsonWriter.name("shouldInfinitelyScroll");
        if (value.shouldInfinitelyScroll() == null) {
            jsonWriter.nullValue();
        } else {
            if (shouldInfinitelyScroll_adapter == null) {
                shouldInfinitelyScroll_adapter = gson.getAdapter(Boolean.class);
            }
            shouldInfinitelyScroll_adapter.write(jsonWriter, value.shouldInfinitelyScroll());
        }
        jsonWriter.endObject();
    }

    /**
     * Example: {"numberOfRows": 2, "cells": null, "foo": [1, 2]} sets numberOfRows to 2, leaves
     * cells unset and skips foo before the builder is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public CarouselViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CarouselViewModel.Builder builder = CarouselViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because nulls are skipped here, no delegated adapter is asked to read a NULL token,
            // and JSON null and a missing key end with the same builder state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "templates":
                // Fills the same cache as write, so a read after a write reuses the adapter
                // without another lookup.
                if (templates_adapter == null) {
                    templates_adapter = (TypeAdapter<ImmutableMap<String, EncodedViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, EncodedViewModel.class));
                }
                    builder.templates(templates_adapter.read(jsonReader));
                    break;
                case "cells":
                if (cells_adapter == null) {
                    cells_adapter = (TypeAdapter<ImmutableList<ListCell>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListCell.class));
                }
                    builder.cells(cells_adapter.read(jsonReader));
                    break;
                case "cellHeight":
                if (cellHeight_adapter == null) {
                    cellHeight_adapter = gson.getAdapter(CarouselViewModelHeight.class);
                }
                    builder.cellHeight(cellHeight_adapter.read(jsonReader));
                    break;
                case "cellWidth":
                if (cellWidth_adapter == null) {
                    cellWidth_adapter = gson.getAdapter(CarouselViewModelWidth.class);
                }
                    builder.cellWidth(cellWidth_adapter.read(jsonReader));
                    break;
                case "snappingBehavior":
                if (snappingBehavior_adapter == null) {
                    snappingBehavior_adapter = gson.getAdapter(CarouselSnappingBehavior.class);
                }
                    builder.snappingBehavior(snappingBehavior_adapter.read(jsonReader));
                    break;
                case "contentInset":
                if (contentInset_adapter == null) {
                    contentInset_adapter = gson.getAdapter(PlatformLocalizedEdgeInsets.class);
                }
                    builder.contentInset(contentInset_adapter.read(jsonReader));
                    break;
                case "interItemSpacing":
                if (interItemSpacing_adapter == null) {
                    interItemSpacing_adapter = gson.getAdapter(Double.class);
                }
                    builder.interItemSpacing(interItemSpacing_adapter.read(jsonReader));
                    break;
                case "numberOfRows":
                if (numberOfRows_adapter == null) {
                    numberOfRows_adapter = gson.getAdapter(Integer.class);
                }
                    builder.numberOfRows(numberOfRows_adapter.read(jsonReader));
                    break;
                case "shouldInfinitelyScroll":
                if (shouldInfinitelyScroll_adapter == null) {
                    shouldInfinitelyScroll_adapter = gson.getAdapter(Boolean.class);
                }
                    builder.shouldInfinitelyScroll(shouldInfinitelyScroll_adapter.read(jsonReader));
                    break;
                default:
                    // The value of an unrecognised key is consumed whole so the loop stays aligned
                    // on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Without this call the enclosing reader would still be inside the object.
        jsonReader.endObject();
        return builder.build();
    }
}
