/*
 * Connects the ZCProxy game SDK to the SDKManager plugin layer. A lazily created singleton reads
 * the app id, key, game name and orientation from SDKParams, then starts ZCProxy with a receiver
 * that turns its init, login, pay and logout events into SDKManager results. The same setup
 * forwards activity lifecycle callbacks to ZCProxy. The login flag set by that receiver gates
 * login() and logout(), while pay() and submitUserInfo() put defaults in empty fields before
 * passing PayInfo or GameRoleInfo to ZCProxy. Every later call uses the activity stored by
 * initSDK(), so initialisation must come first.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.util.Log;

import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.GameRoleInfo;
import com.zhengchong.zcgamesdk.model.PayInfo;
import com.zhengchong.zcgamesdk.model.SubAccount;
import com.zhengchong.zcgamesdk.util.Logger;
import com.zhengchong.zcgamesdk.util.SPUtil;

import org.json.JSONObject;

public class KePanSDK {
	private static KePanSDK instance = null;
	private static final String PAY_CALL_BACK = "http://dev.paysite.example/pay/kepan/payCallback/";
	private int channelId;
	private Activity gameContext;
	/**
	 * Static, so it is shared rather than held per instance: 0 means landscape and 1 means any
	 * other setting.
	 */
	private static int orientation;
	private String appid,appkey,gameName;
	/**
	 * Set true by the ZC login-success event and false on logout; login() does nothing while it is
	 * true, and logout() acts only while it is true.
	 */
	private boolean isLogin = false;
	
	/**
	 * Creates the instance on the first call and returns the same one afterwards, so state such as
	 * isLogin and gameContext carries over between calls.
	 */
	public static KePanSDK getInstance() {
		if (instance == null) {
			instance = new KePanSDK();
		}
		return instance;
	}
	
	public KePanSDK() {
	}

	public void initSDK(SDKParams sdkParams) {
		// Parsing must run first, because initSDK() passes appid, appkey and orientation straight
		// to ZCProxy.init.
		parseSDKParams(sdkParams);
		initSDK();
	}
	
	private void parseSDKParams(SDKParams sdkParams) {
		appid = sdkParams.getString("KP_APPID");
		appkey = sdkParams.getString("KP_APPKEY");
		gameName = sdkParams.getString("gameName_Need");
		// The channel id is appended to the pay callback address in pay().
		this.channelId = SDKManager.getInstance().getCurrChannel();
		// An "ORIENTATION" value of "landscape" maps to 0, and any other value, for example
		// "portrait", maps to 1; ZCProxy.init receives this number.
		orientation = sdkParams.getString("ORIENTATION").equals("landscape")?0:1;
		Log.i("init sdk", "appid = " + appid + "gamename = " + gameName + "channelid = " + channelId);
	}
	/**
	 * Takes the activity from SDKManager, turns off ZC auto-login, enables ZC logging, installs
	 * lifecycle forwarding and then calls ZCProxy.init. Any exception here is reported as result
	 * code 2.
	 */
	public void initSDK() {
		try {
			gameContext = SDKManager.getInstance().getContext();
			SPUtil.setAutoLogin(gameContext, false);
			Logger.enabled(true);

			// Each override runs the adapter's super method first and then the matching ZCProxy
			// hook; onBackPressed does not call super, so only ZCProxy handles the back press.
			SDKManager.getInstance().setActivityCallback(new ActivityCallbackAdapter() {//回调
				public void onResume() {
					super.onResume();
					ZCProxy.onZCResume();
				}
				public void onPause() {
					super.onPause();
					ZCProxy.onZCPause();
				}
				public void onStop() {
					super.onStop();
					ZCProxy.onZCStop();
				}
				public void onDestroy() {
					super.onDestroy();
					ZCProxy.onZCDestroy();
				}
				public void onRequestPermissionResult(int requestCode,String[] permissions,int[] grantResults) {
					super.onRequestPermissionResult(requestCode,permissions,grantResults);
					ZCProxy.onZCRequestPermissionsResult(requestCode, permissions, grantResults);
				}
				public void onRestart() {
					super.onRestart();
					ZCProxy.onZCRestart();
				}
				public void onBackPressed() {
					ZCProxy.onZCBackPressed(gameContext);
				}
			});
			
			// Codes sent to SDKManager.onResult: 1 for init success, 2 for init failure, 5 for
			// login failure or cancel, 10 for pay success and 11 for pay failure or cancel.
			ZCProxy.init(gameContext, appid, appkey, orientation, new ZCSDKEventReceiver() {
					
				@Override
				public void onZCInitSuccess() {
					SDKManager.getInstance().onResult(1, "init seuccess");
				}
				
				@Override
				public void onZCInitFailed(String message) {
					SDKManager.getInstance().onResult(2, "init failed");
				}
				
				// Marks the user as logged in and gives SDKManager the ZC account id as JSON of
				// the form {"uid": id}; a JSON error is only printed.
				@Override
				public void onZCLoginSuccess(SubAccount subAccount) {
					String userid = subAccount.getId();
					isLogin = true;
					Log.i("--kepan sdk---", "\uFFFD\uFFFD\u00BC\uFFFD\u0279\uFFFD:"+subAccount.getName()+" |uid = "+userid);
					try{
						JSONObject jsonData = new JSONObject();
						jsonData.put("uid", userid);
						
						SDKManager.getInstance().onLoginResult(jsonData.toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void onZCLoginFailed(String reason) {
					SDKManager.getInstance().onResult(5, "loginfail");
				}
								
				// A logout on the ZC side finishes the activity and ends the process instead of
				// reporting a result.
				@Override
				public void onZCLogoutSuccess() {
					isLogin=false;
					gameContext.finish();
					System.exit(0);
				}
				
				@Override
				public void onZCSDKExit() {
					
				}
				
				@Override
				public void onZCPaySuccess() {
					SDKManager.getInstance().onResult(10, "paysuccess");
				}
				
				@Override
				public void onZCPayFailed(String reason) {
					SDKManager.getInstance().onResult(11, "payfail");
				}
				
				@Override
				public void onZCPayCancel() {
					SDKManager.getInstance().onResult(11, "pay cancel");
				}
				
				@Override
				public void onZCLoginCancel(String reason) {
					SDKManager.getInstance().onResult(5, "LoginCancel");
				}
			});
			
		} catch (Exception e) {
			SDKManager.getInstance().onResult(2, "initfail");
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Opens the ZC login screen only when no one is logged in; an exception is printed, not
	 * reported.
	 */
	public void login() {
		Log.i("sdk-->login","btn_login");
		if (!isLogin) {
			try {
				ZCProxy.startLogin(gameContext);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Fills a PayInfo from the game's parameters and puts a fixed default in each empty field, for
	 * example server id "1" and role id "111". Any exception is reported as code 11.
	 */
	public void pay(PayParams params) {
		try {
			String serverName;
			if (SDKTools.isNullOrEmpty(params.getServerName())) {
				serverName ="no serverName";
			}else {
				serverName =params.getServerName();
			}
			String serverId;
			if (SDKTools.isNullOrEmpty(params.getServerId())) {
				serverId = "1";
			}else {
				serverId = params.getServerId();
			}
			String roleName;
			if (SDKTools.isNullOrEmpty(params.getRoleName())) {
				roleName="no roleName";
			}else {
				roleName=params.getRoleName();
			}

			String roleid;
			if (SDKTools.isNullOrEmpty(params.getRoleId())) {
				roleid = "111";
			}else {
				roleid = params.getRoleId();
			}
			
			String attach = params.getOrderID();//cp order id
			// The price is rounded to the nearest whole number and sent as text, so 6.5 becomes
			// "7" and 6.4 becomes "6".
			String money = Math.round(params.getPrice()) + "";//price
			
			String productID;
			if (SDKTools.isNullOrEmpty(params.getProductId())) {
				productID="no productid";
			}else {
				productID=params.getProductId();
			}
			
			String productname;
			if (SDKTools.isNullOrEmpty(params.getProductName())) {
				// When the product name is empty, the product description is used.
				productname = params.getProductDesc();
			}else {
				productname = params.getProductName();
			}
			
			String buyNum;
			if (SDKTools.isNullOrEmpty(params.getBuyNum()+"")) {
				buyNum = "1";
			}else {
				buyNum = params.getBuyNum()+"";
			}
			
			PayInfo payInfo = new PayInfo();
			payInfo.setZone(serverName);
			payInfo.setZone_id(serverId);
			payInfo.setRole(roleName);
			payInfo.setRole_id(roleid);
			payInfo.setOrder(attach);
			payInfo.setOrder_amount(money);
			payInfo.setProduct_id(productID);
			payInfo.setProduct_name(productname);
			payInfo.setProduct_quantity(buyNum);
			// The callback is the fixed base address followed by the channel id, so channel 12
			// adds "12" to the end.
			payInfo.setCallback(PAY_CALL_BACK+channelId);		//该参数用于游戏服务器接收支付状态通知
			
		    Log.d("pay data", "payparams: serverName="+serverName+" , serverId="+serverId+" , roleName="+roleName+" , roleid="+roleid+" , attach="+attach+" , money="+money+" , productID="+productID+" , productname="+productname+" , buyNum="+buyNum+" , paycallback="+ PAY_CALL_BACK +channelId);
			ZCProxy.startPay(gameContext, payInfo);
		} catch (Exception e) {
			SDKManager.getInstance().onResult(11, "payfail");
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Calls ZCProxy logout only while logged in, and clears the flag even when that call throws.
	 */
	public void logout(){
		if (isLogin) {
			try {
				ZCProxy.exitLogin(gameContext);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			isLogin = false;
		}
	}
	
	/**
	 * Sends role details to ZCProxy and puts "null ..." placeholders in empty fields. The game
	 * name comes from parseSDKParams, so it is null if initSDK(SDKParams) was never called.
	 * Exceptions are only printed.
	 */
	public void submitUserInfo(UserExtraData userExtraData){
		try {
			String roleID;
			if (SDKTools.isNullOrEmpty(userExtraData.getRoleID())) {
				roleID = "null roleid";
			}else {
				roleID = userExtraData.getRoleID();
			}
		
			String roleName;
			if (SDKTools.isNullOrEmpty(userExtraData.getRoleName())) {
				roleName = "null roleName";
			}else {
				roleName = userExtraData.getRoleName();
			}
			
			String roleLevel;
			if (SDKTools.isNullOrEmpty(userExtraData.getRoleLevel())) {
				roleLevel = "null roleLevel";
			}else {
				roleLevel = userExtraData.getRoleLevel();
			}
			
			String serverID;
			if (SDKTools.isNullOrEmpty(userExtraData.getServerID()+"")) {
				serverID = "null serverId";
			}else {
				serverID = userExtraData.getServerID()+"";
			}
			String zoneName;
			if (SDKTools.isNullOrEmpty(userExtraData.getServerName())) {
				zoneName = "null serverName";
			}else {
				zoneName = userExtraData.getServerName();
			}
			String moneyNum;
			if (SDKTools.isNullOrEmpty(userExtraData.getMoneyNum()+"")) {
				moneyNum = " null money";
			}else {
				moneyNum = userExtraData.getMoneyNum()+"";
			}
			Log.d("submitUserInfo data", "submitUserInfo: roleId="+roleID+" , roleName="+roleName+" , roleLevel="+roleLevel+" , serverId="+serverID+" , serverName="+zoneName+" , moneyNum="+moneyNum);
			
			GameRoleInfo gameRoleInfo = new GameRoleInfo();
			//user info 上传
			gameRoleInfo.setRole(roleName);
			gameRoleInfo.setRole_id(roleID);
			gameRoleInfo.setGame_name(gameName);
			gameRoleInfo.setZone(zoneName);
			gameRoleInfo.setZone_id(serverID);
			gameRoleInfo.setRole_level(roleLevel);
			gameRoleInfo.setBalance(moneyNum);
			ZCProxy.reportRoleInfo(gameContext, gameRoleInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Hands exit to ZCProxy using the stored activity; an exception is printed and the app keeps
	 * running.
	 */
	public void exit(){
		try {
			ZCProxy.exitApp(gameContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
