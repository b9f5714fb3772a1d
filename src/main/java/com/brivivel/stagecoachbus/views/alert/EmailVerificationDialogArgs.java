/*
 * Navigation argument holder for one optional, nullable string, navigationResult, kept in a
 * private map. fromBundle always stores the key, using null when the bundle lacks it, and toBundle
 * always writes the key back, so a round trip through a bundle keeps the value. The nested Builder
 * starts empty or from a copy of an instance, setNavigationResult fills the key, and build copies
 * the entries into a new instance, so later builder changes do not reach it.
 */
package com.brivivel.stagecoachbus.views.alert;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailVerificationDialogArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private EmailVerificationDialogArgs() {
   }

   /**
    * Used by Builder.build; putAll copies the entries into this instance's own map.
    */
   private EmailVerificationDialogArgs(HashMap map) {
      this.arguments.putAll(map);
   }

   static HashMap getArguments(EmailVerificationDialogArgs args) {
      return args.arguments;
   }

   @NonNull
   public static EmailVerificationDialogArgs fromBundle(@NonNull Bundle bundle) {
      EmailVerificationDialogArgs args = new EmailVerificationDialogArgs();
      bundle.setClassLoader(EmailVerificationDialogArgs.class.getClassLoader());
      // No case throws here: a missing key and a stored null both leave null under the key.
      if (bundle.containsKey("navigationResult")) {
         String navigationResult = bundle.getString("navigationResult");
         args.arguments.put("navigationResult", navigationResult);
      } else {
         args.arguments.put("navigationResult", null);
      }

      return args;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // An instance built without the key writes a null value here.
      if (this.arguments.containsKey("navigationResult")) {
         bundle.putString("navigationResult", (String)this.arguments.get("navigationResult"));
      } else {
         bundle.putString("navigationResult", null);
      }

      return bundle;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         EmailVerificationDialogArgs other = (EmailVerificationDialogArgs)object;
         // An instance from Builder() without a value has no key, so it is not equal to one from
         // fromBundle that holds a null value.
         if (this.arguments.containsKey("navigationResult") != other.arguments.containsKey("navigationResult")) {
            return false;
         } else {
            if (this.getNavigationResult() != null) {
               if (!this.getNavigationResult().equals(other.getNavigationResult())) {
                  return false;
               }
            } else if (other.getNavigationResult() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public String getNavigationResult() {
      return (String)this.arguments.get("navigationResult");
   }

   @Override
   public int hashCode() {
      // Gives 31 for a null value or a missing key, otherwise 31 plus the string's hash; "ok"
      // (hash 3548) gives 3579.
      byte initial = 0;
      int valueHash = initial;
      if (this.getNavigationResult() != null) {
         valueHash = this.getNavigationResult().hashCode();
      }

      return 31 * 1 + valueHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EmailVerificationDialogArgs{navigationResult=");
      builder.append(this.getNavigationResult());
      builder.append("}");
      return builder.toString();
   }

   public static final class Builder {
      private final HashMap arguments;

      /**
       * An instance built from here without setNavigationResult has no key at all, yet its getter
       * still returns null.
       */
      public Builder() {
         this.arguments = new HashMap();
      }

      public Builder(@NonNull EmailVerificationDialogArgs original) {
         this.arguments = new HashMap();
         this.arguments.putAll(EmailVerificationDialogArgs.getArguments(original));
      }

      /**
       * Can be called several times; each call makes a separate instance from the builder's
       * current entries.
       */
      public EmailVerificationDialogArgs build() {
         return new EmailVerificationDialogArgs(this.arguments);
      }

      public String getNavigationResult() {
         return (String)this.arguments.get("navigationResult");
      }

      /**
       * Accepts null and returns this builder so calls can be chained.
       */
      public EmailVerificationDialogArgs.Builder setNavigationResult(String navigationResult) {
         this.arguments.put("navigationResult", navigationResult);
         return this;
      }
   }
}
