// Stand-in for the outside SMS billing SDK, which can't be had here: the listener that
// SMSPurchase (also a stand-in) reports to.
package mm.sms.purchasesdk;

public interface OnSMSPurchaseListener {
	/** The result of smsInit, SMSPurchase.CODE_OK when the SDK is ready. */
	void onInitFinish(int code);

	/** The result of smsOrder for paycode: SMSPurchase.CODE_OK when paid. */
	void onBillingFinish(int code, String paycode);
}
