/*
 * Linear layout that inflates its own children on construction and exposes one text field through
 * setTitle.
 */
package com.brivivel.stagecoachbus.views.alert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BlackInfoAlertView extends LinearLayout {
   private TextView titleView;

   public BlackInfoAlertView(Context context) {
      // Delegates with null attributes so inflation happens in one constructor only.
      this(context, (AttributeSet)null);
   }

   public BlackInfoAlertView(Context context, AttributeSet attrs) {
      super(context, attrs);
      ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(2131558456, this, true);
      // Looked up right after inflation, so setTitle works as soon as the view is constructed.
      this.titleView = (TextView)this.findViewById(2131361923);
   }

   public void setTitle(String title) {
      this.titleView.setText(title);
   }
}
