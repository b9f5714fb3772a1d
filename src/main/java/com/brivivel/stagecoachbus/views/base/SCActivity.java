/*
 * Base for the app's activities: it fills its service fields through the activity component in
 * onCreate, then keeps two subscription groups with different lifetimes. The network-state stream
 * lives in disposables until onDestroy. The application bus subscription lives in pauseDisposables
 * from onResume to onPause, so bus events are only handled while the activity is resumed. The bus
 * handlers refresh account data, load the session and purchase history after login, reset the
 * basket on logout and show corporate-status dialogs, and the last-online time is stored on
 * resume, on pause and on reconnection.
 */
package com.brivivel.stagecoachbus.views.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.components.ActivityComponents;
import com.brivivel.stagecoachbus.events.ForceSocialLoggedOutEvent;
import com.brivivel.stagecoachbus.events.LoggedOutEvent;
import com.brivivel.stagecoachbus.events.LoginSuccessEvent;
import com.brivivel.stagecoachbus.events.TokenRefreshSuccessEvent;
import com.brivivel.stagecoachbus.events.corporate.ChangedStatusEvent;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetPurchaseHistorySingleUseCase;
import com.brivivel.stagecoachbus.model.customeraccount.PurchaseHistoryResponse;
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentAssociationEndedFragment;
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentEmailWasChangedFragment;
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import com.brivivel.stagecoachbus.views.home.corporate.CorporateInvalidFragment;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class SCActivity extends AppCompatActivity {

  /**
   * Holds only the bus subscription. It is cleared, not disposed, in onPause, so subscribeToEvents
   * can add a fresh one on the next onResume.
   */
  private final CompositeDisposable pauseDisposables = new CompositeDisposable();
  protected String canonicalClassName;
  /**
   * This field and the other public service fields below are set by SCActivity_MembersInjector
   * during onCreate and are null before that.
   */
  public CacheTicketManager cacheTicketManager;
  public NetworkStateRepository networkStateRepository;
  public BrivivelTagManager tagManager;
  private ActivityComponents activityComponents;
  protected CompositeDisposable disposables = new CompositeDisposable();
  /**
   * A second name for the same CompositeDisposable as disposables, so anything added through
   * either one is cleared in onDestroy.
   */
  protected CompositeDisposable compositeDisposable = disposables;
  public SecureUserInfoManager secureUserInfoManager;
  public CachePrefs cachePrefs;
  public CustomerAccountManager customerAccountManager;
  public GetPurchaseHistorySingleUseCase purchaseHistoryUseCase;

  /**
   * An inner, non-static receiver, so each instance belongs to one activity and hands the intent
   * to that activity's handleInvalidTokenIntent, which subclasses may override.
   */
  public class InvalidTokenLogoutReceiver extends BroadcastReceiver {

    public InvalidTokenLogoutReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      handleInvalidTokenIntent(intent);
    }
  }

  /**
   * canonicalClassName holds the runtime subclass name, not SCActivity's, and is null for
   * anonymous or local subclasses.
   */
  public SCActivity() {
    canonicalClassName = getClass().getCanonicalName();
  }

  public SCActivity(int contentLayoutId) {
    super(contentLayoutId);
    canonicalClassName = getClass().getCanonicalName();
  }

  /**
   * Called on every onResume. The previous subscription was cleared in onPause, so only one bus
   * subscription is active at a time.
   */
  private void subscribeToEvents() {
    pauseDisposables.add(SCApplication.getInstance().getBus().subscribe(new Consumer() {
      @Override
      public void accept(Object event) {
        // The checks are separate ifs rather than else-ifs, so each event is tested against every
        // type. A token refresh only triggers an account refresh when the user is logged in and
        // the device clock is judged correct.
        if ((event instanceof TokenRefreshSuccessEvent)
          && secureUserInfoManager.isLoggedIn()
          && secureUserInfoManager.isDeviceTimeCorrect()) {
          refreshAccountData();
        }
        if (event instanceof LoginSuccessEvent) {
          loadCustomerAccount();
          // Passing null means no listener hears the result; only the tag manager is updated.
          fetchPurchaseHistory(null);
        }
        if (event instanceof LoggedOutEvent) {
          tagManager.logOut();
          cacheTicketManager.resetBasket();
        }
        if (event instanceof ForceSocialLoggedOutEvent) {
          cacheTicketManager.resetBasket();
          secureUserInfoManager.clearAll();
          // Resets the stored time of the last valid token to zero before the login screen opens.
          SCApplication.getInstance().setLastTimeValidBTTokenReceived(0L);
          startActivity(LoginRegisterActivity.createIntent(SCActivity.this, "Menu", 7009));
        }

        if (event instanceof ChangedStatusEvent) {
          ChangedStatusEvent status = ((ChangedStatusEvent) event);
          // Unlisted status strings fall to default and do nothing. CORPORATE clears the basket,
          // while NONCORPORATE and the two expiry cases reset it and show CorporateInvalidFragment
          // with a case-specific message.
          switch (status.getStatus()) {
            case "CORPORATE":
              cacheTicketManager.clearBasket();
              break;
            case "NONCORPORATE":
              cacheTicketManager.resetBasket();
              CorporateInvalidFragment.newInstance(getString(R.string.corp_enrollment_association_ended_on_customer_side_message)).show(getSupportFragmentManager(), CorporateInvalidFragment.getKEY());
              break;
            case "CUST_CHANGE_EMAIL":
              CorporateEnrollmentEmailWasChangedFragment.newInstance().show(getSupportFragmentManager(), "CorporateEnrollmentEmailWasChangedFragment");
              break;
            case "CORP_EXPIRED":
            case "CUST_EXPIRED":
              cacheTicketManager.resetBasket();
              CorporateInvalidFragment.newInstance(getString(R.string.corp_enrollment_association_expired_message)).show(getSupportFragmentManager(), CorporateInvalidFragment.getKEY());
              break;
            case "CORP_STATUS_ENDED_BY_SM":
              CorporateEnrollmentAssociationEndedFragment.newInstance().show(getSupportFragmentManager(), "CorporateEnrollmentAssociationEndedFragment");
              break;
            default:
              break;
          }
        }
      }
    }));
  }

  private void saveLastTimeIfOnline() {
    // Boolean.TRUE.equals treats a null connectivity value as offline instead of unboxing it.
    if (Boolean.TRUE.equals(networkStateRepository.isConnected())) {
      saveLastTimeWasOnline();
    }
  }

  /**
   * The returned value is never used, because refreshAccountData runs this call only for its side
   * effects.
   */
  private Object fetchAccountData() {
    return customerAccountManager.checkCorporateStatus();
  }

  private void onNetworkConnected(Boolean isConnected) {
    if (isConnected) {
      saveLastTimeWasOnline();
    }
  }

  private static void logError(Throwable throwable) {
    CrashlyticsLogger.logThrowable(throwable);
  }

  /**
   * Added to disposables, so it lasts until onDestroy rather than stopping on pause. Each true
   * emission stores the time on the io scheduler.
   */
  private void observeNetworkState() {
    disposables.add(
      networkStateRepository.getNetworkConnectedFlowable()
        .observeOn(Schedulers.io())
        .subscribe(this::onNetworkConnected,
          SCActivity::logError)
    );
  }

  private void saveLastTimeWasOnline() {
    long now = System.currentTimeMillis();
    cachePrefs.lastTimeWasOnlineInMillis().put(now);
    Timber.d("Save last time was online - %s", now);
  }

  private void loadCustomerAccount() {
    // Only errors of the completable are observed here, and they go to Crashlytics. Only
    // subscribing triggers the session-key request.
    disposables.add(customerAccountManager.createSessionKeyCompletable()
        .subscribeOn(Schedulers.io())
        .subscribe(() -> { }, SCActivity::logError));
  }

  /**
   * Built lazily from SCApplication on the first call and then cached, so the injection in
   * onCreate and any later callers share one component.
   */
  public ActivityComponents getActivityComponents() {
    if (this.activityComponents == null) {
      this.activityComponents = ((SCApplication) getApplication()).createActivityComponents(this);
    }

    return this.activityComponents;
  }

  public ActivityComponents activityComponents() {
    return getActivityComponents();
  }

  public void refreshAccountData() {
    // fromCallable runs the check on the io scheduler and ignores its result, and the subscription
    // stays in disposables until onDestroy.
    disposables.add(Completable.fromCallable(this::fetchAccountData)
        .subscribeOn(Schedulers.io())
        .subscribe());
  }

  protected void handleInvalidTokenIntent(Intent intent) {
    // Acts only when the error-code extra is present; a null intent, or one without that extra, is
    // ignored.
    if (intent != null && intent.getStringExtra("INVALID_TOKEN_LOGOUT_EXTRA_ERROR_CODE") != null) {
      startActivity(LoginRegisterActivity.createIntent(this, "Menu", 7009));
    }
  }

  protected void showToast(String message) {
    try {
      // A null message is shown as an empty toast, and any exception thrown while building or
      // showing it is dropped.
      Toast.makeText(getApplicationContext(), (message != null) ? message : "", Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
    }
  }

  /**
   * Empty here; subclasses may override it.
   */
  protected void trackScreen(String screenName) {
  }

  public void fetchPurchaseHistory(final BrivivelTagManager.PurchaseEventListener purchaseEventListener) {
    // Requests the history for the stored customer UUID. On success the tag manager is updated
    // before the listener gets the 12-month-plus transaction value. On error a failure event is
    // logged and the listener gets null, so listeners must accept null.
    purchaseHistoryUseCase.executeWithObserver(new DisposableSingleObserver<PurchaseHistoryResponse>() {
      @Override
      public void onSuccess(PurchaseHistoryResponse data) {
        tagManager.updateUserProperties(data);
        tagManager.updateStatusParameter(data);
        if (purchaseEventListener != null) {
          purchaseEventListener.onPurchase(data.getPurchaseHistory().getTransactions12mPlus());
        }
      }

      @Override
      public void onError(Throwable throwable) {
        tagManager.logEvent("Data_Layer_Capture_Failed");
        if (purchaseEventListener != null) {
          purchaseEventListener.onPurchase(null);
        }
      }
    }, new GetPurchaseHistorySingleUseCase.GetPurchaseHistorySingleUseCaseParams(secureUserInfoManager.getCustomerUUID()));

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so the service fields are already set when the
    // superclass's onCreate work runs.
    getActivityComponents().inject(this);
    super.onCreate(savedInstanceState);
    observeNetworkState();
  }

  @Override
  protected void onDestroy() {
    // clear disposes the network subscription and any account or session work still running.
    disposables.clear();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops bus handling while the activity is not resumed, then records the online time if
    // connected.
    pauseDisposables.clear();
    saveLastTimeIfOnline();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    // Always call the superclass so it can restore the view hierarchy
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    subscribeToEvents();
    saveLastTimeIfOnline();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saves only what the superclass writes; nothing of this class's own state is kept.
    super.onSaveInstanceState(outState);
  }
}
