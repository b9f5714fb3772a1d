/*
 * On each resume it shows or hides the banner from isNetworkConnected, registers
 * auditStateObserver and pushes the current rule state through it at once. It then sends any
 * screen tag that was requested before resume. onPause removes the observer. setupToolbar2
 * configures the toolbar from the overridable is*Enabled and getTitle hooks, and runWhenActive
 * holds work back until onActivityCreated when no activity is attached.
 */
package com.brivivel.stagecoachbus.views.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty;
import com.brivivel.stagecoachbus.views.alert.MyMissingTicketsAlertView;
import com.brivivel.stagecoachbus.views.home.ticketview.infoscreen.ActivationInfoOverlayFragment;
import com.brivivel.stagecoachbus.views.network.NoNetworkConnectionAlertView;
import com.brivivel.stagecoachbus.views.toolbar.ToolbarWithBasketView;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Adds a toolbar, a no-network banner and audit-state handling to BaseFragment. It injects all of
 * its fields in onAttach.
 */
public class BaseFragmentWithTopBar extends BaseFragment {

    protected String className2 = getClass().getCanonicalName();

    /**
     * Set true by onResume; tryTrackScreen sends only once it is true and otherwise defers.
     */
    private boolean isResumed = false;
    /**
     * Set by tryTrackScreen when it is called before resume; onResume retries once and then clears
     * it.
     */
    private boolean pendingScreenTag = false;
    /**
     * Holds actions from runWhenActive while no activity is attached. They run in insertion order
     * in onActivityCreated and are dropped in onDestroy.
     */
    private final Queue<Runnable> pendingActions = new ArrayDeque<>();
    /**
     * Recomputed on every rule-state change, true only for DATA_TO_SEND and PAST_RULE; it gates
     * showActivationOverlay.
     */
    boolean hasDataToSend = false;
    public ToolbarWithBasketView toolbar;
    protected NoNetworkConnectionAlertView noNetworkAlertView;
    public ProgressBar progressBar;
    protected MyMissingTicketsAlertView missingTicketsAlertView2;
    public NotificationAuditEventManager notificationAuditEventManager;

    /**
     * Kept as a field so the reference added in onResume is the same one removed in onPause.
     */
    private final ObservableProperty.Observer<NotificationAuditEventManager.RuleState> auditStateObserver = (o, currentState, newState) -> onRuleStateChanged(o, currentState, newState);

    /**
     * Bound with this::onRefreshClick, so a subclass override of onRefreshClick is what runs when
     * the toolbar's refresh icon is tapped.
     */
    public ToolbarWithBasketView.OnRefreshIconClickListener onRefreshClickListener = this::onRefreshClick;

    public BaseFragmentWithTopBar() {
        super();
    }

