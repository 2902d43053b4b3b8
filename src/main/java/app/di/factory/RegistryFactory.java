package app.di.factory;

import app.core.common.base.runtime.context.AppContext;
import app.kv.strings.StringDecoder;

import java.util.Objects;

public final class RegistryFactory implements javax.inject.Provider {

    public final ConfirmDialogFragment registry;

    public RegistryFactory(ConfirmDialogFragment confirmDialogFragment) {
        this.registry = confirmDialogFragment;
    }

    @Override
    public final Object get() {
        AppContext context = registry.context;
        Objects.requireNonNull(context, StringDecoder.StringDecoder.decodeString(new byte[]{}, 224));
        return context;
    }
}
