package com.uber.jumptojob;

import android.view.View;

import com.uber.rib.core.ViewRouter;

/** Shows the jump-to-job screen; it has no children. */
public class JumpToJobRouter extends ViewRouter<View, JumpToJobInteractor> {

    JumpToJobRouter(View view, JumpToJobInteractor interactor) {
        super(view, interactor);
    }
}
