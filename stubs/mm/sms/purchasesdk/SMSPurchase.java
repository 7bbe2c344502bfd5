// Stand-in for the outside SMS billing SDK, which can't be had here. It sends no SMS and takes no
// money: every order is answered unpaid, unless a test's own call to setPaysForTest says otherwise.
package mm.sms.purchasesdk;

import android.content.Context;

public class SMSPurchase {
	public static final int CODE_OK = 0;
	public static final int CODE_NOT_INITIALIZED = 1;
	public static final int CODE_NOT_PAID = 2;

	private static SMSPurchase instance;
	private static boolean pays;

	private String appId;
	private String appKey;

	public static synchronized SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	/** For tests only: whether the following orders are paid. */
	public static void setPaysForTest(boolean paid) {
		pays = paid;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(appId == null || appKey == null ? CODE_NOT_INITIALIZED : CODE_OK);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener, String userData) {
		listener.onBillingFinish(appId == null ? CODE_NOT_INITIALIZED : pays ? CODE_OK : CODE_NOT_PAID, paycode);
	}
}
