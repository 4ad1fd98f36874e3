package com.zalrilix.screenflow.sdk.component.generated;

import bridging.HasProperties;
import bridging.JsApiEntryProvider;

import bridging.JsApiProperties;

import base.PropValue;

import runtime.Tuples;

import collections.Maps;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;

import com.google.gson.Gson;
import com.zalrilix.screenflow.sdk.DuktapeExecutor;
import com.zalrilix.screenflow.sdk.ScreenflowContext;

import bridging.JSExecutorApiEntry;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

@runtime.Metadata(mv={1, 4, 1}, d1="\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00032\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006", d2={"Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry;", "", "()V", "Companion", "Theme", "ThemeApi", "libraries.common.screenflow-core-components.src_release"})
public final class ThemeApiEntry
{
  public static final Companion Companion = new Companion(null);
  public static final String NAME = "theme";
  private static final String SCRIPT = "theme=%s;\n    ";
  
  private ThemeApiEntry() {}
  
  public static final JsApiEntryProvider getEntryProvider(ThemeApi paramThemeApi)
  {
    return Companion.getEntryProvider(paramThemeApi);
  }
  
  @runtime.Metadata(mv={1, 4, 1}, d1="\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u000f", d2={"Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry$Theme;", "Lcom/zalrilix/screenflow/sdk/component/generated/ThemeJsAPI;", "executor", "Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;", "themeApi", "Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry$ThemeApi;", "gson", "Lcom/google/gson/Gson;", "(Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry$ThemeApi;Lcom/google/gson/Gson;)V", "getExecutor", "()Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;", "getGson", "()Lcom/google/gson/Gson;", "getThemeApi", "()Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry$ThemeApi;", "libraries.common.screenflow-core-components.src_release"})
  public static final class Theme
    implements ThemeJsAPI
  {
    private final DuktapeExecutor executor;
    private final Gson gson;
    private final ThemeApiEntry.ThemeApi themeApi;
    
    public Theme(DuktapeExecutor paramDuktapeExecutor, ThemeApiEntry.ThemeApi paramThemeApi, Gson paramGson)
    {
      this.executor = paramDuktapeExecutor;
      this.themeApi = paramThemeApi;
      this.gson = paramGson;
    }
    
    public final DuktapeExecutor getExecutor()
    {
      return this.executor;
    }
    
    public final Gson getGson()
    {
      return this.gson;
    }
    
    public final ThemeApiEntry.ThemeApi getThemeApi()
    {
      return this.themeApi;
    }
  }
  
  @runtime.Metadata(mv={1, 4, 1}, d1="\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0003\u00a8\u0006\u0004", d2={"Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry$ThemeApi;", "Lcom/zalrilix/screenflow/sdk/bridging/HasProperties;", "Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry$ThemeApi$Properties;", "Properties", "libraries.common.screenflow-core-components.src_release"})
  public static abstract interface ThemeApi
    extends HasProperties<ThemeApiEntry.ThemeApi.Properties>
  {
    @runtime.Metadata(mv={1, 4, 1}, d1="\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0014\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006H\u0016J\u0014\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\f0\u0006H\u0016R\u001d\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u001d\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\f0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\n\u00a8\u0006\u0010", d2={"Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry$ThemeApi$Properties;", "Lcom/zalrilix/screenflow/sdk/bridging/JsApiProperties;", "colors", "Lcom/zalrilix/screenflow/sdk/component/generated/ColorTokens;", "(Lcom/zalrilix/screenflow/sdk/component/generated/ColorTokens;)V", "properties", "", "", "", "getProperties", "()Ljava/util/Map;", "sfPrimitives", "Lcom/zalrilix/screenflow/sdk/component/base/SFPrimitive;", "getSfPrimitives", "asMap", "asSFPrimitivesMap", "libraries.common.screenflow-core-components.src_release"})
    static final class Properties
      implements JsApiProperties
    {
      private final Map<String, Object> properties;
      private final Map<String, PropValue> sfPrimitives;
      
      public Properties(ColorTokens paramColorTokens)
      {
        this.properties = Maps.mapOf(Tuples.to("colors", paramColorTokens.getMap()));
        this.sfPrimitives = PropValue.getMap(this.properties);
      }
      
      public Map<String, Object> asMap()
      {
        return this.properties;
      }
      
      @Override
      public Map<String, PropValue> asSFPrimitivesMap()
      {
        return this.sfPrimitives;
      }
      
      public final Map<String, Object> getProperties()
      {
        return this.properties;
      }
      
      public final Map<String, PropValue> getSfPrimitives()
      {
        return this.sfPrimitives;
      }
    }
  }
  
  @runtime.Metadata(mv={1, 4, 1}, d1="\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2={"Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry$Companion;", "", "()V", "NAME", "", "SCRIPT", "getEntryProvider", "Lcom/zalrilix/screenflow/sdk/bridging/JsApiEntryProvider;", "themeApi", "Lcom/zalrilix/screenflow/sdk/component/generated/ThemeApiEntry$ThemeApi;", "libraries.common.screenflow-core-components.src_release"})
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker paramDefaultConstructorMarker)
    {
      this();
    }
    
    public final JsApiEntryProvider getEntryProvider(ThemeApiEntry.ThemeApi paramThemeApi)
    {
      return (JsApiEntryProvider)new JsApiEntryProvider()
      {
        public final JSExecutorApiEntry<Object> getEntry(DuktapeExecutor paramAnonymousDuktapeExecutor, ScreenflowContext paramAnonymousScreenflowContext)
        {
          Object localObject = paramThemeApi;
          Gson localGson = paramAnonymousScreenflowContext.gson();
          Intrinsics.checkExpressionValueIsNotNull(localGson, "screenflowContext.gson()");
          localObject = new JSExecutorApiEntry("themeNative", ThemeJsAPI.class, new ThemeApiEntry.Theme(paramAnonymousDuktapeExecutor, (ThemeApiEntry.ThemeApi)localObject, localGson), String.format(Locale.US, "theme=%s;\n    ", Arrays.copyOf(new Object[] { paramAnonymousScreenflowContext.gson().toJson(((ThemeApiEntry.ThemeApi.Properties)paramThemeApi.getProperties()).asMap()) }, 1)));
          return (JSExecutorApiEntry<Object>)localObject;
        }
      };
    }
  }
}
