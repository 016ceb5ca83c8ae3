package io.agora.avc.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSourceFactory implements Factory<DataSource> {
  private final Provider<IDataRepository> repositoryProvider;

  public DataSourceFactory(Provider<IDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataSource get() {
    return newInstance(repositoryProvider.get());
  }

  public static DataSourceFactory create(Provider<IDataRepository> repositoryProvider) {
    return new DataSourceFactory(repositoryProvider);
  }

  // Lets callers build a DataSource directly without going through a provider.
  public static DataSource newInstance(IDataRepository repository) {
    return new DataSource(repository);
  }
}
