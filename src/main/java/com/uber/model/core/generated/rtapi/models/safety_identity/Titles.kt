/*
 * Holds one immutable record of 18 optional fields: display strings, an image enum, a deeplink, a
 * permission list and nested popup and web-view objects. Every field defaults to null, so Titles()
 * is valid. Values are compared field by field in equals and hashCode. A mutable Builder collects
 * values in any order, and build() turns them into a new Titles, converting the permission list to
 * an ImmutableList on the way. toBuilder() goes the other way, and stub() and
 * builderWithDefaults() produce randomly filled instances or builders through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Titles_GsonTypeAdapter::class)
data class Titles(
        @get:JvmName("localizedTitle") val localizedTitle: String? = null,
        @get:JvmName("localizedSubtitle") val localizedSubtitle: String? = null,
        @get:JvmName("localizedMetaData") val localizedMetaData: TitlesMetaData? = null,
        @get:JvmName("localizedCompliance") val localizedCompliance: String? = null,
        @get:JvmName("localizedVerificationInProgressTitle") val localizedVerificationInProgressTitle: String? = null,
        @get:JvmName("localizedVerificationInProgressSubtitle") val localizedVerificationInProgressSubtitle: String? = null,
        @get:JvmName("localizedSuccessTitle") val localizedSuccessTitle: String? = null,
        @get:JvmName("localizedSuccessSubtitle") val localizedSuccessSubtitle: String? = null,
        @get:JvmName("localizedHelpButtonTitle") val localizedHelpButtonTitle: String? = null,
        @get:JvmName("helpNodeId") val helpNodeId: String? = null,
        @get:JvmName("localizedAlternativeFlowsButtonTitle") val localizedAlternativeFlowsButtonTitle: String? = null,
        @get:JvmName("localizedPrimaryButtonTitle") val localizedPrimaryButtonTitle: String? = null,
        @get:JvmName("image") val image: ImageEnum? = null,
        @get:JvmName("deeplinkUrl") val deeplinkUrl: String? = null,
        @get:JvmName("localizedSecondaryButtonTitle") val localizedSecondaryButtonTitle: String? = null,
        @get:JvmName("requiredPermissions") val requiredPermissions: ImmutableList<PermissionTitle>? = null,
        @get:JvmName("exitConfirmationPopUp") val exitConfirmationPopUp: ExitConfirmationPopUp? = null,
        @get:JvmName("webViewIntroScreen") val webViewIntroScreen: WebViewIntroScreen? = null
) {

    // Replaces the data-class equals with an explicit comparison of all 18 properties, in
    // declaration order. Two instances are equal only when every pair matches.
    override fun equals(other: Any?): Boolean {
        // Same reference means equal without comparing any field.
        if (this === other) return true
        // Any other type, including null, is unequal. Because `is` matches subclasses too,
        // symmetry depends on no subclass overriding equals.
        if (other !is Titles) return false

        // Kotlin's == is null-safe, so two null fields count as equal and null against non-null
        // does not. requiredPermissions is compared as a List, so the same elements in a different
        // order make the instances unequal.
        return this.localizedTitle == other.localizedTitle &&
                this.localizedSubtitle == other.localizedSubtitle &&
                this.localizedMetaData == other.localizedMetaData &&
                this.localizedCompliance == other.localizedCompliance &&
                this.localizedVerificationInProgressTitle == other.localizedVerificationInProgressTitle &&
                this.localizedVerificationInProgressSubtitle == other.localizedVerificationInProgressSubtitle &&
                this.localizedSuccessTitle == other.localizedSuccessTitle &&
                this.localizedSuccessSubtitle == other.localizedSuccessSubtitle &&
                this.localizedHelpButtonTitle == other.localizedHelpButtonTitle &&
                this.helpNodeId == other.helpNodeId &&
                this.localizedAlternativeFlowsButtonTitle == other.localizedAlternativeFlowsButtonTitle &&
                this.localizedPrimaryButtonTitle == other.localizedPrimaryButtonTitle &&
                this.image == other.image &&
                this.deeplinkUrl == other.deeplinkUrl &&
                this.localizedSecondaryButtonTitle == other.localizedSecondaryButtonTitle &&
                this.requiredPermissions == other.requiredPermissions &&
                this.exitConfirmationPopUp == other.exitConfirmationPopUp &&
                this.webViewIntroScreen == other.webViewIntroScreen
    }

    // Uses the standard 31-multiplier scheme over the same 18 fields that equals reads, which
    // keeps equal instances hashing alike. If a field is added to equals, it must be added here
    // too, or equal objects could hash differently in sets and maps.
    override fun hashCode(): Int {
        // A null field contributes 0. So an all-null Titles() hashes to 0. If only
        // webViewIntroScreen is set, with hash w, the result is just w, since every earlier step
        // multiplies 0.
        var result = localizedTitle?.hashCode() ?: 0
        // Each step shifts the running value by 31 before adding the next field. Int overflow
        // wraps silently, so large intermediate values are expected and harmless to the result's
        // use as a hash.
        result = 31 * result + (localizedSubtitle?.hashCode() ?: 0)
        result = 31 * result + (localizedMetaData?.hashCode() ?: 0)
        result = 31 * result + (localizedCompliance?.hashCode() ?: 0)
        result = 31 * result + (localizedVerificationInProgressTitle?.hashCode() ?: 0)
        result = 31 * result + (localizedVerificationInProgressSubtitle?.hashCode() ?: 0)
        result = 31 * result + (localizedSuccessTitle?.hashCode() ?: 0)
        result = 31 * result + (localizedSuccessSubtitle?.hashCode() ?: 0)
        result = 31 * result + (localizedHelpButtonTitle?.hashCode() ?: 0)
        result = 31 * result + (helpNodeId?.hashCode() ?: 0)
        result = 31 * result + (localizedAlternativeFlowsButtonTitle?.hashCode() ?: 0)
        result = 31 * result + (localizedPrimaryButtonTitle?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (deeplinkUrl?.hashCode() ?: 0)
        result = 31 * result + (localizedSecondaryButtonTitle?.hashCode() ?: 0)
        // The list's hash depends on its elements and their order, which matches the
        // order-sensitive list comparison in equals.
        result = 31 * result + (requiredPermissions?.hashCode() ?: 0)
        result = 31 * result + (exitConfirmationPopUp?.hashCode() ?: 0)
        result = 31 * result + (webViewIntroScreen?.hashCode() ?: 0)
        // With only localizedTitle set, to hash h, the value is h multiplied by 31 seventeen
        // times, wrapped to Int.
        return result
    }

    // Prints every field in declaration order, with null fields shown as "null". Nested objects
    // and the list use their own toString. The output includes helpNodeId and deeplinkUrl as they
    // stand.
    override fun toString(): String {
        return "Titles(" +
                "localizedTitle=$localizedTitle, " +
                "localizedSubtitle=$localizedSubtitle, " +
                "localizedMetaData=$localizedMetaData, " +
                "localizedCompliance=$localizedCompliance, " +
                "localizedVerificationInProgressTitle=$localizedVerificationInProgressTitle, " +
                "localizedVerificationInProgressSubtitle=$localizedVerificationInProgressSubtitle, " +
                "localizedSuccessTitle=$localizedSuccessTitle, " +
                "localizedSuccessSubtitle=$localizedSuccessSubtitle, " +
                "localizedHelpButtonTitle=$localizedHelpButtonTitle, " +
                "helpNodeId=$helpNodeId, " +
                "localizedAlternativeFlowsButtonTitle=$localizedAlternativeFlowsButtonTitle, " +
                "localizedPrimaryButtonTitle=$localizedPrimaryButtonTitle, " +
                "image=$image, " +
                "deeplinkUrl=$deeplinkUrl, " +
                "localizedSecondaryButtonTitle=$localizedSecondaryButtonTitle, " +
                "requiredPermissions=$requiredPermissions, " +
                "exitConfirmationPopUp=$exitConfirmationPopUp, " +
                "webViewIntroScreen=$webViewIntroScreen)"
    }

    // requiredPermissions is handed to the Builder as it stands, and build() runs it through ImmutableList.copyOf
    // again. So a round trip through toBuilder().build() always passes the list through that
    // conversion once more.
    fun toBuilder(): Builder {
        // Copies all 18 current values into a fresh Builder. Changing the Builder afterwards
        // leaves this instance untouched, because Titles properties are read-only vals.
        return Builder(
                    localizedTitle = localizedTitle,
                    localizedSubtitle = localizedSubtitle,
                    localizedMetaData = localizedMetaData,
                    localizedCompliance = localizedCompliance,
                    localizedVerificationInProgressTitle = localizedVerificationInProgressTitle,
                    localizedVerificationInProgressSubtitle = localizedVerificationInProgressSubtitle,
                    localizedSuccessTitle = localizedSuccessTitle,
                    localizedSuccessSubtitle = localizedSuccessSubtitle,
                    localizedHelpButtonTitle = localizedHelpButtonTitle,
                    helpNodeId = helpNodeId,
                    localizedAlternativeFlowsButtonTitle = localizedAlternativeFlowsButtonTitle,
                    localizedPrimaryButtonTitle = localizedPrimaryButtonTitle,
                    image = image,
                    deeplinkUrl = deeplinkUrl,
                    localizedSecondaryButtonTitle = localizedSecondaryButtonTitle,
                    requiredPermissions = requiredPermissions,
                    exitConfirmationPopUp = exitConfirmationPopUp,
                    webViewIntroScreen = webViewIntroScreen
                )
    }

    // A mutable holder with one private var per Titles field, all defaulting to null.
    // Titles.builder() therefore starts empty, and calling build() at once yields an instance
    // equal to Titles().
    class Builder(
                    private var localizedTitle: String? = null,
                    private var localizedSubtitle: String? = null,
                    private var localizedMetaData: TitlesMetaData? = null,
                    private var localizedCompliance: String? = null,
                    private var localizedVerificationInProgressTitle: String? = null,
                    private var localizedVerificationInProgressSubtitle: String? = null,
                    private var localizedSuccessTitle: String? = null,
                    private var localizedSuccessSubtitle: String? = null,
                    private var localizedHelpButtonTitle: String? = null,
                    private var helpNodeId: String? = null,
                    private var localizedAlternativeFlowsButtonTitle: String? = null,
                    private var localizedPrimaryButtonTitle: String? = null,
                    private var image: ImageEnum? = null,
                    private var deeplinkUrl: String? = null,
                    private var localizedSecondaryButtonTitle: String? = null,
                    private var requiredPermissions: List<PermissionTitle>? = null,
                    private var exitConfirmationPopUp: ExitConfirmationPopUp? = null,
                    private var webViewIntroScreen: WebViewIntroScreen? = null
                ) {


        /**
         * Every setter uses apply, so it returns this Builder for chaining. Passing null clears a
         * field that was set earlier. Setters can be called in any order and any number of times,
         * and the last value wins.
         */
        fun localizedTitle(localizedTitle: String?) = apply { this.localizedTitle = localizedTitle }

        fun localizedSubtitle(localizedSubtitle: String?) = apply { this.localizedSubtitle = localizedSubtitle }

        fun localizedMetaData(localizedMetaData: TitlesMetaData?) = apply { this.localizedMetaData = localizedMetaData }

        fun localizedCompliance(localizedCompliance: String?) = apply { this.localizedCompliance = localizedCompliance }

        fun localizedVerificationInProgressTitle(localizedVerificationInProgressTitle: String?) = apply { this.localizedVerificationInProgressTitle = localizedVerificationInProgressTitle }

        fun localizedVerificationInProgressSubtitle(localizedVerificationInProgressSubtitle: String?) = apply { this.localizedVerificationInProgressSubtitle = localizedVerificationInProgressSubtitle }

        fun localizedSuccessTitle(localizedSuccessTitle: String?) = apply { this.localizedSuccessTitle = localizedSuccessTitle }

        fun localizedSuccessSubtitle(localizedSuccessSubtitle: String?) = apply { this.localizedSuccessSubtitle = localizedSuccessSubtitle }

        fun localizedHelpButtonTitle(localizedHelpButtonTitle: String?) = apply { this.localizedHelpButtonTitle = localizedHelpButtonTitle }

        fun helpNodeId(helpNodeId: String?) = apply { this.helpNodeId = helpNodeId }

        fun localizedAlternativeFlowsButtonTitle(localizedAlternativeFlowsButtonTitle: String?) = apply { this.localizedAlternativeFlowsButtonTitle = localizedAlternativeFlowsButtonTitle }

        fun localizedPrimaryButtonTitle(localizedPrimaryButtonTitle: String?) = apply { this.localizedPrimaryButtonTitle = localizedPrimaryButtonTitle }

        /**
         * image is stored as given. A null here leaves the built Titles without an image value.
         */
        fun image(image: ImageEnum?) = apply { this.image = image }

        fun deeplinkUrl(deeplinkUrl: String?) = apply { this.deeplinkUrl = deeplinkUrl }

        fun localizedSecondaryButtonTitle(localizedSecondaryButtonTitle: String?) = apply { this.localizedSecondaryButtonTitle = localizedSecondaryButtonTitle }

        /**
         * This takes a plain List, and the conversion to ImmutableList only happens in build(). The list
         * passed here is kept by reference until then.
         */
        fun requiredPermissions(requiredPermissions: List<PermissionTitle>?) = apply { this.requiredPermissions = requiredPermissions }

        /**
         * Nested objects are stored by reference, not copied, so the built Titles shares them with
         * the caller.
         */
        fun exitConfirmationPopUp(exitConfirmationPopUp: ExitConfirmationPopUp?) = apply { this.exitConfirmationPopUp = exitConfirmationPopUp }

        fun webViewIntroScreen(webViewIntroScreen: WebViewIntroScreen?) = apply { this.webViewIntroScreen = webViewIntroScreen }

        /**
         * Each call creates a new Titles and a new list copy, and the Builder stays usable for
         * further edits and builds. ImmutableList.copyOf from Guava rejects null elements, so a
         * permissions list containing null makes build() throw NullPointerException.
         */
        fun build(): Titles {
            // requiredPermissions is held as a plain List in the Builder but as ImmutableList in Titles. A
            // null list stays null through ?.let, and any non-null list goes through ImmutableList.copyOf before
            // it is stored. Every other field passes through unchanged.
            return Titles(
                    localizedTitle = localizedTitle,
                    localizedSubtitle = localizedSubtitle,
                    localizedMetaData = localizedMetaData,
                    localizedCompliance = localizedCompliance,
                    localizedVerificationInProgressTitle = localizedVerificationInProgressTitle,
                    localizedVerificationInProgressSubtitle = localizedVerificationInProgressSubtitle,
                    localizedSuccessTitle = localizedSuccessTitle,
                    localizedSuccessSubtitle = localizedSuccessSubtitle,
                    localizedHelpButtonTitle = localizedHelpButtonTitle,
                    helpNodeId = helpNodeId,
                    localizedAlternativeFlowsButtonTitle = localizedAlternativeFlowsButtonTitle,
                    localizedPrimaryButtonTitle = localizedPrimaryButtonTitle,
                    image = image,
                    deeplinkUrl = deeplinkUrl,
                    localizedSecondaryButtonTitle = localizedSecondaryButtonTitle,
                    requiredPermissions = requiredPermissions?.let { ImmutableList.copyOf(it) },
                    exitConfirmationPopUp = exitConfirmationPopUp,
                    webViewIntroScreen = webViewIntroScreen
            )
        }
    }

    // Static entry points for creating Builders and sample instances. @JvmStatic lets Java code
    // call them as Titles.builder() without going through Companion.
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub() instance and converts it with toBuilder(), so the Builder comes
         * prefilled with stub values. Callers can then override only the fields they care about.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills each field from a RandomUtil helper whose result is nullable, so any field of the
         * stub may be null. Nested types are produced by passing their own Companion::stub
         * references, and image draws from ImageEnum's members through its Class object.
         */
        @JvmStatic
        fun stub(): Titles {
            // requiredPermissions gets the same null-preserving ImmutableList.copyOf conversion that build()
            // applies. Without it, a random list could not be stored in the ImmutableList-typed field.
            return Titles(
                localizedTitle = RandomUtil.nullableRandomString(),
                localizedSubtitle = RandomUtil.nullableRandomString(),
                localizedMetaData = RandomUtil.nullableOf(TitlesMetaData.Companion::stub),
                localizedCompliance = RandomUtil.nullableRandomString(),
                localizedVerificationInProgressTitle = RandomUtil.nullableRandomString(),
                localizedVerificationInProgressSubtitle = RandomUtil.nullableRandomString(),
                localizedSuccessTitle = RandomUtil.nullableRandomString(),
                localizedSuccessSubtitle = RandomUtil.nullableRandomString(),
                localizedHelpButtonTitle = RandomUtil.nullableRandomString(),
                helpNodeId = RandomUtil.nullableRandomString(),
                localizedAlternativeFlowsButtonTitle = RandomUtil.nullableRandomString(),
                localizedPrimaryButtonTitle = RandomUtil.nullableRandomString(),
                image = RandomUtil.nullableRandomMemberOf(ImageEnum::class.java),
                deeplinkUrl = RandomUtil.nullableRandomString(),
                localizedSecondaryButtonTitle = RandomUtil.nullableRandomString(),
                requiredPermissions = RandomUtil.nullableRandomListOf(PermissionTitle.Companion::stub)?.let { ImmutableList.copyOf(it) },
                exitConfirmationPopUp = RandomUtil.nullableOf(ExitConfirmationPopUp.Companion::stub),
                webViewIntroScreen = RandomUtil.nullableOf(WebViewIntroScreen.Companion::stub)
            )
        }
    }
}
