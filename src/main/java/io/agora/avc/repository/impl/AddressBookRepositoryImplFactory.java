/*
 * Dagger factory for the dependency-free AddressBookRepositoryImpl, typed as
 * AddressBookRepository. get and newInstance build a new repository on every call, so the factory
 * never shares one.
 */
package io.agora.avc.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.AddressBookRepository;

@DaggerGenerated
public final class AddressBookRepositoryImplFactory implements Factory<AddressBookRepository> {
  @Override
  public AddressBookRepository get() {
    return newInstance();
  }

  public static AddressBookRepositoryImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressBookRepository newInstance() {
    return new AddressBookRepositoryImpl();
  }

  /**
   * The JVM creates INSTANCE the first time this class is used, so create hands every caller the
   * same factory without locking.
   */
  private static final class InstanceHolder {
    private static final AddressBookRepositoryImplFactory INSTANCE = new AddressBookRepositoryImplFactory();
  }
}
