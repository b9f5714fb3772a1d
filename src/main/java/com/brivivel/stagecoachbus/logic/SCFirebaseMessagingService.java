/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message that carries a notification
 * payload is shown as a system notification that opens the tab activity, and a refreshed
 * registration token is forwarded to AppsFlyer. A message whose data payload contains the
 * uninstall-tracking key is dropped before any notification is shown.
 */
package com.brivivel.stagecoachbus.logic;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.home.TabActivity;

import timber.log.Timber;

public class SCFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * With a fixed id, each new notification replaces the one currently shown instead of stacking.
     */
    private static final int NOTIFICATION_ID = 0;

    private void showNotification(String title, String messageBody) {
        Intent intent = new Intent(this, TabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // One-shot means the intent can be sent only once; immutable stops the receiving side from
        // altering it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.scremotenotificationapikey);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The title argument fills the text line and messageBody fills the heading. Because
        // onMessageReceived passes the body first and the title second, the remote title ends up
        // as the heading and the body as the text.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_logo_white)
                        .setContentTitle(messageBody)
                        .setContentText(title)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("From: %s", remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: %s, notification: %s", remoteMessage.getData(), remoteMessage.getNotification());
            // Returning here skips the notification check below, so such a message shows nothing
            // even if it also carries a notification payload.
            if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
                // no action
                return;
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);

        Timber.d("Refreshed token: %s", refreshedToken);

        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), refreshedToken);
    }
}
