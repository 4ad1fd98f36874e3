package com.zalrilix.screenflow.sdk.component.generated;

@kotlin.Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00032\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry;", "", "()V", "Companion", "Platform", "PlatformApi", "libraries.common.screenflow-core-components.src_release"})
public final class PlatformApiEntry {

    private static final java.lang.String SCRIPT = "platform=%s;\n    ";
    public static final java.lang.String NAME = "platform";
    public static final com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.Companion Companion = new com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.Companion();

    private PlatformApiEntry() {
    }

    public static final bridging.JsApiEntryProvider getEntryProvider(com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi platformApi) {
        return com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.Companion.getEntryProvider(platformApi);
    }

    @kotlin.Metadata(a = {1, 4, 1}, b = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u000f", c = {"Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$Platform;", "Lcom/zalrilix/screenflow/sdk/component/generated/PlatformJsAPI;", "executor", "Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;", "platformApi", "Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi;", "gson", "Lcom/google/gson/Gson;", "(Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi;Lcom/google/gson/Gson;)V", "getExecutor", "()Lcom/zalrilix/screenflow/sdk/DuktapeExecutor;", "getGson", "()Lcom/google/gson/Gson;", "getPlatformApi", "()Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi;", "libraries.common.screenflow-core-components.src_release"})
    public static final class Platform implements com.zalrilix.screenflow.sdk.component.generated.PlatformJsAPI {

        private final com.zalrilix.screenflow.sdk.DuktapeExecutor executor;
        private final com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi platformApi;
        private final it.e_2 gson;

        public final com.zalrilix.screenflow.sdk.DuktapeExecutor getExecutor() {
            return executor;
        }

        public final it.e_2 getGson() {
            return gson;
        }

        public final com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi getPlatformApi() {
            return platformApi;
        }

        public Platform(com.zalrilix.screenflow.sdk.DuktapeExecutor executor,
        com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi platformApi,
        it.e_2 gson) {
            super();
            this.executor = executor;
            this.platformApi = platformApi;
            this.gson = gson;
        }
    }

    @kotlin.Metadata(a = {1, 4, 1}, b = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u0003\u0004\u00a8\u0006\u0005", c = {"Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi;", "Lcom/zalrilix/screenflow/sdk/bridging/HasProperties;", "Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi$Properties;", "Os", "Properties", "libraries.common.screenflow-core-components.src_release"})
    public static abstract interface PlatformApi extends bridging.HasProperties<com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Properties> {

        @kotlin.Metadata(a = {1, 4, 1}, b = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0001\u0018\0 \b2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\bB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0010\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007\u00a8\u0006\t", c = {"Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi$Os;", "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "ANDROID", "IOS", "WEB", "Companion", "libraries.common.screenflow-core-components.src_release"})
        public static enum Os {

            @iu.c_2(a = "android")
            ANDROID("android"),
            @iu.c_2(a = "ios")
            IOS("ios"),
            @iu.c_2(a = "web")
            WEB("web");

            public final java.lang.String value;
            public static final com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Os.Companion Companion = new com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Os.Companion();

            public static final com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Os fromString(
            java.lang.String value) throws java.lang.Throwable {
                return com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Os.Companion.fromString(value);
            }

            Os(java.lang.String value) {
                this.value = value;
            }

            @kotlin.Metadata(a = {1, 4, 1}, b = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0007\u00a8\u0006\u0007", c = {"Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi$Os$Companion;", "", "()V", "fromString", "Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi$Os;", "value", "", "libraries.common.screenflow-core-components.src_release"})
            public static final class Companion {

                private Companion() {
                    super();
                }

                // Returns null for a null value and throws for a value no constant carries.
                public final com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Os fromString(
                java.lang.String value) throws java.lang.Throwable {
                    com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Os result = null;
                    if (value == null) {
                        return null;
                    }
                    for (com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Os os : com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Os.values()) {
                        if (os.value.equals(value)) {
                            result = os;
                            break;
                        }
                    }
                    if (result == null) {
                        throw new java.lang.IllegalArgumentException("Unknown Os: " + value);
                    }
                    return result;
                }
            }
        }

        @kotlin.Metadata(a = {1, 4, 1}, b = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0014\u0010\u0010\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\bH\u0016J\u0014\u0010\u0011\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\u000e0\bH\u0016R\u001d\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001d\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\u000e0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\f\u00a8\u0006\u0012", c = {"Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi$Properties;", "Lcom/zalrilix/screenflow/sdk/bridging/JsApiProperties;", "os", "Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi$Os;", "locale", "Lcom/zalrilix/screenflow/sdk/component/generated/Locale;", "(Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi$Os;Lcom/zalrilix/screenflow/sdk/component/generated/Locale;)V", "properties", "", "", "", "getProperties", "()Ljava/util/Map;", "sfPrimitives", "Lcom/zalrilix/screenflow/sdk/component/base/SFPrimitive;", "getSfPrimitives", "asMap", "asSFPrimitivesMap", "libraries.common.screenflow-core-components.src_release"})
        final class Properties implements bridging.JsApiProperties {

            private final java.util.Map<java.lang.String, java.lang.Object> properties;
            private final java.util.Map<java.lang.String, base.SFPrimitive> sfPrimitives;

            public final java.util.Map<java.lang.String, base.SFPrimitive> getSfPrimitives() {
                return sfPrimitives;
            }

            @java.lang.Override
            public java.util.Map<java.lang.String, base.SFPrimitive> asSFPrimitivesMap() {
                return sfPrimitives;
            }

            public final java.util.Map<java.lang.String, java.lang.Object> getProperties() {
                return properties;
            }

            public java.util.Map<java.lang.String, java.lang.Object> asMap() {
                return properties;
            }

            public Properties(
            com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi.Os os,
            com.zalrilix.screenflow.sdk.component.generated.Locale locale) {
                super();
                properties = ahu.ah_2.a(aht.y_2.a("os", os.value), aht.y_2.a("locale", locale.getMap()));
                sfPrimitives = base.SFPrimitive.getMap(properties);
            }
        }
    }

    @kotlin.Metadata(a = {1, 4, 1}, b = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", c = {"Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$Companion;", "", "()V", "NAME", "", "SCRIPT", "getEntryProvider", "Lcom/zalrilix/screenflow/sdk/bridging/JsApiEntryProvider;", "platformApi", "Lcom/zalrilix/screenflow/sdk/component/generated/PlatformApiEntry$PlatformApi;", "libraries.common.screenflow-core-components.src_release"})
    public static final class Companion {

        // The entry exposes the platform properties to the script as JSON.
        public final bridging.JsApiEntryProvider getEntryProvider(
        final com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.PlatformApi platformApi) {
            return (executor, screenflowContext) -> {
                it.e_2 gson = screenflowContext.gson();
                com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.Platform platform = new com.zalrilix.screenflow.sdk.component.generated.PlatformApiEntry.Platform(executor, platformApi, gson);
                java.lang.String script = java.lang.String.format(java.util.Locale.US, SCRIPT, screenflowContext.gson().b(platformApi.getProperties().asMap()));
                return new bridging.JSExecutorApiEntry<>("platformNative", com.zalrilix.screenflow.sdk.component.generated.PlatformJsAPI.class, platform, script);
            };
        }

        private Companion() {
            super();
        }
    }
}
