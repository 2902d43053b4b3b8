/*
 * Supplies the module fragment's context on each get. When the fragment has no context, getContext
 * returns null and a NullPointerException is thrown with a message from StringDecoder.
 */
package app.di.factory;

import android.content.Context;

import java.util.Objects;

import app.kv.strings.StringDecoder;
import javax.inject.Provider;

public final class ContextProvider implements Provider {
  public final FragmentChannelModule module;

  public ContextProvider(FragmentChannelModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Context context = module.fragment.getContext();
    Objects.requireNonNull(context, StringDecoder.decode(new byte[]{}, 56));
    return context;
  }
}
