package com.zalrilix.screenflow.sdk.component.generated;

import bridging.JsApiEntryProvider;

import kotlin.Metadata;

import aig.g_2;
import aig.n_2;

import it.e_2;
import com.zalrilix.screenflow.sdk.DuktapeExecutor;

import bridging.JSExecutorApiEntry;
import aig.ab_2;
import com.zalrilix.screenflow.sdk.ScreenflowContext;

import java.util.Arrays;
import java.util.Locale;

/**
 * Bridges the {@link NavigationJsAPI} exposed to JavaScript to a native {@link NavigationApi}.
 */
@Metadata(mv = {1, 4, 1},
          d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00032\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006",
          d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/NavigationApiEntry;", "", "()V", "Companion", "Navigation", "NavigationApi", "libraries.common.screenflow-core-components.src_release"})
public final class NavigationApiEntry {
  private static final String SCRIPT = "navigation=%s;\n"
          + "    navigation.openUrl = function(url,name) {\n"
          + "      result = navigationNative.openUrl(url,\n"
          + "        typeof name === \"undefined\" ? null : name);\n"
          + "      return result;\n"
          + "    };\n"
          + "    ";
  public static final String NAME = "navigation";
  public static final Companion Companion = new Companion(null);

  @Metadata(mv = {1, 4, 1},
            d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u001a\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0012H\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0014",
            d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/NavigationApiEntry$Navigation;", "Lcom/zalrilix/screenflow/sdk/component/generated/NavigationJsAPI;", "executor", "Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;", "navigationApi", "Lcom/zalrilix/screenflow/sdk/component/generated/NavigationApiEntry$NavigationApi;", "gson", "Lcom/google/gson/Gson;", "(Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;Lcom/zalrilix/screenflow/sdk/component/generated/NavigationApiEntry$NavigationApi;Lcom/google/gson/Gson;)V", "getExecutor", "()Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;", "getGson", "()Lcom/google/gson/Gson;", "getNavigationApi", "()Lcom/zalrilix/screenflow/sdk/component/generated/NavigationApiEntry$NavigationApi;", "openUrl", "", "url", "", "name", "libraries.common.screenflow-core-components.src_release"})
  public static final class Navigation
          implements NavigationJsAPI {
    private final DuktapeExecutor executor;
    
    private final NavigationApi navigationApi;
    
    private final e_2 gson;
    
    @Override
    public void openUrl(String url, String name) {
      n_2.d(url, "url");
      navigationApi.openUrl(url, name);
    }
    
    public final DuktapeExecutor getExecutor() {
      return executor;
    }
    
    public final NavigationApi getNavigationApi() {
      return navigationApi;
    }
    
    public final e_2 getGson() {
      return gson;
    }
    
    public Navigation(DuktapeExecutor executor, NavigationApi navigationApi, e_2 gson) {
      n_2.d(executor, "executor");
      n_2.d(navigationApi, "navigationApi");
      n_2.d(gson, "gson");
      this.executor = executor;
      this.navigationApi = navigationApi;
      this.gson = gson;
    }
  }

  @Metadata(mv = {1, 4, 1},
            d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u001a\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0007",
            d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/NavigationApiEntry$NavigationApi;", "", "openUrl", "", "url", "", "name", "libraries.common.screenflow-core-components.src_release"})
  public static abstract interface NavigationApi {
    public abstract void openUrl(String url, String name);
  }

  @Metadata(mv = {1, 4, 1},
            d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n",
            d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/NavigationApiEntry$Companion;", "", "()V", "NAME", "", "SCRIPT", "getEntryProvider", "Lcom/zalrilix/screenflow/sdk/bridging/JsApiEntryProvider;", "navigationApi", "Lcom/zalrilix/screenflow/sdk/component/generated/NavigationApiEntry$NavigationApi;", "libraries.common.screenflow-core-components.src_release"})
  public static final class Companion {
    public final JsApiEntryProvider getEntryProvider(NavigationApi navigationApi) {
      n_2.d(navigationApi, "navigationApi");
      return new JsApiEntryProvider() {
      
        // Registers the native API as "navigationNative" together with the JS wrapper script.
        @Override
        public final JSExecutorApiEntry<Object> getEntry(DuktapeExecutor executor, ScreenflowContext screenflowContext) {
          n_2.b(executor, "executor");
          com.zalrilix.screenflow.sdk.component.generated.NavigationApiEntry.NavigationApi api = navigationApi;
          e_2 gson = screenflowContext.gson();
          n_2.b(gson, "screenflowContext.gson()");
          NavigationApiEntry.Navigation navigation = new NavigationApiEntry.Navigation(executor, api,
                                                                                        gson);
          ab_2 stringCompanion = ab_2.a;
          Locale locale = Locale.US;
          Object[] args = {"{}"};
          String script = String.format(locale,
                                         "navigation=%s;\n    navigation.openUrl = function(url,name) {\n      result = navigationNative.openUrl(url,\n        typeof name === \"undefined\" ? null : name);\n      return result;\n    };\n    ",
                                         Arrays.copyOf(args, args.length));
          n_2.b(script, "java.lang.String.format(locale, format, *args)");
          return new JSExecutorApiEntry<>("navigationNative", NavigationJsAPI.class, navigation,
                                        script);
        }
      };
    };
    
    private Companion() {}
    
    public Companion(g_2 defaultConstructorMarker) {
      this();
    }
  };

  private NavigationApiEntry() {}
  
  public static final JsApiEntryProvider getEntryProvider(NavigationApi navigationApi) {
    return Companion.getEntryProvider(navigationApi);
  }
}
