/*
 * Two-state alert button that follows a boolean ObservableProperty supplied by a
 * SetAlertAllowedCondition. After inflation, setUp stores a listener and condition and registers
 * this view as an observer; update then shows the set layout for true and the unset layout, titled
 * with the condition's disabled message, otherwise. Taps on the set layout ask the listener to
 * toggle, taps on the unset layout open location settings through the condition, and detaching
 * from the window removes the observer.
 */
package com.brivivel.stagecoachbus.views.alert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivivel.stagecoachbus.utils.framework.BaseObservableProperty;
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class ButtonSetAlertView extends LinearLayout implements ObservableProperty.Observer<Boolean> {
   private ButtonSetAlertView.AlertButtonListener alertButtonListener;
   private SetAlertAllowedCondition alertAllowedCondition;
   /**
    * Only setUpUIWhenAlertSet changes this; toggleAlert reads it but never flips it.
    */
   private boolean alertSet = false;
   RelativeLayout alertSetLayout;
   SCTextView alertSetTitle;
   LinearLayout alertUnsetLayout;
   SCTextView alertUnsetTitle;
   /**
    * Guards onFinishInflate so the child layout is inflated and the click listeners attached only
    * once.
    */
   private boolean initialized = false;

   public ButtonSetAlertView(Context context) {
      super(context);
   }

   public ButtonSetAlertView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ButtonSetAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   private void onActionClick(View view) {
      this.performAlertAction();
   }

   private void onToggleClick(View view) {
      this.toggleAlert();
   }

   private void resetTitle() {
      this.alertSetTitle.setText(2131953127);
   }

   void performAlertAction() {
      if (this.alertAllowedCondition != null) {
         this.alertAllowedCondition.openLocationSettings(this.getContext());
      }

   }

   /**
    * Requests the opposite of the recorded state: with alertSet false it sends true. The view
    * waits for setUpUIWhenAlertSet to record the new state, so repeated taps before that send the
    * same request again.
    */
   void toggleAlert() {
      ButtonSetAlertView.AlertButtonListener listener = this.alertButtonListener;
      if (listener != null) {
         if (!this.alertSet) {
            listener.onAlertToggled(true);
         } else {
            listener.onAlertToggled(false);
         }
      }

   }

   public void unregisterObserver() {
      SetAlertAllowedCondition condition = this.alertAllowedCondition;
      if (condition != null) {
         // Does nothing before setUp, since no condition is held yet.
         condition.getCondition().deleteObserver(this);
      }

   }

   @Override
   public void update(ObservableProperty property, Boolean newValue, Boolean oldValue) {
      // A null value takes the else branch, the same as false.
      if (newValue != null && newValue) {
         this.alertSetLayout.setVisibility(VISIBLE);
         this.alertUnsetLayout.setVisibility(GONE);
      } else {
         SetAlertAllowedCondition condition = this.alertAllowedCondition;
         if (condition != null) {
            // Without a condition the unset title keeps its previous text.
            this.alertUnsetTitle.setText(condition.getDisabledMessage(this.getContext()));
         }

         this.alertSetLayout.setVisibility(GONE);
         this.alertUnsetLayout.setVisibility(VISIBLE);
      }

   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.unregisterObserver();
   }

   @Override
   public void onFinishInflate() {
      if (!this.initialized) {
         this.initialized = true;
         // Inflates into this view itself, so the children found below are this view's own
         // children.
         inflate(this.getContext(), 2131558785, this);
         ButtonSetAlertView self = this;
         this.alertSetLayout = (RelativeLayout)this.findViewById(2131361920);
         this.alertSetLayout.setOnClickListener(clicked -> self.onToggleClick(clicked));
         this.alertUnsetLayout = (LinearLayout)this.findViewById(2131361919);
         this.alertUnsetLayout.setOnClickListener(clicked -> self.onActionClick(clicked));
         this.alertSetTitle = (SCTextView)this.findViewById(2131361922);
         this.alertUnsetTitle = (SCTextView)this.findViewById(2131363591);
      }

      super.onFinishInflate();
   }

   public void setUp(ButtonSetAlertView.AlertButtonListener listener, SetAlertAllowedCondition condition) {
      this.alertButtonListener = listener;
      this.alertAllowedCondition = condition;
      // update reads the layout fields, which are only assigned in onFinishInflate, so inflation
      // must have finished before this registration.
      condition.getCondition().addObserver(this, BaseObservableProperty.Option.InitialValue);
   }

   public void setUpUIWhenAlertSet(boolean alertSet) {
      this.alertSet = alertSet;
      if (!alertSet) {
         this.resetTitle();
      } else if (this.alertButtonListener != null) {
         this.alertSetTitle.setText(this.alertButtonListener.getButtonText());
      }

   }

   public interface AlertButtonListener {
      String getButtonText();

      void onAlertToggled(boolean enable);
   }
}
