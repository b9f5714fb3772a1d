/*
 * Banner view with three alternative alert rows, at most one visible at a time. Once inflation has
 * wired each row and its icon, a caller sets the MyMissingTicketsAlertManager and calls showAlert
 * with 1, 2 or 3, and the manager's canDisplayBanner decides whether anything shows. Tapping a row
 * replaces the current task with the intent TabActivity.createFragmentIntent returns for 6005;
 * tapping a row's icon tells the manager to hide the banner and hides every row.
 */
package com.brivivel.stagecoachbus.views.alert;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.views.base.NavigationProvider;
import com.brivivel.stagecoachbus.views.home.TabActivity;

public class MyMissingTicketsAlertView extends LinearLayout {
   /**
    * Kept from whichever constructor ran and used to build and start the intent in openTicketsTab.
    */
   Context context;
   ImageView firstAlertIcon;
   RelativeLayout firstAlertLayout;
   /**
    * Set on the first onFinishInflate so the rows are inflated and the listeners wired only once.
    */
   private boolean initialized = false;
   MyMissingTicketsAlertManager missingTicketsAlertManager;
   NavigationProvider navigationProvider;
   ImageView secondAlertIcon;
   RelativeLayout secondAlertLayout;
   ImageView thirdAlertIcon;
   RelativeLayout thirdAlertLayout;

   public MyMissingTicketsAlertView(@NonNull Context context) {
      super(context);
      this.context = context;
   }

   public MyMissingTicketsAlertView(@NonNull Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
   }

   public MyMissingTicketsAlertView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.context = context;
   }

   public MyMissingTicketsAlertView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.context = context;
   }

   private void onFirstAlertClick(View view) {
      this.openTicketsTab();
   }

   private void onFirstIconClick(View view) {
      this.dismissAlert();
   }

   private void onSecondAlertClick(View view) {
      this.openTicketsTab();
   }

   private void onSecondIconClick(View view) {
      this.dismissAlert();
   }

   private void onThirdAlertClick(View view) {
      this.openTicketsTab();
   }

   private void onThirdIconClick(View view) {
      this.dismissAlert();
   }

   /**
    * The null checks let this run before onFinishInflate has found the rows, in which case it does
    * nothing.
    */
   private void hideAllAlerts() {
      RelativeLayout layout = this.firstAlertLayout;
      if (layout != null) {
         layout.setVisibility(GONE);
      }

      layout = this.secondAlertLayout;
      if (layout != null) {
         layout.setVisibility(GONE);
      }

      layout = this.thirdAlertLayout;
      if (layout != null) {
         layout.setVisibility(GONE);
      }

   }

   /**
    * Hides everything first, so a number other than 1, 2 or 3, or canDisplayBanner returning
    * false, leaves all rows hidden; showAlert(2) with the banner allowed shows only the second
    * row.
    */
   public void showAlert(int alertNumber) {
      this.hideAllAlerts();
      if (this.missingTicketsAlertManager.canDisplayBanner()) {
         if (alertNumber != 1) {
            if (alertNumber != 2) {
               if (alertNumber == 3) {
                  this.thirdAlertLayout.setVisibility(VISIBLE);
               }
            } else {
               this.secondAlertLayout.setVisibility(VISIBLE);
            }
         } else {
            this.firstAlertLayout.setVisibility(VISIBLE);
         }
      }

   }

   void openTicketsTab() {
      Intent intent = TabActivity.createFragmentIntent(this.context, 6005);
      // CLEAR_TASK combined with NEW_TASK clears the existing task before the target activity
      // starts, and NEW_TASK also permits starting from a non-Activity context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      this.context.startActivity(intent);
   }

   @Override
   public void onFinishInflate() {
      if (!this.initialized) {
         this.initialized = true;
         // Inflates into this view, then looks up all six children, so their click handlers are in
         // place before showAlert makes any row visible.
         inflate(this.getContext(), 2131558827, this);
         MyMissingTicketsAlertView self = this;
         this.firstAlertLayout = (RelativeLayout)this.findViewById(2131363671);
         this.firstAlertLayout.setOnClickListener(clicked -> self.onFirstAlertClick(clicked));
         this.secondAlertLayout = (RelativeLayout)this.findViewById(2131363430);
         this.secondAlertLayout.setOnClickListener(clicked -> self.onSecondAlertClick(clicked));
         this.thirdAlertLayout = (RelativeLayout)this.findViewById(2131362395);
         this.thirdAlertLayout.setOnClickListener(clicked -> self.onThirdAlertClick(clicked));
         this.firstAlertIcon = (ImageView)this.findViewById(2131362726);
         this.firstAlertIcon.setOnClickListener(clicked -> self.onFirstIconClick(clicked));
         this.secondAlertIcon = (ImageView)this.findViewById(2131362724);
         this.secondAlertIcon.setOnClickListener(clicked -> self.onSecondIconClick(clicked));
         this.thirdAlertIcon = (ImageView)this.findViewById(2131362718);
         this.thirdAlertIcon.setOnClickListener(clicked -> self.onThirdIconClick(clicked));
      }

      super.onFinishInflate();
   }

   void dismissAlert() {
      // The manager is told first, then the rows are hidden locally, so the banner stays gone even
      // if showAlert is called again while canDisplayBanner is false.
      this.missingTicketsAlertManager.hideBanner();
      this.hideAllAlerts();
   }

   /**
    * Must be called before showAlert or any icon tap, since both read the manager without a null
    * check.
    */
   public void setMyMissingTicketsAlertManager(MyMissingTicketsAlertManager missingTicketsAlertManager) {
      this.missingTicketsAlertManager = missingTicketsAlertManager;
   }

   public void setNavigationProvider(NavigationProvider navigationProvider) {
      this.navigationProvider = navigationProvider;
   }
}
