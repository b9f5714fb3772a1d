/*
 * Base fragment that ties injected services to the fragment lifecycle. onViewCreated caches the
 * input method manager. onResume starts subscriptions in resumeDisposables: network state, which
 * is stored in isNetworkConnected and reposted on the application bus, and a background database
 * check that seeds the missing-tickets alert. It may also send an openScreen tag, then requests
 * accessibility focus. onPause and onStop clear those subscriptions, and onPause removes the alert
 * observer; work added through addDisposable lasts until onDestroyView.
 * BaseFragment_MembersInjector writes the injected fields from outside, so code that reads them
 * relies on that injection having run.
 */
package com.brivivel.stagecoachbus.views.base;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.components.ActivityComponents;
import com.brivivel.stagecoachbus.dagger.components.FragmentComponents;
import com.brivivel.stagecoachbus.events.NetworkConnectEvent;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.model.errorcodes.ErrorCodes;
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty;
import com.brivivel.stagecoachbus.views.alert.MyMissingTicketsAlertView;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.common.LoadingFragment;

public class BaseFragment extends Fragment {
    protected static final String TAG = BaseFragment.class.getCanonicalName();
    public AnalyticsAppsFlyerManager appsFlyerManager;
    /**
     * Package-private, like networkStateRepository and fragmentComponents, so
     * BaseFragment_MembersInjector in the same package can assign it directly.
     */
    CachePrefs cachePrefs;
    public CacheTicketManager cacheTicketManager;
    /**
     * Subscriptions added through addDisposable; they are cleared in onDestroyView, not on pause
     * or stop.
     */
    private CompositeDisposable disposables;
    public DatabaseProvider databaseProvider;
    public ErrorManager errorManager;
    /**
     * Cached by getFragmentComponents after the first build with an attached activity; null until
     * then.
     */
    FragmentComponents fragmentComponents;
    protected InputMethodManager inputMethodManager;
    /**
     * getCanonicalName returns null for anonymous or local subclasses; getGoogleTagName then
     * returns null unless getAnalyticsScreenName supplies a name.
     */
    protected String className = getClass().getCanonicalName();
    /**
     * Created in each constructor and kept as one instance, so deleteObserver in onPause removes
     * the same observer that showMissingTicketsAlert added.
     */
    private ObservableProperty.Observer<Integer> alertTypeObserver;
    NetworkStateRepository networkStateRepository;
    protected LoadingFragment loadingFragment;
    /**
     * Starts true and is overwritten by each network-state emission while resumed;
     * BaseFragmentWithTopBar reads it in onResume to choose the banner state.
     */
    public boolean isNetworkConnected = true;
    /**
     * Resumed-period subscriptions, kept apart from disposables so that pausing does not cancel
     * view-lifetime work.
     */
    private CompositeDisposable resumeDisposables;
    public MyMissingTicketsAlertManager missingTicketsAlertManager;
    /**
     * Stays null unless a subclass sets it; every missing-tickets alert step in this class is
     * skipped while it is null.
     */
    protected MyMissingTicketsAlertView missingTicketsAlertView;
    /**
     * Either set through setNavigationProvider or taken lazily from the activity by
     * getNavigationProvider.
     */
    protected NavigationProvider navigationProvider;
    public BrivivelTagManager tagManager;


    public BaseFragment() {
        super();
        this.alertTypeObserver = (o, t1, t2) -> onAlertTypeChanged(o, t1, t2);
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.alertTypeObserver = (o, t1, t2) -> onAlertTypeChanged(o, t1, t2);
    }

    private void updateAlertView(Integer myMissingTicketsAlertType) {
        missingTicketsAlertView.showAlert(myMissingTicketsAlertType);
    }

