/*
 * Defines an immutable snackbar view model, serialized through the Gson type adapter named in its
 * annotation, with a mutable Builder for step-by-step construction. Only message is required, and
 * every other field defaults to null. The Builder can hold message either as a finished RichText
 * or as a nested RichText.Builder, and its build() method settles which one wins. The componentN
 * functions, copy, equals, hashCode and toString give the class data-class behaviour by hand. The
 * companion objects build random stubs through RandomUtil.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SnackbarViewModel_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class SnackbarViewModel(
    @get:JvmName("viewData") open val viewData: ViewData? = null,
    @get:JvmName("message") open val message: RichText,
    @get:JvmName("buttonText") open val buttonText: RichText? = null,
    @get:JvmName("configuration") open val configuration: SnackbarPredefined? = null,
    @get:JvmName("leadingIcon") open val leadingIcon: PlatformIcon? = null,
    @get:JvmName("layout") open val layout: SnackbarLayout? = null,
    @get:JvmName("subLayout") open val subLayout: SnackbarSubLayout? = null,
    @get:JvmName("leadingIllustration") open val leadingIllustration: RichIllustration? = null
) {

    open class Builder(
        private var viewData: ViewData? = null,
        private var message: RichText? = null,
        private var buttonText: RichText? = null,
        private var configuration: SnackbarPredefined? = null,
        private var leadingIcon: PlatformIcon? = null,
        private var layout: SnackbarLayout? = null,
        private var subLayout: SnackbarSubLayout? = null,
        private var leadingIllustration: RichIllustration? = null
    ) {
        /**
         * Once this is non-null, the nested builder owns the message and the plain message field
         * is no longer read by build().
         */
        private var _messageBuilder: RichText.Builder? = null

        open fun viewData(viewData: ViewData?): Builder = apply { this.viewData = viewData }
        open fun messageBuilder(): RichText.Builder {
            if (_messageBuilder == null) {
                // An existing message is moved into a new builder through toBuilder() and the
                // field is cleared, so the two never both carry a value. With no message set, a
                // fresh RichText.builder() is used instead.
                _messageBuilder = message?.let {
                    message = null
                    it.toBuilder()
                } ?: RichText.builder()
            }
            return _messageBuilder!!
        }
        open fun message(message: RichText): Builder = apply {
            // Calling message() after messageBuilder() throws IllegalStateException, because
            // build() would ignore the value. Calling it before is fine, since messageBuilder()
            // then takes that value over.
            check(_messageBuilder == null) { "Cannot set message after calling messageBuilder()" }
            this.message = message
        }
        open fun buttonText(buttonText: RichText?): Builder = apply { this.buttonText = buttonText }
        open fun configuration(configuration: SnackbarPredefined?): Builder = apply { this.configuration = configuration }
        open fun leadingIcon(leadingIcon: PlatformIcon?): Builder = apply { this.leadingIcon = leadingIcon }
        open fun layout(layout: SnackbarLayout?): Builder = apply { this.layout = layout }
        open fun subLayout(subLayout: SnackbarSubLayout?): Builder = apply { this.subLayout = subLayout }
        open fun leadingIllustration(leadingIllustration: RichIllustration?): Builder = apply { this.leadingIllustration = leadingIllustration }
        open fun build(): SnackbarViewModel = SnackbarViewModel(
            viewData = viewData,
            message = _messageBuilder?.build() ?: message ?: RichText.builder().build(),
            buttonText = buttonText,
            configuration = configuration,
            leadingIcon = leadingIcon,
            layout = layout,
            subLayout = subLayout,
            leadingIllustration = leadingIllustration
        )
    }

    /**
     * The message goes into the Builder's plain field, not into a nested builder, so message() may
     * still be called on the result.
     */
    open fun toBuilder(): Builder = Builder(
        viewData = viewData,
        message = message,
        buttonText = buttonText,
        configuration = configuration,
        leadingIcon = leadingIcon,
        layout = layout,
        subLayout = subLayout,
        leadingIllustration = leadingIllustration
    )

    /**
     * component1 through component8 follow constructor order and allow destructuring, for example
     * val (viewData, message) = model.
     */
    operator fun component1(): ViewData? = viewData

    operator fun component2(): RichText = message

    operator fun component3(): RichText? = buttonText

    operator fun component4(): SnackbarPredefined? = configuration

    operator fun component5(): PlatformIcon? = leadingIcon

    operator fun component6(): SnackbarLayout? = layout

    operator fun component7(): SnackbarSubLayout? = subLayout

    operator fun component8(): RichIllustration? = leadingIllustration

    /**
     * Works like data-class copy, replacing only the named fields. Because the class is open, the
     * result is always a plain SnackbarViewModel and never a subclass.
     */
    fun copy(
        viewData: ViewData? = this.viewData,
        message: RichText = this.message,
        buttonText: RichText? = this.buttonText,
        configuration: SnackbarPredefined? = this.configuration,
        leadingIcon: PlatformIcon? = this.leadingIcon,
        layout: SnackbarLayout? = this.layout,
        subLayout: SnackbarSubLayout? = this.subLayout,
        leadingIllustration: RichIllustration? = this.leadingIllustration
    ): SnackbarViewModel = SnackbarViewModel(
        viewData,
        message,
        buttonText,
        configuration,
        leadingIcon,
        layout,
        subLayout,
        leadingIllustration
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarViewModel) return false
        if (viewData != other.viewData) return false
        if (message != other.message) return false
        if (buttonText != other.buttonText) return false
        // configuration, leadingIcon, layout and subLayout are compared by reference with !==,
        // while the other four fields use equals.
        if (configuration !== other.configuration) return false
        if (leadingIcon !== other.leadingIcon) return false
        if (layout !== other.layout) return false
        if (subLayout !== other.subLayout) return false
        if (leadingIllustration != other.leadingIllustration) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0, and Int
     * overflow wraps. For example, when every nullable field is null and message hashes to m, the
     * result is m * 31^6.
     */
    override fun hashCode(): Int =
        ((((((((viewData?.hashCode() ?: 0) * 31 + message.hashCode()) * 31
            + (buttonText?.hashCode() ?: 0)) * 31
            + (configuration?.hashCode() ?: 0)) * 31
            + (leadingIcon?.hashCode() ?: 0)) * 31
            + (layout?.hashCode() ?: 0)) * 31
            + (subLayout?.hashCode() ?: 0)) * 31
            + (leadingIllustration?.hashCode() ?: 0))

    /**
     * Joins the fields by string concatenation, so nulls print as "null".
     */
    override fun toString(): String =
        "SnackbarViewModel(viewData=" + viewData + ", message=" + message + ", buttonText=" + buttonText +
            ", configuration=" + configuration + ", leadingIcon=" + leadingIcon + ", layout=" + layout +
            ", subLayout=" + subLayout + ", leadingIllustration=" + leadingIllustration + ")"

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SnackbarViewModel = SnackbarViewModel(
            viewData = RandomUtil.nullableOf(ViewData.Companion::stub),
            message = RichText.stub(),
            buttonText = RandomUtil.nullableOf(RichText.Companion::stub),
            configuration = RandomUtil.nullableRandomMemberOf(SnackbarPredefined::class.java),
            leadingIcon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            layout = RandomUtil.nullableRandomMemberOf(SnackbarLayout::class.java),
            subLayout = RandomUtil.nullableRandomMemberOf(SnackbarSubLayout::class.java),
            leadingIllustration = RandomUtil.nullableOf(RichIllustration.Companion::stub)
        )
    }
}
