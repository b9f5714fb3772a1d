/*
 * Base for screens that show one page from a remote pages feed. A subclass names its page with
 * getPageID and calls getMobilePagesFeed, and the result is rendered into contentContainer. The
 * repository is injected in onCreate. The request runs on the io scheduler and its result is
 * delivered on the main thread. There, handleResponse drops a null response and setUpView finds
 * the page by id. Load errors are only logged, so the container keeps what it had. Each
 * subscription is handed to the superclass through addDisposable.
 */
package com.brivivel.stagecoachbus.views.mobilepagesfeed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.model.secureapi.MobilePagesFeedObject;
import com.brivivel.stagecoachbus.model.secureapi.MobilePagesFeedResponse;
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import io.reactivex.schedulers.Schedulers;

abstract public class MobilePagesFeedBaseFragment extends BaseFragmentWithTopBar {

    protected LinearLayout contentContainer;

    protected ImageView backButton;

    protected SCTextView titleView;

    /**
     * Package-private so the injector in this package can assign it. It is null until injection in
     * onCreate, so getMobilePagesFeed relies on onCreate having run.
     */
    SecureApiServiceRepository repository;

    private static void logLoadError(Throwable t) {

        CrashlyticsLogger.logException("error on loading faqContent", t);
    }

    public MobilePagesFeedBaseFragment () {}

    public MobilePagesFeedBaseFragment(int contentLayoutResId) {
        super(contentLayoutResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = super.onCreateView(inflater, container, savedInstanceState);
        viewRoot = inflater.inflate(2131558560, container, false);

        contentContainer = viewRoot.findViewById(R.id.content_container);

        return viewRoot;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    protected void getMobilePagesFeed() {

        // Load on a background scheduler, deliver on the main thread
        addDisposable(repository.getMobilePagesFeedURL()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleResponse,
                    MobilePagesFeedBaseFragment::logLoadError)
        );
    }

    private void handleResponse (MobilePagesFeedResponse response) {

        if (response != null) {

            setUpView(response);
        }
    }

    public abstract String getPageID();

    protected void setUpView(MobilePagesFeedResponse response) {

        // If the feed has no object for this page id, nothing changes and the container keeps any
        // earlier content.
        MobilePagesFeedObject mobilePagesFeedObject = response.getObjectWithId(getPageID());

        if (mobilePagesFeedObject != null) {

            // Clearing first means a later response, such as one fetched on a second onResume,
            // replaces the page instead of stacking a copy below it.
            contentContainer.removeAllViews();

            MobilePagesFeedSingleView pageView = MobilePagesFeedSingleView.create(getContext());
            pageView.bindPage(mobilePagesFeedObject);

            contentContainer.addView(pageView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before any view exists, so the repository is ready by the time a
        // subclass starts the feed request in onResume.
        getFragmentComponents().inject(this);
    }
}
