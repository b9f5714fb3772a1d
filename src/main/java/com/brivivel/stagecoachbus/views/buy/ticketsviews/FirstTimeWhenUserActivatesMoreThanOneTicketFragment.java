/*
 * Dialog fragment that shows a fixed layout and then dismisses itself one second after it resumes.
 * It keeps no state of its own beyond the inflated view.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.BaseDialogFragment;

public class FirstTimeWhenUserActivatesMoreThanOneTicketFragment extends BaseDialogFragment {
    public static String TAG = "FirstTimeWhenUserActivatesMoreThanOneTicketFragment";

    public static FirstTimeWhenUserActivatesMoreThanOneTicketFragment newInstance() {
        return new FirstTimeWhenUserActivatesMoreThanOneTicketFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass's returned view is discarded; the layout inflated below is what this
        // fragment returns.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.two_tickets_activated_first_time, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A no-argument Handler binds to the calling thread's looper, which is the main thread in
        // onResume, so dismissDialog runs there after 1000 ms; each call to onResume posts its own
        // delayed dismiss.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        }, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
