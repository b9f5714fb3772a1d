package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.lagoru.jnirealm.TicketReferanceCode;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.QRHashGenerator;

import j6.a_2;

/**
 * Supplies QRHashGenerator from a TicketReferanceCode. The spelling of that type and field is kept
 * as declared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesQRHashGeneratorFactory implements d_2 {
  private final a_2 ticketReferanceCodeProvider;

  public AppModules_Companion_ProvidesQRHashGeneratorFactory(
      a_2 ticketReferanceCodeProvider) {
    this.ticketReferanceCodeProvider = ticketReferanceCodeProvider;
  }

  // The code object is fetched on each call and must be a TicketReferanceCode, or the cast throws.
  @Override
  public QRHashGenerator get() {
    return providesQRHashGenerator((TicketReferanceCode) ticketReferanceCodeProvider.get());
  }

  public static AppModules_Companion_ProvidesQRHashGeneratorFactory create(
      a_2 ticketReferanceCodeProvider) {
    return new AppModules_Companion_ProvidesQRHashGeneratorFactory(ticketReferanceCodeProvider);
  }

  public static QRHashGenerator providesQRHashGenerator(TicketReferanceCode ticketReferanceCode) {
    return (QRHashGenerator) g_2.d(AppModules.Companion.providesQRHashGenerator(ticketReferanceCode));
  }
}
