// Stand-in for the Alimm ad SDK's exchange data service: holds the wall's slot.
package com.taobao.newxp.controller;

public class ExchangeDataService {
	public final String slotId;

	public ExchangeDataService(String slotId) {
		this.slotId = slotId;
	}
}