    public BaseFragmentWithTopBar(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Acts on currentState only; newState is ignored. The flag is reset first, so any state other
     * than the two data states leaves the overlay disabled. DATA_TO_SEND logs the event but leaves
     * the banner as it was. PAST_RULE also shows a banner with its own message. Any other state
     * hides the banner. Subclasses are then told through onRuleStateUpdated.
     */
    private void onRuleStateChanged(ObservableProperty o, NotificationAuditEventManager.RuleState currentState, NotificationAuditEventManager.RuleState newState) {
        hasDataToSend = false;

        switch (currentState) {
            case NO_INTERNET:
                showNoNetworkBanner(getStringResource(2131952806));
                break;
            case DATA_TO_SEND:
                hasDataToSend = true;
                tagManager.logEvent("mt_72_hours_banner");
                break;
            case PAST_RULE:
                hasDataToSend = true;
                tagManager.logEvent("mt_72_hours_banner");
                showNoNetworkBanner(getStringResource(2131952803));
                break;
            default:
                hideNoNetworkBanner();
                break;
        }

        onRuleStateUpdated(currentState);
    }

    /**
     * Wired to the banner's connect click in onStart; it shows the overlay only while the last
     * rule state has set hasDataToSend.
     */
    private void showActivationOverlay() {
        if (hasDataToSend) {
            new ActivationInfoOverlayFragment().show(requireActivity().getSupportFragmentManager(), "ActivationInfoOverlayFragment");
        }
    }

    /**
     * Hook called after every rule-state change, including the one pushed in onResume; empty here.
     */
    protected void onRuleStateUpdated(NotificationAuditEventManager.RuleState currentState) {

    }

    /**
     * This and the following boolean hooks are read by setupToolbar2 to configure the toolbar;
     * subclasses override them per screen.
     */
    public boolean isBasketVisible() {
        return true;
    }

    public boolean isBackEnabled() {
        return false;
    }

    /**
     * Whether a back press may leave this screen; a screen that consumes it returns false.
     */
    public boolean canGoBack() {
        return true;
    }

    public boolean isSearchEnabled() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    public boolean isNotificationEnabled() {
        return false;
    }

    public boolean isTitleEnabled() {
        return true;
    }

    public String getStringResource(int id) {
        return getString(id);
    }

    public void hideNoNetworkBanner() {
        if (this.noNetworkAlertView != null) {
            this.noNetworkAlertView.hide();
        }
    }

    public void onTitleClick() {
    }

    public void onRefreshClick() {
    }

    /**
     * When the banner view was never set, it neither shows a message nor logs the event.
     */
    public void showNoNetworkBanner(String message) {
        if (this.noNetworkAlertView != null) {
            tagManager.logEvent("global_offline_realtime");
            this.noNetworkAlertView.showMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        // Queued actions are dropped before super.onDestroy, so none run after this point.
        pendingActions.clear();
        super.onDestroy();
    }

    protected void showToolbarLoading() {
        if (toolbar != null) {
            toolbar.startRefreshAnimation();
        }
    }

    protected void hideToolbarLoading() {
        if (toolbar != null) {
            toolbar.stopRefreshAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Requires onAttach to have injected notificationAuditEventManager, the same as the registration
        // in S5.
        notificationAuditEventManager.getCurrentStateOfNotificationData().deleteObserver(auditStateObserver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The new subscription started by super.onResume delivers later on the main thread, so
        // this may still be the value from before this resume, or true if none arrived yet.
        if (isNetworkConnected) {
            hideNoNetworkBanner();
        } else {
            showNoNetworkBanner(getStringResource(2131952806));
        }

        // Registered after super.onResume and removed in onPause; it needs the audit manager
        // injected in onAttach.
        this.notificationAuditEventManager.getCurrentStateOfNotificationData().addObserver(auditStateObserver);
        // Pushes the current state at once, so the banner and hasDataToSend match it without
        // waiting for a change; the null newState is harmless because onRuleStateChanged ignores
        // it.
        this.auditStateObserver.update(null, this.notificationAuditEventManager.getCurrentState(), null);

        isResumed = true;
        // A screen tag requested before resume is sent now that isResumed is true.
        if (this.pendingScreenTag) {
            this.tryTrackScreen();
            this.pendingScreenTag = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.noNetworkAlertView != null) {
            // Set in onStart so tapping the banner can open the activation overlay.
            this.noNetworkAlertView.setOnPleaseConnectClick(this::showActivationOverlay);
        }
    }

    /**
     * The global_loader event is logged for both show and hide, but only when a progress bar is
     * set.
     */
    public void showProgress(final boolean show) {
        if (progressBar != null) {
            tagManager.logEvent("global_loader");
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Creates the toolbar from the activity only when none is set; later calls return the same
     * instance.
     */
    public ToolbarWithBasketView getActionBarWithBasketIcon() {

        if (toolbar == null) {
            toolbar = ToolbarWithBasketView.create(getActivity());
        }

        return toolbar;
    }

    @Override
    @NonNull
    public String getGoogleTagName() {
        // The tag screen name is the title; with the default empty title, trackOpenScreen and
        // tryTrackScreen send nothing.
        return getTitle();
    }

    @NonNull
    public String getTitle() {
        return "";
    }

    /**
     * Example: called before onResume, it sends nothing, sets pendingScreenTag and returns false.
     * onResume then calls it again, and it sends if the title is non-empty, a tag manager exists
     * and no suppression is pending. It returns true whenever isResumed is set, whether or not a
     * tag went out.
     */
    public boolean tryTrackScreen() {
        if (this.isResumed && !TextUtils.isEmpty(this.getTitle())) {
            BrivivelTagManager brivivelTagManager = this.getBrivivelTagManager();
            if (brivivelTagManager != null && this.consumeTagSuppression()) {
                brivivelTagManager.sendTagWithData("openScreen", BrivivelTagManager.TagBundle.obtain().setScreenName(this.getGoogleTagName()).getBundle());
            }
        }

        if (this.isResumed) {
            return true;
        } else {
            this.pendingScreenTag = true;
            return false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Super runs first, so queued actions see the created activity; the queue is empty when
        // the loop ends.
        super.onActivityCreated(savedInstanceState);

        while (pendingActions.size() > 0) {
            pendingActions.remove().run();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach because getFragmentComponents builds from the attached
        // activity and returns null without one.
        getFragmentComponents().inject(this);
    }

    /**
     * Runs at once when attached; otherwise queues the action until onActivityCreated.
     */
    public void runWhenActive(final Runnable action) {

        if (getActivity() != null) action.run();
        else pendingActions.add(action);

    }

    public void trackOpenScreen() {
        // Unlike tryTrackScreen, it ignores resume state and suppression and sends at once when
        // the tag name is non-empty.
        if (!TextUtils.isEmpty(this.getGoogleTagName())) {
            BrivivelTagManager brivivelTagManager = getBrivivelTagManager();
            if (brivivelTagManager != null) {
                brivivelTagManager.sendTagWithData("openScreen", BrivivelTagManager.TagBundle.obtain().setScreenName(this.getGoogleTagName()).getBundle());
            }
        }
    }

    /**
     * When true, the next send in tryTrackScreen is skipped once.
     */
    boolean tagSuppressed = false;

    /**
     * Returns whether a tag may be sent and resets the flag, so one suppression covers one send:
     * after it is set, two calls return false then true.
     */
    public boolean consumeTagSuppression() {
        boolean result = !tagSuppressed;
        tagSuppressed = false;
        return result;
    }

    public ToolbarWithBasketView setupToolbar2(ToolbarWithBasketView toolbar) {

        // A null argument reuses or creates this.toolbar, and a non-null one replaces it; either
        // way the field is what gets configured and returned.
        if (toolbar == null) {
            getActionBarWithBasketIcon();
        } else {
            this.toolbar = toolbar;
        }

        this.toolbar.setTitle(getTitle());
        this.toolbar.setOnRefreshIconClickListener(onRefreshClickListener);

        this.toolbar.setNavigationProvider(getNavigationProvider());
        this.toolbar.setChevronVisible(isBackEnabled());
        this.toolbar.setRefreshVisible(isSearchEnabled());
        this.toolbar.setInfoVisible(isRefreshEnabled());
        this.toolbar.setLeftImageVisible(isNotificationEnabled());
        this.toolbar.setBasketVisibility(isBasketVisible());
        this.toolbar.setOnChevronOrTitleClickListener(this::onTitleClick);
        // Reads the injected cacheTicketManager, so this must run after onAttach.
        this.toolbar.setBasketCount(cacheTicketManager.getBasketTicketCount());

        return this.toolbar;
    }
}
