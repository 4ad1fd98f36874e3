/*
 * Wraps a FreightEmptyStateView child and forwards headline, paragraph, caption, badge and icon
 * values to it, and exposes that child's action clicks. The Badge sealed class picks one of two
 * looks: an empty-state type or an optional platform illustration. setBadge first has the child
 * size its badge area, then sets either the type or the illustration. The child is found by id
 * only on first use, so any setter called before the child exists fails.
 */
package com.uber.freightui.core.emptystate

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.emptystate.EmptyStateView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
open class EmptyStateContainerView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : UConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The lookup is lazy and cached after the first access. The !! throws if no view with id
     * content is present.
     */
    private val contentView: FreightEmptyStateView by lazy {
        findViewById<FreightEmptyStateView>(R.id.content)!!
    }

    open fun setHeadline(headline: CharSequence?) {
        contentView.setHeadline(headline)
    }

    open fun setParagraph(paragraph: CharSequence?) {
        contentView.setParagraphText(paragraph)
    }

    open fun setBadge(badge: Badge?) {
        // The sealed subclasses plus null make this when exhaustive. The null branch only clears
        // the illustration and leaves the badge size and type as they were.
        when (badge) {
            is Badge.BadgeType -> {
                contentView.setBadge(badge)
                contentView.setEmptyStateType(badge.type)
            }
            is Badge.BadgePlatformIllustration -> {
                contentView.setBadge(badge)

                // A BadgePlatformIllustration holding a null illustration still resizes the badge,
                // then clears the illustration.
                val iconViewModel = badge.illustration?.let {
                    EmptyStateView.Illustration2.ofPlatform(it)
                }
                contentView.setIllustration(iconViewModel)
            }
            null -> {
                contentView.setIllustration(null)
            }
        }
    }

    open fun setCaption(caption: CharSequence?) {
        contentView.setActionText(caption)
    }

    open fun setIcon(icon: StyledIcon?) {
        // A null icon is skipped, so whatever icon was set before stays shown.
        icon?.let { contentView.setIcon(it) }
    }

    open fun getActionClicks(): Observable<Unit> {
        return contentView.actionClicks
    }

    sealed class Badge {
        data class BadgePlatformIllustration(val illustration: PlatformIllustration?) : Badge()
        data class BadgeType(val type: EmptyStateView.EmptyStateType) : Badge()

        companion object {
            /**
             * forIllustration accepts only a non-null illustration, while the data class
             * constructor also allows null.
             */
            fun forType(type: EmptyStateView.EmptyStateType): Badge = BadgeType(type)
            fun forIllustration(platformIllustration: PlatformIllustration): Badge = BadgePlatformIllustration(platformIllustration)
        }
    }

}
