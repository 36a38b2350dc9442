// Stand-in for androidx.collection's MutableScatterSet (collection 1.1.0 is served, which has none).
package androidx.collection;

public class MutableScatterSet<E> {
}
