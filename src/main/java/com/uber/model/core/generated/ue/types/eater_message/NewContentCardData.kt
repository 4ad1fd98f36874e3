/*
 * Holds card data as a tagged union, where a type value names which of six nullable card members
 * is meant, and the is checks read only that type, never the members. Values come from the create
 * functions, which pair each type with its member; from Builder, which copies fields one by one
 * and checks only that type is not null; or from stub, which fills in random data. Serialization
 * goes through the type adapter named in the annotation, and toString is computed once and cached.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Card data union; [type] tells which of the card members is set.
 */
@GsonSerializable(NewContentCardData_GsonTypeAdapter::class)
data class NewContentCardData(
  @get:JvmName("actionCard") val actionCard: ContentActionCard? = null,
  @get:JvmName("textCard") val textCard: ContentTextCard? = null,
  @get:JvmName("spacerCard") val spacerCard: ContentSpacerCard? = null,
  @get:JvmName("containerCard") val containerCard: ContentContainerCard? = null,
  @get:JvmName("listCard") val listCard: ContentListCard? = null,
  @get:JvmName("progressTrackerCard") val progressTrackerCard: ContentProgressTrackerCard? = null,
  @get:JvmName("type") val type: NewContentCardDataUnionType = NewContentCardDataUnionType.UNKNOWN
) {
  // Shows the type and the first member that is set, falling back to progressTrackerCard.
  internal val _toString: String by lazy {
    // The checks run in declaration order, so if several members are set only the first is shown:
    // with textCard and listCard both set, the string names textCard even when type is LIST_CARD.
    val (valueString, valueType) = when {
      actionCard != null -> actionCard.toString() to "actionCard"
      textCard != null -> textCard.toString() to "textCard"
      spacerCard != null -> spacerCard.toString() to "spacerCard"
      containerCard != null -> containerCard.toString() to "containerCard"
      listCard != null -> listCard.toString() to "listCard"
      else -> progressTrackerCard.toString() to "progressTrackerCard"
    }
    "NewContentCardData(type=$type, $valueType=$valueString)"
  }

  /**
   * These checks compare only type, so isActionCard is true for createActionCard(null) and false
   * for a value with actionCard set but type UNKNOWN.
   */
  fun isActionCard(): Boolean = type == NewContentCardDataUnionType.ACTION_CARD

  fun isTextCard(): Boolean = type == NewContentCardDataUnionType.TEXT_CARD

  fun isSpacerCard(): Boolean = type == NewContentCardDataUnionType.SPACER_CARD

  fun isContainerCard(): Boolean = type == NewContentCardDataUnionType.CONTAINER_CARD

  fun isListCard(): Boolean = type == NewContentCardDataUnionType.LIST_CARD

  fun isProgressTrackerCard(): Boolean = type == NewContentCardDataUnionType.PROGRESS_TRACKER_CARD

  fun isUnknown(): Boolean = type == NewContentCardDataUnionType.UNKNOWN

  /**
   * Equals and hashCode still come from the seven constructor properties, since the cached string
   * is declared in the body; only toString is replaced.
   */
  override fun toString(): String = _toString

  /**
   * Copies every property, type included, so building from this builder without calling setters
   * gives an equal value.
   */
  internal fun toBuilder() = Builder(
    actionCard = actionCard,
    textCard = textCard,
    spacerCard = spacerCard,
    containerCard = containerCard,
    listCard = listCard,
    progressTrackerCard = progressTrackerCard,
    type = type
  )
  class Builder(
    private var actionCard: ContentActionCard? = null,
    private var textCard: ContentTextCard? = null,
    private var spacerCard: ContentSpacerCard? = null,
    private var containerCard: ContentContainerCard? = null,
    private var listCard: ContentListCard? = null,
    private var progressTrackerCard: ContentProgressTrackerCard? = null,
    private var type: NewContentCardDataUnionType? = NewContentCardDataUnionType.UNKNOWN
  ) {
    fun actionCard(actionCard: ContentActionCard?) = apply { this.actionCard = actionCard }
    fun textCard(textCard: ContentTextCard?) = apply { this.textCard = textCard }
    fun spacerCard(spacerCard: ContentSpacerCard?) = apply { this.spacerCard = spacerCard }
    fun containerCard(containerCard: ContentContainerCard?) = apply { this.containerCard = containerCard }
    fun listCard(listCard: ContentListCard?) = apply { this.listCard = listCard }
    fun progressTrackerCard(progressTrackerCard: ContentProgressTrackerCard?) = apply { this.progressTrackerCard = progressTrackerCard }
    fun type(type: NewContentCardDataUnionType) = apply { this.type = type }
    // Throws NullPointerException only when type is null, which can come only from the Builder
    // constructor because the type setter takes a non-null value; card members pass through
    // unchecked.
    fun build(): NewContentCardData {
      return NewContentCardData(
        actionCard = actionCard,
        textCard = textCard,
        spacerCard = spacerCard,
        containerCard = containerCard,
        listCard = listCard,
        progressTrackerCard = progressTrackerCard,
        type = type ?: throw NullPointerException("type is null!")
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()
    /**
     * Starts from a random stub, so the builder's fields are prefilled and differ between calls.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()
    /**
     * Each member is independently random and may be null, and type is picked separately, so a
     * stub can name a type whose member is null or have several members set.
     */
    @JvmStatic
    fun stub() = NewContentCardData(
      actionCard = RandomUtil.nullableOf { ContentActionCard.stub() },
      textCard = RandomUtil.nullableOf { ContentTextCard.stub() },
      spacerCard = RandomUtil.nullableOf { ContentSpacerCard.stub() },
      containerCard = RandomUtil.nullableOf { ContentContainerCard.stub() },
      listCard = RandomUtil.nullableOf { ContentListCard.stub() },
      progressTrackerCard = RandomUtil.nullableOf { ContentProgressTrackerCard.stub() },
      type =  RandomUtil.randomMemberOf(NewContentCardDataUnionType::class.java)
    )
    /**
     * Each create function sets type and its matching member only; the card may be null and all
     * other members stay null.
     */
    @JvmStatic
    fun createActionCard(card: ContentActionCard?) = NewContentCardData(type = NewContentCardDataUnionType.ACTION_CARD, actionCard = card)
    @JvmStatic
    fun createTextCard(card: ContentTextCard?) = NewContentCardData(type = NewContentCardDataUnionType.TEXT_CARD, textCard = card)
    @JvmStatic
    fun createSpacerCard(card: ContentSpacerCard?) = NewContentCardData(type = NewContentCardDataUnionType.SPACER_CARD, spacerCard = card)
    @JvmStatic
    fun createContainerCard(card: ContentContainerCard?) = NewContentCardData(type = NewContentCardDataUnionType.CONTAINER_CARD, containerCard = card)
    @JvmStatic
    fun createListCard(card: ContentListCard?) = NewContentCardData(type = NewContentCardDataUnionType.LIST_CARD, listCard = card)
    @JvmStatic
    fun createProgressTrackerCard(card: ContentProgressTrackerCard?) = NewContentCardData(type = NewContentCardDataUnionType.PROGRESS_TRACKER_CARD, progressTrackerCard = card)
    /**
     * All members are null here, which toString shows as progressTrackerCard=null.
     */
    @JvmStatic
    fun createUnknown() = NewContentCardData(type = NewContentCardDataUnionType.UNKNOWN)
  }
}
