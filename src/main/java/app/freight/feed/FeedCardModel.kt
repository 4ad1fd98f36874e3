/*
 * Defines the closed set of item kinds a feed can hold. Each kind wraps one generated presentation
 * card, and a few also carry group metadata, a header string or a date. Because the class is
 * sealed, a `when` used as an expression over FeedCardModel must cover every subclass, so adding a
 * variant forces those branches to change. Every variant but IconMessageCardModel is a data class,
 * so its equality, hashing and `copy` come from its constructor values.
 */
package app.freight.feed

import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCard
import com.uber.model.core.generated.freight.ufc.presentation.AlertCard
import com.uber.model.core.generated.freight.ufc.presentation.CreateSavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedIxteRen
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesUpsellCard
import com.uber.model.core.generated.freight.ufc.presentation.DeleteTruckPostCard
import com.uber.model.core.generated.freight.ufc.presentation.DriverProfileCard
import com.uber.model.core.generated.freight.ufc.presentation.EmptySearchCard
import com.uber.model.core.generated.freight.ufc.presentation.EmptyStateCard
import com.uber.model.core.generated.freight.ufc.presentation.EndOfFeedCard
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata
import com.uber.model.core.generated.freight.ufc.presentation.FreightLanneRaCard
import com.uber.model.core.generated.freight.ufc.presentation.FreightMessageCard
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCard
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard
import com.uber.model.core.generated.freight.ufc.presentation.JobCard
import com.uber.model.core.generated.freight.ufc.presentation.NoJobsCard
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard
import com.uber.model.core.generated.freight.ufc.presentation.ProductCard
import com.uber.model.core.generated.freight.ufc.presentation.ProductCarouselCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchRecommendationHeaderCard
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCard
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolSignUpCard
import com.uber.model.core.generated.freight.ufc.presentation.TruckPostMatchingCard
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardV2

/**
 * The view model to be displayed.
 */
sealed class FeedCardModel {
    /**
     * Equality covers both the card and the metadata, so the same job card with null metadata and
     * with non-null metadata gives two unequal models.
     */
    data class JobCardModel(
            val jobcard: JobCard,
            val metadata: FeedCardGroupMetadata?) : FeedCardModel()

    data class FreightLanneRaCardModal(val freightLanneRaCard: FreightLanneRaCard) : FeedCardModel()

    /**
     * Holds no card, only a FillerType, so two filler models are equal exactly when their filler
     * types match.
     */
    data class SpaceFillerCardModel(val fillerType: FillerType) : FeedCardModel()

    /**
     * The constructor is protected and both properties have private setters, so code outside this
     * class can neither create an instance nor set its fields. The equals, hashCode and toString
     * below are written by hand and mirror what a data class would generate for message and icon.
     */
    class IconMessageCardModel protected constructor() : FeedCardModel() {
        var message: Int = 0
            private set
        var icon: Int = 0
            private set

        /**
         * Checks identity first, then type, then each field in turn. Any other object that is not
         * an IconMessageCardModel is never equal to it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IconMessageCardModel) return false

            if (message != other.message) return false
            if (icon != other.icon) return false

            return true
        }

        /**
         * Int.hashCode returns the value itself, so message 2 and icon 3 give 31*2+3 = 65. Any two
         * instances that equals accepts get the same hash.
         */
        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + icon.hashCode()
            return result
        }

        override fun toString(): String {
            return "IconMessageCardModel(message=$message, icon=$icon)"
        }
    }

    /**
     * Both the date and the metadata may be null here, and all three fields take part in equality.
     */
    data class HeaderCardModel(
        val header: String,
        val date: org.threeten.bp.LocalDate?,
        val metadata: FeedCardGroupMetadata?): FeedCardModel()

    /**
     * Unlike HeaderCardModel, this requires a non-null date, adds a sort type string and has no
     * group metadata.
     */
    data class HeaderWithSortCardModel(val header: String, val sortType: String, val date: org.threeten.bp.LocalDate): FeedCardModel()

    data class TrailerPoolSignUpCardModel(val trailerPoolSignUpCard: TrailerPoolSignUpCard) : FeedCardModel()

    data class UpsellCardModel(val upsellCard: UpsellCardV2) : FeedCardModel()

    data class StyledInfoCardModel(val styledInfoCard: StyledInfoCard): FeedCardModel()

    data class OfferCardModel(val offerCard: OfferCard): FeedCardModel()

    data class DriverProfileCardModel(val driverProfileCard: DriverProfileCard): FeedCardModel()

    data class NoJobsCardModel(val noJobsCard: NoJobsCard): FeedCardModel()

    data class EmptyStateCardModel(val emptyStateCard: EmptyStateCard): FeedCardModel()

    data class ActionableBannerCardModal(val actionableBannerCard: ActionableBannerCard): FeedCardModel()

    data class CreateSavedSearchCardModel(val createSavedSearchCard: CreateSavedSearchCard): FeedCardModel()

    data class EmptySearchCardModel(val emptySearchCard: EmptySearchCard): FeedCardModel()

    data class TruckPostMatchingCardModel(val truckPostMatchingCard: TruckPostMatchingCard): FeedCardModel()

    data class FreightMessageCardModel(val freightMessageCard: FreightMessageCard): FeedCardModel()

    data class EndOfFeedCardModel(val endOfFeedCard: EndOfFeedCard): FeedCardModel()

    data class InfoFieldsCardModel(val infoFieldsCard: InfoFieldsCard): FeedCardModel()

    data class DeleteTruckPostModel(val deleteTruckPostCard: DeleteTruckPostCard): FeedCardModel()

    data class DedicatedIxteRenModal(val dedicatedIxteRen: DedicatedIxteRen): FeedCardModel()

    data class DedicatedLanesUpsellCardModal(val dedicatedLanesUpsellCard: DedicatedLanesUpsellCard): FeedCardModel()

    data class SearchRecommendationHeaderCardModel(val searchRecommendationHeaderCard: SearchRecommendationHeaderCard): FeedCardModel()

    /**
     * Wraps the generated HeaderCard. HeaderCardModel is different: it holds a plain header
     * string.
     */
    data class ListHeaderCardModel(val listHeaderCard: HeaderCard): FeedCardModel()

    data class ProductCarouselCardModel(val productCarouselCard: ProductCarouselCard): FeedCardModel()

    /**
     * Unlike ProductCarouselCardModel, this also carries optional group metadata, and a null value
     * is allowed.
     */
    data class ProductCardModel(val productCard: ProductCard, val feedCardGroupMetadata: FeedCardGroupMetadata?): FeedCardModel()

    data class AlertCardModel(val alertCard: AlertCard): FeedCardModel()
    /**
     * Kinds of SpaceFillerCardModel. In declaration order, EMPTY has ordinal 0 and SPACE has
     * ordinal 1.
     */
    enum class FillerType {
        EMPTY,
        SPACE
    }
}
