/*
 * Acts as both an RPC service and a header decorator by folding the vararg decorators into one
 * MultiHeaderDecorator; decorate and describe both forward to that combined decorator.
 */
package adapters;

import bar.HeaderDecorator;
import bar.HeaderSink;
import bar.MultiHeaderDecorator;

import java.util.Arrays;

import requestconfig.RequestConfiguration;

import rpc.RpcService;

/**
 * The RPC service's header side: the given decorators write their headers in argument order.
 */
public class HeaderAdapter implements RpcService, HeaderDecorator {
    private final RequestConfiguration requestConfiguration;
    private final HeaderDecorator decorators;

    public HeaderAdapter(RequestConfiguration requestConfiguration, HeaderDecorator... decorators) {
        this.requestConfiguration = requestConfiguration;
        // Arrays.asList keeps the argument order; with no decorators passed, the list is empty.
        this.decorators = new MultiHeaderDecorator(Arrays.asList(decorators));
    }

    @Override
    public void decorate(HeaderSink headers) {
        decorators.decorate(headers);
    }

    @Override
    public String getName() {
        // A fixed name, the same whatever decorators were passed.
        return "HeaderAdapter";
    }

    @Override
    public String describe() {
        return decorators.describe();
    }
}
