package com.game.tafangshijiegame;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import mm.sms.purchasesdk.SMSPurchase;

/**
 * Closes Demo's wait dialog once the SDK is set up, and grants a paid order the item that
 * Demo.SIM_ID names: 0 activation, 1 revive, 2 to 4 that coin multiplier.
 */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 1;
	public static final int BILL_FINISH = 2;
	private static final String[] ITEMS = { "激活游戏", "复活", "双倍金币", "三倍金币", "四倍金币" };

	private Activity context;

	public IAPHandler(Activity context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case INIT_FINISH:
			Demo.demo.dismissProgressDialog();
			break;
		case BILL_FINISH:
			if (msg.arg1 == SMSPurchase.CODE_OK) {
				grant(Demo.SIM_ID);
				Demo.demo.showDialog("购买成功", ITEMS[Demo.SIM_ID] + "已生效");
			} else {
				Demo.demo.showDialog("购买失败", ITEMS[Demo.SIM_ID] + "未购买，没有扣费");
			}
			break;
		}
	}

	private void grant(int item) {
		switch (item) {
		case 0:
			MC.g_nIsNoJiHuo = 1;
			Save.OneWriteOnFile();
			MC.g_isNoInJiHuoIndex = false;
			// Play goes on at the level that asked, with that level's clock.
			JM jm = ((MID) context).mc.jm;
			jm.game_min = jm.LevelData[JM.game_level][0];
			jm.game_s = jm.LevelData[JM.game_level][1];
			break;
		case 1:
			JM.ta_hp_sx = 1.0;
			MC.g_isNoInFuHuo = -1;
			break;
		default:
			MC.g_nTwoFourJF = item;
			MC.g_npBuyFanBei[0] = Save.CountDate();
			Save.OneWriteOnFile();
			break;
		}
	}
}
