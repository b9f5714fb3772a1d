/*
 * Activates a stored purchased ticket and keeps the remaining validity of active tickets current,
 * using the device clocks and an optional server time, then schedules a background worker to check
 * again. activate runs activateTicket on the IO scheduler and, when it yields true, chains into
 * refreshTicketStatus, which runs syncTicketStatus and sends a local DATA_UPDATED_INFO broadcast.
 * syncTicketStatus runs updateTicketStatuses in one database transaction: it marks tickets past
 * their valid-till time as expired, recomputes the millisecond offset to end for active tickets,
 * and ends by scheduling the next ActiveTicketsWorker run. A serverTime of -1 means no server time
 * is given, and isServerTimeValid also requires the value to be within two minutes of the device
 * clock.
 */
package com.brivivel.stagecoachbus.logic;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.brivivel.core.Constants;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicket;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

@ApplicationScope
public class TicketActivationKeeper {

    DatabaseProvider databaseProvider;
    SecureUserInfoManager secureUserInfoManager;
    NotificationAuditEventManager notificationAuditEventManager;

    public TicketActivationKeeper(
            DatabaseProvider databaseProvider,
            SecureUserInfoManager secureUserInfoManager,
            NotificationAuditEventManager notificationAuditEventManager
    ) {
        this.databaseProvider = databaseProvider;
        this.secureUserInfoManager = secureUserInfoManager;
        this.notificationAuditEventManager = notificationAuditEventManager;
    }

    /**
     * Errors from activateTicket are logged and still passed to the subscriber. A true result is
     * replaced by the result of refreshTicketStatus, so the value emitted is whether that refresh
     * saw a valid server time.
     */
    public Single activate(Context context, String ticketUUID, Long serverTime) {
        return Single
                .fromCallable(() -> activateTicket(ticketUUID, serverTime, context))
                .doOnError(TicketActivationKeeper::logException)
                .flatMap(activationResult -> resolveActivationResult(context, activationResult))
                .subscribeOn(Schedulers.io());
    }

    /**
     * A true result chains into the status refresh; any other value is emitted again unchanged.
     */
    private SingleSource resolveActivationResult(Context context, Boolean activationResult) {

        if (activationResult) {
            return refreshTicketStatus(context);
        }

        return Single.just(activationResult);
    }

    private static void logException(Throwable throwable) {
        CrashlyticsLogger.logThrowable(throwable);
    }

    /**
     * Finds the ticket for the current customer and stamps the activation with wall-clock, uptime
     * and elapsed-realtime readings, so later syncs can measure how much time has passed. It also
     * derives how many milliseconds the ticket stays valid. Exceptions thrown inside the try block
     * are logged and swallowed, and the method returns true whether or not a ticket was found or
     * saved.
     */
    private Boolean activateTicket(String ticketUUID, Long serverTime, Context context) {
        PurchasedTicket purchasedTicket = databaseProvider.getPurchasedTicket(secureUserInfoManager.getCustomerUUID(), ticketUUID);

        if (purchasedTicket != null) {
            try {

                // When a server time is given, its absolute difference from the device clock is
                // reported as a non-fatal for diagnostics; it does not change the stored values.
                if (serverTime != -1) {
                    long serverTiemDiff = Math.abs(serverTime - System.currentTimeMillis());
                    CrashlyticsLogger.logException("activation with server Time diff: " + serverTiemDiff, new RuntimeException("Server time diff"));
                }

                long activationTIme = System.currentTimeMillis();

                purchasedTicket.setActivationTime(new Date(activationTIme));
                // Both monotonic clocks are stored. updateTicketStatuses measures elapsed time
                // from elapsedRealtime when that reading is nonzero and falls back to uptime
                // otherwise.
                purchasedTicket.setLastUptimeMillis(SystemClock.uptimeMillis());
                purchasedTicket.setLastElapsedRealTime(SystemClock.elapsedRealtime());


                // A resource flag caps validity at one minute. Otherwise the offset is the ticket
                // end date minus now; for example, an end at 18:00:00 and an activation at
                // 17:30:00 give 1,800,000 ms.
                if (context.getResources().getBoolean(R.bool.shorten_last_bus_in_one_minute)) {
                    purchasedTicket.setCurrentMillisOffsetToEnd(Constants.oneMinuteMillis);
                } else {
                    long question31 = purchasedTicket.getOrderItem().getTicket().getEndDate().getTime();
                    purchasedTicket.setCurrentMillisOffsetToEnd(question31 - activationTIme);
                }

                // The initial offset is kept as the total active duration, which
                // updateTicketStatuses later uses to work back to a confirmed activation time.
                purchasedTicket.setActiveDurationTime(purchasedTicket.getCurrentMillisOffsetToEnd());

                // Confirmed times are recorded only when the server time is within two minutes of
                // the device clock. A -1 or skewed value leaves them unset, so later syncs use the
                // monotonic-clock path.
                if (isServerTimeValid(serverTime)) {
                    purchasedTicket.setConfirmedActivationTime(activationTIme);
                    purchasedTicket.setConfirmedExpirationTime(activationTIme + purchasedTicket.getActiveDurationTime());
                }

                purchasedTicket.setExpirationTime(new Date(activationTIme + purchasedTicket.getCurrentMillisOffsetToEnd()));

                // The updated ticket is saved, an activation audit event is queued for it, and
                // pending events are then sent with a null argument.
                databaseProvider.saveTicket(purchasedTicket);
                notificationAuditEventManager.addMobileTicketActivationEvent(ticketUUID, purchasedTicket);

                notificationAuditEventManager.sendPendingEvents(null);

            } catch (Exception ex) {
                CrashlyticsLogger.logThrowable(ex);
            }
        }
        return true;
    }

