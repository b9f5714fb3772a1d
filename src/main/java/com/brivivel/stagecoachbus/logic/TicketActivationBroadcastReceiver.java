/*
 * On any broadcast, replaces pending ticket-activation work with one fresh ActiveTicketsWorker job
 * tagged TICKET_ACTIVATION_TAG.
 */
package com.brivivel.stagecoachbus.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class TicketActivationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Cancelling by tag before enqueuing means repeated broadcasts leave a single new request
        // instead of stacking workers.
        WorkManager.getInstance().cancelAllWorkByTag("TICKET_ACTIVATION_TAG");
        OneTimeWorkRequest request;
        request = new OneTimeWorkRequest.Builder(ActiveTicketsWorker.class).addTag("TICKET_ACTIVATION_TAG").build();
        WorkManager.getInstance().enqueue(request);
    }
}
