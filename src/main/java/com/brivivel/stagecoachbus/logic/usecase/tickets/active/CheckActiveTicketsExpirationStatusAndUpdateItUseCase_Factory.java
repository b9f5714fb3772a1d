package com.brivivel.stagecoachbus.logic.usecase.tickets.active;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import j6.a_2;

/**
 * get() builds a new use case on every call. create only stores the given a_2; no DatabaseProvider
 * is obtained until get() runs.
 */
public final class CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory implements d_2<CheckActiveTicketsExpirationStatusAndUpdateItUseCase> {
  private final a_2<DatabaseProvider> databaseProvider;

  public CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory(
      a_2<DatabaseProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CheckActiveTicketsExpirationStatusAndUpdateItUseCase get() {
    return newInstance(databaseProvider.get());
  }

  public static CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory create(
      a_2<DatabaseProvider> databaseProvider) {
    return new CheckActiveTicketsExpirationStatusAndUpdateItUseCase_Factory(databaseProvider);
  }

  public static CheckActiveTicketsExpirationStatusAndUpdateItUseCase newInstance(
      DatabaseProvider databaseProvider) {
    return new CheckActiveTicketsExpirationStatusAndUpdateItUseCase(databaseProvider);
  }
}
