/*
 * Dagger factory for the dependency-free NotificationRepositoryImpl. create returns one
 * holder-owned factory, but get and newInstance each build a new store whose id counter starts
 * again at 1.
 */
package io.agora.avc.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.MeetingNotificationStore;

@DaggerGenerated
public final class NotificationRepositoryImplFactory implements Factory<MeetingNotificationStore> {
  @Override
  public MeetingNotificationStore get() {
    return newInstance();
  }

  public static NotificationRepositoryImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingNotificationStore newInstance() {
    return new NotificationRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final NotificationRepositoryImplFactory INSTANCE = new NotificationRepositoryImplFactory();
  }
}
