package app.di.factory;

import javax.inject.Provider;

// Provides a new news loading reporter each time.
public final class NewsPresenterFactory implements Provider<NewsPresenter> {
  @Override
  public NewsPresenter get() {
    return new NewsPresenter();
  }

  public static final class InstanceHolder {
    public static final NewsPresenterFactory INSTANCE = new NewsPresenterFactory();
  }
}
