package freight.mock;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPrice;

/**
 * Immutable job card built through ReloadJobCardBuilder, with a required job UUID, origin and
 * destination and five optional fields that may stay null. The builder checks the required fields
 * when they are set and again in build, which names every missing one. Several setters store into
 * a field whose name differs from the setter's, and the matching getter reads that same field, so
 * values round-trip. equals and hashCode cover all eight fields, and equals compares through the
 * JobCard2 getters.
 */
final class ReloadJobCard extends JobCard2 {
    private final JobCardPrice price;
    private final String stopsInfo;
    private final String numOfStopsText;
    private final String deadheadDistance;
    private final String deadheadTime;
    private final String sourceLocationText;
    private final String destinationLocationText;
    private final UUID jobUUID;

    static final class ReloadJobCardBuilder extends Builder {
        private JobCardPrice price;
        private String stopsInfo;
        private String numOfStopsText;
        private String deadheadDistance;
        private String deadheadTime;
        private String sourceLocationText;
        private String destinationLocationText;
        private UUID jobUUID;

        /**
         * The three required setters throw NullPointerException at once, naming the field, instead
         * of waiting for build.
         */
        @Override
        public Builder setUuid(UUID jobUUID) {
            if (jobUUID != null) {
                this.jobUUID = jobUUID;
                return this;
            }
            throw new NullPointerException("Null jobUUID");
        }

        @Override
        public Builder setOrigin(String sourceLocationText) {
            if (sourceLocationText != null) {
                this.sourceLocationText = sourceLocationText;
                return this;
            }
            throw new NullPointerException("Null sourceLocationText");
        }

        @Override
        public Builder setDestination(String destinationLocationText) {
            if (destinationLocationText != null) {
                this.destinationLocationText = destinationLocationText;
                return this;
            }
            throw new NullPointerException("Null destinationLocationText");
        }

        /**
         * Optional setters accept null, which clears any value set earlier.
         */
        @Override
        public Builder setPrice(JobCardPrice jobCardPrice) {
            this.price = jobCardPrice;
            return this;
        }

        /**
         * Stores into stopsInfo, which getEta reads back.
         */
        @Override
        public Builder setEta(String stopsInfo) {
            this.stopsInfo = stopsInfo;
            return this;
        }

        /**
         * Stores into numOfStopsText, which getDeadhead reads back.
         */
        @Override
        public Builder setDeadhead(String numOfStopsText) {
            this.numOfStopsText = numOfStopsText;
            return this;
        }

        /**
         * Stores into deadheadTime, which getStops reads back.
         */
        @Override
        public Builder setStops(String deadheadTime) {
            this.deadheadTime = deadheadTime;
            return this;
        }

        /**
         * Stores into deadheadDistance, which getSummary reads back.
         */
        @Override
        public Builder setSummary(String deadheadDistance) {
            this.deadheadDistance = deadheadDistance;
            return this;
        }

