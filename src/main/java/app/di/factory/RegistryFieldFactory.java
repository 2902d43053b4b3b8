package app.di.factory;

import app.core.common.base.runtime.context.AppContext;
import codec.ByteStringDecoder;

import java.util.Objects;

public final class RegistryFieldFactory implements ooOoo00O.oOO0o0O.oOO0o0O {
    public final NamedEntry registry;

    public RegistryFieldFactory(NamedEntry namedEntry) {
        this.registry = namedEntry;
    }

    @Override
    public final Object get() {
        AppContext context = registry.value;
        Objects.requireNonNull(context, ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 176));
        return context;
    }
}
