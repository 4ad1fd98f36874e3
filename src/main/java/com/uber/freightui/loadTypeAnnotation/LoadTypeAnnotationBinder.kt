/*
 * Adapts one LoadTypeAnnotation model to the grid's view-binder contract. createView inflates a
 * LoadTypeAnnotationView from its layout. bindView runs the base binding first and then hands the
 * held model to the view. The model is fixed at construction, so a given binder instance always
 * binds the same annotation.
 */
package com.uber.freightui.loadTypeAnnotation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.LoadTypeAnnotation
import com.zalrilix.presidio.freight.R

/**
 * The binder that handles binding the load type annotation view from the [loadTypeAnnotation] to the
 * [LoadTypeAnnotationView].
 */
class LoadTypeAnnotationBinder(private val loadTypeAnnotation: LoadTypeAnnotation)
  : BaseViewBinder<LoadTypeAnnotationView>() {

  override var padding: Padding = Padding.standardPadding()

  override fun createView(parent: ViewGroup): LoadTypeAnnotationView {
    return inflate(parent)
  }

  override fun bindView(viewToBind: LoadTypeAnnotationView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)
    // The model is applied after the base binding, so the annotation's badge and text are set on a
    // view the base class has already prepared.
    viewToBind.bind(loadTypeAnnotation)
  }

  /**
   * attachToRoot is false, so the view is returned unattached for the grid to add. The cast throws
   * if the layout's root is not a LoadTypeAnnotationView.
   */
  fun inflate(parent: ViewGroup) = LayoutInflater.from(parent.context)
    .inflate(
      R.layout.load_type_annotation_view,
      parent,
      false
    )
    as LoadTypeAnnotationView
}