        /**
         * Required fields are checked again here because their setters may never have been called;
         * with only setUuid called, the message is "Missing required properties:
         * sourceLocationText destinationLocationText".
         */
        @Override
        public JobCard2 build() {
            UUID jobUUID = this.jobUUID;
            String missing = "";
            if (jobUUID == null) {
                missing = missing + " jobUUID";
            }
            if (this.sourceLocationText == null) {
                missing = missing + " sourceLocationText";
            }
            if (this.destinationLocationText == null) {
                missing = missing + " destinationLocationText";
            }
            if (missing.isEmpty()) {
                // Arguments follow the constructor's parameter order, not the order in which the
                // fields are declared.
                return new ReloadJobCard(jobUUID, this.sourceLocationText, this.destinationLocationText, this.price, this.stopsInfo, this.numOfStopsText, this.deadheadTime, this.deadheadDistance);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    /**
     * Takes the required values first, then the optional ones in setter order; being private, it
     * is called only from build.
     */
    private ReloadJobCard(UUID jobUUID, String sourceLocationText, String destinationLocationText, JobCardPrice jobCardPrice, String stopsInfo, String numOfStopsText, String deadheadTime, String deadheadDistance) {
        this.jobUUID = jobUUID;
        this.sourceLocationText = sourceLocationText;
        this.destinationLocationText = destinationLocationText;
        this.price = jobCardPrice;
        this.stopsInfo = stopsInfo;
        this.numOfStopsText = numOfStopsText;
        this.deadheadTime = deadheadTime;
        this.deadheadDistance = deadheadDistance;
    }

    @Override
    public UUID getUuid() {
        return this.jobUUID;
    }

    @Override
    public String getOrigin() {
        return this.sourceLocationText;
    }

    @Override
    public String getDestination() {
        return this.destinationLocationText;
    }

    @Override
    public JobCardPrice getPrice() {
        return this.price;
    }

    @Override
    public String getEta() {
        return this.stopsInfo;
    }

    @Override
    public String getDeadhead() {
        return this.numOfStopsText;
    }

    @Override
    public String getStops() {
        return this.deadheadTime;
    }

    @Override
    public String getSummary() {
        return this.deadheadDistance;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads ReloadJobCard and lists all eight fields, with unset optional fields
        // printed as "null".
        sb.append("ReloadJobCard{jobUUID=");
        sb.append(this.jobUUID);
        sb.append(", sourceLocationText=");
        sb.append(this.sourceLocationText);
        sb.append(", destinationLocationText=");
        sb.append(this.destinationLocationText);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", stopsInfo=");
        sb.append(this.stopsInfo);
        sb.append(", numOfStopsText=");
        sb.append(this.numOfStopsText);
        sb.append(", deadheadTime=");
        sb.append(this.deadheadTime);
        sb.append(", deadheadDistance=");
        sb.append(this.deadheadDistance);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Required fields are compared directly because build guarantees they are non-null, and each
     * optional field matches when both sides are null or equal. The nested checks stop at the
     * first difference and fall through to false. Any JobCard2 with matching getter values counts
     * as equal, not only a ReloadJobCard.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCard2)) {
            return false;
        }
        JobCard2 jobCard = (JobCard2) obj;
        if (this.jobUUID.equals(jobCard.getUuid()) && this.sourceLocationText.equals(jobCard.getOrigin()) && this.destinationLocationText.equals(jobCard.getDestination())) {
            JobCardPrice jobCardPrice = this.price;
            if (jobCardPrice == null ? jobCard.getPrice() == null : jobCardPrice.equals(jobCard.getPrice())) {
                String stopsInfo = this.stopsInfo;
                if (stopsInfo == null ? jobCard.getEta() == null : stopsInfo.equals(jobCard.getEta())) {
                    String numOfStopsText = this.numOfStopsText;
                    if (numOfStopsText == null ? jobCard.getDeadhead() == null : numOfStopsText.equals(jobCard.getDeadhead())) {
                        String deadheadTime = this.deadheadTime;
                        if (deadheadTime == null ? jobCard.getStops() == null : deadheadTime.equals(jobCard.getStops())) {
                            String deadheadDistance = this.deadheadDistance;
                            if (deadheadDistance == null ? jobCard.getSummary() == null : deadheadDistance.equals(jobCard.getSummary())) {
                                return equal;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Chains the three required fields: XOR each field hash into the running value, then
        // multiply by 1000003.
        int hashCode = (((((this.jobUUID.hashCode() ^ 1000003) * 1000003) ^ this.sourceLocationText.hashCode()) * 1000003) ^ this.destinationLocationText.hashCode()) * 1000003;
        JobCardPrice jobCardPrice = this.price;
        int i = 0;
        // A null optional field contributes 0, so for a card without a price only the
        // multiplication changes the running value.
        int withPrice = (hashCode ^ (jobCardPrice == null ? 0 : jobCardPrice.hashCode())) * 1000003;
        String stopsInfo = this.stopsInfo;
        int withStopsInfo = (withPrice ^ (stopsInfo == null ? 0 : stopsInfo.hashCode())) * 1000003;
        String numOfStopsText = this.numOfStopsText;
        int withNumOfStops = (withStopsInfo ^ (numOfStopsText == null ? 0 : numOfStopsText.hashCode())) * 1000003;
        String deadheadTime = this.deadheadTime;
        int withDeadheadTime = (withNumOfStops ^ (deadheadTime == null ? 0 : deadheadTime.hashCode())) * 1000003;
        String deadheadDistance = this.deadheadDistance;
        // The last field is XORed in without a following multiply, which matches the final step of
        // the other cards' hashes.
        if (deadheadDistance != null) {
            i = deadheadDistance.hashCode();
        }
        return withDeadheadTime ^ i;
    }
}
