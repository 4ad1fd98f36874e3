/*
 * Converts HeaderCardAction values to and from JSON objects that hold three optional action
 * payloads plus a type key. write always emits searchAction, presentEducationInfoAction,
 * cardDeeplinkAction and type in that order, with JSON null for absent ones. read accepts the keys
 * in any order, sends each recognised non-null value to its adapter, and sets the matching builder
 * field. The four nested adapters are fetched from the shared Gson instance on first use and
 * cached for both methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the constructor's single Gson argument.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HeaderCardAction_GsonTypeAdapter extends TypeAdapter<HeaderCardAction> {
    /**
     * Each cached adapter is null until first needed, then shared by write and read.
     */
    private volatile TypeAdapter<CardDeeplinkAction> cardDeeplinkAction_adapter;
    private volatile TypeAdapter<HeaderCardActionUnionType> headerCardActionUnionType_adapter;
    private volatile TypeAdapter<PresentEducationInfoAction> presentEducationInfoAction_adapter;
    private volatile TypeAdapter<SearchAction> searchAction_adapter;
    private final Gson gson;

    public HeaderCardAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HeaderCardAction headerCardAction) throws IOException {
        // A null action becomes a bare JSON null, which read maps back to a null return.
        if (headerCardAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every payload key is written even when null, so the output shape is fixed. The type key
        // is written separately from the payloads and is not derived from which payload is
        // present.
        jsonWriter.name("searchAction");
        if (headerCardAction.searchAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (searchAction_adapter == null) {
                searchAction_adapter = gson.getAdapter(SearchAction.class);
            }
            searchAction_adapter.write(jsonWriter, headerCardAction.searchAction());
        }
        jsonWriter.name("presentEducationInfoAction");
        if (headerCardAction.presentEducationInfoAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (presentEducationInfoAction_adapter == null) {
                presentEducationInfoAction_adapter = gson.getAdapter(PresentEducationInfoAction.class);
            }
            presentEducationInfoAction_adapter.write(jsonWriter, headerCardAction.presentEducationInfoAction());
        }
        jsonWriter.name("cardDeeplinkAction");
        if (headerCardAction.cardDeeplinkAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardDeeplinkAction_adapter == null) {
                cardDeeplinkAction_adapter = gson.getAdapter(CardDeeplinkAction.class);
            }
            cardDeeplinkAction_adapter.write(jsonWriter, headerCardAction.cardDeeplinkAction());
        }
        // type is delegated to whatever adapter Gson supplies for HeaderCardActionUnionType.
        jsonWriter.name("type");
        if (headerCardAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (headerCardActionUnionType_adapter == null) {
                headerCardActionUnionType_adapter = gson.getAdapter(HeaderCardActionUnionType.class);
            }
            headerCardActionUnionType_adapter.write(jsonWriter, headerCardAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HeaderCardAction read(JsonReader jsonReader) throws IOException {
        HeaderCardAction.Builder builder = HeaderCardAction.builder();
        // The builder is created first but dropped when the whole value is JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null-valued key is consumed and leaves the builder default in place; for type,
            // that means whatever default the builder holds.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char and matches no case, so an unknown key keeps it and is
                // skipped.
                char fieldIndex = 65535;
                // Case order differs from index order, but the mapping is by name: "type" gives 3,
                // which the chain below reads through the type adapter.
                switch (nextName) {
                    case "presentEducationInfoAction":
                        fieldIndex = 1;
                        break;
                    case "searchAction":
                        fieldIndex = 0;
                        break;
                    case "type":
                        fieldIndex = 3;
                        break;
                    case "cardDeeplinkAction":
                        fieldIndex = 2;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    if (searchAction_adapter == null) {
                        searchAction_adapter = gson.getAdapter(SearchAction.class);
                    }
                    builder.searchAction(searchAction_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (presentEducationInfoAction_adapter == null) {
                        presentEducationInfoAction_adapter = gson.getAdapter(PresentEducationInfoAction.class);
                    }
                    builder.presentEducationInfoAction(presentEducationInfoAction_adapter.read(jsonReader));
                } else if (fieldIndex == 2) {
                    if (cardDeeplinkAction_adapter == null) {
                        cardDeeplinkAction_adapter = gson.getAdapter(CardDeeplinkAction.class);
                    }
                    builder.cardDeeplinkAction(cardDeeplinkAction_adapter.read(jsonReader));
                } else if (fieldIndex != 3) {
                    jsonReader.skipValue();
                } else {
                    if (headerCardActionUnionType_adapter == null) {
                        headerCardActionUnionType_adapter = gson.getAdapter(HeaderCardActionUnionType.class);
                    }
                    HeaderCardActionUnionType read = headerCardActionUnionType_adapter.read(jsonReader);
                    // A null result from the type adapter is not passed to the builder, so the
                    // builder's default type stays.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // Consumes the closing brace after the last key.
        jsonReader.endObject();
        return builder.build();
    }
}
