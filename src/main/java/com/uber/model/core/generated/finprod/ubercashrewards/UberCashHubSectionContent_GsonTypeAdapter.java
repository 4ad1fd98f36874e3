/*
 * Converts UberCashHubSectionContent to and from a JSON object. The object has six keys:
 * listSection, banners, cards, labels, unknown and type. The three list fields use ImmutableList
 * adapters built from parameterized TypeTokens. The listSection and type fields use adapters for
 * their own classes. All five delegate adapters are looked up from the shared Gson on first use
 * and cached in volatile fields that write and read share. Writing emits every key in a fixed
 * order, with JSON null for missing objects and lists. Reading fills the builder from keys in any
 * order, skips unknown keys and null values, and drops a null type.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.BannerView;
import com.uber.model.core.generated.finprod.common.CardView;
import com.uber.model.core.generated.finprod.common.ListSection;
import com.uber.model.core.generated.types.common.ui_component.LabelViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UberCashHubSectionContent_GsonTypeAdapter extends TypeAdapter<UberCashHubSectionContent> {
    /**
     * Each cached adapter field starts as null and is assigned on first use. Volatile makes the
     * assignment visible across threads; a race only repeats a getAdapter call.
     */
    private volatile TypeAdapter<ImmutableList<BannerView>> immutableList__bannerView_adapter;
    private volatile TypeAdapter<ImmutableList<CardView>> immutableList__cardView_adapter;
    private volatile TypeAdapter<ImmutableList<LabelViewModel>> immutableList__labelViewModel_adapter;
    private volatile TypeAdapter<ListSection> listSection_adapter;
    /**
     * The Gson instance passed to the constructor supplies every delegate adapter.
     */
    private final Gson gson;
    private volatile TypeAdapter<UberCashHubSectionContentUnionType> uberCashHubSectionContentUnionType_adapter;

    public UberCashHubSectionContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UberCashHubSectionContent uberCashHubSectionContent) throws IOException {
        if (uberCashHubSectionContent == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listSection");
        if (uberCashHubSectionContent.listSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listSection_adapter == null) {
                this.listSection_adapter = this.gson.getAdapter(ListSection.class);
            }
            this.listSection_adapter.write(jsonWriter, uberCashHubSectionContent.listSection());
        }
        jsonWriter.name("banners");
        if (uberCashHubSectionContent.banners() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__bannerView_adapter == null) {
                // TypeToken.getParameterized builds the ImmutableList<BannerView> type at runtime.
                // The returned TypeAdapter<?> needs the unchecked cast before it can accept the
                // list.
                this.immutableList__bannerView_adapter = (TypeAdapter<ImmutableList<BannerView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BannerView.class));
            }
            this.immutableList__bannerView_adapter.write(jsonWriter, uberCashHubSectionContent.banners());
        }
        jsonWriter.name("cards");
        if (uberCashHubSectionContent.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__cardView_adapter == null) {
                // Cards and labels follow the same lazy-fetch pattern as banners, each with its
                // own element type.
                this.immutableList__cardView_adapter = (TypeAdapter<ImmutableList<CardView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CardView.class));
            }
            this.immutableList__cardView_adapter.write(jsonWriter, uberCashHubSectionContent.cards());
        }
        jsonWriter.name("labels");
        if (uberCashHubSectionContent.labels() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__labelViewModel_adapter == null) {
                this.immutableList__labelViewModel_adapter = (TypeAdapter<ImmutableList<LabelViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LabelViewModel.class));
            }
            this.immutableList__labelViewModel_adapter.write(jsonWriter, uberCashHubSectionContent.labels());
        }
        jsonWriter.name("unknown");
        // The unknown flag is written without a null check, unlike the object and list fields
        // around it.
        jsonWriter.value(uberCashHubSectionContent.unknown());
        jsonWriter.name("type");
        // A null type is written as JSON null; reading that back leaves type at the builder
        // default.
        if (uberCashHubSectionContent.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uberCashHubSectionContentUnionType_adapter == null) {
                this.uberCashHubSectionContentUnionType_adapter = this.gson.getAdapter(UberCashHubSectionContentUnionType.class);
            }
            this.uberCashHubSectionContentUnionType_adapter.write(jsonWriter, uberCashHubSectionContent.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public UberCashHubSectionContent read(JsonReader jsonReader) throws IOException {
        UberCashHubSectionContent.Builder builder = UberCashHubSectionContent.builder();
        // A top-level JSON null is consumed and returned as a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // i starts at -1 for each key, so unmatched keys fall through to skipValue below.
            int i = -1;
            // Null values are consumed and not passed to any adapter or setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch maps each key to its position in write order: listSection 0, banners
                // 1, cards 2, labels 3, unknown 4, type 5. The cases are listed in a different
                // order, but the mapping is fixed.
                switch (nextName) {
                    case "listSection":
                        i = 0;
                        break;
                    case "labels":
                        i = 3;
                        break;
                    case "banners":
                        i = 1;
                        break;
                    case "unknown":
                        i = 4;
                        break;
                    case "type":
                        i = 5;
                        break;
                    case "cards":
                        i = 2;
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    if (this.listSection_adapter == null) {
                        this.listSection_adapter = this.gson.getAdapter(ListSection.class);
                    }
                    builder.listSection(this.listSection_adapter.read(jsonReader));
                } else if (i == 1) {
                    if (this.immutableList__bannerView_adapter == null) {
                        this.immutableList__bannerView_adapter = (TypeAdapter<ImmutableList<BannerView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BannerView.class));
                    }
                    // Each list adapter reads the whole JSON array, so a non-array value under
                    // banners, cards or labels fails inside that adapter.
                    builder.banners(this.immutableList__bannerView_adapter.read(jsonReader));
                } else if (i == 2) {
                    if (this.immutableList__cardView_adapter == null) {
                        this.immutableList__cardView_adapter = (TypeAdapter<ImmutableList<CardView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CardView.class));
                    }
                    builder.cards(this.immutableList__cardView_adapter.read(jsonReader));
                } else if (i == 3) {
                    if (this.immutableList__labelViewModel_adapter == null) {
                        this.immutableList__labelViewModel_adapter = (TypeAdapter<ImmutableList<LabelViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LabelViewModel.class));
                    }
                    builder.labels(this.immutableList__labelViewModel_adapter.read(jsonReader));
                } else if (i == 4) {
                    // The unknown key must hold a JSON boolean; nextBoolean throws on any other
                    // token.
                    builder.unknown(jsonReader.nextBoolean());
                } else if (i != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.uberCashHubSectionContentUnionType_adapter == null) {
                        this.uberCashHubSectionContentUnionType_adapter = this.gson.getAdapter(UberCashHubSectionContentUnionType.class);
                    }
                    UberCashHubSectionContentUnionType uberCashHubSectionContentUnionType = this.uberCashHubSectionContentUnionType_adapter.read(jsonReader);
                    // The null check keeps the builder's default type when the enum adapter yields
                    // nothing.
                    if (uberCashHubSectionContentUnionType != null) {
                        builder.type(uberCashHubSectionContentUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        // The builder's build call produces the result from the fields that were set; any key that
        // was absent, null or unknown contributes nothing.
        return builder.build();
    }
}
