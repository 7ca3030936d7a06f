/*
 * Shows the exchange wall as its own activity: sets the wall layout as content, initializes the ad
 * context with this activity, then binds an exchange data service for the wall slot to the
 * rlayout1 container through a view manager.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cocos.fram_py.R;
import com.taobao.newxp.common.AlimmContext;
import com.taobao.newxp.controller.ExchangeDataService;
import com.taobao.newxp.view.ExchangeViewManager;

public class AdWallActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainwall_activity);
        AlimmContext.getAliContext().init(this);
        View div = findViewById(R.id.rlayout1);
        ExchangeDataService mService = new ExchangeDataService("EXCHANGE_WALL_SLOT_ID");
        ExchangeViewManager viewManager = new ExchangeViewManager(this, mService);
        viewManager.addView(7, div);
     }
}
