/*
 * A card that shows one saved customer address: an optional alias, the holder's name, the full
 * address text and a container shown only for the default billing address. It inflates its own
 * layout and looks up its child views once. After that, setData fills those views and shows or
 * hides them for each address. create builds and inflates the view at once, and setData relies on
 * that having happened first.
 */
package com.brivivel.stagecoachbus.views.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class MyAccountAddressesSingleView extends FrameLayout {
    /**
     * Guards inflation so that repeated onFinishInflate calls add the layout and look up the child
     * views only once.
     */
    private boolean inflated = false;

    SCTextView aliasView, fullAddressView, nameView;
    ViewGroup addressContainer;

    public MyAccountAddressesSingleView(Context context) {
        super(context);
    }

    public static MyAccountAddressesSingleView create(Context context) {
        MyAccountAddressesSingleView result = new MyAccountAddressesSingleView(context);
        // The layout inflater never calls onFinishInflate on a view built in code, so create calls
        // it itself to add the child views before setData can use them.
        result.onFinishInflate();
        return result;
    }

    @NonNull
    @Override
    public CharSequence getAccessibilityClassName() {
        // Reports itself as a Button to accessibility services, so the card is announced as
        // something that can be pressed.
        return Button.class.getName();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Inflates the layout with this id into this frame, which makes the lookups below
            // resolve to the new children.
            View.inflate(getContext(), 2131558826, this);
            // Get the composite view components
            addressContainer = findViewById(2131362000);
            aliasView = findViewById(2131363065);
            fullAddressView = findViewById(2131361906);
            nameView = findViewById(2131362576);
        }
        super.onFinishInflate();
    }

    public void setData(CustomerAddress address) {
        String alias = address.getAlias();
        // Only a null alias hides the view. An empty alias keeps it visible with no text.
        if (alias != null) {
            aliasView.setVisibility(VISIBLE);
            aliasView.setText(address.getAlias());
        } else {
            aliasView.setVisibility(GONE);
        }

        // Builds the name line. First "A" and last "B" give "A B"; first only gives "A " with a
        // trailing space; last only gives "B"; neither gives an empty string, which hides the
        // view.
        String title = !TextUtils.isEmpty(address.getFirstName()) ? address.getFirstName() + " " : "";
        title += !TextUtils.isEmpty(address.getLastName()) ? address.getLastName() : "";

        if (!TextUtils.isEmpty(title)) {
            nameView.setText(title);
            nameView.setVisibility(VISIBLE);
        } else {
            nameView.setVisibility(GONE);
        }

        fullAddressView.setText(address.getFullAddress());
        // Shown only when the address is the default billing one.
        addressContainer.setVisibility(address.getDefaultBillingAddress() ? VISIBLE : GONE);
    }
}
