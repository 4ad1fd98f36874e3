/*
 * Renders a product card footer whose leading and trailing texts can count down to a given time.
 * When a RichTextTime is present, a five-second interval formats the span from now to that time,
 * picks the before or after rich text, fills in the {duration} placeholder and rebinds the view on
 * the main thread. Without one, the plain text is bound once. The base class binds the icon first,
 * with null texts.
 */
package app.productcard.footer

import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.productcard.footer.FooterRichTextHelper
import com.uber.freightui.productcard.footer.InfoProductCardHeaderFooterView
import com.uber.model.core.generated.freight.ufc.presentation.RichTextTime
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import timeformat.CacheComponent
import timeformat.FetchedGroupUuidWrapperSource

open class CountdownFooterItem(
        private val icon: StyledIcon? = null,
        private val text: RichText? = null,
        private val trailingText: RichText? = null,
        private val time: RichTextTime? = null,
        private val trailingTime: RichTextTime? = null,
) : InfoFooterBaseItem(icon, null, null) {

    /**
     * Built once per item and shared by every formatDuration call from both subscriptions.
     */
    private val formatter =
            FetchedGroupUuidWrapperSource.Options.create().setFirst(true).setSecond(false).build()

    /**
     * Order matters here: the base bind sets the icon with null texts, and the two calls below
     * then replace those texts, either once or on each tick.
     */
    override fun bindView(viewToBind: InfoProductCardHeaderFooterView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        bindTimeText(viewToBind, viewHolderScope)
        bindTrailingTimeText(viewToBind, viewHolderScope)
    }

    /**
     * formatDuration and subscribeTime read the clock only through this method, so an override
     * moves both the countdown and the before/after choice.
     */
    open fun now(): Instant {
        return Instant.now()
    }

    fun formatDuration(
            dateTimeFormatter: FetchedGroupUuidWrapperSource, dateTime: Instant?
    ): String {
        // A null dateTime gives a span of about zero, which the check below turns into one minute;
        // a past time gives a negative span.
        var duration = Duration.between(now(), dateTime ?: now())
        // Under a minute is formatted as one minute.
        if (duration.toMinutes().toInt() == 0) {
            // toMinutes truncates toward zero, so anything from -59 to 59 seconds shows as one
            // minute, while 90 seconds gives 1 minute and is kept as is.
            duration = Duration.ofMinutes(1)
        }
        return dateTimeFormatter.format(duration, formatter)
    }

    private fun replaceDuration(
            richText: RichText?,
            duration: String
    ): RichText? {
        // Fills the {duration} placeholder in the chosen rich text with the formatted string.
        return FooterRichTextHelper.replaceText(richText, "{duration}", duration)
    }

    private fun bindTimeText(viewToBind: InfoProductCardHeaderFooterView, viewHolderScope: ViewHolderScope) {
        // Without a time, the static text is bound once and no timer runs.
        if (time == null) {
            bindText(viewToBind, text)
        } else {
            // time is smart-cast to non-null here, and ::bindText sends each tick to bindFooter
            // together with the item's icon.
            subscribeTime(time, viewToBind, viewHolderScope, ::bindText)
        }
    }

    private fun bindTrailingTimeText(viewToBind: InfoProductCardHeaderFooterView, viewHolderScope: ViewHolderScope) {
        if (trailingTime == null) {
            bindTrailingText(viewToBind, trailingText)
        } else {
            // Same split as for the leading text, but ticks go to the trailing text slot.
            subscribeTime(trailingTime, viewToBind, viewHolderScope, ::bindTrailingText)
        }
    }

    /**
     * Re-renders the time text every five seconds for as long as the view holder scope is active.
     */
    private fun subscribeTime(
            time: RichTextTime?,
            viewToBind: InfoProductCardHeaderFooterView,
            viewHolderScope: ViewHolderScope,
            bind: (InfoProductCardHeaderFooterView, RichText?) -> Unit
    ) {
        // One formatter per subscription, built from the bound view's resources.
        val dateTimeFormatter = CacheComponent(viewToBind.resources)

        // The first tick fires at once, so the text appears as soon as the view is bound.
        // Formatting runs on the interval's scheduler and only the view update moves to the main
        // thread.
        Observable.interval(0, 5, TimeUnit.SECONDS)
                .map { formatDuration(dateTimeFormatter, time?.time) }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe { duration ->
                    // Pick the text for before or after the given time
                    val now = now()
                    // A given time already passed selects afterRichText; otherwise
                    // beforeRichText. With a null time both choices are null.
                    val isAfter = Duration.between(
                            now,
                            time?.time ?: now()
                    ).isNegative
                    val richText = when {
                        isAfter -> {
                            time?.afterRichText
                        }
                        else -> {
                            time?.beforeRichText
                        }
                    }

                    // Every tick rebinds the whole text, even when the formatted duration has not
                    // changed.
                    bind(
                            viewToBind,
                            replaceDuration(richText, duration)
                    )
                }
    }

    private fun bindText(viewToBind: InfoProductCardHeaderFooterView, text: RichText?) {
        // bindFooter takes the icon and text together, so the item's icon is passed again on each
        // rebind.
        viewToBind.bindFooter(icon, text)
    }

    private fun bindTrailingText(viewToBind: InfoProductCardHeaderFooterView, text: RichText?) {
        viewToBind.bindTrailingText(text)
    }
}