    /**
     * The view update is posted through runOnUiThread rather than run on the calling thread. It is
     * dropped when the alert view is unset or the fragment has no activity. newValue is captured
     * before posting, so the post shows that value. Failures are logged, not thrown.
     */
    private void onAlertTypeChanged(ObservableProperty observable, Integer newValue, Integer oldValue) {
        Integer myMissingTicketsAlertType = newValue;
        Timber.tag(TAG).i("myMissingTicketsAlertTypeObserver: " + myMissingTicketsAlertType);

        try {
            if (missingTicketsAlertView != null) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> updateAlertView(myMissingTicketsAlertType));
                }
            }
        } catch (Exception e) {
            CrashlyticsLogger.logThrowable(e);
        }
    }

    /**
     * Stores the last value for subclasses, which read it in onResume, and rebroadcasts it on the
     * application bus.
     */
    private void onNetworkConnectChanged(Boolean isConnected) {
        this.isNetworkConnected = isConnected;
        SCApplication.Companion.getInstance().getBus().post(new NetworkConnectEvent(isConnected));
    }

    /**
     * Passed as the network subscription's error handler, so stream errors are logged instead of
     * going to RxJava's global error handler.
     */
    private static void logError(Throwable throwable) {
        CrashlyticsLogger.logThrowable(throwable);
    }

    /**
     * Called on the io scheduler from onResume, off the main thread.
     */
    private Boolean isDatabaseReady() {
        return databaseProvider.hasMerchantReference();
    }

    /**
     * Registers the observer, then pushes an initial type: 1 when the database has a merchant
     * reference, otherwise 4. Both this add and the removal in onPause depend on
     * missingTicketsAlertView being non-null, so those conditions must stay matched.
     */
    private void showMissingTicketsAlert(Boolean aBoolean) {

        // The view gets its navigation provider and manager before the first alert type is pushed
        // to it below.
        missingTicketsAlertView.setNavigationProvider(getNavigationProvider());
        missingTicketsAlertView.setMyMissingTicketsAlertManager(missingTicketsAlertManager);

        missingTicketsAlertManager.getMyMissingTicketsAlertTypeObservable().addObserver(alertTypeObserver);
        alertTypeObserver.update(null, aBoolean.booleanValue() ? 1 : 4, null);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view-lifetime subscriptions; clear leaves the CompositeDisposable usable, so
        // addDisposable can keep adding to it for a new view.
        clearDisposables();
    }

    /**
     * Dismisses only the dialog from the latest showLoading call; earlier ones are no longer
     * referenced.
     */
    public void dismissLoading() {
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear keeps the container open, so the next onResume reuses it instead of creating one.
        if (this.resumeDisposables != null) {
            this.resumeDisposables.clear();
        }
        if (missingTicketsAlertView != null) {
            missingTicketsAlertManager.getMyMissingTicketsAlertTypeObservable().deleteObserver(alertTypeObserver);
        }
    }

    /**
     * Returns null without an activity; otherwise the host must be an SCActivity, and any other
     * host fails the cast.
     */
    public ActivityComponents getActivityComponents() {
        if (getActivity() == null) {
            return null;
        }
        return ((SCActivity) getActivity()).getActivityComponents();
    }

    /**
     * Every subscription started here goes into resumeDisposables and is released in onPause.
     * The open-screen tag is sent only when shouldSendGoogleTag is
     * overridden to return true.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Created on first resume; a disposed container would dispose anything added to it, so it
        // is replaced in that case too.
        if (resumeDisposables == null || resumeDisposables.isDisposed()) {
            resumeDisposables = new CompositeDisposable();
        }
        if (getActivity() != null) {
            try {
                // Subscribes on io and delivers on the main thread, so onNetworkConnectChanged
                // sets the field and posts the bus event from the main thread.
                resumeDisposables.add(networkStateRepository.getNetworkConnectedFlowable()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> onNetworkConnectChanged(aBoolean), BaseFragment::logError));
            } catch (Exception e) {
                CrashlyticsLogger.logThrowable(e);
            }
        }

        if (missingTicketsAlertView != null) {
            // The database check runs off the main thread; its result picks the initial alert type
            // in showMissingTicketsAlert.
            resumeDisposables.add(Observable.fromCallable(() -> isDatabaseReady())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> showMissingTicketsAlert(aBoolean)));
        }

        String screenName = getGoogleTagName();

        if (shouldSendGoogleTag()) {
            // A tag manager that was never injected, or a null screen name, skips the tag.
            if (getBrivivelTagManager() != null && screenName != null) {
                getBrivivelTagManager().sendTagWithData("openScreen", BrivivelTagManager.TagBundle.obtain().setScreenName(screenName).getBundle());
            }
        }
        if (getView() != null) {
            // Announces the root view to accessibility services on each resume.
            getView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Unlike resumeDisposables, these survive pause and stop and are cleared only in
     * onDestroyView.
     */
    protected void addDisposable(Disposable d) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    protected void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Built once from the application using the activity components, then cached; without an
     * activity it returns null and caches nothing.
     */
    public FragmentComponents getFragmentComponents() {
        if (getActivity() == null) {
            return null;
        }
        if (fragmentComponents == null) {
            fragmentComponents = ((SCApplication) getActivity().getApplication()).createFragmentComponents(getActivityComponents(), this);
        }
        return fragmentComponents;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Repeats the clear from onPause; clearing an already empty CompositeDisposable has no
        // effect.
        if (this.resumeDisposables != null) {
            this.resumeDisposables.clear();
        }
    }

    /**
     * A null inputMethodManager (onViewCreated not run or failed) throws here and is only logged.
     */
    protected void hideKeyboard(View view) {
        try {
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            CrashlyticsLogger.logThrowable(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A null activity throws here and leaves inputMethodManager null, which is why
            // hideKeyboard catches and toggleKeyboard refetches.
            inputMethodManager = (InputMethodManager) getActivity().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception e) {
            CrashlyticsLogger.logThrowable(e);
        }
    }

    public void showLoading() {
        loadingFragment = LoadingFragment.newInstance(true);
        loadingFragment.show(requireActivity().getSupportFragmentManager(), "LoadingFragment");
    }

    public void onScreenReady() {
    }

    protected boolean shouldSendGoogleTag() {
        return false;
    }

    protected void toggleKeyboard() {
        if (getActivity() != null) {
            // Fetched here in case onViewCreated has not set it.
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            inputMethodManager.toggleSoftInput(0, 1);
        }
    }

    protected void showToast(String message) {
        try {
            // A null message shows as an empty toast; any failure, such as having no activity, is
            // swallowed without logging.
            Toast.makeText(getActivity().getApplicationContext(), message != null ? message : "", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    protected void showError(ErrorCodes.ErrorGroup errorGroup, String errorCode, String defaultMessage) {
        // Passes group, code and default to errorManager and shows whatever message it returns as
        // a short toast.
        String errorMessage = errorManager.getErrorMessage(errorGroup, errorCode, defaultMessage);
        showToast(errorMessage);
    }

    public String getAnalyticsScreenName() {
        return null;
    }

    /**
     * Example: with no analytics name, a class named TicketOverlayFragment becomes TicketOverlay
     * after removing Fragment, then Ticket after removing Overlay; each replace removes every
     * occurrence, not just a suffix.
     */
    public String getGoogleTagName() {
        // getAnalyticsScreenName is called twice, so an override should return the same value on
        // both calls.
        if (!TextUtils.isEmpty(getAnalyticsScreenName())) {
            return getAnalyticsScreenName();
        }

        if (className != null) {
            String[] parts = className.split("\\.");
            if (parts.length > 0) {
                return parts[parts.length - 1].replace("Fragment", "").replace("Overlay", "").replace("Screen", "");
            }
        }

        return null;
    }

    public NavigationProvider getNavigationProvider() {
        // Fills the field only while it is null, so a provider set through setNavigationProvider
        // is kept; returns null when the activity is missing or is not a NavigationProvider.
        if (navigationProvider == null && getActivity() != null && getActivity() instanceof NavigationProvider) {
            navigationProvider = (NavigationProvider) getActivity();
        }

        return navigationProvider;
    }

    public BrivivelTagManager getBrivivelTagManager() {
        return tagManager;
    }

    protected void showToastFromResource(int messageResId) {
        try {
            // Resolves the string through the activity; any failure, including a missing activity,
            // is swallowed as in showToast.
            Toast.makeText(getActivity(), getActivity().getString(messageResId), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    public void setNavigationProvider(NavigationProvider navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
}
