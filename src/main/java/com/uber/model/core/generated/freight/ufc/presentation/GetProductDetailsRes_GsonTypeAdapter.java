package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetProductDetailsRes_GsonTypeAdapter
extends TypeAdapter<GetProductDetailsRes> {
    private final Gson gson;
    /**
     * Each of these fields caches one delegate adapter and starts as null. The field is assigned
     * the first time either direction meets a non-null value of its type, so fields for types
     * never seen stay unset.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<ImmutableList<EducationPage>> immutableList__educationPage_adapter;
    /**
     * Serves the confirmationModals key, not educationPage.
     */
    private volatile TypeAdapter<ImmutableList<ElreVoModal>> immutableList__elreVoModal_adapter;
    private volatile TypeAdapter<ImmutableList<JobWithinUfcOffer>> immutableList__jobWithinUfcOffer_adapter;
    private volatile TypeAdapter<ImmutableList<ProductDetailCard>> immutableList__productDetailCard_adapter;
    private volatile TypeAdapter<ImmutableList<ProductDetailsHeaderAction>> immutableList__productDetailsHeaderAction_adapter;
    private volatile TypeAdapter<JobDetailsAction> jobDetailsAction_adapter;
    /**
     * Serves the product key for both writing and reading.
     */
    private volatile TypeAdapter<Product> product_adapter;

    public GetProductDetailsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetProductDetailsRes getProductDetailsRes) throws IOException {
        if (getProductDetailsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key order written here is product, productContentHash, cards, action,
        // productDetailTitle, educationPage, educationPages, confirmationModals, jobs,
        // headerActions. Any key whose value is null is still emitted, with an explicit JSON null.
        jsonWriter.name("product");
        if (getProductDetailsRes.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, getProductDetailsRes.product());
        }
        jsonWriter.name("productContentHash");
        // JsonWriter.value(String) writes a JSON null for a null argument, so the plain string
        // fields need no separate null check.
        jsonWriter.value(getProductDetailsRes.productContentHash());
        jsonWriter.name("cards");
        if (getProductDetailsRes.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__productDetailCard_adapter == null) {
                // The raw ImmutableList class and the element class are combined into a
                // parameterized type, so that Gson resolves the adapter for
                // ImmutableList<ProductDetailCard> specifically. The cast narrows the wildcard
                // adapter that getAdapter returns.
                this.immutableList__productDetailCard_adapter = (TypeAdapter<ImmutableList<ProductDetailCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{ProductDetailCard.class}));
            }
            this.immutableList__productDetailCard_adapter.write(jsonWriter, getProductDetailsRes.cards());
        }
        jsonWriter.name("action");
        if (getProductDetailsRes.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobDetailsAction_adapter == null) {
                this.jobDetailsAction_adapter = this.gson.getAdapter(JobDetailsAction.class);
            }
            this.jobDetailsAction_adapter.write(jsonWriter, getProductDetailsRes.action());
        }
        jsonWriter.name("productDetailTitle");
        jsonWriter.value(getProductDetailsRes.productDetailTitle());
        jsonWriter.name("educationPage");
        // The educationPage key carries a single ConfirmationModal and uses the ConfirmationModal
        // adapter. The plural educationPages key, written next, carries a list of EducationPage.
        if (getProductDetailsRes.educationPage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, getProductDetailsRes.educationPage());
        }
        jsonWriter.name("educationPages");
        if (getProductDetailsRes.educationPages() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__educationPage_adapter == null) {
                this.immutableList__educationPage_adapter = (TypeAdapter<ImmutableList<EducationPage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{EducationPage.class}));
            }
            this.immutableList__educationPage_adapter.write(jsonWriter, getProductDetailsRes.educationPages());
        }
        // The confirmationModals key holds a list of ElreVoModal. It therefore uses the
        // ElreVoModal list adapter, not the ConfirmationModal adapter used for educationPage.
        jsonWriter.name("confirmationModals");
        if (getProductDetailsRes.confirmationModals() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__elreVoModal_adapter == null) {
                this.immutableList__elreVoModal_adapter = (TypeAdapter<ImmutableList<ElreVoModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{ElreVoModal.class}));
            }
            this.immutableList__elreVoModal_adapter.write(jsonWriter, getProductDetailsRes.confirmationModals());
        }
        jsonWriter.name("jobs");
        if (getProductDetailsRes.jobs() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__jobWithinUfcOffer_adapter == null) {
                this.immutableList__jobWithinUfcOffer_adapter = (TypeAdapter<ImmutableList<JobWithinUfcOffer>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{JobWithinUfcOffer.class}));
            }
            this.immutableList__jobWithinUfcOffer_adapter.write(jsonWriter, getProductDetailsRes.jobs());
        }
        jsonWriter.name("headerActions");
        if (getProductDetailsRes.headerActions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__productDetailsHeaderAction_adapter == null) {
                this.immutableList__productDetailsHeaderAction_adapter = (TypeAdapter<ImmutableList<ProductDetailsHeaderAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{ProductDetailsHeaderAction.class}));
            }
            this.immutableList__productDetailsHeaderAction_adapter.write(jsonWriter, getProductDetailsRes.headerActions());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetProductDetailsRes read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, but it is discarded when the input is a
        // JSON null.
        GetProductDetailsRes.Builder builder = GetProductDetailsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value for any key is consumed here, before the switch. As a result, no
            // delegate adapter or nextString call ever sees a JSON null, and the builder field is
            // left untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The string switch dispatches each name to its setter, and any order of keys in the
            // input is accepted. A key that appears twice calls its setter twice, the second time
            // with the later value.
            switch (name) {
                case "product": {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                    break;
                }
                case "productContentHash": {
                    // nextString returns the text of a JSON number as well as of a string. For
                    // example, 123 is read as "123"; an object or array here throws.
                    builder.productContentHash(jsonReader.nextString());
                    break;
                }
                case "cards": {
                    if (this.immutableList__productDetailCard_adapter == null) {
                        this.immutableList__productDetailCard_adapter = (TypeAdapter<ImmutableList<ProductDetailCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{ProductDetailCard.class}));
                    }
                    builder.cards(this.immutableList__productDetailCard_adapter.read(jsonReader));
                    break;
                }
                case "action": {
                    if (this.jobDetailsAction_adapter == null) {
                        this.jobDetailsAction_adapter = this.gson.getAdapter(JobDetailsAction.class);
                    }
                    builder.action(this.jobDetailsAction_adapter.read(jsonReader));
                    break;
                }
                case "productDetailTitle": {
                    builder.productDetailTitle(jsonReader.nextString());
                    break;
                }
                case "educationPage": {
                    // This key is read with the same ConfirmationModal adapter that write used for
                    // it, so the two directions stay symmetric.
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.educationPage(this.confirmationModal_adapter.read(jsonReader));
                    break;
                }
                case "educationPages": {
                    if (this.immutableList__educationPage_adapter == null) {
                        this.immutableList__educationPage_adapter = (TypeAdapter<ImmutableList<EducationPage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{EducationPage.class}));
                    }
                    builder.educationPages(this.immutableList__educationPage_adapter.read(jsonReader));
                    break;
                }
                case "confirmationModals": {
                    // The adapter built here is the same ImmutableList<ElreVoModal> adapter that
                    // write caches, so whichever direction runs first fills the field for the
                    // other.
                    if (this.immutableList__elreVoModal_adapter == null) {
                        this.immutableList__elreVoModal_adapter = (TypeAdapter<ImmutableList<ElreVoModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{ElreVoModal.class}));
                    }
                    builder.confirmationModals(this.immutableList__elreVoModal_adapter.read(jsonReader));
                    break;
                }
                case "jobs": {
                    if (this.immutableList__jobWithinUfcOffer_adapter == null) {
                        this.immutableList__jobWithinUfcOffer_adapter = (TypeAdapter<ImmutableList<JobWithinUfcOffer>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{JobWithinUfcOffer.class}));
                    }
                    builder.jobs(this.immutableList__jobWithinUfcOffer_adapter.read(jsonReader));
                    break;
                }
                case "headerActions": {
                    if (this.immutableList__productDetailsHeaderAction_adapter == null) {
                        this.immutableList__productDetailsHeaderAction_adapter = (TypeAdapter<ImmutableList<ProductDetailsHeaderAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, new Type[]{ProductDetailsHeaderAction.class}));
                    }
                    builder.headerActions(this.immutableList__productDetailsHeaderAction_adapter.read(jsonReader));
                    break;
                }
                // Names not listed above are skipped together with their whole value, including
                // nested objects or arrays. The loop then moves on to the next name.
                default: {
                    jsonReader.skipValue();
                }
            }
        }
        // endObject requires that every name inside the object has been consumed. The loop
        // guarantees this, because each branch either reads or skips the value.
        jsonReader.endObject();
        return builder.build();
    }
}
