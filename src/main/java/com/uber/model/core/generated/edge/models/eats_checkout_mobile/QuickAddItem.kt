/*
 * Holds six optional values for one quick-add entry: a default quantity, three UUID strings and
 * two display texts. As a data class it gets equality, hashing, toString and copy from all six
 * values. Builder starts with every value null, its setters chain, and build passes the values to
 * the constructor by name. toBuilder goes the other way, so toBuilder().title(x).build() gives a
 * new item that differs only in title. stub returns the all-null item.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(QuickAddItem_GsonTypeAdapter::class)
data class QuickAddItem(
  @get:JvmName("defaultQuantity")
  val defaultQuantity: Int? = null,
  @get:JvmName("subsectionUUID")
  val subsectionUUID: String? = null,
  @get:JvmName("sectionUUID")
  val sectionUUID: String? = null,
  @get:JvmName("itemUUID")
  val itemUUID: String? = null,
  @get:JvmName("subtitle")
  val subtitle: String? = null,
  @get:JvmName("title")
  val title: String? = null
) {

    class Builder(
        private var defaultQuantity: Int? = null,
        private var subsectionUUID: String? = null,
        private var sectionUUID: String? = null,
        private var itemUUID: String? = null,
        private var subtitle: String? = null,
        private var title: String? = null
    ) {

        fun defaultQuantity(defaultQuantity: Int?) = apply { this.defaultQuantity = defaultQuantity }
        fun subsectionUUID(subsectionUUID: String?) = apply { this.subsectionUUID = subsectionUUID }
        fun sectionUUID(sectionUUID: String?) = apply { this.sectionUUID = sectionUUID }
        fun itemUUID(itemUUID: String?) = apply { this.itemUUID = itemUUID }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun title(title: String?) = apply { this.title = title }

        fun build(): QuickAddItem {
            return QuickAddItem(
                defaultQuantity = this.defaultQuantity,
                subsectionUUID = this.subsectionUUID,
                sectionUUID = this.sectionUUID,
                itemUUID = this.itemUUID,
                subtitle = this.subtitle,
                title = this.title
            )
        }
    }

    /**
     * Seeds a fresh builder with this item's six current values. Later setter calls change only
     * the builder, never this item.
     */
    fun toBuilder(): Builder {
        return Builder(
            defaultQuantity = this.defaultQuantity,
            subsectionUUID = this.subsectionUUID,
            sectionUUID = this.sectionUUID,
            itemUUID = this.itemUUID,
            subtitle = this.subtitle,
            title = this.title
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): QuickAddItem = QuickAddItem()
    }
}
