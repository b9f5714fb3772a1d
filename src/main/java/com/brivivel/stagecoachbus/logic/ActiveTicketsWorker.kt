/*
 * WorkManager job that syncs ticket status through an injected TicketActivationKeeper and reports
 * success once the sync call returns.
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.brivivel.stagecoachbus.SCApplication

import javax.inject.Inject

class ActiveTicketsWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    /**
     * Injects fields at construction; the lateinit field below has no initializer, so nothing
     * overwrites the injected value.
     */
    init {
        val context = applicationContext
        (context as SCApplication).appComponents.inject(this)
    }

    @Inject
    lateinit var ticketActivationKeeper: TicketActivationKeeper

    override fun doWork(): ListenableWorker.Result {
        ticketActivationKeeper.syncTicketStatus(applicationContext, -1L)
        return ListenableWorker.Result.success()
    }
}
