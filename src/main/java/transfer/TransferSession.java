package transfer;

/**
 * The cache an editor belongs to; callers only lock on it.
 */
public abstract class TransferSession {
}
