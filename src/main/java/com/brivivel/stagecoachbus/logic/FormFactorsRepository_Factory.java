/*
 * Stateless factory. create returns one shared factory, while get and newInstance make a new
 * FormFactorsRepository on every call.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

public final class FormFactorsRepository_Factory implements Factory<FormFactorsRepository> {
  @Override
  public FormFactorsRepository get() {
    return newInstance();
  }

  public static FormFactorsRepository_Factory create() {
    return InstanceHolder.instance();
  }

  public static FormFactorsRepository newInstance() {
    return new FormFactorsRepository();
  }

  /**
   * The holder class is initialised on the first create call. The JVM's class initialisation makes
   * the single INSTANCE thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final FormFactorsRepository_Factory INSTANCE = new FormFactorsRepository_Factory();

    static FormFactorsRepository_Factory instance() {
      return INSTANCE;
    }
  }
}
