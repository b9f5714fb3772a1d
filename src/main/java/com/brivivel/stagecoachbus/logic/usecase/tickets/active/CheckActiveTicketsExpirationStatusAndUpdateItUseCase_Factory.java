/*
 * Dagger factory for CheckActiveTicketsExpirationStatusAndUpdateItUseCase, whose only dependency
 * is a DatabaseProvider. The factory comes from create or the constructor. A use case comes from
 * get(), which resolves the provider, or from newInstance given a ready instance, and both paths
 * end in the same constructor call.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.active;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import javax.inject.Provider;

/**
 * get() builds a new use case on every call. create only stores the given Provider; no
 * DatabaseProvider is obtained until get() runs.
 */
public final class CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory implements Factory<CheckActiveTicketsExpirationStatusAndUpdateItUseCase> {
  private final Provider<DatabaseProvider> databaseProvider;

  public CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory(
      Provider<DatabaseProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CheckActiveTicketsExpirationStatusAndUpdateItUseCase get() {
    return newInstance(databaseProvider.get());
  }

  public static CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory create(
      Provider<DatabaseProvider> databaseProvider) {
    return new CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory(databaseProvider);
  }

  public static CheckActiveTicketsExpirationStatusAndUpdateItUseCase newInstance(
      DatabaseProvider databaseProvider) {
    // Calls the constructor with no injection, so the caller supplies the DatabaseProvider.
    return new CheckActiveTicketsExpirationStatusAndUpdateItUseCase(databaseProvider);
  }
}
