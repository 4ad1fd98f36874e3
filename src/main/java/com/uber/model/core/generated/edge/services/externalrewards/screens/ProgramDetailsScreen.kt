/*
 * Models one screen as an immutable value of thirteen optional UI parts, with a mutable Builder to
 * assemble or edit it and companion factories to start one. Data moves from the Builder's setters
 * into build(), which freezes the body entry list into an ImmutableList. toBuilder() goes the
 * other way: it copies every field into a new Builder so a screen can be changed and rebuilt
 * without touching the original. Serialization goes through the Gson type adapter named in the
 * annotation. stub() fills fields with random values, and builderWithDefaults() starts editing
 * from such a stub.
 */
package com.uber.model.core.generated.edge.services.externalrewards.screens

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

/**
 * Every property is nullable and defaults to null, so ProgramDetailsScreen() with no arguments is
 * a valid, empty screen. The JvmName getters give Java callers names like title() instead of
 * getTitle(). Data class equality and hashCode cover all thirteen fields.
 */
@GsonSerializable(ProgramDetailsScreen_GsonTypeAdapter::class)
data class ProgramDetailsScreen(
  @get:JvmName("headerIllustration") val headerIllustration: PlatformIllustration? = null,
  @get:JvmName("title") val title: StyledText? = null,
  @get:JvmName("bodyEntries") val bodyEntries: ImmutableList<ProgramDetailsBodyEntry>? = null,
  @get:JvmName("nextButton") val nextButton: ButtonViewModel? = null,
  @get:JvmName("subtitle") val subtitle: StyledText? = null,
  @get:JvmName("disclaimer") val disclaimer: StyledText? = null,
  @get:JvmName("learnMore") val learnMore: ButtonWithLink? = null,
  @get:JvmName("disclaimerV2") val disclaimerV2: RichText? = null,
  @get:JvmName("footnote") val footnote: RichText? = null,
  @get:JvmName("nextButtonAction") val nextButtonAction: ProgramDetailsAction? = null,
  @get:JvmName("unlinkAccountButton") val unlinkAccountButton: ButtonViewModel? = null,
  @get:JvmName("rewardProgramDetailsExplanation") val rewardProgramDetailsExplanation: StyledText? = null,
  @get:JvmName("unlinkAccountButtonContent") val unlinkAccountButtonContent: UnlinkAccountButtonContent? = null,
) {
  /**
   * Fields are passed by position, so this order must match the Builder constructor's order.
   * Swapping two fields of the same type, such as title and subtitle (both StyledText), would
   * still compile but silently exchange their values.
   */
  fun toBuilder(): Builder = Builder(
    headerIllustration,
    title,
    bodyEntries,
    nextButton,
    subtitle,
    disclaimer,
    learnMore,
    disclaimerV2,
    footnote,
    nextButtonAction,
    unlinkAccountButton,
    rewardProgramDetailsExplanation,
    unlinkAccountButtonContent,
  )

  /**
   * bodyEntries is held as a plain List so callers can pass any list; it becomes immutable only
   * when build() runs.
   */
  class Builder(
    private var headerIllustration: PlatformIllustration? = null,
    private var title: StyledText? = null,
    private var bodyEntries: List<ProgramDetailsBodyEntry>? = null,
    private var nextButton: ButtonViewModel? = null,
    private var subtitle: StyledText? = null,
    private var disclaimer: StyledText? = null,
    private var learnMore: ButtonWithLink? = null,
    private var disclaimerV2: RichText? = null,
    private var footnote: RichText? = null,
    private var nextButtonAction: ProgramDetailsAction? = null,
    private var unlinkAccountButton: ButtonViewModel? = null,
    private var rewardProgramDetailsExplanation: StyledText? = null,
    private var unlinkAccountButtonContent: UnlinkAccountButtonContent? = null,
  ) {
    // Each call creates a new screen from the current field values, so one builder can produce
    // several screens. Changing the builder afterwards does not alter screens already built.
    fun build(): ProgramDetailsScreen {
      // Arguments are again positional and must follow the data class constructor order.
      // ImmutableList.copyOf snapshots bodyEntries here, so later edits to the caller's list never
      // reach the screen. A null list stays null rather than becoming empty, and Guava's copyOf
      // throws NullPointerException if any element is null.
      return ProgramDetailsScreen(
        headerIllustration,
        title,
        bodyEntries?.let { ImmutableList.copyOf(it) },
        nextButton,
        subtitle,
        disclaimer,
        learnMore,
        disclaimerV2,
        footnote,
        nextButtonAction,
        unlinkAccountButton,
        rewardProgramDetailsExplanation,
        unlinkAccountButtonContent,
      )
    }

    // Each setter returns this builder through apply, so calls chain, e.g.
    // builder().title(t).nextButton(b).build(). Passing null clears the field.
    fun headerIllustration(headerIllustration: PlatformIllustration?) = apply {
      this.headerIllustration = headerIllustration
    }

    fun title(title: StyledText?) = apply {
      this.title = title
    }

    // Stores the caller's list reference as is; the defensive copy happens only in build().
    fun bodyEntries(bodyEntries: List<ProgramDetailsBodyEntry>?) = apply {
      this.bodyEntries = bodyEntries
    }

    fun nextButton(nextButton: ButtonViewModel?) = apply {
      this.nextButton = nextButton
    }

    fun subtitle(subtitle: StyledText?) = apply {
      this.subtitle = subtitle
    }

    fun disclaimer(disclaimer: StyledText?) = apply {
      this.disclaimer = disclaimer
    }

    fun learnMore(learnMore: ButtonWithLink?) = apply {
      this.learnMore = learnMore
    }

    fun disclaimerV2(disclaimerV2: RichText?) = apply {
      this.disclaimerV2 = disclaimerV2
    }

    fun footnote(footnote: RichText?) = apply {
      this.footnote = footnote
    }

    fun nextButtonAction(nextButtonAction: ProgramDetailsAction?) = apply {
      this.nextButtonAction = nextButtonAction
    }

    fun unlinkAccountButton(unlinkAccountButton: ButtonViewModel?) = apply {
      this.unlinkAccountButton = unlinkAccountButton
    }

    fun rewardProgramDetailsExplanation(rewardProgramDetailsExplanation: StyledText?) = apply {
      this.rewardProgramDetailsExplanation = rewardProgramDetailsExplanation
    }

    fun unlinkAccountButtonContent(unlinkAccountButtonContent: UnlinkAccountButtonContent?) = apply {
      this.unlinkAccountButtonContent = unlinkAccountButtonContent
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Unlike builder(), where every field starts null, this starts from stub(). Any field the
     * caller does not set may therefore hold a random value or a random null.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    // Builds an instance with random values, each field possibly null.
    @JvmStatic
    fun stub(): ProgramDetailsScreen = ProgramDetailsScreen(
      headerIllustration = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
      title = RandomUtil.nullableOf(StyledText.Companion::stub),
      bodyEntries = RandomUtil.nullableRandomListOf(ProgramDetailsBodyEntry.Companion::stub)?.let { ImmutableList.copyOf(it) },
      nextButton = RandomUtil.nullableOf(ButtonViewModel.Companion::stub),
      subtitle = RandomUtil.nullableOf(StyledText.Companion::stub),
      disclaimer = RandomUtil.nullableOf(StyledText.Companion::stub),
      learnMore = RandomUtil.nullableOf(ButtonWithLink.Companion::stub),
      disclaimerV2 = RandomUtil.nullableOf(RichText.Companion::stub),
      footnote = RandomUtil.nullableOf(RichText.Companion::stub),
      nextButtonAction = RandomUtil.nullableOf(ProgramDetailsAction.Companion::stub),
      unlinkAccountButton = RandomUtil.nullableOf(ButtonViewModel.Companion::stub),
      rewardProgramDetailsExplanation = RandomUtil.nullableOf(StyledText.Companion::stub),
      unlinkAccountButtonContent = RandomUtil.nullableOf(UnlinkAccountButtonContent.Companion::stub),
    )
  }
}
