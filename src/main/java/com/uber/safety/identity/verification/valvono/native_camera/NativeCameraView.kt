/*
 * Layout-backed view for the native camera RIB that serves as the interactor's presenter without
 * adding behavior; JvmOverloads supplies the constructors XML inflation needs.
 */
package com.uber.safety.identity.verification.valvono.native_camera

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout

open class NativeCameraView
@JvmOverloads
constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(context, attributeSet, defStyleAttr), NativeCameraInteractor.NativeCameraPresenter
