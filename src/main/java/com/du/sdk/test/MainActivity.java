/*
 * Drives a test screen whose buttons call an SDK's user, pay, share, download and analytics
 * plugins. onCreate binds the views, wires the button listeners, registers one SDK listener and
 * then initialises the SDK. Every lifecycle callback is forwarded to the SDK singleton. Results
 * come back through that listener: a successful auth result fills the user id, name and token
 * views and starts LoginGameTask, whose account result updates the login button and account label.
 * Most plugin calls go through the SDK's runOnMainThread, and listener callbacks move to the UI
 * thread before touching views or showing toasts.
 */
package com.du.sdk.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.du.sdk.test.order.DuAccount;
import com.du.sdk.test.order.DuLoginUtils;
import com.evvavio.sdk.IYHActivitySDKListener;
import com.evvavio.sdk.InitResult;
import com.evvavio.sdk.ShareParams;
import com.evvavio.sdk.UserExtraData;
import com.evvavio.sdk.YHLogger;
import com.evvavio.sdk.YHPayParams;
import com.evvavio.sdk.YHPayResult;
import com.evvavio.sdk.YHSDK;
import com.evvavio.sdk.plugin.EvvaVioAnalytics;
import com.evvavio.sdk.plugin.EvvaVioDownload;
import com.evvavio.sdk.plugin.EvvaVioPay;
import com.evvavio.sdk.plugin.EvvaVioShare;
import com.evvavio.sdk.plugin.EvvaVioUser;
import com.evvavio.sdk.test.R;
import com.evvavio.sdk.ui.BaseFunction;
import com.evvavio.sdk.verify.UToken;

public class MainActivity extends Activity {

