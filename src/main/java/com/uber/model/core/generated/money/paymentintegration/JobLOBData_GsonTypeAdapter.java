/*
 * Serializes JobLOBData as a JSON object of six nested values and rebuilds it through
 * JobLOBData.Builder. The six keys are merchant, jobType, fulfillerEntityUuid, jobSubCategory,
 * jobCategory and marketplaceData. Each value is delegated to the adapter Gson provides for its
 * type, fetched on first use and cached in its own volatile field, so later calls on the same
 * instance skip the lookup. Writing names the six keys in a fixed order, and reading takes them in
 * any order, leaves null or absent keys unset and skips unknown ones.
 */
package com.uber.model.core.generated.money.paymentintegration;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.business.job_category.JobCategory;
import com.uber.model.core.generated.data.schemas.business.job_category.JobSubCategory;
import com.uber.model.core.generated.ucommerce.generated.common.JobType;
import com.uber.model.core.generated.ucommerce.generated.common.Merchant;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class JobLOBData_GsonTypeAdapter
extends TypeAdapter<JobLOBData> {
    private final Gson gson;
    /**
     * Each of these six caches starts null and is filled the first time write or read meets a
     * non-null value of its type. They are volatile so other threads see the stored adapter. A
     * race on the first lookup only means two threads each store an adapter from the same Gson.
     */
    private volatile TypeAdapter<JobCategory> jobCategory_adapter;
    private volatile TypeAdapter<JobSubCategory> jobSubCategory_adapter;
    private volatile TypeAdapter<JobType> jobType_adapter;
    private volatile TypeAdapter<MarketplaceJobLOBData> marketplaceJobLOBData_adapter;
    private volatile TypeAdapter<Merchant> merchant_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public JobLOBData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobLOBData jobLOBData) throws IOException {
        if (jobLOBData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("merchant");
        // Null is tested before the adapter is resolved. A JobLOBData with only a merchant set
        // therefore resolves just the merchant adapter and writes the other five keys as JSON
        // null.
        if (jobLOBData.merchant() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.merchant_adapter == null) {
                this.merchant_adapter = this.gson.getAdapter(Merchant.class);
            }
            this.merchant_adapter.write(jsonWriter, jobLOBData.merchant());
        }
        jsonWriter.name("jobType");
        if (jobLOBData.jobType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobType_adapter == null) {
                this.jobType_adapter = this.gson.getAdapter(JobType.class);
            }
            this.jobType_adapter.write(jsonWriter, jobLOBData.jobType());
        }
        jsonWriter.name("fulfillerEntityUuid");
        if (jobLOBData.fulfillerEntityUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, jobLOBData.fulfillerEntityUuid());
        }
        jsonWriter.name("jobSubCategory");
        if (jobLOBData.jobSubCategory() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobSubCategory_adapter == null) {
                this.jobSubCategory_adapter = this.gson.getAdapter(JobSubCategory.class);
            }
            this.jobSubCategory_adapter.write(jsonWriter, jobLOBData.jobSubCategory());
        }
        jsonWriter.name("jobCategory");
        if (jobLOBData.jobCategory() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCategory_adapter == null) {
                this.jobCategory_adapter = this.gson.getAdapter(JobCategory.class);
            }
            this.jobCategory_adapter.write(jsonWriter, jobLOBData.jobCategory());
        }
        jsonWriter.name("marketplaceData");
        if (jobLOBData.marketplaceData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.marketplaceJobLOBData_adapter == null) {
                // This lookup happens only for the first non-null marketplaceData, so writing
                // JobLOBData values without marketplace data never touches this adapter.
                this.marketplaceJobLOBData_adapter = this.gson.getAdapter(MarketplaceJobLOBData.class);
            }
            this.marketplaceJobLOBData_adapter.write(jsonWriter, jobLOBData.marketplaceData());
        }
        jsonWriter.endObject();
    }

    @Override
    public JobLOBData read(JsonReader jsonReader) throws IOException {
        JobLOBData.Builder builder = JobLOBData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for a known key is consumed here before any delegate sees it, so
            // delegates only ever read non-null tokens from this loop.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are matched by exact, case-sensitive content. "jobcategory" matches no case and
            // is skipped rather than filling jobCategory.
            switch (name) {
                case "merchant": {
                    if (this.merchant_adapter == null) {
                        this.merchant_adapter = this.gson.getAdapter(Merchant.class);
                    }
                    // The merchant adapter consumes the entire value, nested object included,
                    // which leaves the reader at the next key as the loop requires.
                    builder.merchant(this.merchant_adapter.read(jsonReader));
                    continue;
                }
                case "jobType": {
                    if (this.jobType_adapter == null) {
                        this.jobType_adapter = this.gson.getAdapter(JobType.class);
                    }
                    builder.jobType(this.jobType_adapter.read(jsonReader));
                    continue;
                }
                case "fulfillerEntityUuid": {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    // fulfillerEntityUuid is the only field here read with the UUID adapter, so
                    // that cache is filled only when this key appears.
                    builder.fulfillerEntityUuid(this.uUID_adapter.read(jsonReader));
                    continue;
                }
                case "jobSubCategory": {
                    if (this.jobSubCategory_adapter == null) {
                        this.jobSubCategory_adapter = this.gson.getAdapter(JobSubCategory.class);
                    }
                    builder.jobSubCategory(this.jobSubCategory_adapter.read(jsonReader));
                    continue;
                }
                case "jobCategory": {
                    if (this.jobCategory_adapter == null) {
                        this.jobCategory_adapter = this.gson.getAdapter(JobCategory.class);
                    }
                    builder.jobCategory(this.jobCategory_adapter.read(jsonReader));
                    continue;
                }
                case "marketplaceData": {
                    if (this.marketplaceJobLOBData_adapter == null) {
                        this.marketplaceJobLOBData_adapter = this.gson.getAdapter(MarketplaceJobLOBData.class);
                    }
                    builder.marketplaceData(this.marketplaceJobLOBData_adapter.read(jsonReader));
                    continue;
                }
            }
            // Only unmatched keys get here. skipValue discards their whole value so the next
            // nextName call lands on a key.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // build() receives only the fields that were present and non-null, and any requirement on
        // the missing ones is enforced there.
        return builder.build();
    }
}
