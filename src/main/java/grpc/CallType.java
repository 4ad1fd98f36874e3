/*
 * Call kinds that GrpcMethod distinguishes; only UNARY gets a working adapter.
 */
package grpc;

enum CallType {
  INVALID,

  UNARY,
}
