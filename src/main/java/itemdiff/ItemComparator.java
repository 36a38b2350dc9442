/*
 * Compares an old and a new item: identity, contents, and a change payload.
 */
package itemdiff;

public interface ItemComparator<T> {

    boolean areItemsTheSame(T oldItem, T newItem);

    boolean areContentsTheSame(T oldItem, T newItem);

    Object getChangePayload(T oldItem, T newItem);
}
