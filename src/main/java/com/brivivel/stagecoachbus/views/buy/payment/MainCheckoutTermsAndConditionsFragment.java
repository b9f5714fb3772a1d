/*
 * Fragment that shows a terms and conditions page built on the mobile pages feed base. It inflates
 * its layout, hands the content container to the base-class field, and sets up a toolbar with the
 * localised title and a back button. Every resume calls getMobilePagesFeed and logs a screen view,
 * and a back tap goes through onScreenReady to the host activity's back handling.
 */
package com.brivivel.stagecoachbus.views.buy.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment;

public class MainCheckoutTermsAndConditionsFragment extends MobilePagesFeedBaseFragment {

    /**
     * The toolbar's back button reuses onScreenReady, so both paths leave the screen the same way.
     */
    private void onToolbarBackClicked(View view) {
        onScreenReady();
    }

    // Android lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Members are injected here so they are set before onCreateView and onResume run.
        getFragmentComponents().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main_checkout_terms_conditions, container, false);
        // Assigns the inherited contentContainer field from this layout, which must contain a
        // LinearLayout with this id.
        contentContainer = (LinearLayout) view.findViewById(R.id.layout_content);
        setUpToolbar(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the feed is requested each time the screen
        // returns to the foreground.
        getMobilePagesFeed();
        tagManager.logScreenView(getTitle(), MainCheckoutTermsAndConditionsFragment.class.getSimpleName());
        trackOpenScreen();
    }

    @Override
    public void onScreenReady() {
        // When the fragment has no activity, nothing happens instead of a NullPointerException.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public String getPageID() {
        return "3";
    }

    @Override
    @NonNull
    public String getTitle() {
        return getString(R.string.terms_and_conditions);
    }

    public void setUpToolbar(View view) {
        backButton = (ImageView) view.findViewById(R.id.imageview_toolbar_back);
        backButton.setOnClickListener(this::onToolbarBackClicked);

        titleView = (SCTextView) view.findViewById(R.id.textview_toolbar_title);
        titleView.setText(getTitle());
    }
}
