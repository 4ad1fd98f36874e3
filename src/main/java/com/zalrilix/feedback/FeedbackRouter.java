/*
 * Router that binds the feedback view to its presenter and keeps the scope and screen stack it was
 * built with.
 */
package com.zalrilix.feedback;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;

public class FeedbackRouter extends ViewRouter<FeedbackView, FeedbackPresenter> {

	private final FeedbackScope scope;
	private final ScreenStack screenStack;

	FeedbackRouter(FeedbackScope scope,
		FeedbackView view,
		FeedbackPresenter interactor,
		ScreenStack screenStack) {
		super(view, interactor);
		this.scope = scope;
		this.screenStack = screenStack;
	}

}
