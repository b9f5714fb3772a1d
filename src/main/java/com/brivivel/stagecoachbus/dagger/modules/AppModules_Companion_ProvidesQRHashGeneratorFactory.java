/*
 * Supplies a QRHashGenerator built from a TicketReferanceCode. get() resolves the stored Provider,
 * casts its value and passes it to providesQRHashGenerator, which delegates to
 * AppModules.Companion and throws on a null result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lagoru.jnirealm.TicketReferanceCode;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.QRHashGenerator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesQRHashGeneratorFactory implements Factory {
  // Raw Provider that must yield a TicketReferanceCode; the cast in get() is the only type check.
  private final Provider ticketReferanceCodeProvider;

  public AppModules_Companion_ProvidesQRHashGeneratorFactory(
      Provider ticketReferanceCodeProvider) {
    this.ticketReferanceCodeProvider = ticketReferanceCodeProvider;
  }

  @Override
  public QRHashGenerator get() {
    // The TicketReferanceCode is fetched again on every call, and nothing is kept in this class
    // between calls.
    return providesQRHashGenerator((TicketReferanceCode) ticketReferanceCodeProvider.get());
  }

  public static AppModules_Companion_ProvidesQRHashGeneratorFactory create(
      Provider ticketReferanceCodeProvider) {
    return new AppModules_Companion_ProvidesQRHashGeneratorFactory(ticketReferanceCodeProvider);
  }

  public static QRHashGenerator providesQRHashGenerator(TicketReferanceCode ticketReferanceCode) {
    // Callable directly with a TicketReferanceCode; a null from the module throws here.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesQRHashGenerator(ticketReferanceCode));
  }
}
