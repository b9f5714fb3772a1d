/*
 * Builds an AlertDialog that shows named actions as a simple list, where tapping a row runs that
 * action's onClick. Actions appear in the order addAction was called, and the title is a string
 * resource id.
 */
package com.brivivel.stagecoachbus.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public class SCAlertDialogBuilder {

    public static abstract class SCAlertAction {
        String name;

        public SCAlertAction(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public abstract void onClick();

        /**
         * ArrayAdapter displays each item's toString, so returning the name is what puts it on the
         * row.
         */
        @NonNull
        @Override
        public String toString
                () {
            return this.name;
        }
    }

    private Context                     context;
    private ArrayList<SCAlertAction> scAlertActions = new ArrayList<>();
    /**
     * A string resource id, where 0 means no title and build skips setTitle.
     */
    private int                         title;

    public SCAlertDialogBuilder(Context context) {
        this.context = context;
    }

    public SCAlertDialogBuilder addAction(SCAlertAction a) {
        this.scAlertActions.add(a);
        return this;
    }

    public AlertDialog build() {
        final ArrayAdapter<SCAlertAction> arrayAdapter = new ArrayAdapter<>(this.context, android.R.layout
                .simple_list_item_1);
        if (scAlertActions != null) {
            for (SCAlertAction a : scAlertActions) {
                arrayAdapter.add(a);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        // which is the tapped row's index, and it matches the order in which actions were added.
        builder.setAdapter(arrayAdapter, (dialog, which) -> arrayAdapter
                .getItem(which)
                .onClick());
        if (this.title != 0) {
            builder.setTitle(this.title);
        }
        return builder.create();
    }

    public SCAlertDialogBuilder setTitle(int title) {
        this.title = title;
        return this;
    }

    /**
     * Each call builds a new dialog from the actions and title set so far.
     */
    public void show() {
        build().show();
    }
}
