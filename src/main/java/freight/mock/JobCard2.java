/*
 * Declares the abstract shape of a job card, with a UUID, a price, route texts, ETA, deadhead,
 * stops and a summary. Instances come only from builder(), which hands out a ReloadJobCard
 * builder. All setters return the Builder, so calls can be chained in any order before build().
 */
package freight.mock;

import com.uber.model.core.generated.data.schemas.basic.UUID;

public abstract class JobCard2 {

    public abstract UUID getUuid();

    public abstract String getOrigin();

    public abstract String getDestination();

    public abstract com.uber.model.core.generated.freight.ufc.presentation.JobCardPrice getPrice();

    public abstract String getEta();

    public abstract String getDeadhead();

    public abstract String getStops();

    public abstract String getSummary();

    /**
     * Each call creates a fresh ReloadJobCardBuilder, so cards built from separate calls share no
     * builder state.
     */
    public static Builder builder() {
        return new ReloadJobCard.ReloadJobCardBuilder();
    }

    public abstract static class Builder {

        public abstract Builder setUuid(UUID uuid);

        public abstract Builder setPrice(com.uber.model.core.generated.freight.ufc.presentation.JobCardPrice jobCardPrice);

        public abstract Builder setOrigin(String origin);

        public abstract JobCard2 build();

        public abstract Builder setDestination(String destination);

        public abstract Builder setSummary(String summary);

        public abstract Builder setStops(String stops);

        public abstract Builder setEta(String eta);

        public abstract Builder setDeadhead(String deadhead);

    }

}
