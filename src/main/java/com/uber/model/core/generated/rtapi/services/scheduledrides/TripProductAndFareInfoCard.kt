/*
 * Holds one trip card's optional old fare, new fare, product titles, icon and description text as
 * an immutable value marked for Gson serialization through its type adapter. Callers either pass
 * named arguments straight to the constructor or fill a Builder, whose setters each overwrite one
 * field and return the same builder so that calls chain before build(). toBuilder copies an
 * instance's current values into a new builder, so editing the copy leaves the source card
 * unchanged.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.auditablev3.AuditableV3
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Every property defaults to null, so a card made with no arguments has no content; each
 * get:JvmName keeps the Java getter name equal to the property name, including the capitalized
 * NewFare.
 */
@GsonSerializable(TripProductAndFareInfoCard_GsonTypeAdapter::class)
data class TripProductAndFareInfoCard(
    @get:JvmName("oldFare") val oldFare: AuditableV3? = null,
    @get:JvmName("NewFare") val NewFare: AuditableV3? = null,
    @get:JvmName("productItemTitle") val productItemTitle: RichText? = null,
    @get:JvmName("productItemSubtitle") val productItemSubtitle: RichText? = null,
    @get:JvmName("productItemIcon") val productItemIcon: PlatformIllustration? = null,
    @get:JvmName("descriptionText") val descriptionText: RichText? = null,
    @get:JvmName("productItemTertiaryTitle") val productItemTertiaryTitle: RichText? = null
) {

    /**
     * The arguments are positional and must follow Builder's parameter order; swapping two
     * RichText fields here would still compile but mix up the titles.
     */
    fun toBuilder(): Builder = Builder(
        oldFare,
        NewFare,
        productItemTitle,
        productItemSubtitle,
        productItemIcon,
        descriptionText,
        productItemTertiaryTitle
    )

    /**
     * The class and its setters are open, so a subclass can override them; from Java a chain reads
     * builder().oldFare(a).NewFare(b).build().
     */
    open class Builder(
        private var oldFare: AuditableV3? = null,
        private var NewFare: AuditableV3? = null,
        private var productItemTitle: RichText? = null,
        private var productItemSubtitle: RichText? = null,
        private var productItemIcon: PlatformIllustration? = null,
        private var descriptionText: RichText? = null,
        private var productItemTertiaryTitle: RichText? = null
    ) {

        open fun oldFare(oldFare: AuditableV3?): Builder {
            this.oldFare = oldFare
            return this
        }

        // This works like the other setters; only its parameter is named v.
        open fun NewFare(v: AuditableV3?): Builder {
            this.NewFare = v
            return this
        }

        open fun productItemTitle(productItemTitle: RichText?): Builder {
            this.productItemTitle = productItemTitle
            return this
        }

        open fun productItemSubtitle(productItemSubtitle: RichText?): Builder {
            this.productItemSubtitle = productItemSubtitle
            return this
        }

        open fun productItemIcon(productItemIcon: PlatformIllustration?): Builder {
            this.productItemIcon = productItemIcon
            return this
        }

        open fun descriptionText(descriptionText: RichText?): Builder {
            this.descriptionText = descriptionText
            return this
        }

        open fun productItemTertiaryTitle(productItemTertiaryTitle: RichText?): Builder {
            this.productItemTertiaryTitle = productItemTertiaryTitle
            return this
        }

        // Each call makes a new card from the values the builder holds at that moment, so later
        // setter calls don't change cards already built.
        open fun build(): TripProductAndFareInfoCard = TripProductAndFareInfoCard(
            oldFare,
            NewFare,
            productItemTitle,
            productItemSubtitle,
            productItemIcon,
            descriptionText,
            productItemTertiaryTitle
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Any field the caller doesn't set keeps the random value from stub(), not null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = TripProductAndFareInfoCard.stub().toBuilder()

        // Random instance where each field is either null or a stub value.
        @JvmStatic
        fun stub(): TripProductAndFareInfoCard = TripProductAndFareInfoCard(
            oldFare = RandomUtil.nullableOf { AuditableV3.stub() },
            NewFare = RandomUtil.nullableOf { AuditableV3.stub() },
            productItemTitle = RandomUtil.nullableOf { RichText.stub() },
            productItemSubtitle = RandomUtil.nullableOf { RichText.stub() },
            productItemIcon = RandomUtil.nullableOf { PlatformIllustration.stub() },
            descriptionText = RandomUtil.nullableOf { RichText.stub() },
            productItemTertiaryTitle = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
