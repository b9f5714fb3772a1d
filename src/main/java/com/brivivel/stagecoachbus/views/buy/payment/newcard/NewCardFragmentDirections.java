/*
 * Builds the navigation action that carries a postcode and a fromNewCard flag to the find-address
 * destination. Callers outside the nested class create the action through the static
 * toMyAccountFindAddressFragment method, because its constructor is private. The action keeps both
 * values in an untyped map, and getArguments copies them into a Bundle when navigation reads it.
 * Equality, hashing and the text form all read that same map through the getters, together with
 * the fixed action id.
 */
package com.brivivel.stagecoachbus.views.buy.payment.newcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;

import java.util.HashMap;

public class NewCardFragmentDirections {
    
    /**
     * A null postCode makes the constructor throw IllegalArgumentException, so any action this
     * returns holds a non-null postcode.
     */
    public static ToMyAccountFindAddressFragment toMyAccountFindAddressFragment(@NonNull String postCode, boolean fromNewCard) {
        
        return new ToMyAccountFindAddressFragment(postCode,fromNewCard) ;
    
    }

    

    public static class ToMyAccountFindAddressFragment implements NavDirections {
        /**
         * Keyed by argument name. The constructor always stores both keys and nothing else writes
         * to the map, so every containsKey check below is true.
         */
        private final HashMap arguments = new HashMap();
        
        private ToMyAccountFindAddressFragment(@NonNull String postCode, boolean fromNewCard) {
            // The @NonNull annotation is not enforced at runtime, so this explicit check is what
            // keeps a null postcode out of the map.
            if (postCode == null) {
                throw new IllegalArgumentException( "Argument \"postCode\" is marked as non-null but was passed a null value." );
            }
            this.arguments.put("postCode",postCode);
            // The boolean is autoboxed to Boolean here, and getFromNewCard unboxes it again.
            this.arguments.put("fromNewCard",fromNewCard);
        }

        @Override
        public int getActionId() {
            return R.id.toMyAccountFindAddressFragmentFromPayment;
        }
        
        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changes a caller makes to it do not reach
            // this action's map.
            Bundle _args = new Bundle();
            if (this.arguments.containsKey("postCode")) {
                String postCode = (String) this.arguments.get("postCode");
                _args.putString("postCode",postCode);
            }
            if (this.arguments.containsKey("fromNewCard")) {
                boolean fromNewCard = (Boolean)this.arguments.get("fromNewCard");

                _args.putBoolean("fromNewCard", fromNewCard);
            }

            return _args;
        }
        
        @Override
        public boolean equals(Object object) {
            if (this == object){
                return true;
            }
            if (object == null || getClass() != object.getClass()){
                return false;
            }
            ToMyAccountFindAddressFragment that = (ToMyAccountFindAddressFragment)object;
            if (this.arguments.containsKey("postCode") != that.arguments.containsKey("postCode")) {
                return false;
            }

            // Postcodes compare by value with equals, and two nulls count as equal.
            if (getPostCode() != null ? !getPostCode().equals(that.getPostCode()) : that.getPostCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("fromNewCard") != that.arguments.containsKey("fromNewCard")) {
                return false;
            }
            if (getFromNewCard() != that.getFromNewCard()) {
                return false;
            }

            // getActionId returns a constant, so two instances of this class always pass this
            // check.
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the same three values that equals compares, so equal actions hash alike. For a
            // postcode with hash h and fromNewCard true, the result is 31 * (31 * (31 + h) + 1) +
            // actionId.
            int result = 1;
            result = 31 * result + (getPostCode() != null ? getPostCode().hashCode() : 0);
            result = 31 * result + (getFromNewCard() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMyAccountFindAddressFragment(actionId=" + getActionId() + "){"
                + "postCode=" + getPostCode() + ", "
                + "fromNewCard=" + getFromNewCard() + "}";
            
        }
        
        @NonNull
        public String getPostCode() {
            return (String) this.arguments.get("postCode");
            
        }

        public boolean getFromNewCard() {
            // The unboxing cannot hit null, because the constructor always stores the flag.
            return (Boolean) this.arguments.get("fromNewCard");

        }
    }

}
