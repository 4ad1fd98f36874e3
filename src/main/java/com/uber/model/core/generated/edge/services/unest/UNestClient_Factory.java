package com.uber.model.core.generated.edge.services.unest;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import realtime.ClientProtocol;
import realtime.RealtimeClient;

@Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \n*\b\b\0\u0010\u0001*\u00020\u00022\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00010\u00040\u0003:\u0001\nB\u0019\u0012\u0012\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00070\u0006\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004H\u0016R\u001a\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/uber/model/core/generated/edge/services/unest/UNestClient_Factory;", "D", "Lcom/uber/presidio/realtime/core/Data;", "Ldagger/internal/Factory;", "Lcom/uber/model/core/generated/edge/services/unest/UNestClient;", "clientProvider", "Ljavax/inject/Provider;", "Lcom/uber/presidio/realtime/core/RealtimeClient;", "(Ljavax/inject/Provider;)V", "get", "Companion", "thrift-models.realtime.projects.com_uber_edge_services_unest__unest.src_main"})
public final class UNestClient_Factory<D extends ClientProtocol> implements Factory<UNestClient<D>> {
    private final Provider<RealtimeClient<D>> clientProvider;
    public static final Companion Companion = new Companion(null);

    public UNestClient_Factory(Provider<RealtimeClient<D>> clientProvider) {
        Intrinsics.checkNotNullParameter(clientProvider, "clientProvider");
        this.clientProvider = clientProvider;
    }

    @Override
    public UNestClient<D> get() {
        Companion companion = Companion;
        Provider<RealtimeClient<D>> provider = this.clientProvider;
        return companion.provideInstance(provider);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J,\u0010\u0003\u001a\b\u0012\u0004\u0012\u0002H\u00050\u0004\"\b\b\u0001\u0010\u0005*\u00020\u00062\u0012\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00050\t0\bH\u0007J&\u0010\n\u001a\b\u0012\u0004\u0012\u0002H\u00050\u000b\"\b\b\u0001\u0010\u0005*\u00020\u00062\f\u0010\f\u001a\b\u0012\u0004\u0012\u0002H\u00050\tH\u0007J,\u0010\r\u001a\b\u0012\u0004\u0012\u0002H\u00050\u000b\"\b\b\u0001\u0010\u0005*\u00020\u00062\u0012\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00050\t0\bH\u0007\u00a8\u0006\u000e", d2 = {"Lcom/uber/model/core/generated/edge/services/unest/UNestClient_Factory$Companion;", "", "()V", "create", "Lcom/uber/model/core/generated/edge/services/unest/UNestClient_Factory;", "D", "Lcom/uber/presidio/realtime/core/Data;", "clientProvider", "Ljavax/inject/Provider;", "Lcom/uber/presidio/realtime/core/RealtimeClient;", "newInstance", "Lcom/uber/model/core/generated/edge/services/unest/UNestClient;", "client", "provideInstance", "thrift-models.realtime.projects.com_uber_edge_services_unest__unest.src_main"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final <D extends ClientProtocol> UNestClient_Factory<D> create(Provider<RealtimeClient<D>> clientProvider) {
            Intrinsics.checkNotNullParameter(clientProvider, "clientProvider");
            return new UNestClient_Factory<>(clientProvider);
        }

        public final <D extends ClientProtocol> UNestClient<D> provideInstance(Provider<RealtimeClient<D>> clientProvider) {
            Intrinsics.checkNotNullParameter(clientProvider, "clientProvider");
            RealtimeClient<D> realtimeClient = clientProvider.get();
            Intrinsics.checkNotNullExpressionValue(realtimeClient, "clientProvider.get()");
            return new UNestClient<>(realtimeClient);
        }

        public final <D extends ClientProtocol> UNestClient<D> newInstance(RealtimeClient<D> client) {
            Intrinsics.checkNotNullParameter(client, "client");
            return new UNestClient<>(client);
        }
    }

    public static final <D extends ClientProtocol> UNestClient_Factory<D> create(Provider<RealtimeClient<D>> provider) {
        return Companion.create(provider);
    }

    public static final <D extends ClientProtocol> UNestClient<D> provideInstance(Provider<RealtimeClient<D>> provider) {
        return Companion.provideInstance(provider);
    }

    public static final <D extends ClientProtocol> UNestClient<D> newInstance(RealtimeClient<D> realtimeClient) {
        return Companion.newInstance(realtimeClient);
    }
}
