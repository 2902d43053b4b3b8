/*
 * Hands back the event reporter from the given provider unchanged, after checking that both the
 * binding module and the reporter are non-null.
 */
package app.di.factory;

import app.util.text.codec.SceneStrings;
import app.kv.strings.StringDecoder;

import java.util.Objects;

public final class ModuleProvider implements javax.inject.Provider {

    public final FragmentScenesBinding module;
    public final javax.inject.Provider<EventReporter> dependencyProvider;

    public ModuleProvider(FragmentScenesBinding fragmentScenesBinding, javax.inject.Provider<EventReporter> dependencyProvider) {
        this.module = fragmentScenesBinding;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        FragmentScenesBinding fragmentScenesBinding = this.module;
        // The reporter is fetched before the module check, so the upstream provider runs even when
        // the module is null. A null reporter then fails in the Kotlin check with
        // NullPointerException.
        EventReporter t = dependencyProvider.get();
        Objects.requireNonNull(fragmentScenesBinding);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(t, StringDecoder.StringDecoder.decodeString(new byte[]{}, 126));
        // The decoded value is not used.
        SceneStrings.SceneStringDecoder(new byte[]{}, 173);
        return t;
    }
}
