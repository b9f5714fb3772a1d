/*
 * Asks the payment service for the order number of each merchant reference stored for the current
 * user, then updates the missing-tickets alerts from the outcome. refreshTickets reads the
 * references, maps each one through refreshReference, collects the strings into a RefreshResult
 * and passes it to updateAlerts. A failed lookup becomes the marker string that
 * RefreshResult.getState reads as CHECK_FAILED, so it does not fail the whole Single.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle;
import com.brivivel.stagecoachbus.model.MerchantReference;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Refreshes pending tickets and updates the missing tickets alerts.
 */
public class RefreshPendingTicketsUseCase extends UseCaseSingle<RefreshResult, Void> {
    TakePaymentRepository takePaymentRepository;
    DatabaseProvider databaseProvider;
    MyMissingTicketsAlertManager missingTicketsAlertManager;

    public RefreshPendingTicketsUseCase(TakePaymentRepository takePaymentRepository, DatabaseProvider databaseProvider, MyMissingTicketsAlertManager missingTicketsAlertManager) {
        this.takePaymentRepository = takePaymentRepository;
        this.databaseProvider = databaseProvider;
        this.missingTicketsAlertManager = missingTicketsAlertManager;
    }

    @Override
    protected Single<RefreshResult> buildUseCaseObservable(Void parameters) {
        // Deferring runs the synchronous database read on each subscription instead of when the
        // Single is built.
        return Single.defer(() -> refreshForReferences(fetchMerchantReferences()));
    }

    private List<MerchantReference> fetchMerchantReferences() {
        return databaseProvider.getMerchantReferenceForCurrentUserSync();
    }

    private SingleSource<RefreshResult> refreshForReferences(List<MerchantReference> merchantReferenceList) {
        // A null list yields an empty result, whose state is NO_MISSING_TICKETS; this path skips
        // updateAlerts, so the alerts are left as they are.
        if (merchantReferenceList == null) {
            return Single.just(new RefreshResult(new ArrayList<>()));
        }
        return refreshTickets();
    }

    private Single<RefreshResult> refreshTickets() {
        // The references are read again here; an empty list gives state NO_MISSING_TICKETS, which
        // no branch of updateAlerts acts on.
        return Observable.defer(this::merchantReferencesSingle)
                .flatMapSingle(this::refreshReference)
                .toList()
                .map(RefreshResult::new)
                .doOnSuccess(this::updateAlerts);
    }

    private ObservableSource<MerchantReference> merchantReferencesSingle() {
        List<MerchantReference> dbValues = databaseProvider.getMerchantReferenceForCurrentUserSync();
        return Observable.fromIterable(dbValues);
    }

    private static void logError(Throwable x) {
        Timber.e(x, "error");
    }

    private SingleSource<String> refreshReference(MerchantReference merchantReference) {
        // Errors are logged and replaced with the exact string that RefreshResult checks for; for
        // example, a timeout on one reference adds "Error during refresh" while the other
        // references still report their order numbers.
        return takePaymentRepository.getOrderNumberAfterPayment(merchantReference.getMerchantReference())
                .doOnError(RefreshPendingTicketsUseCase::logError)
                .onErrorReturnItem("Error during refresh");
    }

    private void updateAlerts(RefreshResult refreshResult) {
        // Branch order matters. Failure combined with found tickets or a refund (state 12, 6 or
        // 14) counts as a partial failure. State 2 alone hides the banner before the third test
        // can claim it. States 8 or 10 with no failure mean the tickets were downloaded, and 4
        // alone is a full failure.
        if ((refreshResult.getState() & (RefreshResult.CHECK_FAILED | RefreshResult.TICKETS_FOUND))
                == (RefreshResult.CHECK_FAILED | RefreshResult.TICKETS_FOUND)
                || (refreshResult.getState() & (RefreshResult.FULL_REFUND | RefreshResult.CHECK_FAILED))
                == (RefreshResult.FULL_REFUND | RefreshResult.CHECK_FAILED)) {
            missingTicketsAlertManager.onPartialFailure();
        } else if (refreshResult.getState() == RefreshResult.FULL_REFUND) {
            missingTicketsAlertManager.hideBanner();
        } else if ((refreshResult.getState() & (RefreshResult.FULL_REFUND | RefreshResult.TICKETS_FOUND)) != 0
                && (refreshResult.getState() & RefreshResult.CHECK_FAILED) == 0) {
            missingTicketsAlertManager.onTicketsDownloaded();
        } else if (refreshResult.getState() == RefreshResult.CHECK_FAILED) {
            missingTicketsAlertManager.onFullFailure();
        }
    }
}
