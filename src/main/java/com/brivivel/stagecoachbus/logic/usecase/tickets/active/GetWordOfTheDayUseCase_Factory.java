/*
 * Dagger factory that produces a GetWordOfTheDayUseCase from a DatabaseProvider; get() resolves
 * the provider and calls newInstance, which invokes the constructor.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.active;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import javax.inject.Provider;

public final class GetWordOfTheDayUseCase_Factory implements Factory<GetWordOfTheDayUseCase> {
  private final Provider<DatabaseProvider> databaseProvider;

  public GetWordOfTheDayUseCase_Factory(Provider<DatabaseProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GetWordOfTheDayUseCase get() {
    // Each call constructs another use case; this factory keeps no instance.
    return newInstance(databaseProvider.get());
  }

  public static GetWordOfTheDayUseCase newInstance(DatabaseProvider databaseProvider) {
    return new GetWordOfTheDayUseCase(databaseProvider);
  }
}
