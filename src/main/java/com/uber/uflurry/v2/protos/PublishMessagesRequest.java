package com.uber.uflurry.v2.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.uber.uflurry.v2.protos.model.GenericMessage;
import com.uber.uflurry.v2.protos.model.GenericMessageOrBuilder;
import com.uber.uflurry.v2.protos.model.RequestContext;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PublishMessagesRequest extends GeneratedMessageLite<PublishMessagesRequest, PublishMessagesRequest.Builder> implements PublishMessagesRequestOrBuilder {
    public static final int ANALYTICS_FIELD_NUMBER = 1;
    private static final PublishMessagesRequest DEFAULT_INSTANCE = new PublishMessagesRequest();
    public static final int HEALTH_FIELD_NUMBER = 3;
    private static volatile Parser<PublishMessagesRequest> PARSER = null;
    public static final int REQUEST_CONTEXT_FIELD_NUMBER = 4;
    public static final int SAMPLED_ANALYTICS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<GenericMessage> analytics_ = emptyProtobufList();
    private Internal.ProtobufList<GenericMessage> health_ = emptyProtobufList();
    private RequestContext requestContext_;
    private Internal.ProtobufList<GenericMessage> sampledAnalytics_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PublishMessagesRequest.class, DEFAULT_INSTANCE);
    }

    private PublishMessagesRequest() {
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PublishMessagesRequest, Builder> implements PublishMessagesRequestOrBuilder {
        private Builder() {
            super(PublishMessagesRequest.DEFAULT_INSTANCE);
        }

        public List<GenericMessage> getAnalyticsList() {
            return Collections.unmodifiableList(((PublishMessagesRequest) this.instance).getAnalyticsList());
        }

        public int getAnalyticsCount() {
            return ((PublishMessagesRequest) this.instance).getAnalyticsCount();
        }

        public GenericMessage getAnalytics(int i) {
            return ((PublishMessagesRequest) this.instance).getAnalytics(i);
        }

        public Builder setAnalytics(int i, GenericMessage genericMessage) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).setAnalytics(i, genericMessage);
            return this;
        }

        public Builder setAnalytics(int i, com.uber.uflurry.v2.protos.model.GenericMessage.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).setAnalytics(i, builder.build());
            return this;
        }

        public Builder addAnalytics(GenericMessage genericMessage) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addAnalytics(genericMessage);
            return this;
        }

        public Builder addAnalytics(int i, GenericMessage genericMessage) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addAnalytics(i, genericMessage);
            return this;
        }

        public Builder addAnalytics(com.uber.uflurry.v2.protos.model.GenericMessage.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addAnalytics(builder.build());
            return this;
        }

        public Builder addAnalytics(int i, com.uber.uflurry.v2.protos.model.GenericMessage.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addAnalytics(i, builder.build());
            return this;
        }

        public Builder addAllAnalytics(Iterable<? extends GenericMessage> iterable) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addAllAnalytics(iterable);
            return this;
        }

        public Builder clearAnalytics() {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).clearAnalytics();
            return this;
        }

        public Builder removeAnalytics(int i) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).removeAnalytics(i);
            return this;
        }

        public List<GenericMessage> getSampledAnalyticsList() {
            return Collections.unmodifiableList(((PublishMessagesRequest) this.instance).getSampledAnalyticsList());
        }

        public int getSampledAnalyticsCount() {
            return ((PublishMessagesRequest) this.instance).getSampledAnalyticsCount();
        }

        public GenericMessage getSampledAnalytics(int i) {
            return ((PublishMessagesRequest) this.instance).getSampledAnalytics(i);
        }

        public Builder setSampledAnalytics(int i, GenericMessage genericMessage) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).setSampledAnalytics(i, genericMessage);
            return this;
        }

        public Builder setSampledAnalytics(int i, com.uber.uflurry.v2.protos.model.GenericMessage.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).setSampledAnalytics(i, builder.build());
            return this;
        }

        public Builder addSampledAnalytics(GenericMessage genericMessage) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addSampledAnalytics(genericMessage);
            return this;
        }

        public Builder addSampledAnalytics(int i, GenericMessage genericMessage) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addSampledAnalytics(i, genericMessage);
            return this;
        }

        public Builder addSampledAnalytics(com.uber.uflurry.v2.protos.model.GenericMessage.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addSampledAnalytics(builder.build());
            return this;
        }

        public Builder addSampledAnalytics(int i, com.uber.uflurry.v2.protos.model.GenericMessage.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addSampledAnalytics(i, builder.build());
            return this;
        }

        public Builder addAllSampledAnalytics(Iterable<? extends GenericMessage> iterable) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addAllSampledAnalytics(iterable);
            return this;
        }

        public Builder clearSampledAnalytics() {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).clearSampledAnalytics();
            return this;
        }

        public Builder removeSampledAnalytics(int i) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).removeSampledAnalytics(i);
            return this;
        }

        public List<GenericMessage> getHealthList() {
            return Collections.unmodifiableList(((PublishMessagesRequest) this.instance).getHealthList());
        }

        public int getHealthCount() {
            return ((PublishMessagesRequest) this.instance).getHealthCount();
        }

        public GenericMessage getHealth(int i) {
            return ((PublishMessagesRequest) this.instance).getHealth(i);
        }

        public Builder setHealth(int i, GenericMessage genericMessage) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).setHealth(i, genericMessage);
            return this;
        }

        public Builder setHealth(int i, com.uber.uflurry.v2.protos.model.GenericMessage.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).setHealth(i, builder.build());
            return this;
        }

        public Builder addHealth(GenericMessage genericMessage) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addHealth(genericMessage);
            return this;
        }

        public Builder addHealth(int i, GenericMessage genericMessage) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addHealth(i, genericMessage);
            return this;
        }

        public Builder addHealth(com.uber.uflurry.v2.protos.model.GenericMessage.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addHealth(builder.build());
            return this;
        }

        public Builder addHealth(int i, com.uber.uflurry.v2.protos.model.GenericMessage.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addHealth(i, builder.build());
            return this;
        }

        public Builder addAllHealth(Iterable<? extends GenericMessage> iterable) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).addAllHealth(iterable);
            return this;
        }

        public Builder clearHealth() {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).clearHealth();
            return this;
        }

        public Builder removeHealth(int i) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).removeHealth(i);
            return this;
        }

        public boolean hasRequestContext() {
            return ((PublishMessagesRequest) this.instance).hasRequestContext();
        }

        public RequestContext getRequestContext() {
            return ((PublishMessagesRequest) this.instance).getRequestContext();
        }

        public Builder setRequestContext(RequestContext requestContext) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).setRequestContext(requestContext);
            return this;
        }

        public Builder setRequestContext(com.uber.uflurry.v2.protos.model.RequestContext.Builder builder) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).setRequestContext(builder.build());
            return this;
        }

        public Builder mergeRequestContext(RequestContext requestContext) {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).mergeRequestContext(requestContext);
            return this;
        }

        public Builder clearRequestContext() {
            copyOnWrite();
            ((PublishMessagesRequest) this.instance).clearRequestContext();
            return this;
        }
    }

    public static PublishMessagesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<GenericMessage> getAnalyticsList() {
        return this.analytics_;
    }

    public List<? extends GenericMessageOrBuilder> getAnalyticsOrBuilderList() {
        return this.analytics_;
    }

    public int getAnalyticsCount() {
        return this.analytics_.size();
    }

    public GenericMessage getAnalytics(int i) {
        return this.analytics_.get(i);
    }

    public GenericMessageOrBuilder getAnalyticsOrBuilder(int i) {
        return this.analytics_.get(i);
    }

    private void ensureAnalyticsIsMutable() {
        Internal.ProtobufList<GenericMessage> protobufList = this.analytics_;
        if (!protobufList.isModifiable()) {
            this.analytics_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setAnalytics(int i, GenericMessage genericMessage) {
        if (genericMessage != null) {
            ensureAnalyticsIsMutable();
            this.analytics_.set(i, genericMessage);
            return;
        }
        throw new NullPointerException();
    }

    private void addAnalytics(GenericMessage genericMessage) {
        if (genericMessage != null) {
            ensureAnalyticsIsMutable();
            this.analytics_.add(genericMessage);
            return;
        }
        throw new NullPointerException();
    }

    private void addAnalytics(int i, GenericMessage genericMessage) {
        if (genericMessage != null) {
            ensureAnalyticsIsMutable();
            this.analytics_.add(i, genericMessage);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllAnalytics(Iterable<? extends GenericMessage> iterable) {
        ensureAnalyticsIsMutable();
        AbstractMessageLite.addAll(iterable, this.analytics_);
    }

    private void clearAnalytics() {
        this.analytics_ = emptyProtobufList();
    }

    private void removeAnalytics(int i) {
        ensureAnalyticsIsMutable();
        this.analytics_.remove(i);
    }

    public List<GenericMessage> getSampledAnalyticsList() {
        return this.sampledAnalytics_;
    }

    public List<? extends GenericMessageOrBuilder> getSampledAnalyticsOrBuilderList() {
        return this.sampledAnalytics_;
    }

    public int getSampledAnalyticsCount() {
        return this.sampledAnalytics_.size();
    }

    public GenericMessage getSampledAnalytics(int i) {
        return this.sampledAnalytics_.get(i);
    }

    public GenericMessageOrBuilder getSampledAnalyticsOrBuilder(int i) {
        return this.sampledAnalytics_.get(i);
    }

    private void ensureSampledAnalyticsIsMutable() {
        Internal.ProtobufList<GenericMessage> protobufList = this.sampledAnalytics_;
        if (!protobufList.isModifiable()) {
            this.sampledAnalytics_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setSampledAnalytics(int i, GenericMessage genericMessage) {
        if (genericMessage != null) {
            ensureSampledAnalyticsIsMutable();
            this.sampledAnalytics_.set(i, genericMessage);
            return;
        }
        throw new NullPointerException();
    }

    private void addSampledAnalytics(GenericMessage genericMessage) {
        if (genericMessage != null) {
            ensureSampledAnalyticsIsMutable();
            this.sampledAnalytics_.add(genericMessage);
            return;
        }
        throw new NullPointerException();
    }

    private void addSampledAnalytics(int i, GenericMessage genericMessage) {
        if (genericMessage != null) {
            ensureSampledAnalyticsIsMutable();
            this.sampledAnalytics_.add(i, genericMessage);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllSampledAnalytics(Iterable<? extends GenericMessage> iterable) {
        ensureSampledAnalyticsIsMutable();
        AbstractMessageLite.addAll(iterable, this.sampledAnalytics_);
    }

    private void clearSampledAnalytics() {
        this.sampledAnalytics_ = emptyProtobufList();
    }

    private void removeSampledAnalytics(int i) {
        ensureSampledAnalyticsIsMutable();
        this.sampledAnalytics_.remove(i);
    }

    public List<GenericMessage> getHealthList() {
        return this.health_;
    }

    public List<? extends GenericMessageOrBuilder> getHealthOrBuilderList() {
        return this.health_;
    }

    public int getHealthCount() {
        return this.health_.size();
    }

    public GenericMessage getHealth(int i) {
        return this.health_.get(i);
    }

    public GenericMessageOrBuilder getHealthOrBuilder(int i) {
        return this.health_.get(i);
    }

    private void ensureHealthIsMutable() {
        Internal.ProtobufList<GenericMessage> protobufList = this.health_;
        if (!protobufList.isModifiable()) {
            this.health_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setHealth(int i, GenericMessage genericMessage) {
        if (genericMessage != null) {
            ensureHealthIsMutable();
            this.health_.set(i, genericMessage);
            return;
        }
        throw new NullPointerException();
    }

    private void addHealth(GenericMessage genericMessage) {
        if (genericMessage != null) {
            ensureHealthIsMutable();
            this.health_.add(genericMessage);
            return;
        }
        throw new NullPointerException();
    }

    private void addHealth(int i, GenericMessage genericMessage) {
        if (genericMessage != null) {
            ensureHealthIsMutable();
            this.health_.add(i, genericMessage);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllHealth(Iterable<? extends GenericMessage> iterable) {
        ensureHealthIsMutable();
        AbstractMessageLite.addAll(iterable, this.health_);
    }

    private void clearHealth() {
        this.health_ = emptyProtobufList();
    }

    private void removeHealth(int i) {
        ensureHealthIsMutable();
        this.health_.remove(i);
    }

    public boolean hasRequestContext() {
        return this.requestContext_ != null;
    }

    public RequestContext getRequestContext() {
        RequestContext requestContext = this.requestContext_;
        return requestContext == null ? RequestContext.getDefaultInstance() : requestContext;
    }

    private void setRequestContext(RequestContext requestContext) {
        if (requestContext != null) {
            this.requestContext_ = requestContext;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeRequestContext(RequestContext requestContext) {
        if (requestContext != null) {
            RequestContext requestContext2 = this.requestContext_;
            if (requestContext2 == null || requestContext2 == RequestContext.getDefaultInstance()) {
                this.requestContext_ = requestContext;
            } else {
                this.requestContext_ = RequestContext.newBuilder(this.requestContext_).mergeFrom(requestContext).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    private void clearRequestContext() {
        this.requestContext_ = null;
    }

    public static PublishMessagesRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PublishMessagesRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PublishMessagesRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PublishMessagesRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PublishMessagesRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PublishMessagesRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PublishMessagesRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PublishMessagesRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PublishMessagesRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PublishMessagesRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PublishMessagesRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PublishMessagesRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PublishMessagesRequest publishMessagesRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(publishMessagesRequest);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PublishMessagesRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\t", new Object[]{"analytics_", GenericMessage.class, "sampledAnalytics_", GenericMessage.class, "health_", GenericMessage.class, "requestContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PublishMessagesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PublishMessagesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<PublishMessagesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
