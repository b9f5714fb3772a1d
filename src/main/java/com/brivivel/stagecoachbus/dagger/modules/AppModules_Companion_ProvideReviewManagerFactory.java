/*
 * Supplies the Play Core ReviewManager by passing an Android Context from the wrapped provider to
 * AppModules.Companion.provideReviewManager.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import com.google.android.play.core.review.ReviewManager;

public final class AppModules_Companion_ProvideReviewManagerFactory implements Factory {
   private final Provider contextProvider;

   public AppModules_Companion_ProvideReviewManagerFactory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static AppModules_Companion_ProvideReviewManagerFactory create(Provider contextProvider) {
      return new AppModules_Companion_ProvideReviewManagerFactory(contextProvider);
   }

   public static ReviewManager provideReviewManager(Context context) {
      return Preconditions.checkNotNull(AppModules.Companion.provideReviewManager(context));
   }

   @Override
   public ReviewManager get() {
      // Accepts any Context subtype from the provider, and the null check in provideReviewManager
      // ensures get never returns null.
      return provideReviewManager((Context)this.contextProvider.get());
   }
}
