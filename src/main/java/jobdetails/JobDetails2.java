package jobdetails;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;

/**
 * Job details context model.
 */
public abstract class JobDetails2 {

    /**
     * The source from where the job details page was opened.
     */
    public enum PageOpenSource {
        /**
         * Job details was opened using deeplink.
         */
        DEEPLINK,

        /**
         * Job details was opened by the user by navigating to the page.
         */
        MANUAL
    }

    /**
     * Returns a builder with detailsType JOB and pageOpenSource MANUAL already set, so build()
     * then needs only the uuid. Callers may override either default. setUuid throws
     * NullPointerException on null.
     */
    public static JobDetailsBuilder create(UUID uuid) {
        return new JobDetailsContext.JobDetailsContextBuilder()
                .setUuid(uuid)
                .setDetailsType(DetailsType.JOB)
                .setPageOpenSource(PageOpenSource.MANUAL);
    }

    public abstract UUID getUuid();

    public abstract Coordinate getDeadheadStartLocation();

    public abstract DetailsType getDetailsType();

    public abstract OfferType getOfferType();

    public abstract Product getProduct();

    public abstract PageOpenSource getPageOpenSource();

    /**
     * When a product is set, its productUUID() is returned in place of the job uuid, even if that
     * value is null. The job uuid is used only when there is no product.
     */
    public UUID productOrJobUuid() {
        if (this.getProduct() != null) {
            return UUID.wrapFrom(this.getProduct().productUUID());
        }

        return this.getUuid();
    }

    /**
     * Job details builder used to construct a new instance.
     *
     * @see JobDetails2
     */
    public abstract static class JobDetailsBuilder {

        public abstract JobDetailsBuilder setDeadheadStartLocation(Coordinate deadheadStartLocation);

        public abstract JobDetailsBuilder setDetailsType(DetailsType detailsType);

        public abstract JobDetailsBuilder setOfferType(OfferType offerType);

        public abstract JobDetailsBuilder setProduct(Product product);

        public abstract JobDetailsBuilder setPageOpenSource(PageOpenSource pageOpenSource);

        public abstract JobDetails2 build();

    }
}
