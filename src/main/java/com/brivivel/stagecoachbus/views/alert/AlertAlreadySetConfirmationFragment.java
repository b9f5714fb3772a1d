/*
 * Dialog fragment that shows one inflated layout whose single button dismisses the dialog through
 * BaseDialogFragment.dismissDialog.
 */
package com.brivivel.stagecoachbus.views.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;
import com.brivivel.stagecoachbus.views.common.component.SCButton;

public class AlertAlreadySetConfirmationFragment extends BaseDialogFragment {
   SCButton okButton;

   private void onOkClicked(View view) {
      this.dismissDialog();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      // Inflates with attachToRoot false because the fragment framework attaches the returned view
      // itself.
      View root = inflater.inflate(2131558733, container, false);
      this.okButton = (SCButton)root.findViewById(2131362056);
      SCButton button = this.okButton;
      AlertAlreadySetConfirmationFragment fragment = this;
      // The listener captures this fragment, so any click after onCreateView routes to onOkClicked
      // and closes the dialog.
      button.setOnClickListener(clicked -> fragment.onOkClicked(clicked));
      return root;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
   }
}
