/*
 * Holds navigation arguments made of one required string, signInMethod, kept in a private map
 * under that key. fromBundle is the only place the private constructor is used, and it throws
 * unless the bundle holds a non-null value, so those instances always carry the string. equals,
 * hashCode and toString all read the value through getSignInMethod. The nested Builder starts
 * either from a fresh string or from a copy of an existing instance.
 */
package com.brivivel.stagecoachbus.views.account.socialaccount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateSocialAccountFragmentArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private CreateSocialAccountFragmentArgs() {
   }

   /**
    * Package-level accessor that hands Builder the live map, not a copy; Builder copies it itself
    * with putAll.
    */
   static HashMap getArguments(CreateSocialAccountFragmentArgs args) {
      return args.arguments;
   }

   @NonNull
   public static CreateSocialAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CreateSocialAccountFragmentArgs args = new CreateSocialAccountFragmentArgs();
      // Sets the class loader before any read so values unparcelled from the bundle resolve
      // against this app's classes.
      bundle.setClassLoader(CreateSocialAccountFragmentArgs.class.getClassLoader());
      // A missing key and a present-but-null value both throw IllegalArgumentException, with
      // different messages, so no instance returned from here lacks the value.
      if (bundle.containsKey("signInMethod")) {
         String signInMethod = bundle.getString("signInMethod");
         if (signInMethod != null) {
            args.arguments.put("signInMethod", signInMethod);
         } else {
            throw new IllegalArgumentException("Argument \"signInMethod\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"signInMethod\" is missing and does not have an android:defaultValue");
      }
      return args;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         CreateSocialAccountFragmentArgs other = (CreateSocialAccountFragmentArgs)object;
         // Two instances differ if only one holds the key; after that the values are compared,
         // with two nulls counting as equal.
         if (this.arguments.containsKey("signInMethod") != other.arguments.containsKey("signInMethod")) {
            return false;
         } else {
            if (this.getSignInMethod() != null) {
               if (!this.getSignInMethod().equals(other.getSignInMethod())) {
                  return false;
               }
            } else if (other.getSignInMethod() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @NonNull
   public String getSignInMethod() {
      return (String)this.arguments.get("signInMethod");
   }

   @Override
   public int hashCode() {
      // The result is 31 * 1 plus the value's hash, or plus 0 when null: a null value gives 31,
      // and "abc" (hash 96354) gives 96385.
      byte initial = 0;
      int valueHash = initial;
      if (this.getSignInMethod() != null) {
         valueHash = this.getSignInMethod().hashCode();
      }

      return 31 * 1 + valueHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CreateSocialAccountFragmentArgs{signInMethod=");
      builder.append(this.getSignInMethod());
      builder.append("}");
      return builder.toString();
   }

   public static final class Builder {
      private final HashMap arguments;

      /**
       * Copies the original's entries into a new map, so this builder and the original do not
       * share storage.
       */
      public Builder(@NonNull CreateSocialAccountFragmentArgs original) {
         this.arguments = new HashMap();
         this.arguments.putAll(CreateSocialAccountFragmentArgs.getArguments(original));
      }

      /**
       * Rejects null with the same message as fromBundle, so both paths keep the value non-null.
       */
      public Builder(@NonNull String signInMethod) {
         this.arguments = new HashMap();
         if (signInMethod != null) {
            this.arguments.put("signInMethod", signInMethod);
         } else {
            throw new IllegalArgumentException("Argument \"signInMethod\" is marked as non-null but was passed a null value.");
         }
      }

      @NonNull
      public String getSignInMethod() {
         return (String)this.arguments.get("signInMethod");
      }
   }
}
