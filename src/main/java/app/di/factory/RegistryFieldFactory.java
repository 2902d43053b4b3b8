package app.di.factory;

import app.core.common.base.runtime.context.AppContext;
import app.kv.strings.StringDecoder;

import java.util.Objects;

public final class RegistryFieldFactory implements javax.inject.Provider {
    public final NamedEntry registry;

    public RegistryFieldFactory(NamedEntry namedEntry) {
        this.registry = namedEntry;
    }

    @Override
    public final Object get() {
        AppContext context = registry.value;
        Objects.requireNonNull(context, StringDecoder.StringDecoder.decodeString(new byte[]{}, 176));
        return context;
    }
}
