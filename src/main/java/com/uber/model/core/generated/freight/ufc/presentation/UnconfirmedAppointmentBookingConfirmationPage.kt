/*
 * Holds the content of a confirmation page for an unconfirmed appointment booking: a title, a
 * markdown subtitle and a list of description sections, serialized with Gson through the adapter
 * named in the annotation. Instances come from the constructor, from Builder.build(), or from
 * stub(), which fills every field with random values. toBuilder() and build() form a round trip: a
 * page is copied into a mutable builder, edited through chained setters, and rebuilt as a new
 * page.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UnconfirmedAppointmentBookingConfirmationPage_GsonTypeAdapter::class)
data class UnconfirmedAppointmentBookingConfirmationPage(
  @get:JvmName("title") val title: String,
  @get:JvmName("markdownSubtitle") val markdownSubtitle: String,
  @get:JvmName("descriptionSections") val descriptionSections: ImmutableList<DescriptionSection>
) {
  fun toBuilder(): Builder = Builder(
      title = title,
      markdownSubtitle = markdownSubtitle,
      descriptionSections = descriptionSections
  )

  class Builder(
    private var title: String? = null,
    private var markdownSubtitle: String? = null,
    private var descriptionSections: List<DescriptionSection>? = null
  ) {
    fun title(title: String) = apply { this.title = title }
    fun markdownSubtitle(markdownSubtitle: String) = apply { this.markdownSubtitle = markdownSubtitle }
    fun descriptionSections(descriptionSections: List<DescriptionSection>) = apply { this.descriptionSections = descriptionSections }
    // Required fields are checked in the order title, markdownSubtitle, descriptionSections, so a
    // builder with nothing set fails naming title. The list is copied into an ImmutableList, so
    // later changes to the caller's list don't reach the built page.
    fun build(): UnconfirmedAppointmentBookingConfirmationPage = UnconfirmedAppointmentBookingConfirmationPage(
        title = title ?: throw NullPointerException("title is null!"),
        markdownSubtitle = markdownSubtitle ?: throw NullPointerException("markdownSubtitle is null!"),
        descriptionSections = descriptionSections?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("descriptionSections is null!")
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub() = UnconfirmedAppointmentBookingConfirmationPage(
        title = RandomUtil.randomString(),
        markdownSubtitle = RandomUtil.randomString(),
        descriptionSections = ImmutableList.copyOf(RandomUtil.randomListOf(DescriptionSection.Companion::stub))
    )
  }
}