	/**
	 * Bound in initView, which must run before functionOnClick; otherwise setText and
	 * setOnClickListener would be called on null references.
	 */
	Button	btnServer, btnRole, btnGame, btnLevel, btnExit, btn_login, btn_sdk_pay, btn_switch, btn_download, btn_share;
	TextView	textView_account,tv_userid,tv_token,tv_username;
	/**
	 * Starts false and is overwritten only when onInitResult receives a non-null result.
	 */
	private boolean useSDKExit = false;
	/**
	 * Created at the end of onCreate; LoginGameTask.onPostExecute uses it to hide the progress
	 * dialog.
	 */
	BaseFunction baseFunction;
	/**
	 * Sets each button's label and click handler; each handler either calls a plugin directly or
	 * delegates to a helper method of this activity.
	 */
	private void functionOnClick() {		
		/**
		 * SDK支付
		 */
		btn_sdk_pay.setText("SDK 支  付");
		btn_sdk_pay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				paySdk();
			}
		});
		
		/**
		 * 登录
		 */
		btn_login.setText("登  录");
		btn_login.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//点击登录之前，先重置token信息
				tv_userid.setText("用户id：");
				tv_username.setText("用户名称：");
				tv_token.setText("token：");
				// The text views are cleared before login() is posted, so the previous user's
				// values are not left on screen while the new login runs.
				login();
			}
		});
		
		/**
		 * 分享
		 */
		btn_share.setText("分  享");
		btn_share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Share parameters are fixed demo values with dialog mode enabled, handed to the
				// share plugin in one call.
				ShareParams para = new ShareParams();
				para.setTitle("游戏争霸");
				para.setContent("达到了BOSS顶尖宝座。YEAH");
				para.setDialogMode(true);
				para.setSourceName("evvavio");
				para.setSourceUrl("http://www.game.example/");
				para.setTitleUrl("http://www.game.example");
				para.setUrl("http://www.game.example");
				EvvaVioShare.getInstance().share(para);
			}
		});
		
		/**
		 * 切换账号
		 */
		btn_switch.setText("切换账号");
		btn_switch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//点击切换之前，先重置token信息
				tv_userid.setText("用户id：");
				tv_username.setText("用户名称：");
				tv_token.setText("token：");
				switchUser();
			}
		});	
		
		/**
		 * 游戏中下载
		 */
		btn_download.setText("模拟下载");
		btn_download.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				EvvaVioDownload.getInstance().download("http://192.168.3.32/software/evvavio.apk",true,true);
			}
		});
		
		btnServer.setText("选服务器");
		btnServer.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(MainActivity.this,"参照demo，游戏选择服务器时候进行参数上报", Toast.LENGTH_SHORT).show();
				// The report buttons pass distinct data types, 1 through 5 in button order, and
				// sendExtraData stores that number in the payload.
				sendExtraData(1);
			}
		});
		btnRole.setText("创建角色");
		btnRole.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(MainActivity.this,"参照demo，创建角色的时候时候进行参数上报", Toast.LENGTH_SHORT).show();
				sendExtraData(2);
			}
		});
		btnGame.setText("进入游戏");
		btnGame.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(MainActivity.this,"参照demo，进入游戏时候进行参数上报", Toast.LENGTH_SHORT).show();
				sendExtraData(3);
			}
		});

		btnLevel.setText("等级提升");
		btnLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(MainActivity.this,"参照demo，角色等级提升时候进行参数上报", Toast.LENGTH_SHORT).show();
				sendExtraData(4);
			}
		});
		btnExit.setText("退出游戏");
		btnExit.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(MainActivity.this,"参照demo，在onSureQuitResult回调进行退出游戏参数上报", Toast.LENGTH_SHORT).show();
				// Type 5 is also sent from onSureQuitResult, so a confirmed SDK quit sends the
				// same report as this button.
				sendExtraData(5);
			}
		});
	}

	/**
	 * Looks up every view field in activity_main; setContentView must run first, or findViewById
	 * returns null.
	 */
	private void initView() {
		textView_account = findViewById(R.id.textView1);
		btn_login = findViewById(R.id.button_login);
		btn_sdk_pay = findViewById(R.id.button_pay_sdk);
		btn_switch = findViewById(R.id.button_switchs);
		btn_download = findViewById(R.id.button_download);
		btn_share = findViewById(R.id.button_share);
		
		btnServer = findViewById(R.id.button_selectServer);
		btnRole = findViewById(R.id.button_createRole);
		btnGame = findViewById(R.id.button_enterGame);
		btnLevel = findViewById(R.id.button_levelUp);
		btnExit = findViewById(R.id.button_exitGame);
		
		tv_userid = findViewById(R.id.tv_userid);
		tv_username = findViewById(R.id.tv_username);
		tv_token = findViewById(R.id.tv_token);
	}

	
	/**
	 * Posts the plugin login to the SDK's main-thread runner; nothing is returned here, and the
	 * outcome is left to the SDK listener.
	 */
	private void login(){
		YHSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				EvvaVioUser.getInstance().login();
			}
		});
	}
	
	/**
	 * Same as login(), but the given account is passed to the plugin login.
	 */
	private void login(final String account){
		YHSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				EvvaVioUser.getInstance().login(account);
			}
		});
	}

	/**
	 * SDK直接支付
	 */
	private void paySdk(){
	
		// Builds a fixed order for one item at price 1 with 100 coins, for role 1 on server 45,
		// and hands it to the pay plugin.
		YHSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				YHPayParams params = new YHPayParams();
				params.setBuyNum(1);
				params.setCoinNum(100);
				params.setExtension("订单号");
				params.setPrice(1);
				params.setProductId("1");
				params.setProductName("元宝");
				params.setProductDesc("购买100元宝");
				params.setRoleId("1");
				params.setRoleLevel(1);
				params.setRoleName("sz-绵羊");
				params.setServerId("45");
				params.setServerName("银狐一区");
				params.setVip("vip1");
				// Analytics is reported right after pay() returns, before any pay result is known.
				EvvaVioPay.getInstance().pay(params);
				//SDK支付开始就去统计
				EvvaVioAnalytics.getInstance().pay(100.0, 1000);
			}
		});
	}
	
	
	/**
	 * 退出游戏
	 */
	public void exit() {
		// When the user plugin supports "exit", the plugin handles the exit. Otherwise a local
		// dialog asks the player: the positive button only dismisses it, and only the neutral
		// button calls exitGameOnExits.
		if (isUserSupport("exit"))
		{
			YHSDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					EvvaVioUser.getInstance().exit();					
				}
			});
		}
		else
		{
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	        alertDialogBuilder.setTitle("退出确认");
	        alertDialogBuilder.setMessage("主公，现在还早，要不要再玩一会？");
	        // Cancelable, so pressing back closes the dialog without exiting.
	        alertDialogBuilder.setCancelable(true);
	        //设置留下按钮，不做处理
	        alertDialogBuilder.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	            }
	        });
	        
	        //设置退出按钮及其事件
	        alertDialogBuilder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	            	EvvaVioUser.getInstance().exitGameOnExits();
	            }
	        });
	        alertDialogBuilder.show();
		}
	}
	
	/**
	 * 判断是否支持
	 */
	public boolean isUserSupport(String feature)
	{
		// Delegates the feature check to the user plugin; exit() passes "exit".
		return EvvaVioUser.getInstance().isSupport(feature);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The SDK receives the result before the default handling runs.
		YHSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		YHLogger.getInstance().d("OnBackPressed.");
		// Only the SDK receives the back press; super.onBackPressed is not called, so the activity
		// does not finish here.
		YHSDK.getInstance().onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		YHSDK.getInstance().onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// All setup sits in one try block, so an exception in any step is printed and the
			// steps after it are skipped.
			super.onCreate(savedInstanceState);

			setContentView(R.layout.activity_main);
			YHLogger.DEBUG_MODES = true;
			initView();
			functionOnClick();
			// Set before init so that callbacks fired while init runs already have a receiver.
			YHSDK.getInstance().setSDKListener(new IYHActivitySDKListener(){
				
				@Override
				public void onKeyDowns(int keyCode, KeyEvent event) {
					
				}
				@Override
				public void onInitResult(InitResult result) {
					if (null != result)
					{
						useSDKExit = result.isSDKExit();
					}
				}
				@Override
				public void onLoginResult(String result) {
					YHLogger.getInstance().i("The sdk login result is :" + result);
					// The result string is only logged; the UI-thread block logs success and
					// reports a login to analytics whatever the string contains.
					MainActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							YHLogger.getInstance().i("The sdk login result is : SDK 登录成功");
							//SDK登录成功就去统计
							EvvaVioAnalytics.getInstance().login("SDK登录成功的统计");
						}
					});
				}
				@Override
				public void onPayResult(final YHPayResult result) {
					MainActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Only the product id is logged; no view changes on a pay result.
							YHLogger.getInstance().i("支付成功,商品:"+result.getProductID());
						}
					});
				}
				@Override
				public void onCancelQuitResult() {					
				}
				
				@Override
				public void onSureQuitResult() {
					// A confirmed quit sends the type-5 report, the same one the exit button
					// sends.
					MainActivity.this.sendExtraData(5);
				}
				
				@Override
				public void onSwitchAccount() {
					//切换账号不发送角色登录
					MainActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							YHLogger.getInstance().i("退出当前游戏界面，切换账号成功");
						}
					});	
				}
				
				@Override
				public void onSwitchAccount(final String result) {		
					MainActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							YHLogger.getInstance().i("退出当前游戏界面，切换账号并登录成功："+result);  
						}
					});
				}
				
				@Override
				public void onResult(final int resultCode, final String resultInfo) {
					//在游戏的主线程中运行
					YHSDK.getInstance().runOnMainThread(new Runnable(){
						@Override
						public void run() {
							YHLogger.getInstance().d("onResult:"+resultInfo);
							switch(resultCode)
							{
							//----------------------初始化----------------------------
							case 1:
								YHLogger.getInstance().d("result info:初始化成功 :"+resultInfo);
								Toast.makeText(MainActivity.this, "初始化成功", Toast.LENGTH_SHORT).show();
								break;
							case 2:
								YHLogger.getInstance().d("result info:初始化失败:"+resultInfo);
								break;
							//----------------------登录----------------------------
							case 4:
								YHLogger.getInstance().d("result info:登录成功:"+resultInfo);
								Toast.makeText(MainActivity.this, resultInfo, Toast.LENGTH_SHORT).show();
								break;
							case 5:
								YHLogger.getInstance().d("result info:登录失败:"+resultInfo);
								break;
							//----------------------登出----------------------------
							case 8://注销登陆成功
								YHLogger.getInstance().d("result info:退出成功:"+resultInfo);
								EvvaVioAnalytics.getInstance().logout();
								break;
							//----------------------支付----------------------------
							case 10:
								YHLogger.getInstance().d("result info:支付成功:"+resultInfo);
								break;
							case 11:
								YHLogger.getInstance().d("result info:支付失败:"+resultInfo);
								break;
							//----------------------分享----------------------------
							case 23:
								YHLogger.getInstance().d("result info:分享成功:"+resultInfo);
								break;
							case 24:
								YHLogger.getInstance().d("result info:分享失败:"+resultInfo);
								break;
							default:
								YHLogger.getInstance().d("result info:其它:"+resultInfo);
								break;	
							}
						}
					});
				}
				@Override
				public void onAuthResult(final UToken authResult) {
					// Uses the SDK's stored activity to reach the UI thread. A successful token
					// fills the three text views and then starts LoginGameTask; a failure only
					// logs.
					YHSDK.getInstance().getContext().runOnUiThread(new Runnable(){
						@Override
						public void run() {
							if (authResult.isSuc())
							{
								YHLogger.getInstance().i("获取Token成功");
								YHLogger.getInstance().i("获取userid成功:" + authResult.getSuid());
								YHLogger.getInstance().i("获取username成功:" + authResult.getUsername());
								tv_userid.setText("用户id："+authResult.getSuid());
								tv_username.setText("用户名称："+authResult.getUsername());
								tv_token.setText("token："+authResult.getToken());							
								// A new task is created for each success, since an AsyncTask
								// instance can be executed only once.
								new LoginGameTask().execute();
							}
							else
							{
								YHLogger.getInstance().i("获取Token失败");
							}
						}						
						
					});
				}
				@Override
				public void onLogout() {
					//yinhusdk退出帐号
					MainActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							YHLogger.getInstance().i("个人中心退出帐号成功");
							// Restores the login label and the not-logged-in account text that
							// onLoginGameSuccess replaced.
							btn_login.setText("登 录");
							textView_account.setText("未登录");
						}
					});	
				}

			});
			// init receives this activity, and then onCreate is forwarded so the SDK sees the
			// creation after it has been initialised.
			YHSDK.getInstance().init(this);
			YHSDK.getInstance().onCreate();
			baseFunction = new BaseFunction();
			// Landscape is requested last, after the SDK setup.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		// SDK teardown runs before the activity's own.
		YHSDK.getInstance().onDestroy();
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Back is consumed and triggers the user plugin's exit; other keys get the default handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	    	YHSDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					EvvaVioUser.getInstance().exit();
				}
			});
	    	return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

	/**
	 * A null account from the game login only shows a toast; a non-null one changes the button
	 * label and shows the account name.
	 */
	public void onLoginGameSuccess(DuAccount account)
	{
		if (null == account)
		{
			Toast.makeText(this, "登录成功，该吐司模拟登陆成功后进入游戏界面", Toast.LENGTH_LONG).show();
		}
		else
		{
			btn_login.setText("切换帐号");
			textView_account.setText(account.getAccountName());
		}
	}
	
	/**
	 * Runs the game login off the UI thread and delivers the account back on it; onPreExecute does
	 * nothing.
	 */
	class LoginGameTask extends AsyncTask<Void, Void, DuAccount>
	{
		@Override
		protected void onPreExecute()
		{
		}
		
		@Override
		protected DuAccount doInBackground(Void... params)
		{
			// The login call runs on the background thread, and its result, which may be null,
			// goes to onPostExecute.
			return DuLoginUtils.login();
		}
		
		@Override
		protected void onPostExecute(DuAccount result)
		{
			// Hides the progress dialog before the views are updated with the result.
			baseFunction.hideProgressDialog(MainActivity.this);
			onLoginGameSuccess(result);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		// This and the lifecycle overrides below forward to the SDK first and then to super.
		YHSDK.getInstance().onNewIntent(intent);
		super.onNewIntent(intent);
	}

	@Override
	public void onPause() {
		YHSDK.getInstance().onPause();
		super.onPause();
	}
	@Override
	public void onRestart() {
		YHSDK.getInstance().onRestart();
		super.onRestart();
	}
	@Override
	public void onResume() {
		YHSDK.getInstance().onResume();
		super.onResume();
	}
	@Override
	public void onStart() {
		YHSDK.getInstance().onStart();
		super.onStart();
	}
	@Override
	public void onStop() {
		YHSDK.getInstance().onStop();
		super.onStop();
	}
	
	
	//传递参数
	protected void sendExtraData(int dataType) {
		// Every branch stores the same number it receives, so the data type always equals
		// dataType. The role, server and money fields are fixed demo values.
		UserExtraData extra = new UserExtraData();
		//判断数据类型
		switch(dataType) {
		case 1:
			extra.setDataType(1);
			break;
		case 2:
			extra.setDataType(2);
			break;
		case 3:
			extra.setDataType(3);
			break;
		case 4:
			extra.setDataType(4);
			break;
		case 5:
			extra.setDataType(5);
			break;
		default:
			extra.setDataType(dataType);
			break;
		}
		//设置角色信息
		extra.setServerID(1);
		extra.setServerName("霸者天下");
		extra.setRoleID("22");
		extra.setRoleName("sz-绵羊");
		extra.setRoleLevel("100");
		extra.setMoneyNum(19999);
		extra.setRoleGameName("剑灵");
		
		extra.setOthers("VIP1");	//vip等级等其他数据
		extra.setGameName("功夫");
		//传递用户信息
		EvvaVioUser.getInstance().submitExtraData(extra);
	}

	//切换用户
	protected void switchUser() {
		// Posts the plugin's account switch to the SDK's main-thread runner; the switch button
		// clears the user views before calling this.
		YHSDK.getInstance().runOnMainThread(new Runnable() {
			public void run() {
				EvvaVioUser.getInstance().switchLogin();
			}
		});
	}
}
