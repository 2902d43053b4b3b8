/*
 * Supplies the value field of a NamedEntry as a Context on every request, throwing
 * NullPointerException rather than handing out null.
 */
package app.di.factory;

import android.content.Context;
import app.kv.strings.StringDecoder;

import java.util.Objects;

public final class RegistryFieldFactory implements javax.inject.Provider {
    public final NamedEntry registry;

    public RegistryFieldFactory(NamedEntry namedEntry) {
        this.registry = namedEntry;
    }

    @Override
    public final Object get() {
        Context context = registry.value;
        Objects.requireNonNull(context, StringDecoder.StringDecoder.decodeString(new byte[]{}, 176));
        return context;
    }
}
