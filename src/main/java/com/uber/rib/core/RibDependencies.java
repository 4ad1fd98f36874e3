/*
 * Declares the four dependency getters that RIB code obtains.
 */
package com.uber.rib.core;

import boc.cn_2;

public interface RibDependencies {
    boc.ai_2 getRouterScope();

    cn_2 getPresenter();

    boc.ai_2 getInteractor();

    boc.ai_2 getWorker();
}
