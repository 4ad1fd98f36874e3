package com.zalrilix.presidio.freight.root;

import com.zalrilix.presidio.albelix.core.CompletableHandler;

public final class RootAlbeLixFactory implements bmh.d_2 {
  private final bmv.a_2<RootBuilder.RootScope> listenerProvider;

  public RootAlbeLixFactory(bmv.a_2<RootBuilder.RootScope> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {  return createAlbeLix();  }
  
  public CompletableHandler createAlbeLix() {  return provideAlbeLix(listenerProvider.get());  }
  
  public static RootAlbeLixFactory create(bmv.a_2<RootBuilder.RootScope> listenerProvider) {  return new RootAlbeLixFactory(listenerProvider);  }
  
  public static CompletableHandler provideAlbeLix(Object scope) {
  return bmh.f_2.b(RootBuilder.RootModule.completableHandler((RootBuilder.RootScope) scope));  }

}
