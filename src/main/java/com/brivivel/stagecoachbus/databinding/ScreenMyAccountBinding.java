/*
 * Gathers the views of screen_my_account that screen code uses into typed fields, with a
 * NestedScrollView root and two nested bindings. inflate builds the tree and passes its root to
 * bind, which resolves the remaining views in declaration order. If an id cannot be found, bind
 * throws with its name before any instance exists. scrollView is not looked up: it is the root
 * itself, so rootView and scrollView always refer to the same object.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.common.component.SCTextViewWithCustomLinkStyle;

/**
 * Views of screen_my_account that its screen code uses.
 */
public final class ScreenMyAccountBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Same object as rootView; bind assigns it from the root cast, not from a lookup.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SCTextView emailNotVerifiedPanel;

    @NonNull
    public final SCTextView nameText;

    @NonNull
    public final SCTextView emailText;

    @NonNull
    public final SCTextView mobileText;

    @NonNull
    public final SCButton editPersonalDetails;

    @NonNull
    public final LinearLayout addressesContainer;

    @NonNull
    public final SCButton addAddress;

    @NonNull
    public final SCButton changePassword;

    /**
     * Both SwitchCompat fields must match the layout's class under their ids, or the assignment in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final SwitchCompat marketingOptInSwitch;

    @NonNull
    public final LinearLayout enableTouchIdSection;

    @NonNull
    public final SwitchCompat enableTouchIdSwitch;

    @NonNull
    public final SCTextView textFingerprintScanExplain;

    @NonNull
    public final SCButton setupTouchId;

    /**
     * Holds what LayoutEmployerTravelSchemeBinding.bind returned for the view under
     * R.id.employerTravelScheme, not that view itself.
     */
    @NonNull
    public final LayoutEmployerTravelSchemeBinding employerTravelScheme;

    /**
     * Also a nested binding, built from the view under R.id.paygPanel by
     * LayoutPaygJourneysAndPaymentsBinding.bind.
     */
    @NonNull
    public final LayoutPaygJourneysAndPaymentsBinding paygPanel;

    @NonNull
    public final SCTextViewWithCustomLinkStyle linkText;

    @NonNull
    public final SCButton closeAccount;

    /**
     * Takes arguments in bind's lookup order. With several SCTextView, SCButton, LinearLayout and
     * SwitchCompat parameters, swapping two of one type compiles but crosses fields, for example
     * marketingOptInSwitch with enableTouchIdSwitch.
     */
    private ScreenMyAccountBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView, @NonNull SCTextView emailNotVerifiedPanel, @NonNull SCTextView nameText, @NonNull SCTextView emailText, @NonNull SCTextView mobileText, @NonNull SCButton editPersonalDetails, @NonNull LinearLayout addressesContainer, @NonNull SCButton addAddress, @NonNull SCButton changePassword, @NonNull SwitchCompat marketingOptInSwitch, @NonNull LinearLayout enableTouchIdSection, @NonNull SwitchCompat enableTouchIdSwitch, @NonNull SCTextView textFingerprintScanExplain, @NonNull SCButton setupTouchId, @NonNull LayoutEmployerTravelSchemeBinding employerTravelScheme, @NonNull LayoutPaygJourneysAndPaymentsBinding paygPanel, @NonNull SCTextViewWithCustomLinkStyle linkText, @NonNull SCButton closeAccount) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.emailNotVerifiedPanel = emailNotVerifiedPanel;
        this.nameText = nameText;
        this.emailText = emailText;
        this.mobileText = mobileText;
        this.editPersonalDetails = editPersonalDetails;
        this.addressesContainer = addressesContainer;
        this.addAddress = addAddress;
        this.changePassword = changePassword;
        this.marketingOptInSwitch = marketingOptInSwitch;
        this.enableTouchIdSection = enableTouchIdSection;
        this.enableTouchIdSwitch = enableTouchIdSwitch;
        this.textFingerprintScanExplain = textFingerprintScanExplain;
        this.setupTouchId = setupTouchId;
        this.employerTravelScheme = employerTravelScheme;
        this.paygPanel = paygPanel;
        this.linkText = linkText;
        this.closeAccount = closeAccount;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added below, so bind always gets it; a null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.screen_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenMyAccountBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a NestedScrollView fails
            // here with ClassCastException rather than with a missing-view message. It cannot
            // trigger the break.
            NestedScrollView scrollView = (NestedScrollView) rootView;
            // From here each step sets id before searching, so a break leaves it on the first
            // absent view; if nameText exists but emailText does not, id is R.id.emailText.
            id = R.id.emailNotVerifiedPanel;
            SCTextView emailNotVerifiedPanel = ViewBindings.findChildViewById(rootView, id);
            if (emailNotVerifiedPanel == null) {
                break missingId;
            }

            id = R.id.nameText;
            SCTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.emailText;
            SCTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.mobileText;
            SCTextView mobileText = ViewBindings.findChildViewById(rootView, id);
            if (mobileText == null) {
                break missingId;
            }

            id = R.id.editPersonalDetails;
            SCButton editPersonalDetails = ViewBindings.findChildViewById(rootView, id);
            if (editPersonalDetails == null) {
                break missingId;
            }

            id = R.id.addressesContainer;
            LinearLayout addressesContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressesContainer == null) {
                break missingId;
            }

            id = R.id.addAddress;
            SCButton addAddress = ViewBindings.findChildViewById(rootView, id);
            if (addAddress == null) {
                break missingId;
            }

            id = R.id.changePassword;
            SCButton changePassword = ViewBindings.findChildViewById(rootView, id);
            if (changePassword == null) {
                break missingId;
            }

            id = R.id.marketingOptInSwitch;
            SwitchCompat marketingOptInSwitch = ViewBindings.findChildViewById(rootView, id);
            if (marketingOptInSwitch == null) {
                break missingId;
            }

            // enableTouchIdSection, enableTouchIdSwitch, textFingerprintScanExplain and
            // setupTouchId are each required, so a layout lacking any one of them makes bind
            // throw.
            id = R.id.enableTouchIdSection;
            LinearLayout enableTouchIdSection = ViewBindings.findChildViewById(rootView, id);
            if (enableTouchIdSection == null) {
                break missingId;
            }

            id = R.id.enableTouchIdSwitch;
            SwitchCompat enableTouchIdSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableTouchIdSwitch == null) {
                break missingId;
            }

            id = R.id.textFingerprintScanExplain;
            SCTextView textFingerprintScanExplain = ViewBindings.findChildViewById(rootView, id);
            if (textFingerprintScanExplain == null) {
                break missingId;
            }

            id = R.id.setupTouchId;
            SCButton setupTouchId = ViewBindings.findChildViewById(rootView, id);
            if (setupTouchId == null) {
                break missingId;
            }

            id = R.id.employerTravelScheme;
            // Found as a plain View and then passed to LayoutEmployerTravelSchemeBinding.bind. If
            // that call throws, paygPanel and the later views are never checked.
            View employerTravelSchemeView = ViewBindings.findChildViewById(rootView, id);
            if (employerTravelSchemeView == null) {
                break missingId;
            }
            LayoutEmployerTravelSchemeBinding employerTravelScheme = LayoutEmployerTravelSchemeBinding.bind(employerTravelSchemeView);

            id = R.id.paygPanel;
            View paygPanelView = ViewBindings.findChildViewById(rootView, id);
            if (paygPanelView == null) {
                break missingId;
            }
            // The nested bind runs only after paygPanelView is confirmed non-null. A missing panel
            // gets this file's own message, while a throw from the nested bind propagates from
            // this call.
            LayoutPaygJourneysAndPaymentsBinding paygPanel = LayoutPaygJourneysAndPaymentsBinding.bind(paygPanelView);

            id = R.id.linkText;
            SCTextViewWithCustomLinkStyle linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.closeAccount;
            SCButton closeAccount = ViewBindings.findChildViewById(rootView, id);
            if (closeAccount == null) {
                break missingId;
            }

            // rootView is cast again for the first argument; it is the same object passed as
            // scrollView.
            return new ScreenMyAccountBinding((NestedScrollView) rootView, scrollView, emailNotVerifiedPanel, nameText, emailText, mobileText, editPersonalDetails, addressesContainer, addAddress, changePassword, marketingOptInSwitch, enableTouchIdSection, enableTouchIdSwitch, textFingerprintScanExplain, setupTouchId, employerTravelScheme, paygPanel, linkText, closeAccount);
        }
        // Only reached through break, with id holding the failed lookup; the full resource name
        // makes the message point at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
