package com.game.tafangshijiegame;

import android.app.Activity;

import mm.sms.purchasesdk.OnSMSPurchaseListener;

/**
 * Hands the SDK's results to IAPHandler's queue, so they are handled on the game's main thread
 * after the call that caused them has returned.
 */
public class IAPListener implements OnSMSPurchaseListener {
	private IAPHandler iapHandler;

	public IAPListener(Activity context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish(int code) {
		iapHandler.sendMessage(iapHandler.obtainMessage(IAPHandler.INIT_FINISH, code, 0));
	}

	@Override
	public void onBillingFinish(int code, String paycode) {
		iapHandler.sendMessage(iapHandler.obtainMessage(IAPHandler.BILL_FINISH, code, 0, paycode));
	}
}
