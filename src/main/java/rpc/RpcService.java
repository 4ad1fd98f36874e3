package rpc;

/**
 * The service that RPC requests go out through.
 */
public interface RpcService {
}
