/*
 * Implements the override presenter on a constraint layout. It exposes the done button's clicks
 * and reads the current text of the two fields each time it is asked. Child views are looked up
 * lazily on first use, so the lookup happens after inflation rather than during construction.
 */
package com.zalrilix.experiment_v2.manual_override

import android.content.Context
import android.util.AttributeSet
import com.google.common.base.Optional
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.input.BaseEditText
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

class ExperimentsManualOverrideView : UConstraintLayout, ExperimentsManualOverrideInteractor.Presenter {

    /**
     * The !! throws if this id is not in the inflated layout.
     */
    private val xpNameField by lazy { findViewById<BaseEditText>(
        R.id.ub__morpheus_set_override_xp_name)!!
    }
    private val treatmentNameField by lazy { findViewById<BaseEditText>(
        R.id.ub__morpheus_set_override_treatment_name)!!
    }
    private val doneButton by lazy { findViewById<BaseMaterialButton>(
        R.id.ub__morpheus_set_override_done_button)!!
    }


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun doneClicks(): Observable<Unit> {
        return doneButton.clicks()
    }

    override fun getXpName(): Optional<String> {
        // Null text becomes an empty string, so the Optional is never absent; the interactor's
        // emptiness check is what rejects blank input.
        return Optional.of(xpNameField.editText().text?.toString() ?: "")
    }

    override fun showUnchecked(): Optional<String> {
        return Optional.of((treatmentNameField.editText().text?.toString() ?: ""))
    }
}
