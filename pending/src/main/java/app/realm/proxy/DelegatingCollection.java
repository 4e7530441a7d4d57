/*
 * Wraps a keyed container, fixed at construction and exposed as a public field, and answers
 * isEmpty by asking it.
 */
package app.realm.proxy;

public class DelegatingCollection<K> implements KeyedContainer<K> {
    public final KeyedContainer<K> delegate;

    public DelegatingCollection(KeyedContainer<K> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }
}
