package app.di.factory;

public final class LabelWrapperFactory implements ooOoo00O.oOO0o0O.oOO0o0O {
    public final ooOoo00O.oOO0o0O.oOO0o0O<String> labelProvider;

    public LabelWrapperFactory(ooOoo00O.oOO0o0O.oOO0o0O<String> labelProvider) {
        this.labelProvider = labelProvider;
    }

    @Override
    public final Object get() {
        return new RemoteListRepository(labelProvider.get());
    }
}
