/*
 * Supplies the key of a NamedEntry on each request and throws NullPointerException when the key is
 * null. ComponentInjector uses it as its string provider.
 */
package app.di.factory;

import app.kv.strings.StringDecoder;

import java.util.Objects;

public final class ConfigStringFactory implements javax.inject.Provider {

    public final NamedEntry config;

    public ConfigStringFactory(NamedEntry namedEntry) {
        this.config = namedEntry;
    }

    @Override
    public final Object get() {
        String str = config.key;
        Objects.requireNonNull(str, StringDecoder.StringDecoder.decodeString(new byte[]{}, 169));
        return str;
    }
}
