/*
 * Robolectric tests that drive AdActivity through its lifecycle, its static native-call entry
 * point and key events, then check which ad views appear and where. JUnit makes a new instance for
 * each test, so the field initializers give every test its own activity that is already resumed.
 * The ad views show their slot id as text, so text() tells which ad was placed. The main looper is
 * idled after native calls so that work posted to the main thread runs before the asserts.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.cocos.fram_py.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdActivitiesTest {
	ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
	AdActivity a = controller.get();

	/**
	 * Runs the native entry point, then drains the main looper, including the interstitial's
	 * posted READY callback.
	 */
	static void call(String str) {
		AdActivity.callJavafromc(str);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void startShowsBannerAtBottomAndInterstitial() {
		assertEquals("MUNION_BANNER_SLOT_ID", text(a.munbanner));
		assertSame(a.findViewById(R.id.rlayout1), a.munbanner.getParent());
		// An entry of TRUE in the rules array means ALIGN_PARENT_BOTTOM is set on the banner.
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) a.munbanner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals("MUNION_INTERSTITIAL_SLOT_ID", text(a.munionview));
		assertSame(a.bannerLayout, a.munionview.getParent());
		assertEquals(View.VISIBLE, a.munionview.getVisibility());
	}

	@Test
	public void nativeCallsPickAnAd() {
		call("2");
		// Index 2 is the slot after the two children already in bannerLayout.
		assertEquals("EXCHANGE_WALL_SLOT_ID", text(a.bannerLayout.getChildAt(2)));
		call("0");
		call("1");
		call("7");
		assertEquals("MUNION_INTERSTITIAL_SLOT_ID", text(a.bannerLayout.getChildAt(2)));
		// Four calls still leave three children, so each call replaces the ad at index 2 instead
		// of adding another.
		assertEquals(3, a.bannerLayout.getChildCount());
		// The argument is parsed as an integer, so non-numeric text throws.
		assertThrows(NumberFormatException.class, () -> AdActivity.callJavafromc("x"));
	}

	@Test
	public void keyHidesVisibleInterstitialOtherwiseGoesOn() {
		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		// The first press is consumed because it hides the visible interstitial. The second
		// returns false because nothing is left to hide.
		assertTrue(a.dispatchKeyEvent(key));
		assertEquals(View.GONE, a.munionview.getVisibility());
		assertFalse(a.dispatchKeyEvent(key));
	}

	@Test
	public void pauseClosesAdsAndResumeReloadsOnlyBanner() {
		controller.pause();
		assertEquals(View.GONE, a.munbanner.getVisibility());
		assertEquals(View.GONE, a.munionview.getVisibility());
		controller.resume();
		assertEquals(View.VISIBLE, a.munbanner.getVisibility());
		assertEquals(View.GONE, a.munionview.getVisibility());
	}

	@Test
	public void wallActivityPutsWallIntoItsLayout() {
		ViewGroup wall = Robolectric.buildActivity(AdWallActivity.class).setup().get().findViewById(R.id.rlayout1);
		assertEquals("EXCHANGE_WALL_SLOT_ID", text(wall.getChildAt(0)));
	}
}
