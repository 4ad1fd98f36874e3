/*
 * Renders one row of the account list inside a PlatformListItemView and forwards taps on that row
 * to the listener. bind chooses between two row models. A real account gets a name title, a
 * contact subtitle and a picture or initials avatar. An account with an empty user UUID gets the
 * fixed use-another-account row. The private builders only read the account and the view's
 * context, and the one piece of state kept across binds is the click subscription, which each bind
 * replaces.
 */
package app.identity.accountlist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilix.presidio.freight.R
import app.naming.NameFormatter
import com.uber.autodispose.AutoDispose
import com.uber.firstpartysso.model.Account
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.zalrilix.ui.core.getDrawableCompat
import com.zalrilix.ui.core.list.Geometry
import com.zalrilix.ui.core.list.ListInitialsAvatar
import com.zalrilix.ui.core.list.ListItemContent
import com.zalrilix.ui.core.list.ListText2
import com.zalrilix.ui.core.list.PlatformListItemView
import com.zalrilix.ui.core.list.PlatformListItemViewModel
import com.zalrilix.ui.core.list.Size2
import com.zalrilix.ui.core.list.StartLayout
import com.zalrilix.ui.core.resolveAttr
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * The item view is constructed here rather than inflated, so bind can always cast itemView back to
 * PlatformListItemView.
 */
internal open class AccountViewHolder(
    parentView: ViewGroup,
    private val listener: (Account) -> Unit
) : RecyclerView.ViewHolder(PlatformListItemView(parentView.context)) {

    /**
     * Subscription to the currently bound row's clicks; it stays null until the first bind.
     */
    private var clickDisposable: Disposable? = null

    fun bind(
        account: Account
    ) {
        val platformListItemView: PlatformListItemView = itemView as PlatformListItemView

        // An account without a user UUID is shown as the "use another account" row.
        if (account.userUuid.isNotEmpty()) {
            platformListItemView.bindViewModel(
                viewModel = buildAccountItem(account)
            )
        } else {
            platformListItemView.bindViewModel(
                viewModel = buildUseAnotherItem()
            )
        }

        // Holders are recycled, so the previous subscription is disposed first; without this, one
        // tap would also call the listener with an account bound earlier.
        clickDisposable?.dispose()
        // AutoDispose also ties the subscription to the view. The listener receives the bound
        // account as it is, including the empty-UUID account of the use-another row.
        clickDisposable = platformListItemView.clicks()
            .`as`(AutoDispose.autoDisposable(platformListItemView))
            .subscribe {
                listener(account)
            }
    }

    private fun buildUseAnotherItem(): PlatformListItemViewModel {
        return PlatformListItemViewModel
            .builder()
            .title(
                ListText2.ofResSingleLine(
                    res = R.string.sso_use_another_account,
                    enableMarkdown = true
                )
            )
            .leadingContent(
                buildFallbackAvatar()
            )
            .build()
    }

    private fun buildAccountItem(
        account: Account
    ): PlatformListItemViewModel {
        return PlatformListItemViewModel(
            title = buildTitle(account, itemView.context),
            subtitle = buildSubtitle(account),
            startLayout = buildAvatar(account)
        )
    }

    private fun buildAvatar(
        account: Account
    ): StartLayout {
        val imageUrl = account.profilePictureUrl

        // A null or empty URL falls back to initials, so an account with no picture still gets an
        // avatar.
        return if (!imageUrl.isNullOrEmpty()) {
            StartLayout.ofContent(
                listItemContent = buildPictureAvatar(imageUrl)
            )
        } else {
            StartLayout.ofInitialsAvatar(
                initialsAvatar = buildInitialsAvatar(account)
            )
        }
    }

    private fun buildPictureAvatar(
        imageUrl: String
    ): ListItemContent {
        return ListItemContent.fromUrl(
            pUrl = imageUrl,
            pSize = Size2.small(),
            placeholder = Geometry.rectangle()
        )
    }

    private fun buildInitialsAvatar(
        account: Account
    ): ListInitialsAvatar {
        val initials = initials(account)
        val colorBackground = SemanticColor.Companion.createBackgroundColor(
            SemanticBackgroundColor.BACKGROUND_ACCENT
        )

        // When the formatter yields no initials, the avatar is built without them but keeps the
        // same accent background.
        return if (initials.isNotEmpty()) {
            ListInitialsAvatar.fromInitials(
                initials = initials,
                backgroundColor = colorBackground
            )
        } else {
            ListInitialsAvatar.fromInitials(
                backgroundColor = colorBackground
            )
        }
    }

    private fun buildFallbackAvatar(): ListItemContent {
        val context = itemView.context

        return ListItemContent.fromDrawable(
            drawable = context.getDrawableCompat(R.drawable.avatar),
            backgroundColor = context.resolveAttr(R.attr.backgroundPrimary).color(),
            size = Size2.small()
        )
    }

    /**
     * Formats with the default locale at bind time, so a locale change shows only on the next
     * rebind.
     */
    private fun fullName(
        account: Account
    ): String? {
        return NameFormatter.getFullName(
            account.givenName,
            account.familyName,
            Locale.getDefault()
        )
    }

    private fun initials(
        account: Account
    ): String {
        return NameFormatter.getInitials(
            account.givenName,
            account.familyName
        )
    }

    private fun buildTitle(
        account: Account,
        context: Context
    ): ListText2 {
        return ListText2.ofText(
            text = titleText(account, context),
            enableMarkdown = true
        )
    }

    private fun buildSubtitle(
        account: Account
    ): ListText2 {
        return ListText2.ofText(
            text = subtitleText(account).orEmpty(),
            enableMarkdown = true
        )
    }

    private fun titleText(
        account: Account,
        context: Context
    ): String {
        val fullName = fullName(account)

        // A null or empty result from the formatter shows the continue-as-current-user string
        // resource instead of a blank title.
        if (fullName.isNullOrEmpty()) {
            return context.getString(R.string.sso_continue_as_current_user)
        } else {
            return fullName
        }
    }

    // Prefers verified contact details, then any available email or phone number.
    private fun subtitleText(
        account: Account
    ): String? {
        // The == true checks treat a null verification flag as unverified. Example: with an
        // unverified email a and a verified phone p, the result is p. With neither verified, email
        // a is picked over phone p. With no email and no phone, the subtitle is empty.
        if (account.isEmailVerified == true
            && !account.email.isNullOrEmpty()
        ) {
            return account.email
        } else if (account.isPhoneNumberVerified == true
            && !account.phoneNumber.isNullOrEmpty()
        ) {
            return account.phoneNumber
        } else if (!account.email.isNullOrEmpty()) {
            return account.email
        } else if (!account.phoneNumber.isNullOrEmpty()) {
            return account.phoneNumber
        } else {
            return ""
        }
    }
}
