// Stand-in for the Munion ad SDK's banner: shows its slot id in place of an ad.
package com.taobao.munion.view.banner;

import android.content.Context;
import android.widget.TextView;

public class MunionBannerView extends TextView {
	public MunionBannerView(Context context) {
		super(context);
	}
	public void setMunionId(String id) {
		setText(id);
	}
	public void load() {
		setVisibility(VISIBLE);
	}
	public void close() {
		setVisibility(GONE);
	}
}
