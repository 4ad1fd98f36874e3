package com.zalrilix.presidio.freight.root;

import android.content.Context;

public final class RootViewFactory implements bmh.d_2 {
  private final bmv.a_2<Context> contextProvider;

  public RootViewFactory(bmv.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {  return createRootView();  }
  
  public RootView createRootView() {  return provideRootView(contextProvider.get());  }
  
  public static RootViewFactory create(bmv.a_2<Context> contextProvider) {  return new RootViewFactory(contextProvider);  }
  
  public static RootView provideRootView(Context context) {
  return bmh.f_2.b(RootBuilder.RootModule.rootView(context));  }

}
