/*
 * Builds argument-less navigation directions for the change-payment-method screen, each wrapping a
 * single resource id in ActionOnlyNavDirections.
 */
package com.brivivel.stagecoachbus.views.buy.payment.changemethod;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;

public class ChangePaymentMethodFragmentDirections {
	public static NavDirections toPaymentMethodList(){
		return new ActionOnlyNavDirections(R.id.payment_method_list_fragment);
	}

	public static NavDirections toNewCardFragment() {
		return new ActionOnlyNavDirections(R.id.toNewCardFragment);
	}
}
