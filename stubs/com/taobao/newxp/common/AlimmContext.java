// Stand-in for the Alimm ad SDK's context.
package com.taobao.newxp.common;

import android.content.Context;

public class AlimmContext {
	private static final AlimmContext instance = new AlimmContext();

	public static AlimmContext getAliContext() {
		return instance;
	}
	public void init(Context context) {
	}
}
