/*
 * Sets up and drives in-app purchases through the SMS purchase SDK for a host activity. The
 * constructor registers the app info, initializes the SDK with an IAPListener built on an
 * IAPHandler, and shows a progress dialog that dismissProgressDialog hides again. A purchase
 * starts with setSmS, which reloads the paycode and posts message 1 so that the handler calls
 * order, which sends the SMS order. The paycode is kept in the "data" preferences; when none is
 * saved, readPaycode falls back to the smsMessage entry chosen by SIM_ID.
 */
package com.game.tafangshijiegame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class Demo implements View.OnClickListener {
  /**
   * Set to the most recently constructed instance, which gives other code a static route to it.
   */
  public static Demo demo;
  private static final String APPID = "APPID_PLACEHOLDER";
  private static final String APPKEY = "APPKEY_PLACEHOLDER";
  private static final String PAYCODE = "Paycode";
  private static final int PRODUCT_NUM = 1;
  public static final int ITEM0 = 1;
  private static final String PRODUCTNUM = "ProductNUM";
  private String mPaycode;
  private int mProductNum;
  private EditText mPaycodeView;
  private final String TAG = "Demo";
  private ProgressDialog mProgressDialog;

  IAPListener mListener;
  private Context context;
  public SMSPurchase purchase;
  public Activity instance;
  private static final String[] smsMessage = { "PAYCODE_PLACEHOLDER_1", "PAYCODE_PLACEHOLDER_2", "PAYCODE_PLACEHOLDER_3", "PAYCODE_PLACEHOLDER_4", "PAYCODE_PLACEHOLDER_5" };
  /**
   * Indexes smsMessage when no paycode is saved, so it must stay within 0 to 4 or readPaycode
   * throws.
   */
  public static int SIM_ID = 0;

  /**
   * The handler is created without a looper argument, so it is bound to the thread that constructs
   * Demo, and order runs there.
   */
  public Handler mHandler = new Handler()
  {
	    public void handleMessage(Message msg)
	    {
	      switch (msg.what)
	      {
	      case 1:
	    	  Demo.this.order(Demo.this.context, Demo.this.mListener);   	  
	    	  break;
	  	 }
	   };
  };
  
  
 
  public Demo(Context mcontext, Activity minstance){
	  instance = minstance;
	  context  = mcontext;
	  demo = this;
	  instance.setTitle(instance.getResources().getString(R.string.app_name) + "(APPID:" + "APPID_PLACEHOLDER" + ")");
	  mProgressDialog = new ProgressDialog(instance);
	  mProgressDialog.setIndeterminate(true);
	  mProgressDialog.setMessage("请稍候...");
	  context = mcontext;
	  IAPHandler iaphandler = new IAPHandler(instance);
	  mPaycode = readPaycode();
	  this.mListener = new IAPListener(instance, iaphandler);
	  purchase = SMSPurchase.getInstance();
	 
	  // SDK failures are only printed, so construction goes on even when setup fails.
	  try {
	        purchase.setAppInfo("APPID_PLACEHOLDER", "APPKEY_PLACEHOLDER");
	   
	      } catch (Exception e) {
	        e.printStackTrace();
	      }
	  try {
	        purchase.smsInit(mcontext, mListener);	    
      } catch (Exception e) {
	        e.printStackTrace();
      }
	  showProgressDialog();

  } 
  
  public void setSmS(){
	  mPaycode = readPaycode();
	  purchase = SMSPurchase.getInstance();
	  // Posting the message, rather than calling order directly, moves the order onto the
	  // handler's thread.
	  mHandler.sendEmptyMessage(1);
	    
  }
  public void order(Context context, OnSMSPurchaseListener listener){	 
	  try {
		  // The order uses the fields mPaycode and mListener.
		  purchase.smsOrder(context, mPaycode, mListener, "test!!!");
	 } catch (Exception e) {
			e.printStackTrace();
        }	
	}
   
  private DialogInterface.OnClickListener mOkListener = new DialogInterface.OnClickListener()
  {
    public void onClick(DialogInterface dialog, int which)
    {
      // Stores the trimmed text both in preferences and in mPaycode, so later orders use it at
      // once.
      if (mPaycodeView != null)
      {
        String paycode = mPaycodeView.getText().toString().trim();
        savePaycode(paycode);
        mPaycode = paycode;
      }
    }
  };
 
  private void showProgressDialog()
  {
    // The dialog is created lazily if it is missing, and show is skipped when it is already
    // visible.
    if (mProgressDialog == null) {
      mProgressDialog = new ProgressDialog(instance);
      mProgressDialog.setIndeterminate(true);
      mProgressDialog.setMessage("请稍候.....");
    }
    if (!mProgressDialog.isShowing())
      mProgressDialog.show();
  }

  public void dismissProgressDialog()
  {
    if ((mProgressDialog != null) && (mProgressDialog.isShowing()))
      mProgressDialog.dismiss();
  }

  private void savePaycode(String paycode)
  {
    SharedPreferences.Editor sharedata = instance.getSharedPreferences("data", 0).edit();
    sharedata.putString("Paycode", paycode);
    // commit writes synchronously, so the next readPaycode sees the new value.
    sharedata.commit();
  }

  private String readPaycode()
  {
    SharedPreferences sharedPreferences = instance.getSharedPreferences("data", 0);
    // With no saved paycode, the default comes from smsMessage at index SIM_ID.
    String paycode = sharedPreferences.getString("Paycode", smsMessage[SIM_ID]);
    return paycode;
  }

  public void showDialog(String title, String msg)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
    builder.setTitle(title);
    builder.setIcon(this.context.getResources().getDrawable(R.drawable.icon));
    // A null message is shown as "Undefined error".
    builder.setMessage(msg == null ? "Undefined error" : msg);
    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int whichButton)
      {
        dialog.dismiss();
      }
    });
    AlertDialog ad = builder.create();
    ad.show();
  }
  
  @Override
public void onClick(View v) {
}
}
