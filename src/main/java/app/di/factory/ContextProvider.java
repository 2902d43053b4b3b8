package app.di.factory;

import android.content.Context;

import java.util.Objects;

import app.codec.ByteStringDecoder;
import inject.provider.Provider;

public final class ContextProvider implements Provider {
  public final ActionDialogFragment module;

  public ContextProvider(ActionDialogFragment module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Context context = module.fragment.getContext();
    Objects.requireNonNull(context, ByteStringDecoder.decode(new byte[]{}, 56));
    return context;
  }
}
