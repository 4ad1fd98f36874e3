/*
 * Root linear layout of ValvoNo that also acts as the interactor's Presenter, with constructor
 * overloads that let inflateValvoNoView create it from XML.
 */
package com.uber.safety.identity.verification.valvono

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout

open class ValvoNoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ULinearLayout(context, attributeSet, defStyleAttr), ValvoNoInteractor.Presenter
