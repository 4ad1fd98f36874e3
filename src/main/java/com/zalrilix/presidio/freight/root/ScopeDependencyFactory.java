package com.zalrilix.presidio.freight.root;

public final class ScopeDependencyFactory implements bmh.d_2 {
  private final bmv.a_2<RootTimeoutTrigger> dependencyProvider;

  public ScopeDependencyFactory(bmv.a_2<RootTimeoutTrigger> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {  return createDependency();  }
  
  public RootDrawingNotifier createDependency() {  return provideDependency(dependencyProvider.get());  }
  
  public static ScopeDependencyFactory create(bmv.a_2<RootTimeoutTrigger> dependencyProvider) {  return new ScopeDependencyFactory(dependencyProvider);  }
  
  public static RootDrawingNotifier provideDependency(RootTimeoutTrigger trigger) {
  return bmh.f_2.b(RootBuilder.RootModule.rootDrawingNotifier(trigger));  }

}
