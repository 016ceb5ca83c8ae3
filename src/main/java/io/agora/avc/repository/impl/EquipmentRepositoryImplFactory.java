/*
 * Dagger factory for the dependency-free EquipmentRepositoryImpl, typed as EquipmentRepository.
 * create returns one shared factory from a lazily loaded holder class, while get builds a new
 * repository each time.
 */
package io.agora.avc.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.EquipmentRepository;

@DaggerGenerated
public final class EquipmentRepositoryImplFactory implements Factory<EquipmentRepository> {
  @Override
  public EquipmentRepository get() {
    return newInstance();
  }

  public static EquipmentRepositoryImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EquipmentRepository newInstance() {
    return new EquipmentRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final EquipmentRepositoryImplFactory INSTANCE = new EquipmentRepositoryImplFactory();
  }
}
