/*
 * A vertical form for a postal address: two address lines, town or city, county, postcode and a
 * country spinner. onFinishInflate inflates the child layout once, then sets titles, input types,
 * validators and the country list. Addresses come in through setFromCustomerAddress or
 * setFromPCARetrievedAddress and go out through getAddress or populateAddress.
 * getFirstInvalidField runs every validator and records the first failing view in
 * firstInvalidField, which validateField and validateCountry share. The spinner holds a
 * placeholder at index 0, so a country's position maps to spinner index position + 1, and
 * selectedCountry tracks the current choice.
 */
package com.brivivel.stagecoachbus.views.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.google.common.base.Strings;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress;
import com.brivivel.stagecoachbus.model.loqate.LoqateRetrievedAddress;
import com.brivivel.stagecoachbus.utils.CountryUtils;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.views.field.FormEditField;
import com.brivivel.stagecoachbus.views.field.SpinnerForm;
import com.brivivel.stagecoachbus.views.validation.MultiValidator;
import com.brivivel.stagecoachbus.views.validation.NonEmptySpinnerValidator;
import com.brivivel.stagecoachbus.views.validation.NonEmptyValidator;
import com.brivivel.stagecoachbus.views.validation.PostCodeValidator;
import com.brivivel.stagecoachbus.views.validation.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManualAddressView extends LinearLayout {
    FormEditField line1Field;
    FormEditField line2Field;
    FormEditField townOrCityField;
    FormEditField countyField;
    FormEditField postCodeField;
    SpinnerForm countrySpinner;
    private Validator line1Validator;
    /**
     * Reset at the start of each full validation and by clearErrors, then set only by the first
     * failing check in that pass.
     */
    protected View firstInvalidField;
    private Validator townOrCityValidator;
    private Validator postCodeValidator;
    private Validator countryValidator;
    Context context;
    /**
     * Guards against inflating the child layout into this view a second time if onFinishInflate
     * runs again.
     */
    private boolean inflated = false;
    /**
     * Index 0 is the placeholder and the rest come from CountryUtils; the adapter and listener
     * share this list, so list indices match spinner indices.
     */
    private final List countries = new ArrayList();
    /**
     * Stays null while the placeholder is chosen or a country code lookup fails, and getAddress
     * and populateAddress then leave the country unset.
     */
    private CountryUtils.CountryDetails selectedCountry = null;

    public ManualAddressView(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public ManualAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public ManualAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public ManualAddressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Attaches the layout's children to this view, so the findViewById calls below resolve
            // them.
            inflate(getContext(), R.layout.view_manual_ticket_address, this);

            line1Field = findViewById(R.id.line1);
            line1Field.setTvFieldTitle(getContext().getString(R.string.ticket_account_details_line1));

            line2Field = findViewById(R.id.line2);
            line2Field.setTvFieldTitle(getContext().getString(R.string.ticket_account_details_line2));

            townOrCityField = findViewById(R.id.town_or_city);
            townOrCityField.setTvFieldTitle(getContext().getString(R.string.ticket_account_details_town_or_city));

            countyField = findViewById(R.id.county);
            countyField.setTvFieldTitle(getContext().getString(R.string.ticket_account_details_county));

            postCodeField = findViewById(R.id.post_code);
            postCodeField.setTvFieldTitle(getContext().getString(R.string.ticket_account_details_postcode));

            countrySpinner = findViewById(R.id.countryPicker);
            countrySpinner.setTvFieldTitle(getContext().getString(R.string.ticket_account_details_country));

            // Validators are built before the picker, because the picker's selection listener can
            // call validateCountry, which needs countryValidator.
            setUpValidator();
            setUpCountryPicker();
        }

        super.onFinishInflate();
    }

    /**
     * On success it returns true. On failure it shows the error, records the spinner as the first
     * invalid field only if none is recorded yet, and returns false.
     */
    private boolean validateCountry(boolean firstValid) {
        if (countryValidator.isValid()) {
            // Clears the error only when one is showing, so a valid spinner with no error is left
            // untouched.
            if (countrySpinner.hasError()) {
                countrySpinner.clearValidationError();
            }
            return true;
        } else {
            countrySpinner.setValidationError(countryValidator.getErrorMessage());
            if (firstInvalidField == null) {
                firstInvalidField = countrySpinner;
            }
            return false;
        }
    }

    private CountryUtils.CountryDetails getDefaultCountryDetails() {
        // Looks up the UK by its locale country code; the result can be null, and
        // setDefaultCountry checks for that.
        return CountryUtils.getCountryDetailsForCountrCode(Locale.UK.getCountry());
    }

    public CustomerAddress getAddress() {
        CustomerAddress customerAddress = new CustomerAddress();
        if (!TextUtils.isEmpty(line1Field.getText())) {
            customerAddress.setLine1(line1Field.getText());
        }

        if (!TextUtils.isEmpty(line2Field.getText())) {
            customerAddress.setLine2(line2Field.getText());
        } else {
            customerAddress.setLine2(null);
        }

        if (!TextUtils.isEmpty(townOrCityField.getText())) {
            customerAddress.setTownOrCity(townOrCityField.getText());
        }

        if (!TextUtils.isEmpty(countyField.getText())) {
            customerAddress.setCounty(countyField.getText());
        } else {
            customerAddress.setCounty(null);
        }

        if (!TextUtils.isEmpty(postCodeField.getText())) {
            // Writes the normalized postcode back into the field, then reads the field, so the
            // address gets the normalized form and the visible text changes too.
            setPostcodeStartText(PostCodeValidator.normalize(postCodeField.getText()));
            customerAddress.setPostCode(postCodeField.getText());
        }

        // A placeholder choice or a country without a code leaves the address's country unset.
        if (selectedCountry != null && !TextUtils.isEmpty(selectedCountry.getCountryCode())) {
            customerAddress.setCountry(selectedCountry.getCountryCode());
        }

        return customerAddress;
    }

    /**
     * The first field to fail claims firstInvalidField, and later failures in the same pass only
     * show their errors.
     */
    private boolean validateField(FormEditField fieldView, Validator validator) {
        if (validator.isValid()) {
            if (fieldView.hasError()) {
                fieldView.clearValidationError();
            }
            return true;
        } else {
            fieldView.setValidationError(validator.getErrorMessage());
            if (firstInvalidField == null) {
                firstInvalidField = fieldView;
            }
            return false;
        }
    }

    private void setDefaultCountry() {
        selectedCountry = getDefaultCountryDetails();
        if (selectedCountry != null) {
            // The + 1 skips the placeholder; for example, a country at position 5 is shown at
            // spinner index 6.
            countrySpinner.getSpinner().setSelection(selectedCountry.getPosition() + 1);
        }
    }

    void setPostcodeStartText(String postcode) {
        // The null check lets this run before onFinishInflate has found the field.
        if (postCodeField != null) {
            postCodeField.setText(postcode);
        }
    }

    private void setUpCountryPicker() {
        // Cleared first so another call does not duplicate the placeholder or the countries.
        countries.clear();
        CountryUtils.CountryDetails placeholder = new CountryUtils.CountryDetails(context.getString(R.string.select_country), context.getString(R.string.select_country));
        countries.add(placeholder);
        countries.addAll(CountryUtils.getAllCountriesWithCountryCode());
        CountriesSpinnerAdapter adapter = new CountriesSpinnerAdapter(context, R.layout.spinner_default_double_line_item, countries);

        countrySpinner.getSpinner().setAdapter(adapter);
        countrySpinner.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder clears the selection without showing an error. A real
                // country is validated at once, which removes a previous "no country" error.
                if (i == 0) {
                    selectedCountry = null;
                } else {
                    selectedCountry = (CountryUtils.CountryDetails) countries.get(i);
                    validateCountry(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the default country when the spinner reports no selection.
                setDefaultCountry();
            }
        });
        // The form opens with the default country chosen rather than the placeholder.
        setDefaultCountry();
    }

    private void setUpValidator() {
        if (line1Field.getEditField() != null) {
            // Postal-address text with suggestions turned off; the null check keeps a missing edit
            // view from failing here.
            line1Field.getEditField().setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        if (line2Field.getEditField() != null) {
            line2Field.getEditField().setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        line1Validator = new MultiValidator(new NonEmptyValidator(line1Field.getEditField(), context.getString(R.string.account_address_line_1_error_message)));

        countyField.getEditField().setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        townOrCityField.getEditField().setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        townOrCityValidator = new MultiValidator(new NonEmptyValidator(townOrCityField.getEditField(), context.getString(R.string.account_address_town_or_city_error_message)));

        postCodeField.getEditField().setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // The postcode must be non-empty and pass PostCodeValidator; both checks show the same
        // message.
        postCodeValidator = new MultiValidator(new NonEmptyValidator(postCodeField.getEditField(), context.getString(R.string.account_address_postcode_error_message)),
                new PostCodeValidator(postCodeField.getEditField(), context.getString(R.string.account_address_postcode_error_message)));

        // Fails while the spinner is on an empty choice, such as the placeholder.
        countryValidator = new MultiValidator(new NonEmptySpinnerValidator(countrySpinner.getSpinner(), context.getString(2131952815)));
    }

    /**
     * Clears errors on the three validated text fields and forgets firstInvalidField; the country
     * spinner's error is not cleared here.
     */
    public void clearErrors() {
        line1Field.clearValidationError();
        townOrCityField.clearValidationError();
        postCodeField.clearValidationError();
        firstInvalidField = null;
    }

    public void focusLine1() {
        line1Field.getEditField().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public View getFirstInvalidField() {
        // Reset so a failure from an earlier pass cannot be returned again.
        firstInvalidField = null;

        boolean valid = true;
        valid &= validateField(line1Field, line1Validator);
        valid &= validateField(line1Field, line1Validator);
        valid &= validateField(townOrCityField, townOrCityValidator);
        valid &= validateField(postCodeField, postCodeValidator);
        valid &= validateCountry(valid);

        // Returns null only when every check passed.
        return valid ? null : firstInvalidField;
    }

    public boolean isValid() {
        // Runs the full validation, so calling it also shows or clears errors on the form.
        return getFirstInvalidField() == null;
    }

    public void setFromCustomerAddress(CustomerAddress address) {
        // A null address is treated as an empty one, so every field is cleared.
        if (address == null) {
            address = new CustomerAddress();
        }

        line1Field.setText(Strings.nullToEmpty(address.getLine1()));
        line2Field.setText(Strings.nullToEmpty(address.getLine2()));
        townOrCityField.setText(Strings.nullToEmpty(address.getTownOrCity()));
        countyField.setText(Strings.nullToEmpty(address.getCounty()));
        postCodeField.setText(Strings.nullToEmpty(address.getPostCode()));

        // A country code that CountryUtils does not know leaves the spinner where it was, with
        // selectedCountry set to null.
        if (address.getCountry() != null) {
            selectedCountry = CountryUtils.getCountryDetailsForCountrCode(address.getCountry());
            if (selectedCountry != null) {
                countrySpinner.getSpinner().setSelection(selectedCountry.getPosition() + 1);
            }
        } else {
            setDefaultCountry();
            // With no country in the address, the default is looked up first, then the spinner is
            // moved back to the placeholder at index 0.
            countrySpinner.getSpinner().setSelection(0);
        }
    }

    public void setFromPCARetrievedAddress(LoqateRetrievedAddress address) {

        // With a third line present, lines 1 and 2 are joined into the first field
        if (!TextUtils.isEmpty(address.getLine3())) {
            String line1 = "";
            if (!TextUtils.isEmpty(address.getLine1())) {
                line1 += address.getLine1();
            }
            if (!TextUtils.isEmpty(address.getLine2())) {
                line1 += " " + address.getLine2();
            }
            line1Field.setText(line1);
            line2Field.setText(address.getLine3());
        } else {
            // With no third line, each line is copied across, and an empty source clears any
            // earlier text.
            if (!TextUtils.isEmpty(address.getLine1())) {
                line1Field.setText(address.getLine1());
            } else {
                line1Field.setText("");
            }
            if (!TextUtils.isEmpty(address.getLine2())) {
                line2Field.setText(address.getLine2());
            } else {
                line2Field.setText("");
            }
        }

        // Empty values are written as "", so text from a previous address does not carry over.
        if (!TextUtils.isEmpty(address.getCity())) {
            townOrCityField.setText(address.getCity());
        } else {
            townOrCityField.setText("");
        }

        if (!TextUtils.isEmpty(address.getCounty())) {
            countyField.setText(address.getCounty());
        } else {
            countyField.setText("");
        }

        if (!TextUtils.isEmpty(address.getPostalCode())) {
            postCodeField.setText(address.getPostalCode());
        } else {
            postCodeField.setText("");
        }

        // Matches by ISO alpha-2 code. An unknown code leaves the spinner unchanged with
        // selectedCountry null, and an empty code falls back to the default.
        if (!TextUtils.isEmpty(address.getCountryIso2())) {
            selectedCountry = CountryUtils.getCountryDetailsForCountrCode(address.getCountryIso2());
            if (selectedCountry != null) {
                countrySpinner.getSpinner().setSelection(selectedCountry.getPosition() + 1);
            }
        } else {
            setDefaultCountry();
        }

    }

    /**
     * True when the form differs from the given address. With null, any non-empty field counts as
     * a change, and so does a chosen country other than the UK (spinner index is position + 1).
     */
    public boolean isDifferentFrom(CustomerAddress customerAddress) {
        //If the CustomerAddress is null check if any fields differ from the defaults
        if (customerAddress == null) {
            if (!TextUtils.isEmpty(line1Field.getText())) {
                return true;
            }
            if (!TextUtils.isEmpty(line2Field.getText())) {
                return true;
            }
            if (!TextUtils.isEmpty(townOrCityField.getText())) {
                return true;
            }
            if (!TextUtils.isEmpty(countyField.getText())) {
                return true;
            }
            if (!TextUtils.isEmpty(postCodeField.getText())) {
                return true;
            }

            // This local shadows the field and holds the UK details, not the user's choice.
            CountryUtils.CountryDetails selectedCountry = this.getDefaultCountryDetails();
            int selectedPosition = countrySpinner.getSpinner().getSelectedItemPosition();
            // Index 0 (placeholder) and the default's index both count as unchanged; with the UK
            // at position 5, only an index other than 0 or 6 returns true.
            if (selectedPosition > 0 && selectedPosition != selectedCountry.getPosition() + 1) {
                return true;
            }

        } else {
            if (!line1Field.getText().equals(customerAddress.getLine1())) {
                return true;
            }
            if (customerAddress.getLine2() != null && !line2Field.getText().equals(customerAddress.getLine2())) {
                return true;
            }
            if (!townOrCityField.getText().equals(customerAddress.getTownOrCity())) {
                return true;
            }
            if (customerAddress.getCounty() != null && !countyField.getText().equals(customerAddress.getCounty())) {
                return true;
            }
            if (!postCodeField.getText().equals(customerAddress.getPostCode())) {
                return true;
            }

            // Country is compared only when the address has a code that CountryUtils can resolve.
            if (customerAddress.getCountry() != null) {
                CountryUtils.CountryDetails countryDetails = CountryUtils.getCountryDetailsForCountrCode(customerAddress.getCountry());
                // Spinner has 'select one' option at index zero, so need add 1 to position.
                if (countryDetails != null && countrySpinner.getSpinner().getSelectedItemPosition() != countryDetails.getPosition() + 1) {
                    return true;
                }
            }
        }

        return false;
    }

    public CustomerAddress populateAddress(CustomerAddress customerAddress) {
        if (!Utils.isNullOrEmptyString(line1Field.getText())) {
            customerAddress.setLine1(line1Field.getText());
        }

        if (!Utils.isNullOrEmptyString(line2Field.getText())) {
            customerAddress.setLine2(line2Field.getText());
        } else {
            customerAddress.setLine2(null);
        }

        if (!Utils.isNullOrEmptyString(townOrCityField.getText())) {
            customerAddress.setTownOrCity(townOrCityField.getText());
        }

        if (!Utils.isNullOrEmptyString(countyField.getText())) {
            customerAddress.setCounty(countyField.getText());
        } else {
            customerAddress.setCounty(null);
        }

        if (!Utils.isNullOrEmptyString(postCodeField.getText())) {
            // As in getAddress, the field is normalized in place before its text is stored.
            setPostcodeStartText(PostCodeValidator.normalize(postCodeField.getText()));
            customerAddress.setPostCode(postCodeField.getText());
        }

        if (selectedCountry != null && !Utils.isNullOrEmptyString(selectedCountry.getCountryCode())) {
            customerAddress.setCountry(selectedCountry.getCountryCode());
        }

        return customerAddress;
    }

    /**
     * Unlike setPostcodeStartText there is no null check, so this needs onFinishInflate to have
     * run.
     */
    public void setPostCode(String postCode) {
        postCodeField.setText(postCode);
    }
}
