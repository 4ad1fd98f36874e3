/*
 * Contract for creating a support footer scope from a parent view group, a view model and an
 * optional job UUID.
 */
package com.zalrilix.presidio.freight.supportfooter;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;

public interface SupportFooterBuilder {

    SupportFooterScope build(ViewGroup parentViewGroup, SupportFooterViewModel viewModel, Optional<String> jobUuid);
}
