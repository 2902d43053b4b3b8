package app.di.factory;

import app.util.text.codec.SceneStrings;
import app.kv.strings.StringDecoder;

import java.util.Objects;

public final class ModuleProvider implements ooOoo00O.oOO0o0O.oOO0o0O {

    public final FragmentScenesBinding module;
    public final ooOoo00O.oOO0o0O.oOO0o0O<EventReporter> dependencyProvider;

    public ModuleProvider(FragmentScenesBinding fragmentScenesBinding, ooOoo00O.oOO0o0O.oOO0o0O<EventReporter> dependencyProvider) {
        this.module = fragmentScenesBinding;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        FragmentScenesBinding fragmentScenesBinding = this.module;
        EventReporter t = dependencyProvider.get();
        Objects.requireNonNull(fragmentScenesBinding);
        o0OOO00.oooOOOO.o0OoOoOO.ooO00Ooo.oo0OoOo0(t, StringDecoder.StringDecoder.decodeString(new byte[]{}, 126));
        // The decoded value is not used.
        SceneStrings.SceneStringDecoder(new byte[]{}, 173);
        return t;
    }
}
