/*
 * Supplies the label of a NamedEntry on each request, throwing NullPointerException rather than
 * returning null when the label is unset.
 */
package app.di.factory;

import app.util.text.codec.SceneStrings;

import java.util.Objects;

public final class ConfigNameFactory implements javax.inject.Provider {

    public final NamedEntry config;

    public ConfigNameFactory(NamedEntry namedEntry) {
        this.config = namedEntry;
    }

    @Override
    public final Object get() {
        String str = config.label;
        Objects.requireNonNull(str, SceneStrings.SceneStringDecoder(new byte[]{}, 157));
        return str;
    }
}
