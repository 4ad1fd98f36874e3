/*
 * Immutable card model with an optional title, subtitle and balance as rich text, an icon, a
 * background color and an account UUID, all defaulting to null. Cards come from the constructor,
 * from Builder, or from stub for test data. toBuilder copies a card's fields into a Builder so
 * that an edited copy can be built, and builderWithDefaults chains stub and toBuilder. Gson uses
 * the adapter class named in the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarrierBalanceCard_GsonTypeAdapter::class)
data class CarrierBalanceCard(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("balance") val balance: RichText? = null,
    @get:JvmName("icon") val icon: StyledIcon? = null,
    @get:JvmName("backgroundColor") val backgroundColor: SemanticColor? = null,
    @get:JvmName("accountUUID") val accountUUID: UUID? = null,
) {
    /**
     * Seeds the Builder with every current value, so calling one setter and then build yields a
     * card that differs only in that field, while the original card stays unchanged.
     */
    fun toBuilder(): Builder = Builder(
        title = title,
        subtitle = subtitle,
        balance = balance,
        icon = icon,
        backgroundColor = backgroundColor,
        accountUUID = accountUUID,
    )

    /**
     * Each setter returns this same Builder through apply so that calls chain, and passing null
     * clears that field.
     */
    class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var balance: RichText? = null,
        private var icon: StyledIcon? = null,
        private var backgroundColor: SemanticColor? = null,
        private var accountUUID: UUID? = null,
    ) {
        fun title(title: RichText?): CarrierBalanceCard.Builder = apply { this.title = title }
        fun subtitle(subtitle: RichText?): CarrierBalanceCard.Builder = apply { this.subtitle = subtitle }
        fun balance(balance: RichText?): CarrierBalanceCard.Builder = apply { this.balance = balance }
        fun icon(icon: StyledIcon?): CarrierBalanceCard.Builder = apply { this.icon = icon }
        fun backgroundColor(backgroundColor: SemanticColor?): CarrierBalanceCard.Builder = apply { this.backgroundColor = backgroundColor }
        fun accountUUID(accountUUID: UUID?): CarrierBalanceCard.Builder = apply { this.accountUUID = accountUUID }
        // Each call creates a new card from the current values, so one Builder can produce several
        // cards.
        fun build(): CarrierBalanceCard = CarrierBalanceCard(
            title = title,
            subtitle = subtitle,
            balance = balance,
            icon = icon,
            backgroundColor = backgroundColor,
            accountUUID = accountUUID,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): CarrierBalanceCard.Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): CarrierBalanceCard.Builder = CarrierBalanceCard.stub().toBuilder()

        /**
         * Fills each field through RandomUtil with that type's own stub factory, and fills the
         * UUID through wrap.
         */
        @JvmStatic
        fun stub(): CarrierBalanceCard = CarrierBalanceCard(
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
            balance = RandomUtil.nullableOf(RichText.Companion::stub),
            icon = RandomUtil.nullableOf(StyledIcon.Companion::stub),
            backgroundColor = RandomUtil.nullableOf(SemanticColor.Companion::stub),
            accountUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
        )
    }
}
