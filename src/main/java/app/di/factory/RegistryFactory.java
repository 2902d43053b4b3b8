/*
 * Supplies the Context held by a ContextChannelModule and throws NullPointerException if it is
 * null. ComponentInjector passes it as the view model factory's third argument.
 */
package app.di.factory;

import android.content.Context;
import app.kv.strings.StringDecoder;

import java.util.Objects;

public final class RegistryFactory implements javax.inject.Provider {

    public final ContextChannelModule registry;

    public RegistryFactory(ContextChannelModule confirmDialogFragment) {
        this.registry = confirmDialogFragment;
    }

    @Override
    public final Object get() {
        Context context = registry.context;
        Objects.requireNonNull(context, StringDecoder.StringDecoder.decodeString(new byte[]{}, 224));
        return context;
    }
}
