/*
 * Shows an about screen on top of the mobile pages feed base fragment. onAttach injects
 * dependencies and logs an open event. onCreateView inflates the view, stores its content
 * container and wires a toolbar whose back button calls onBackPressed. onResume logs a screen
 * view, then calls getMobilePagesFeed and trackOpenScreen. The container, tag manager and toolbar
 * views are base-class fields that these methods fill in and use.
 */
package com.brivivel.stagecoachbus.views.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.mobilepagesfeed.MobilePagesFeedBaseFragment;

public class AboutFragment extends MobilePagesFeedBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without attaching to container, because the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(2131558560, container, false);

        this.contentContainer = view.findViewById(R.id.content_container);

        setUpToolbar(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        this.tagManager.logScreenView(getTitle(), AboutFragment.class.getSimpleName());
        getMobilePagesFeed();
        trackOpenScreen();
    }

    @Override
    public String getPageID() {
        return "1";
    }

    @Override
    @NonNull
    public String getTitle() {
        return getString(2131951677);
    }

    private void onBackClick(View view) { requireActivity().onBackPressed(); }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs before tagManager is used on the next line.
        getFragmentComponents().inject(this);
        this.tagManager.logEvent("mm_about_the_app_opened");
    }

    public void setUpToolbar(View view) {
        this.backButton = view.findViewById(R.id.back_button);
        this.backButton.setOnClickListener(this::onBackClick);
        this.titleView = view.findViewById(R.id.title_view);
        this.titleView.setText(getTitle());
    }
}
