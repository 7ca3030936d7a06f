/*
 * Hosts the game activity and drives its ad views through one Handler. onCreate inflates a
 * full-screen overlay layout, creates the banner, and queues a banner message and then an
 * interstitial message. Native code later posts more message codes through callJavafromc, which
 * reaches the activity only via the static instance set at the end of onCreate. Lifecycle
 * callbacks report resume and pause to the analytics agent, reload the banner on resume and close
 * both ad views on pause.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.cocos.fram_py.R;
import com.taobao.munion.view.banner.MunionBannerView;
import com.taobao.munion.view.interstitial.MunionInterstitialView;
import com.taobao.newxp.common.AlimmContext;
import com.taobao.newxp.controller.ExchangeDataService;
import com.taobao.newxp.view.ExchangeViewManager;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdActivity extends Cocos2dxActivity {
	/**
	 * Message codes the handler switches on; native callers pass them as decimal strings, so "2"
	 * reaches AD_wall.
	 */
	public static final int AD_banner=0;
	public static final int AD_munion=1;
	public static final int AD_wall=2;
	public static AdActivity instance=null;

	MunionBannerView munbanner=null;
	MunionInterstitialView munionview=null;
	RelativeLayout bannerLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bannerLayout=(RelativeLayout)getLayoutInflater().inflate(R.layout.mainwall_activity, null);
		addContentView(bannerLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		munbanner=new MunionBannerView(this);
		handler.sendEmptyMessage(AD_banner);
		handler.sendEmptyMessage(AD_munion);
		instance = this;
	}

	
	/**
	 * Removes the previous interstitial before creating a new one, so repeated calls leave a
	 * single one in the layout; it is centered vertically and shown again once its state becomes
	 * READY.
	 */
	public void showmunionview(){
		bannerLayout.removeView(munionview);
		munionview = new MunionInterstitialView(this);
		munionview.load("MUNION_INTERSTITIAL_SLOT_ID");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
		bannerLayout.addView(munionview, params);
		
		
		munionview.showContextMenu();
		
		munionview.setOnStateChangeCallBackListener(new MunionInterstitialView.OnStateChangeCallBackListener() {

			@Override
			public void onStateChanged(MunionInterstitialView.InterstitialState state) {
				switch (state) {
				case READY:
					munionview.showContextMenu();
					break;

				default:
					break;
				}
			}
		});
	}
	/**
	 * Built as a field, so it binds to the looper of the thread constructing the activity; the two
	 * messages sent in onCreate run only after onCreate returns, by which time instance is set.
	 */
	protected Handler  handler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case AD_banner:
				munbanner.setMunionId("MUNION_BANNER_SLOT_ID");
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
				// Removing first lets AD_banner run again without adding the same view twice.
				bannerLayout.removeView(munbanner);
				bannerLayout.addView(munbanner, params);//先添加到全局布局然后加载
				munbanner.load();
				break;
				
			case AD_wall:{
				System.out.println("show AD_wall");
				jumpActivity();
				break;
				}
				
			case AD_munion:
				showmunionview();
				break;
			default:
				break;
			}
		};
	};
	/**
	 * Attaches the exchange wall to the rlayout1 view inside the already inflated overlay rather
	 * than starting a separate activity.
	 */
	public void jumpActivity() {
        AlimmContext.getAliContext().init(this);
        View div = findViewById(R.id.rlayout1);
        ExchangeDataService mService = new ExchangeDataService("EXCHANGE_WALL_SLOT_ID");
        ExchangeViewManager viewManager = new ExchangeViewManager(this, mService);
        viewManager.addView(7, div);
	}
	/**
	 * Parses str as an integer, so a non-numeric string throws NumberFormatException before
	 * anything is posted; sending through the handler moves the work onto its thread.
	 */
	public static void callJavafromc(String str){
		System.out.println("str:"+str);
		Message msg=new Message();
		msg.what=Integer.parseInt(str);
		AdActivity.instance.handler.sendMessage(msg);
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if(munbanner!=null){
			munbanner.load();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// While the interstitial is visible, any key hides it and the event is consumed instead of
		// reaching the base activity.
		if(munionview.getVisibility() == View.VISIBLE){
			munionview.setVisibility(View.GONE);
			result = true;
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		if(munionview!=null){
			munionview.close();
		}
		if(munbanner!=null){
			munbanner.close();
		}
	}
	
}
