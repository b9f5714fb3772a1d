/*
 * Shows the terms-of-use page, which the base class fetches from the mobile pages feed and picks
 * out by page id "2", under a toolbar with a back button and a title. onAttach injects
 * dependencies and logs an open event. onResume logs a screen view, starts the feed request and
 * tracks the opening. The back button routes through onScreenReady, which asks the hosting
 * activity to go back.
 */
package com.brivivel.stagecoachbus.views.menu.termsandconditions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment;

public class TermsAndConditionsFragment extends MobilePagesFeedBaseFragment {

    private void onBackClicked(View v) {
        onScreenReady();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = super.onCreateView(inflater, container, savedInstanceState);
        // The view built by the superclass is replaced by a fresh inflation of the same layout, so
        // contentContainer and the toolbar views are looked up in this new tree.
        viewRoot = inflater.inflate(2131558560, container, false);

        contentContainer = viewRoot.findViewById(R.id.content_container);

        setUpToolbar(viewRoot);

        return viewRoot;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen logs another view and fetches the feed
        // again.
        tagManager.logScreenView(getTitle(), TermsAndConditionsFragment.class.getSimpleName());

        getMobilePagesFeed();
        trackOpenScreen();
    }

    @Override
    public void onScreenReady () {

        // getActivity() returns null while the fragment is detached; the back press is then
        // skipped instead of throwing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public String getPageID () {

        return "2";
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(2131951635);
    }

    @Override
    public boolean isBasketVisible() {
        return false;
    }

    public void setUpToolbar (View view) {

        backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(this::onBackClicked);

        titleView = view.findViewById(R.id.title_view);
        titleView.setText(getTitle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        getFragmentComponents().inject(this);

        tagManager.logEvent("mm_terms_of_use_opened");
    }
}
