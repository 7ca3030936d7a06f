// Stand-in for the Munion ad SDK's interstitial: shows its slot id, then reports READY later.
package com.taobao.munion.view.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class MunionInterstitialView extends TextView {
	public interface OnStateChangeCallBackListener {
		void onStateChanged(InterstitialState state);
	}
	public enum InterstitialState { READY, FAILED }
	private OnStateChangeCallBackListener listener;

	public MunionInterstitialView(Context context) {
		super(context);
	}
	public void load(String slot) {
		setText(slot);
		new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(InterstitialState.READY));
	}
	public void setOnStateChangeCallBackListener(OnStateChangeCallBackListener listener) {
		this.listener = listener;
	}
	public void close() {
		setVisibility(GONE);
	}
}
