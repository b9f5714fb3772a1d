/*
 * Navigation argument holder for one required, non-null string, favouriteName, stored in a private
 * map under the same key. fromBundle is the only caller of the private constructor and throws if
 * the key is missing or the value is null, so getFavouriteName never returns null for those
 * instances. equals, hashCode and toString read the value through the getter, and the nested
 * Builder is seeded from a string or copied from an existing instance.
 */
package com.brivivel.stagecoachbus.views.alert;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailAlertSignUpDialogArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private EmailAlertSignUpDialogArgs() {
   }

   /**
    * Returns the instance's own map; Builder(original) relies on it and copies the entries with
    * putAll.
    */
   static HashMap getArguments(EmailAlertSignUpDialogArgs args) {
      return args.arguments;
   }

   @NonNull
   public static EmailAlertSignUpDialogArgs fromBundle(@NonNull Bundle bundle) {
      EmailAlertSignUpDialogArgs args = new EmailAlertSignUpDialogArgs();
      // The class loader is set before reading so values unparcelled from the bundle use this
      // class's loader.
      bundle.setClassLoader(EmailAlertSignUpDialogArgs.class.getClassLoader());
      // Both failure paths throw IllegalArgumentException: one for a missing key, one for a null
      // value.
      if (bundle.containsKey("favouriteName")) {
         String favouriteName = bundle.getString("favouriteName");
         if (favouriteName != null) {
            args.arguments.put("favouriteName", favouriteName);
         } else {
            throw new IllegalArgumentException("Argument \"favouriteName\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"favouriteName\" is missing and does not have an android:defaultValue");
      }
      return args;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         EmailAlertSignUpDialogArgs other = (EmailAlertSignUpDialogArgs)object;
         // Key presence is compared first, then the values, treating two nulls as equal.
         if (this.arguments.containsKey("favouriteName") != other.arguments.containsKey("favouriteName")) {
            return false;
         } else {
            if (this.getFavouriteName() != null) {
               if (!this.getFavouriteName().equals(other.getFavouriteName())) {
                  return false;
               }
            } else if (other.getFavouriteName() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @NonNull
   public String getFavouriteName() {
      return (String)this.arguments.get("favouriteName");
   }

   @Override
   public int hashCode() {
      // The result is 31 plus the value's hash, or plain 31 for null; for "abc" it is 31 + 96354 =
      // 96385, so equal instances hash alike.
      byte initial = 0;
      int valueHash = initial;
      if (this.getFavouriteName() != null) {
         valueHash = this.getFavouriteName().hashCode();
      }

      return 31 * 1 + valueHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EmailAlertSignUpDialogArgs{favouriteName=");
      builder.append(this.getFavouriteName());
      builder.append("}");
      return builder.toString();
   }

   public static final class Builder {
      private final HashMap arguments;

      public Builder(@NonNull EmailAlertSignUpDialogArgs original) {
         this.arguments = new HashMap();
         // Copies entries into a new map so the builder never writes through to the original
         // instance.
         this.arguments.putAll(EmailAlertSignUpDialogArgs.getArguments(original));
      }

      /**
       * Null throws here just as in fromBundle, keeping the value non-null.
       */
      public Builder(@NonNull String favouriteName) {
         this.arguments = new HashMap();
         if (favouriteName != null) {
            this.arguments.put("favouriteName", favouriteName);
         } else {
            throw new IllegalArgumentException("Argument \"favouriteName\" is marked as non-null but was passed a null value.");
         }
      }

      @NonNull
      public String getFavouriteName() {
         return (String)this.arguments.get("favouriteName");
      }
   }
}
