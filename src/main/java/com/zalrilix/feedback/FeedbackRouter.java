package com.zalrilix.feedback;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.f_2;

/**
 * Holds the scope and screen stack for child routing; it adds no behavior of its own.
 */
public class FeedbackRouter extends ViewRouter<FeedbackView, FeedbackPresenter> {

	private final FeedbackScope scope;
	private final f_2 screenStack;

	FeedbackRouter(FeedbackScope scope,
		FeedbackView view,
		FeedbackPresenter interactor,
		f_2 screenStack) {
		super(view, interactor);
		this.scope = scope;
		this.screenStack = screenStack;
	}

}
