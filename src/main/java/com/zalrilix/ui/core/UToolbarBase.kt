package com.zalrilix.ui.core

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import experiments.ExperimentClient
import app.surface.applyFontFromAttributes

abstract class UToolbarBase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {
    init {
        // The flag is read on each call, so the init block and the override below each check it
        // independently.
        if (isTitleFontStyleEnabled()) {
            setTitleTypeface(attrs)
        }
    }

    final override fun setTitleTextAppearance(context: Context, resId: Int) {
        super.setTitleTextAppearance(context, resId)
        if (isTitleFontStyleEnabled()) {
            setTitleTypeface(resId = resId)
        }
    }

    /**
     * Styles the first child TextView whose text equals the title; if none matches, nothing changes.
     * Each caller passes only one source, attrs or resId, and the other keeps its default.
     */
    private fun setTitleTypeface(attrs: AttributeSet? = null, resId: Int = 0) {
        val titleLabel = children
                .firstOrNull { it is TextView && it.text.contentEquals(title) } as? TextView
        titleLabel?.also {
            it.applyFontFromAttributes(attrs, resId)
        }
    }

    private fun isTitleFontStyleEnabled(): Boolean {
        return ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().getBoolean("platform_ui_mobile", "toolbar_title_font_style")
    }
}
