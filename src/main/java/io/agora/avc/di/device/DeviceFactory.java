package io.agora.avc.di.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.DeveloperRepository;
import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

/**
 * Supplies Device from a data repository, channel settings and a DeveloperRepository held as
 * device.
 */
@DaggerGenerated
public final class DeviceFactory implements Factory<Device> {
  private final Provider<IDataRepository> repository;

  private final Provider<ChannelSettings> settings;

  private final Provider<DeveloperRepository> device;

  public DeviceFactory(Provider<IDataRepository> repository, Provider<ChannelSettings> settings,
      Provider<DeveloperRepository> device) {
    this.repository = repository;
    this.settings = settings;
    this.device = device;
  }

  @Override
  public Device get() {
    // Resolves the three providers in constructor order and builds a new Device on every call.
    // Nothing is cached.
    return newInstance(repository.get(), settings.get(), device.get());
  }

  public static DeviceFactory create(Provider<IDataRepository> repository,
      Provider<ChannelSettings> settings, Provider<DeveloperRepository> device) {
    return new DeviceFactory(repository, settings, device);
  }

  public static Device newInstance(IDataRepository repository, ChannelSettings settings,
      DeveloperRepository device) {
    return new Device(repository, settings, device);
  }
}
