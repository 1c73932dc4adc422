/*
 * Handles a tap on a notification. It starts MainActivity first if none is open, runs the jump
 * looked up by the notifyId extra, records that id with EventTracker, and always finishes itself.
 */
package com.welvenor.sharemall.ui;

import android.content.Intent;
import android.os.Bundle;

import com.welvenor.baselibrary.config.store.EventTracker;
import com.welvenor.baselibrary.data.entity.BaseJump;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class NotifyJumpActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppActivityManager.getInstance().hasActivityOfClass(MainActivity.class))
            startActivity(new Intent(this, MainActivity.class));
        // A missing extra reads as 0. If BaseJump.get returns null, nothing is jumped or tracked.
        int id = getIntent().getIntExtra("notifyId", 0);
        BaseJump data = BaseJump.get(id);
        if(data != null) {
            data.jump(this);
            EventTracker.track("notifyId" + id);
        }
        finish();
    }
}
