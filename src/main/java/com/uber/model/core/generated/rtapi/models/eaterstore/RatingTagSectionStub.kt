/*
 * Function object whose every call returns the RatingTagSection from the eater feedback models'
 * RatingTagSection.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.eaterfeedbackmodels.RatingTagSection

private class RatingTagSectionStub : () -> RatingTagSection {
  override fun invoke() = RatingTagSection.stub()
}
