/*
 * A terms-and-conditions row holding a checkbox and a link text, which it styles for a normal or
 * an error state; tapping the link opens the menu screen. The form calls isTermsAccepted to
 * validate and paint the result, and focusOnError to point accessibility services at the checkbox.
 * Child views exist only after onFinishInflate, so the other methods need it to have run.
 */
package com.brivivel.stagecoachbus.views.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCCheckBox;
import com.brivivel.stagecoachbus.views.common.component.SCTextViewWithCustomLinkStyle;
import com.brivivel.stagecoachbus.views.menu.MenuActivity;

public class TermsAndConditionsCheckBoxView extends LinearLayout implements ErrorFocusable {

    /**
     * Guards onFinishInflate so the layout is inflated and the listeners are wired only once, even
     * if the callback runs again.
     */
    private boolean initialized = false;

    SCCheckBox checkBox;
    SCTextViewWithCustomLinkStyle termsLinkTextView;
    Activity activity;

    public TermsAndConditionsCheckBoxView(Context context) {
        super(context);
    }

    public TermsAndConditionsCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TermsAndConditionsCheckBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the checked case acts: ticking removes an error look, while unticking keeps the current
     * look until isTermsAccepted runs.
     */
    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            setNormalState();
        }
    }

    /**
     * The tapped url is ignored; any link opens the same menu screen, and the click is reported as
     * handled.
     */
    private boolean onLinkClick(String url) {
        openMenuFragment();
        return true;
    }

    @Override
    public void focusOnError() {
        checkBox.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    void openMenuFragment(){
        Intent intent = new Intent(getContext(), MenuActivity.class);
        intent.putExtra("intent_open_fragment", 7005);
        getContext().startActivity(intent);
    }

    /**
     * Validation has a side effect: false paints the error state and true restores the normal one,
     * so calling it also updates the screen.
     */
    public boolean isTermsAccepted(){
        boolean isTermsAccepted = checkBox.isChecked();
        if(isTermsAccepted) {
            setNormalState();
        } else {
            setStateError();
        }
        return isTermsAccepted;
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;

            // Inflates into this layout as parent, so the children found below sit inside the row.
            View.inflate(getContext(), 2131558862, this);
            checkBox = (SCCheckBox) findViewById(R.id.view_terms_and_conditions_check_box_checkBox);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> TermsAndConditionsCheckBoxView.this.onCheckedChanged(buttonView, isChecked));

            termsLinkTextView = (SCTextViewWithCustomLinkStyle) findViewById(R.id.view_terms_and_conditions_check_box_termsLinkTextView);
            termsLinkTextView.setOnLinkClickListener(url -> TermsAndConditionsCheckBoxView.this.onLinkClick(url));
        }

        super.onFinishInflate();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    protected void setNormalState() {
        checkBox.setButtonDrawable(2131231010);
        checkBox.setTextColor(ContextCompat.getColor(getContext(), 2131099860));
        termsLinkTextView.setTextColor(ContextCompat.getColor(getContext(), 2131099860));
    }

    protected void setStateError() {
        checkBox.setButtonDrawable(2131231011);
        checkBox.setTextColor(ContextCompat.getColor(getContext(), 2131100598));
        termsLinkTextView.setTextColor(ContextCompat.getColor(getContext(), 2131100598));
    }
}
