package com.brivivel.stagecoachbus.logic.usecase.tickets.active;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import j6.a_2;

/**
 * get() builds a new GetWordOfTheDayUseCase on every call; newInstance takes a DatabaseProvider
 * the caller already has.
 */
public final class GetWordOfTheDayUseCase_Factory implements d_2<GetWordOfTheDayUseCase> {
  private final a_2<DatabaseProvider> databaseProvider;

  public GetWordOfTheDayUseCase_Factory(a_2<DatabaseProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetWordOfTheDayUseCase get() {
    return newInstance(databaseProvider.get());
  }

  public static GetWordOfTheDayUseCase newInstance(DatabaseProvider databaseProvider) {
    return new GetWordOfTheDayUseCase(databaseProvider);
  }
}
