/*
 * Loads plugins asynchronously. The initializer's Completable runs first, then an inner
 * PluginCreator builds the plugins and emits them as one Single list. The inner creator's
 * getPluginFactories forwards to getEntries each time it is called, so subclasses may return a
 * different list per call.
 */
package app.plugin.factory;

import app.experiment2.CachedExperiments;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.Callable;

public abstract class PluginLoader<TDynamicDependency, TPluginType> {

  private final PluginInitializer initializer;
  private final PluginCreator<TDynamicDependency, TPluginType> delegate;

  @Deprecated
  public PluginLoader(CachedExperiments experiments,
                      FeatureGate featureGate,
                      PluginInitializer pluginInitializer) {
    this.initializer = pluginInitializer;
    this.delegate = new PluginCreator<TDynamicDependency, TPluginType>(experiments, featureGate) {
      @Override
      protected List<PluginFactory<TDynamicDependency, TPluginType>> getPluginFactories() {
        return getEntries();
      }
    };
  }


  protected abstract List<PluginFactory<TDynamicDependency, TPluginType>> getEntries();

  public Single<List<TPluginType>> loadPlugins(final TDynamicDependency input) {
    // Observes on the Android main thread once initialization completes, so plugin creation runs
    // there whatever thread the initializer finishes on. If the initializer fails, creation is
    // skipped and the Single fails.
    return initializer.initialize()
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Observable.fromCallable(new Callable<List<TPluginType>>() {
              @Override
              public List<TPluginType> call() {
                return delegate.createPlugins(input);
              }
            }))
            .singleOrError();
  }
}
