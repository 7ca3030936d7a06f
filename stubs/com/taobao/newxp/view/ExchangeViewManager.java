// Stand-in for the Alimm ad SDK's exchange wall: puts a view showing the slot into the parent.
package com.taobao.newxp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.newxp.controller.ExchangeDataService;

public class ExchangeViewManager {
	private final ExchangeDataService service;

	public ExchangeViewManager(Context context, ExchangeDataService service) {
		this.service = service;
	}
	public void addView(int type, View parent) {
		TextView wall = new TextView(parent.getContext());
		wall.setText(service.slotId);
		((ViewGroup) parent).addView(wall);
	}
}
