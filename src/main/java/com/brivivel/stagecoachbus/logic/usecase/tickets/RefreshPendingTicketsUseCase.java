package com.brivivel.stagecoachbus.logic.usecase.tickets;

import V5.p_2;
import V5.s_2;
import V5.v_2;
import V5.z_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle;
import com.brivivel.stagecoachbus.model.MerchantReference;

import java.util.ArrayList;
import java.util.List;

import n7.a_2;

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
    protected v_2<RefreshResult> buildSingle(Void parameters) {
        return v_2.s(this::fetchMerchantReferences).p(r -> refreshForReferences(r));
    }

    private List<MerchantReference> fetchMerchantReferences() {
        return databaseProvider.getMerchantReferenceForCurrentUserSync();
    }

    /**
     * A null list gives an empty RefreshResult, whose state is NO_MISSING_TICKETS, and that state
     * matches no branch in updateAlerts. For a non-null list, refreshTickets reads the references
     * from the database again.
     */
    private z_2<RefreshResult> refreshForReferences(List<MerchantReference> merchantReferenceList) {
        if (merchantReferenceList == null) {
            return v_2.v(new RefreshResult(new ArrayList<>()));
        }
        return refreshTickets();
    }

    private v_2<RefreshResult> refreshTickets() {
        return p_2.o(this::merchantReferencesSingle)
                .S(this::refreshReference)
                .F0()
                .w(RefreshResult::new)
                .l(this::updateAlerts);
    }

    private s_2<MerchantReference> merchantReferencesSingle() {
        List<MerchantReference> dbValues = databaseProvider.getMerchantReferenceForCurrentUserSync();
        return p_2.V(dbValues);
    }

    private static void logError(Throwable x) {
        a_2.e(x, "error");
    }

    /**
     * The fallback text must match the literal RefreshResult tests for CHECK_FAILED exactly. A
     * failed reference is passed to logError and then counted as a failed check.
     */
    private z_2<String> refreshReference(MerchantReference merchantReference) {
        return takePaymentRepository.getOrderNumberAfterPayment(merchantReference.getMerchantReference())
                .i(RefreshPendingTicketsUseCase::logError)
                .B("Error during refresh");
    }

    private void updateAlerts(RefreshResult refreshResult) {
        // Worked states: 12 or 6 calls onPartialFailure, 2 calls hideBanner, 8 or 10 calls
        // onTicketsDownloaded, 4 calls onFullFailure, and 1 changes nothing. The FULL_REFUND test
        // must stay ahead of the next branch, since state 2 would also pass that test.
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
