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
 * Bridges the {@link KeyboardJsAPI} exposed to JavaScript to a native {@link KeyboardApi}.
 */
@Metadata(mv = {1, 4, 1},
          d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00032\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006",
          d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/KeyboardApiEntry;", "", "()V", "Companion", "Keyboard", "KeyboardApi", "libraries.common.screenflow-core-components.src_release"})
public final class KeyboardApiEntry {
  private static final String SCRIPT = "keyboard=%s;\n"
          + "    keyboard.dismiss = function() {\n"
          + "      result = keyboardNative.dismiss();\n"
          + "      return result;\n"
          + "    };\n"
          + "    ";
  public static final String NAME = "keyboard";
  public static final Companion Companion = new Companion(null);

  @Metadata(mv = {1, 4, 1},
            d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\u000f\u001a\u00020\u0010H\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0011",
            d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/KeyboardApiEntry$Keyboard;", "Lcom/zalrilix/screenflow/sdk/component/generated/KeyboardJsAPI;", "executor", "Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;", "keyboardApi", "Lcom/zalrilix/screenflow/sdk/component/generated/KeyboardApiEntry$KeyboardApi;", "gson", "Lcom/google/gson/Gson;", "(Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;Lcom/zalrilix/screenflow/sdk/component/generated/KeyboardApiEntry$KeyboardApi;Lcom/google/gson/Gson;)V", "getExecutor", "()Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;", "getGson", "()Lcom/google/gson/Gson;", "getKeyboardApi", "()Lcom/zalrilix/screenflow/sdk/component/generated/KeyboardApiEntry$KeyboardApi;", "dismiss", "", "libraries.common.screenflow-core-components.src_release"})
  public static final class Keyboard
          implements KeyboardJsAPI {
    private final DuktapeExecutor executor;
    
    private final KeyboardApi keyboardApi;
    
    private final e_2 gson;
    
    @Override
    public void dismiss() {
      keyboardApi.dismiss();
    }
    
    public final DuktapeExecutor getExecutor() {
      return executor;
    }
    
    public final e_2 getGson() {
      return gson;
    }
    
    public final KeyboardApi getKeyboardApi() {
      return keyboardApi;
    }
    
    public Keyboard(DuktapeExecutor executor, KeyboardApi keyboardApi, e_2 gson) {
      n_2.d(executor, "executor");
      n_2.d(keyboardApi, "keyboardApi");
      n_2.d(gson, "gson");
      this.executor = executor;
      this.keyboardApi = keyboardApi;
      this.gson = gson;
    }
  }

  @Metadata(mv = {1, 4, 1},
            d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0004",
            d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/KeyboardApiEntry$KeyboardApi;", "", "dismiss", "", "libraries.common.screenflow-core-components.src_release"})
  public static abstract interface KeyboardApi {
    public abstract void dismiss();
  }

  @Metadata(mv = {1, 4, 1},
            d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n",
            d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/KeyboardApiEntry$Companion;", "", "()V", "NAME", "", "SCRIPT", "getEntryProvider", "Lcom/zalrilix/screenflow/sdk/bridging/JsApiEntryProvider;", "keyboardApi", "Lcom/zalrilix/screenflow/sdk/component/generated/KeyboardApiEntry$KeyboardApi;", "libraries.common.screenflow-core-components.src_release"})
  public static final class Companion {
    public final JsApiEntryProvider getEntryProvider(KeyboardApi keyboardApi) {
      n_2.d(keyboardApi, "keyboardApi");
      return new JsApiEntryProvider() {
      
        // Registers the native API as "keyboardNative" together with the JS wrapper script.
        @Override
        public final JSExecutorApiEntry<Object> getEntry(DuktapeExecutor executor, ScreenflowContext screenflowContext) {
          n_2.b(executor, "executor");
          KeyboardApi api = keyboardApi;
          e_2 gson = screenflowContext.gson();
          n_2.b(gson, "screenflowContext.gson()");
          KeyboardApiEntry.Keyboard keyboard = new KeyboardApiEntry.Keyboard(executor, api,
                                                                              gson);
          ab_2 stringCompanion = ab_2.a;
          Locale locale = Locale.US;
          Object[] args = {"{}"};
          String script = String.format(locale,
                                         "keyboard=%s;\n    keyboard.dismiss = function() {\n      result = keyboardNative.dismiss();\n      return result;\n    };\n    ",
                                         Arrays.copyOf(args, args.length));
          n_2.b(script, "java.lang.String.format(locale, format, *args)");
          return new JSExecutorApiEntry<>("keyboardNative", KeyboardJsAPI.class, keyboard,
                                        script);
        }
      };
    };
    
    private Companion() {}
    
    public Companion(g_2 defaultConstructorMarker) {
      this();
    }
  };

  private KeyboardApiEntry() {}
  
  public static final JsApiEntryProvider getEntryProvider(KeyboardApi keyboardApi) {
    return Companion.getEntryProvider(keyboardApi);
  }
}
