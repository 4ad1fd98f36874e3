/*
 * Chip group that rebuilds its chips from a map of label to selected state. Each call to
 * setChoices removes every existing chip and adds one checkable chip per entry. Every chip's
 * clicks feed chipSubject, and visibilityTrigger exposes it read-only, so subscribers receive the
 * clicked chip and can read its text and checked state.
 */
package com.uber.freightui.chipgroup

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.uber.autodispose.AutoDispose
import com.zalrilix.ui.core.UChip
import com.zalrilix.ui.core.UChipGroup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

open class ChipGroupView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UChipGroup(context, attributeSet, defStyleAttr) {

    /**
     * A PublishRelay keeps no value, so subscribers see only clicks that happen after they
     * subscribe.
     */
    private val chipSubject: PublishRelay<UChip> = PublishRelay.create()

    /** Emits each chip when it is clicked. */
    val visibilityTrigger: Observable<UChip> get() = chipSubject.hide()

    fun setChoices(choices: Map<String, Boolean>) {
        removeAllViews()
        for (chip in choices.keys) {
            choices[chip]?.let { addView(createChip(chip, it)) }
        }
    }

    private fun createChip(label: String, isSelected: Boolean): UChip {
        val chip = UChip(context)
        chip.isClickable = true
        chip.text = label
        chip.isCheckable = true
        chip.isCheckedIconVisible = false
        chip.isChecked = isSelected
        chip.setTextColor(ContextCompat.getColorStateList(context, R.color.uchip_text_color))
        chip.setChipBackgroundColorResource(R.color.uchip_state_color)
        chip.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(chip))
                .subscribe {
                    chipSubject.accept(chip)
                }
        return chip
    }

}
