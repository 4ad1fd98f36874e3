package descriptorscope;

/**
 * The parent a bank card descriptor scope is created under; the descriptor asks nothing of it yet.
 */
public interface BankCardDescriptorParent {
}