    private Boolean checkActivationSync(Context context, long serverTime) {
        return TicketActivationKeeper.this.syncTicketStatus(context, serverTime);
    }

    /**
     * All three clocks are read once, so every ticket in this pass is computed against the same
     * instant; now uses the server time when one is given. The return value only reports whether
     * serverTime passed isServerTimeValid, not whether any ticket changed.
     */
    public Boolean syncTicketStatus(Context context, long serverTime) {
        long uptimeMs = SystemClock.uptimeMillis();
        long elapsedRealTime = SystemClock.elapsedRealtime();
        long realTime = System.currentTimeMillis();
        Date now = new Date(serverTime != -1 ? serverTime : realTime);
        // runInTransaction puts the expiry batch save and the per-ticket saves in one database
        // transaction.
        databaseProvider.getDb().runInTransaction(() -> updateTicketStatuses(now, serverTime, realTime, uptimeMs, elapsedRealTime));
        return isServerTimeValid(serverTime);
    }

    /**
     * Works in two passes. First, tickets due for use whose valid-till time is before now are
     * marked expired and saved as a batch. Then active tickets have their remaining offset
     * recomputed and are saved one by one. Finally the next worker run is scheduled from both
     * lists.
     */
    private void updateTicketStatuses(Date now, long serverTime, long realTime, long uptimeMs, long elapsedRealTime) {
        List<PurchasedTicket> purchasedTicketList = databaseProvider.getPurchasedTicketsToUse();

        if (purchasedTicketList != null && purchasedTicketList.size() > 0) {
            List<PurchasedTicket> listforSave = new ArrayList<>();

            for (PurchasedTicket ticket : purchasedTicketList) {
                Date expire = ticket.getValidTillTime();

                // The stored expiry is set to the valid-till time, so it records when the ticket
                // ran out rather than when this sync noticed.
                if (expire != null && expire.before(now)) {
                    ticket.setExpirationTime(expire);
                    ticket.setExpired(true);
                    listforSave.add(ticket);
                }
            }

            if (!listforSave.isEmpty()) {
                databaseProvider.saveTickets(listforSave);
            }
        }

        // timeMode 0 means serverTime is -1, and 1 means a non-negative server time. Any other
        // negative value leaves timeMode at -1, which the branches below handle the same way as
        // mode 1.
        int timeMode = -1;


        if (serverTime == -1) timeMode = 0; //no server time
        else if (serverTime > -1) timeMode = 1; //server time given

        List<PurchasedTicket> activeTicket;

        if (timeMode == 0)
            activeTicket = databaseProvider.getActiveTickets();
        else
            activeTicket = databaseProvider.getActiveTicketsAtTime(serverTime);


        if (activeTicket != null && activeTicket.size() > 0) {
            for (PurchasedTicket ticket : activeTicket) {
                long timeInterval;

                // With a confirmed expiry and a valid server time, the time left is the confirmed
                // expiry minus the device time, whatever the device did in between. For example, a
                // confirmed expiry of 1,000,000 and a realTime of 400,000 leave 600,000 ms.
                if (ticket.getConfirmedExpirationTime() > 0 && isServerTimeValid(serverTime)) {
                    long serverTimeDiff = Math.abs(realTime - serverTime);
                    CrashlyticsLogger.logMessage("use serverTime to calculate currentMillisOffsetToEnd serverTime diff: " + serverTimeDiff);

                    ticket.setCurrentMillisOffsetToEnd(ticket.getConfirmedExpirationTime() - realTime);
                    ticket.setLastUptimeMillis(uptimeMs);
                    ticket.setLastElapsedRealTime(elapsedRealTime);

                } else {

                    // A zero lastElapsedRealTime means no elapsed-realtime reading is stored, so
                    // uptime is used instead. elapsedRealtime keeps counting during deep sleep,
                    // whereas uptimeMillis does not.
                    if (ticket.getLastElapsedRealTime() == 0)
                        timeInterval = uptimeMs - ticket.getLastUptimeMillis();
                    else
                        timeInterval = elapsedRealTime - ticket.getLastElapsedRealTime();

                    CrashlyticsLogger.logMessage("update ticket status with old algorithm, delta: " + timeInterval);

                    ticket.setLastElapsedRealTime(elapsedRealTime);

                    // The time left shrinks by the measured delta but is capped at the stored
                    // expiry minus the wall clock. For example, an offset of 600,000 and a delta
                    // of 100,000 give 500,000, but if expiry minus now is 450,000 the result is
                    // 450,000.
                    if (timeInterval > 0) {
                        long left = ticket.getCurrentMillisOffsetToEnd() - timeInterval;
                        long maxPossibleLeft = ticket.getExpirationTime().getTime() - realTime;

                        if (left > maxPossibleLeft)
                            left = maxPossibleLeft;

                        ticket.setCurrentMillisOffsetToEnd(left);
                    } else {
                        ticket.setCurrentMillisOffsetToEnd(ticket.getExpirationTime().getTime() - realTime);
                        CrashlyticsLogger.logException("critical error: delta is below 0! " + timeInterval, new RuntimeException("delta is below 0"));
                    }

                    //recalculate confirmed times if the server time is valid
                    if (isServerTimeValid(serverTime) && ticket.getConfirmedExpirationTime() <= 0
                            && ticket.getActiveDurationTime() > 0) {

                        // Confirmed times are filled in once. Activation is now minus the time
                        // already used (duration minus remaining), and expiry is now plus
                        // remaining. For example, a duration of 3,600,000 and 3,000,000 remaining
                        // at realTime T give activation T-600,000 and expiry T+3,000,000.
                        long serverTiemDiff = Math.abs(realTime - serverTime);
                        CrashlyticsLogger.logMessage("calculate confirmedActivationTime after activate diff" + serverTiemDiff);

                        ticket.setConfirmedActivationTime(realTime - (ticket.getActiveDurationTime() - ticket.getCurrentMillisOffsetToEnd()));
                        ticket.setConfirmedExpirationTime(realTime + ticket.getCurrentMillisOffsetToEnd());
                    }
                }

                // Without a server time, only the stored expiry is compared with now. With a
                // server time, the expiry is rebuilt from the device clock plus the remaining
                // offset.
                if (timeMode == 0) {
                    Date expire2 = ticket.getExpirationTime();
                    if (expire2 != null && expire2.before(now)) {
                        ticket.setExpired(true);
                    }
                } else {
                    ticket.setExpirationTime(new Date(realTime + ticket.getCurrentMillisOffsetToEnd()));

                    // The offset is added to the current Calendar time as whole seconds plus
                    // leftover milliseconds; for example, 90,500 ms adds 90 s and 500 ms. An
                    // offset of zero or less marks the ticket expired.
                    if (ticket.getCurrentMillisOffsetToEnd() > 0) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.SECOND, (int) (ticket.getCurrentMillisOffsetToEnd() / 1000));
                        c.add(Calendar.MILLISECOND, (int) (ticket.getCurrentMillisOffsetToEnd() - ((int) (ticket.getCurrentMillisOffsetToEnd() / 1000)) * 1000));

                        ticket.setExpirationTime(c.getTime());
                        ticket.setExpired(false);
                    } else {
                        ticket.setExpired(true);
                    }
                }

                // Every active ticket is saved in this pass, whether or not its values changed.
                databaseProvider.saveTicket(ticket);
            }
        }

        // Scheduling runs after both passes, so it sees the offsets just recomputed.
        scheduleActivationWork(activeTicket, purchasedTicketList);
    }

    /**
     * Valid means a server time was supplied and lies within two minutes of a fresh device clock
     * reading, in either direction.
     */
    private boolean isServerTimeValid(long serverTime) {
        return serverTime != -1 && Math.abs(serverTime - System.currentTimeMillis()) <= Constants.twoMinutesMillis;
    }

    /**
     * Refreshes with no server time, so the emitted value is false whenever the sync completes.
     */
    public Single<Boolean> refreshTicketStatus(Context context) {
        return refreshTicketStatusAt(context, -1);
    }

    /**
     * Unlike activate, no scheduler is set here, so the sync runs on the subscribing thread. A
     * successful sync sends DATA_UPDATED_INFO and passes the result on. A failure is logged and
     * broadcast as well, then still passed to the subscriber.
     */
    public Single refreshTicketStatusAt(Context context, long serverTime) {
        return Single
                .fromCallable(() -> checkActivationSync(context, serverTime))
                .doOnError(throwable -> broadcastUpdateOnError(context, throwable))
                .map(activationResult -> broadcastDataUpdated(context, activationResult));
    }

    /**
     * The same update broadcast is sent on failure so listeners still refresh; a null context only
     * logs.
     */
    private static void broadcastUpdateOnError(Context context, Throwable throwable) {
        CrashlyticsLogger.logThrowable(throwable);

        Intent updateBroadcast = new Intent("com.brivivel.DATA_UPDATED_INFO");
        if (context != null) {
            LocalBroadcastManager
                    .getInstance(context.getApplicationContext())
                    .sendBroadcast(updateBroadcast);
        } else {
            CrashlyticsLogger.logThrowable(new RuntimeException("context is Null"));
        }
    }

    /**
     * The broadcast goes through LocalBroadcastManager on the application context, so only
     * receivers registered in this app process get it.
     */
    private static Boolean broadcastDataUpdated(Context context, Boolean activationResult) {
        Intent updateBroadcast = new Intent("com.brivivel.DATA_UPDATED_INFO");
        LocalBroadcastManager
                .getInstance(context.getApplicationContext())
                .sendBroadcast(updateBroadcast);
        return activationResult;
    }

    /**
     * Finds the shortest positive time left among active-ticket offsets and the valid-till times
     * of tickets to use, and clamps it to at most two hours. It then replaces any pending worker
     * with one delayed by that many whole seconds plus one; for example, 90,400 ms gives a 91 s
     * delay. If no interval is positive, Long.MAX_VALUE is clamped to two hours.
     */
    private void scheduleActivationWork(List<PurchasedTicket> activeTicket, List<PurchasedTicket> purchasedTicketList) {
        if (purchasedTicketList.size() > 0 || activeTicket.size() > 0) {
            long localTime = System.currentTimeMillis();
            long minTimeInterval = Long.MAX_VALUE;

            if (activeTicket.size() > 0) {
                for (PurchasedTicket ticket : activeTicket) {
                    long timeInterval = ticket.getCurrentMillisOffsetToEnd();

                    if (timeInterval > 0 && timeInterval < minTimeInterval) {
                        minTimeInterval = timeInterval;
                    }
                }
            }

            if (purchasedTicketList.size() > 0) {
                for (PurchasedTicket ticket : purchasedTicketList) {
                    if (ticket.getValidTillTime() != null) {
                        long timeInterval = ticket.getValidTillTime().getTime() - localTime;

                        if (timeInterval > 0 && timeInterval < minTimeInterval) {
                            minTimeInterval = timeInterval;
                        }
                    }
                }
            }

            if (minTimeInterval > Constants.twoHoursMillis || minTimeInterval < 0) {
                minTimeInterval = Constants.twoHoursMillis;
            }

            int delaySeconds = (int) TimeUnit.MILLISECONDS.toSeconds(minTimeInterval);

            // Cancelling by tag before enqueueing means repeated syncs replace the pending run
            // instead of adding to it.
            androidx.work.WorkManager.getInstance().cancelAllWorkByTag(TAG);

            androidx.work.OneTimeWorkRequest myWork =
                    new androidx.work.OneTimeWorkRequest.Builder(ActiveTicketsWorker.class)
                            .addTag(TAG)
                            .setInitialDelay(delaySeconds + 1, TimeUnit.SECONDS)
                            .build();

            androidx.work.WorkManager.getInstance().enqueue(myWork);
        }
    }

    /**
     * Tag shared by every worker request from this class, so they can all be cancelled together.
     */
    private static final String TAG = "TICKET_ACTIVATION_TAG";
}
