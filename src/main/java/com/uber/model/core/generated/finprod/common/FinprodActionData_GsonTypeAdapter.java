/*
 * Converts a FinprodActionData to and from a JSON object with seven members. Three booleans
 * (dismissMessage, refreshScreen, openTransactionHistory) are written and read directly on the
 * stream. Four nested values (detailsPage, halfScreenModal, routeToHubPage, type) are handled by
 * adapters that are looked up lazily from the shared Gson and cached in volatile fields. write
 * emits the names in a fixed order. read accepts them in any order, skips nulls and unknown names,
 * and fills a FinprodActionData.Builder.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FinprodActionData_GsonTypeAdapter extends TypeAdapter<FinprodActionData> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled on first use; the boolean members need no cache.
     */
    private volatile TypeAdapter<DetailsPage> detailsPage_adapter;
    private volatile TypeAdapter<FinprodActionDataUnionType> finprodActionDataUnionType_adapter;
    private volatile TypeAdapter<HalfScreenModal> halfScreenModal_adapter;
    private volatile TypeAdapter<PageID> pageID_adapter;

    public FinprodActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FinprodActionData finprodActionData) throws IOException {
        if (finprodActionData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dismissMessage");
        // There is no null check here; the accessor's value goes straight to the writer's value
        // overload for its type.
        jsonWriter.value(finprodActionData.dismissMessage());
        jsonWriter.name("detailsPage");
        if (finprodActionData.detailsPage() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DetailsPage> detailsPage_adapter = this.detailsPage_adapter;
            if (detailsPage_adapter == null) {
                detailsPage_adapter = this.gson.getAdapter(DetailsPage.class);
                this.detailsPage_adapter = detailsPage_adapter;
            }
            // The whole nested DetailsPage is written by its own adapter at this point, before
            // halfScreenModal follows.
            detailsPage_adapter.write(jsonWriter, finprodActionData.detailsPage());
        }
        jsonWriter.name("halfScreenModal");
        if (finprodActionData.halfScreenModal() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<HalfScreenModal> halfScreenModal_adapter = this.halfScreenModal_adapter;
            if (halfScreenModal_adapter == null) {
                halfScreenModal_adapter = this.gson.getAdapter(HalfScreenModal.class);
                this.halfScreenModal_adapter = halfScreenModal_adapter;
            }
            halfScreenModal_adapter.write(jsonWriter, finprodActionData.halfScreenModal());
        }
        jsonWriter.name("refreshScreen");
        jsonWriter.value(finprodActionData.refreshScreen());
        jsonWriter.name("openTransactionHistory");
        jsonWriter.value(finprodActionData.openTransactionHistory());
        jsonWriter.name("routeToHubPage");
        if (finprodActionData.routeToHubPage() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PageID> pageID_adapter = this.pageID_adapter;
            if (pageID_adapter == null) {
                pageID_adapter = this.gson.getAdapter(PageID.class);
                this.pageID_adapter = pageID_adapter;
            }
            // routeToHubPage is written by the PageID adapter, unlike the booleans around it.
            pageID_adapter.write(jsonWriter, finprodActionData.routeToHubPage());
        }
        jsonWriter.name("type");
        if (finprodActionData.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<FinprodActionDataUnionType> finprodActionDataUnionType_adapter = this.finprodActionDataUnionType_adapter;
            if (finprodActionDataUnionType_adapter == null) {
                finprodActionDataUnionType_adapter = this.gson.getAdapter(FinprodActionDataUnionType.class);
                this.finprodActionDataUnionType_adapter = finprodActionDataUnionType_adapter;
            }
            // type is written last, after every other member.
            finprodActionDataUnionType_adapter.write(jsonWriter, finprodActionData.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public FinprodActionData read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded if the input is JSON null.
        FinprodActionData.Builder builder = FinprodActionData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and no setter is called, so a null boolean leaves the
            // builder's default instead of setting false.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "dismissMessage":
                        // nextBoolean accepts only a JSON true or false; a quoted "true" or a
                        // number makes it throw.
                        builder.dismissMessage(jsonReader.nextBoolean());
                        break;
                    case "detailsPage":
                        TypeAdapter<DetailsPage> detailsPage_adapter = this.detailsPage_adapter;
                        if (detailsPage_adapter == null) {
                            detailsPage_adapter = this.gson.getAdapter(DetailsPage.class);
                            this.detailsPage_adapter = detailsPage_adapter;
                        }
                        // The nested adapter consumes the whole DetailsPage object before the loop
                        // reads the next name.
                        builder.detailsPage(detailsPage_adapter.read(jsonReader));
                        break;
                    case "halfScreenModal":
                        TypeAdapter<HalfScreenModal> halfScreenModal_adapter = this.halfScreenModal_adapter;
                        if (halfScreenModal_adapter == null) {
                            halfScreenModal_adapter = this.gson.getAdapter(HalfScreenModal.class);
                            this.halfScreenModal_adapter = halfScreenModal_adapter;
                        }
                        builder.halfScreenModal(halfScreenModal_adapter.read(jsonReader));
                        break;
                    case "refreshScreen":
                        // refreshScreen and openTransactionHistory follow the same boolean rule as
                        // dismissMessage.
                        builder.refreshScreen(jsonReader.nextBoolean());
                        break;
                    case "openTransactionHistory":
                        builder.openTransactionHistory(jsonReader.nextBoolean());
                        break;
                    case "routeToHubPage":
                        TypeAdapter<PageID> pageID_adapter = this.pageID_adapter;
                        if (pageID_adapter == null) {
                            pageID_adapter = this.gson.getAdapter(PageID.class);
                            this.pageID_adapter = pageID_adapter;
                        }
                        builder.routeToHubPage(pageID_adapter.read(jsonReader));
                        break;
                    case "type":
                        TypeAdapter<FinprodActionDataUnionType> finprodActionDataUnionType_adapter = this.finprodActionDataUnionType_adapter;
                        if (finprodActionDataUnionType_adapter == null) {
                            finprodActionDataUnionType_adapter = this.gson.getAdapter(FinprodActionDataUnionType.class);
                            this.finprodActionDataUnionType_adapter = finprodActionDataUnionType_adapter;
                        }
                        FinprodActionDataUnionType type = finprodActionDataUnionType_adapter.read(jsonReader);
                        // A null result from the adapter leaves type unset on the builder; a
                        // non-null result is stored.
                        if (type != null) {
                            builder.type(type);
                            break;
                        } else {
                            break;
                        }
                    default:
                        // skipValue consumes the whole unknown value so that the next nextName
                        // call lands on a name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
