/*
 * Wraps one row of a job list: an int item type plus at most one card payload, each payload held
 * in its own Optional that starts absent. Each card-taking constructor fixes the type to the
 * matching ItemType constant and fills only the matching Optional. The int constructor sets just
 * the type and leaves every payload absent; it is the only way to get types such as SPACE or
 * EMPTY, which no card constructor assigns. Callers read getItemType() first and then call only
 * the getter matching that type, since every other getter sits on an absent Optional.
 */
package com.zalrilix.freight.joblist_util.model;

import com.uber.model.core.generated.freight.ufc.presentation.DeleteTruckPostCard;
import com.uber.model.core.generated.freight.ufc.presentation.DriverProfileCard;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.TruckPostMatchingCard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.common.base.Optional;

public class JobItemViewModel {

    /**
     * Fixed at construction; the card constructors assign ItemType constants, while the int
     * constructor stores whatever value it is given.
     */
    private final int itemType;
    private Optional<HeaderCard> header = Optional.absent();
    private Optional<HeaderWithSortCard> headerWithSort = Optional.absent();
    private Optional<JobCard> jobCard = Optional.absent();
    private Optional<OfferCard> offerCard = Optional.absent();
    private Optional<NoJobsCard> noJobsCard = Optional.absent();
    private Optional<InfoFieldsCard> infoFields = Optional.absent();
    private Optional<DeleteTruckPostCard> deleteTruckPost = Optional.absent();
    private Optional<TruckPostMatchingCard> postMatchingCard = Optional.absent();
    private Optional<IconMessageCard> iconMessage = Optional.absent();
    private Optional<DriverProfileCard> driverProfileCard = Optional.absent();

    /**
     * Leaves every card absent, so any card getter on such an instance throws.
     */
    public JobItemViewModel(@ItemType int itemType) {
        this.itemType = itemType;
    }

    public JobItemViewModel(DeleteTruckPostCard deleteTruckPostCard) {
        this.itemType = ItemType.DELETE_TRUCK_POST;
        // Optional.of rejects null, so a null card fails here with a NullPointerException rather
        // than later in a getter; the same holds for every card constructor below.
        deleteTruckPost =  Optional.of(deleteTruckPostCard);
    }

    public JobItemViewModel(DriverProfileCard infoFields) {
        this.itemType = ItemType.DRIVER_PROFILE;
        driverProfileCard = Optional.of(infoFields);
    }

    public JobItemViewModel(InfoFieldsCard infoFields) {
        this.itemType = ItemType.INFO_FIELDS;
        this.infoFields = Optional.of(infoFields);
    }

    public JobItemViewModel(JobCard jobCard) {
        this.itemType = ItemType.JOB_CARD;
        this.jobCard = Optional.of(jobCard);
    }

    public JobItemViewModel(NoJobsCard noJobCard) {
        this.itemType = ItemType.NO_JOB_CARD;
        this.noJobsCard = Optional.of(noJobCard);
    }

    public JobItemViewModel(OfferCard offerCard) {
        this.itemType = ItemType.OFFER_CARD;
        this.offerCard = Optional.of(offerCard);
    }

    public JobItemViewModel(TruckPostMatchingCard postMatchingCard) {
        this.postMatchingCard = Optional.of(postMatchingCard);
        this.itemType = ItemType.TRUCK_POST_MATCHING_CARD;
    }

    public JobItemViewModel(HeaderCard headerCard) {
        itemType = ItemType.HEADER;
        header = Optional.of(headerCard);
    }

    public JobItemViewModel(HeaderWithSortCard headerWithSortCard) {
        itemType = ItemType.HEADER_WITH_SORT;
        headerWithSort = Optional.of(headerWithSortCard);
    }

    public JobItemViewModel(IconMessageCard iconMessageCard) {
        itemType = ItemType.ICON_MESSAGE;
        iconMessage = Optional.of(iconMessageCard);
    }

    /**
     * The returned constant decides which single card getter may be called on this instance.
     */
    public @ItemType
    int getItemType() {
        return itemType;
    }

    /**
     * Guava's Optional.get() throws IllegalStateException when absent, so this works only on an
     * instance built from a HeaderCard; each getter below likewise works only when built from its
     * own card type.
     */
    public HeaderCard getHeader() {
        return header.get();
    }
    public HeaderWithSortCard getHeaderWithSort() {
        return headerWithSort.get();
    }
    public JobCard getJobCard() {
        return jobCard.get();
    }
    public OfferCard getOfferCard() {
        return offerCard.get();
    }
    public NoJobsCard getNoJobCard() {
        return noJobsCard.get();
    }
    public InfoFieldsCard getInfoFields() { return infoFields.get(); }
    public DeleteTruckPostCard getDeleteTruckPost() { return deleteTruckPost.get(); }
    public TruckPostMatchingCard getPostMatchingCard() { return postMatchingCard.get(); }
    public IconMessageCard getIconMessage() { return iconMessage.get(); }
    public DriverProfileCard getDriverProfileCard() { return driverProfileCard.get(); }

    /**
     * Represents different card/row types
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
        /**
         * With source retention the annotation is dropped after compilation, so at run time item
         * types are plain ints from 0 to 11, and these are the values the constructors assign.
         */
        int HEADER = 0;
        int HEADER_WITH_SORT = 1;
        int JOB_CARD = 2;
        int NO_JOB_CARD = 3;
        int INFO_FIELDS = 4;
        int DELETE_TRUCK_POST = 5;
        int TRUCK_POST_MATCHING_CARD = 6;
        /**
         * No constructor here assigns SPACE or EMPTY; such rows come from the int constructor and
         * carry no card.
         */
        int SPACE = 7;
        int ICON_MESSAGE = 8;
        int DRIVER_PROFILE = 9;
        int EMPTY = 10;
        int OFFER_CARD = 11;
    }
}
