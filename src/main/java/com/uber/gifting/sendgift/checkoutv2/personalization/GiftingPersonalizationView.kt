/*
 * Personalization section view that, after inflation, sets a back navigation icon on its header
 * and gives its recycler list a vertical linear layout and a GridAdapter. Each child view is
 * resolved by id lazily, so the first lookup runs when it is first used, which here is in
 * onFinishInflate once the children exist. Each view instance also keeps three BehaviorRelays of
 * BaseModalView.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sheet.content.BaseModalView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.dockedbutton.ButtonDock
import com.zalrilix.ui.core.header.BaseHeader
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.id as IdResources
import ui.grid.GridAdapter

/**
 * Personalization section for send gift screen
 */
open class GiftingPersonalizationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
    private val toolbar: BaseHeader by lazy {
        findViewById(IdResources.ub__gifting_personalization_toolbar)
    }

    private val contentList: URecyclerView by lazy {
        findViewById(IdResources.ub__gifting_personalization_content_list)
    }

    private val buttonDock: ButtonDock by lazy {
        findViewById(IdResources.ub__gifting_personalization_button_dock)
    }

    private val primaryButton: BaseMaterialButton by lazy {
        findViewById(IdResources.ub__gifting_primary_button)
    }

    private val secondaryButton: BaseMaterialButton by lazy {
        findViewById(IdResources.ub__gifting_secondary_button)
    }

    private val adapter = GridAdapter()

    /**
     * A BehaviorRelay keeps its latest value and replays it to each new subscriber, and as a relay
     * it never sends a completion or error event.
     */
    private val primarySubject: BehaviorRelay<BaseModalView> = BehaviorRelay.create()
    private val secondarySubject: BehaviorRelay<BaseModalView> = BehaviorRelay.create()
    private val dismissSubject: BehaviorRelay<BaseModalView> = BehaviorRelay.create()

    override fun onFinishInflate() {
        super.onFinishInflate()

        toolbar.setNavigationIconResource(DrawableResources.navigation_icon_back)

        // The VERTICAL orientation with reverseLayout set to false lays items out from top to
        // bottom, and the layout manager is set before the adapter.
        contentList.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        contentList.setAdapter(adapter)
    }
}
