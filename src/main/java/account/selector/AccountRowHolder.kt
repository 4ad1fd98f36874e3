/*
 * Renders one AccountListItem.AccountItem as a PlatformListItemView row and forwards its events.
 * bind builds a PlatformListItemViewModel from the item's title and subtitle plus three optional
 * parts from the private helpers: a start layout (profile image or initials avatar), an end logout
 * accessory, and an onboarded badge as the third label. It then subscribes to the row's clicks and
 * to ensureVisibilityRelay(), reporting the bound item to listener and logoutListener. Both
 * subscriptions are kept in fields so a rebind to a new item can dispose them first.
 */
package account.selector

import android.content.Context
import android.view.ViewGroup
import com.google.common.collect.ImmutableList
import com.uber.account_selector.AccountListItem
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.RichTextElementUnionType
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.ui.core.list.Geometry
import com.zalrilix.ui.core.list.ListAccessory
import com.zalrilix.ui.core.list.ListInitialsAvatar
import com.zalrilix.ui.core.list.ListItemContent
import com.zalrilix.ui.core.list.ListText2
import com.zalrilix.ui.core.list.PlatformListItemView
import com.zalrilix.ui.core.list.PlatformListItemViewModel
import com.zalrilix.ui.core.list.Size2
import com.zalrilix.ui.core.list.StartLayout
import com.zalrilix.presidio.freight.R
import io.reactivex.disposables.Disposable

/**
 * Row view holder for generic account.
 *
 * @param parentView parent view
 * @param scopeProvider autodispose scope provider
 * @param listener account selected event callback
 * @param logoutListener account logout event callback
 */
open class AccountRowHolder(
    parentView: ViewGroup,
    private val scopeProvider: ScopeProvider,
    private val listener: (AccountListItem) -> Unit,
    private val logoutListener: (AccountListItem.AccountItem) -> Unit
) : BaseAccountViewHolder<AccountListItem.AccountItem>(parentView.context) {

    /**
     * Subscriptions from the latest bind; null until bind first runs.
     */
    private var clickDisposable: Disposable? = null
    private var logoutDisposable: Disposable? = null

    /**
     * Each bind replaces the previous subscriptions; they last at most until the scopeProvider scope ends.
     */
    open fun bind(item: AccountListItem.AccountItem) {
        // itemView must be a PlatformListItemView; any other view makes this cast throw
        // ClassCastException.
        val content = itemView as PlatformListItemView
        val startLayout = buildTitle(item)
        val endLayout = buildLogoutAction(item)
        val title = ListText2.createFromText(item.title, true)
        val subtitle = ListText2.createFromText(item.subtitle, true)
        val thirdLabel = when {
            item.showOnboardedTag -> buildOnboardedBadge(content.context)
            else -> null
        }
        val containerViewModel = PlatformListItemViewModel(
            title = title,
            subtitle = subtitle,
            startLayout = startLayout,
            endLayout = endLayout,
            thirdLabel = thirdLabel
        )
        content.bindViewModel(containerViewModel)
        // Disposing before resubscribing matters when a recycled holder is rebound to another
        // item: without it the old subscription stays alive, and one click would report both the
        // stale item and the new one to listener.
        clickDisposable?.dispose()
        clickDisposable = content.clicks()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { listener(item) }
        logoutDisposable?.dispose()
        // Each emission of ensureVisibilityRelay() reports the item to logoutListener; this
        // subscription is made on every bind, whether or not manageModeEnabled added the logout
        // accessory.
        logoutDisposable = content.ensureVisibilityRelay()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { logoutListener(item) }
    }

    private fun buildTitle(item: AccountListItem.AccountItem): StartLayout {
        val imageUrl = item.profilePictureUrl
        return when {
            // A URL of null or "" falls through to the initials avatar; only a non-empty URL
            // reaches the !!, so it cannot be null there.
            imageUrl.isNullOrEmpty().not() -> StartLayout.ofImage(buildSubtitle(imageUrl!!))
            else -> StartLayout.ofAvatar(buildDescription(item))
        }
    }

    private fun buildLogoutAction(item: AccountListItem.AccountItem): ListAccessory? {
        var trailingView: ListAccessory? = null
        // Without manage mode the row gets no end accessory and null is returned.
        if (item.manageModeEnabled) {
            val icon = StyledIcon(PlatformIcon.X)
            val illustration = PlatformIllustration.createIcon(icon)
            // The accessory is an X icon whose content description is the logout string resource
            // formatted with item.title.
            trailingView = ListAccessory.ofImage(
                ListItemContent.fromPlatformIllustration(
                    illustration,
                    contentDescription = itemView.context.getString(
                        R.string.account_selector_row_logout_button_content_description, item.title
                    )
                )
            )
        }
        return trailingView
    }

    /**
     * Loads the URL as small, rectangular list content.
     */
    private fun buildSubtitle(url: String) = ListItemContent.fromUrl(
        url, Size2.small(), Geometry.rectangle()
    )

    private fun buildDescription(item: AccountListItem.AccountItem): ListInitialsAvatar {
        val initials = item.initials
        val color = SemanticColor.createBackgroundColor(SemanticBackgroundColor.BACKGROUND_ACCENT)
        return when {
            // Both branches use the accent background; empty initials give an avatar with only
            // that color and no text.
            initials.isNotEmpty() -> ListInitialsAvatar(initials, color)
            else -> ListInitialsAvatar(customColor = color)
        }
    }

    private fun buildOnboardedBadge(context: Context): ListText2 {
        // The badge is rich text holding one text element: the onboarded label string in the
        // accent content color.
        return ListText2.createFromRichText(
            RichText(
                ImmutableList.of(
                    RichTextElement(
                        TextElement(
                            StyledText(
                                text = context.getString(R.string.account_selector_row_onboarded_label),
                                color = SemanticTextColor.CONTENT_ACCENT
                            )
                        ),
                        type = RichTextElementUnionType.TEXT
                    )
                )
            ), true
        )
    }
}
