/*
 * Posts an app notification that opens a given Intent when tapped, using the default channel id
 * from resources and maximum priority.
 */
package com.brivivel.stagecoachbus.views.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;

@ApplicationScope
public class NotificationHelper {

    Context context;
    NotificationManager notificationManager;

    /**
     * Keeps the given context and looks up NotificationManager once, for reuse by every post.
     */
    public NotificationHelper(@ApplicationScope Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and replaces its
     * extras. FLAG_IMMUTABLE keeps the receiver from altering it.
     */
    private void showNotification(String title, String message, Intent intent) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // notification icon resource
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(2131689472)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setDefaults(Color.WHITE)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // Because the id is fixed at 9998, each new post replaces the one still shown instead of
        // adding another.
        notificationManager.notify(9998, builder.build());
    }

    public void postNotification(String title, String text, Intent intent) {
        showNotification(title, text, intent);
    }

}
