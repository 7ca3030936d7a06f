// Stand-in for the Munion ad SDK's banner: shows its slot id in place of an ad.
package com.taobao.munion.view.banner;

import android.content.Context;
import android.widget.TextView;

public class MunionBannerView extends TextView {
	private String id;
	public MunionBannerView(Context context) {
		super(context);
	}
	public void setMunionId(String id) {
		this.id = id;
	}
	public void load() {
		setText(id);
		setVisibility(VISIBLE);
	}
	public void close() {
		setVisibility(GONE);
	}
}
