/*
 * Immutable value implementation of JobDetails2, created only through JobDetailsContextBuilder.
 * uuid, detailsType and pageOpenSource are required: their setters reject null, and build() fails
 * if any of them was never set. deadheadStartLocation, offerType and product may be null. equals
 * and hashCode treat a null optional field as equal only to null and hash it as 0, so contexts
 * with equal field values compare equal and hash alike.
 */
package jobdetails;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;

/**
 * Implementation for {@link JobDetails2}.
 */
final class JobDetailsContext extends JobDetails2 {

    /**
     * uuid, detailsType and pageOpenSource are never null here, since build() refuses to construct
     * without them; the other three fields may be null.
     */
    private final UUID uuid;
    private final Coordinate deadheadStartLocation;
    private final DetailsType detailsType;
    private final OfferType offerType;
    private final Product product;
    private final JobDetails2.PageOpenSource pageOpenSource;

    /**
     * Private, so instances come only from the builder's checked build().
     */
    private JobDetailsContext(UUID uuid,
                              Coordinate deadheadStartLocation,
                              DetailsType detailsType,
                              OfferType offerType,
                              Product product,
                              JobDetails2.PageOpenSource pageOpenSource) {
        this.uuid = uuid;
        this.deadheadStartLocation = deadheadStartLocation;
        this.detailsType = detailsType;
        this.offerType = offerType;
        this.product = product;
        this.pageOpenSource = pageOpenSource;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public Coordinate getDeadheadStartLocation() {
        return deadheadStartLocation;
    }

    @Override
    public DetailsType getDetailsType() {
        return detailsType;
    }

    @Override
    public OfferType getOfferType() {
        return offerType;
    }

    @Override
    public Product getProduct() {
        return product;
    }

    @Override
    public JobDetails2.PageOpenSource getPageOpenSource() {
        return pageOpenSource;
    }

    @Override
    public String toString() {
        return "JobDetailsContext{uuid=" + uuid + ", deadheadStartLocation=" + deadheadStartLocation
                + ", detailsType=" + detailsType + ", offerType=" + offerType + ", product=" + product
                + ", pageOpenSource=" + pageOpenSource + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any JobDetails2 is accepted and read through its getters, not its fields, so an instance
        // of another subclass with the same values compares equal.
        if (o instanceof JobDetails2) {
            JobDetails2 that = (JobDetails2) o;
            // The required fields are compared directly because build() guarantees they are
            // non-null; the nullable ones use a null-aware comparison.
            return uuid.equals(that.getUuid())
                    && (deadheadStartLocation == null
                            ? that.getDeadheadStartLocation() == null
                            : deadheadStartLocation.equals(that.getDeadheadStartLocation()))
                    && detailsType.equals(that.getDetailsType())
                    && (offerType == null ? that.getOfferType() == null : offerType.equals(that.getOfferType()))
                    && (product == null ? that.getProduct() == null : product.equals(that.getProduct()))
                    && pageOpenSource.equals(that.getPageOpenSource());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field's hash, in declaration order,
        // with int overflow wrapping. The first step gives h = 1 × 1000003 = 1000003 before uuid's
        // hash is mixed in. A null field XORs 0, which leaves h unchanged at that step.
        int h = 1;
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (deadheadStartLocation == null) ? 0 : deadheadStartLocation.hashCode();
        h *= 1000003;
        h ^= detailsType.hashCode();
        h *= 1000003;
        h ^= (offerType == null) ? 0 : offerType.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        h *= 1000003;
        h ^= pageOpenSource.hashCode();
        return h;
    }

    /**
     * Mutable builder. JobDetails2.create pre-sets uuid, detailsType JOB and pageOpenSource
     * MANUAL, and later setter calls may overwrite these values.
     */
    static final class JobDetailsContextBuilder extends JobDetails2.JobDetailsBuilder {

        private UUID uuid;
        private Coordinate deadheadStartLocation;
        private DetailsType detailsType;
        private OfferType offerType;
        private Product product;
        private JobDetails2.PageOpenSource pageOpenSource;

        /**
         * Not declared on the abstract builder, so it can be reached only through this concrete
         * type, as create() does. Null is rejected at once with a NullPointerException.
         */
        public JobDetails2.JobDetailsBuilder setUuid(UUID uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null uuid");
            }
            this.uuid = uuid;
            return this;
        }

        @Override
        public JobDetails2.JobDetailsBuilder setDeadheadStartLocation(Coordinate deadheadStartLocation) {
            // The optional setters take null without a check, and build() allows it.
            this.deadheadStartLocation = deadheadStartLocation;
            return this;
        }

        @Override
        public JobDetails2.JobDetailsBuilder setDetailsType(DetailsType detailsType) {
            if (detailsType == null) {
                throw new NullPointerException("Null detailsType");
            }
            this.detailsType = detailsType;
            return this;
        }

        @Override
        public JobDetails2.JobDetailsBuilder setOfferType(OfferType offerType) {
            this.offerType = offerType;
            return this;
        }

        @Override
        public JobDetails2.JobDetailsBuilder setProduct(Product product) {
            this.product = product;
            return this;
        }

        @Override
        public JobDetails2.JobDetailsBuilder setPageOpenSource(JobDetails2.PageOpenSource pageOpenSource) {
            if (pageOpenSource == null) {
                throw new NullPointerException("Null pageOpenSource");
            }
            this.pageOpenSource = pageOpenSource;
            return this;
        }

        @Override
        public JobDetails2 build() {
            // Collects every missing required property before failing, so one exception names all
            // of them. Example: with only uuid set, it throws "Missing required properties:
            // detailsType pageOpenSource".
            String missing = "";
            if (uuid == null) {
                missing = missing + " uuid";
            }
            if (detailsType == null) {
                missing = missing + " detailsType";
            }
            if (pageOpenSource == null) {
                missing = missing + " pageOpenSource";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the constructor's parameter order; optional fields pass through as
            // set, possibly null.
            return new JobDetailsContext(uuid, deadheadStartLocation, detailsType, offerType, product,
                    pageOpenSource);
        }
    }
}
