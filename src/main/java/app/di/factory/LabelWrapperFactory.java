/*
 * Builds a new RemoteListRepository from the current label on every get(). ComponentInjector wraps
 * it in DoubleCheck to keep a single instance.
 */
package app.di.factory;

public final class LabelWrapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<String> labelProvider;

    public LabelWrapperFactory(javax.inject.Provider<String> labelProvider) {
        this.labelProvider = labelProvider;
    }

    @Override
    public final Object get() {
        return new RemoteListRepository(labelProvider.get());
    }
}
