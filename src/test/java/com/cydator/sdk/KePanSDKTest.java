/*
 * Robolectric tests that check KePanSDK through two outputs: the results list that GameExample's
 * listener fills, and the messages logged under the tag ZCProxy. Each test starts GameActivity
 * through GameExample.start. It then drives the SDK directly, or fires ZCProxy's stored event
 * receiver through reflection. Finally it checks the recorded result strings and the order of the
 * log. setUp runs first, so each test begins with a fresh KePanSDK and an empty results list.
 */
package com.cydator.sdk;

import static com.cydator.sdk.GameExample.results;
import static org.junit.Assert.*;

import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = SDKApplication.class)
public class KePanSDKTest {
    private KePanSDK sdk;

    @Before
    public void setUp() throws Exception {
        // Sets the private static field named instance to null, so getInstance builds a new
        // KePanSDK. This depends on the field keeping that name.
        Field instance = KePanSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        sdk = KePanSDK.getInstance();
        results.clear();
    }

    private static ZCSDKEventReceiver receiver() throws Exception {
        // Reads the receiver that ZCProxy stored during init. This lets a test act as the SDK and
        // send events such as onZCPaySuccess.
        Field receiver = ZCProxy.class.getDeclaredField("receiver");
        receiver.setAccessible(true);
        return (ZCSDKEventReceiver) receiver.get(null);
    }

    private String zcLog() {
        StringBuilder log = new StringBuilder();
        // Joins every message logged under the ZCProxy tag, each followed by a newline. Tests can
        // then check order with contains, endsWith or a regular expression.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ZCProxy")) log.append(item.msg).append('\n');
        return log.toString();
    }

    @Test
    public void initSucceedsAndOnlyLandscapeGivesOrientationZero() {
        GameExample.start("app1", "landscape");
        // Only the exact lowercase "landscape" maps to orientation 0; "Landscape" with a capital
        // gives 1.
        GameExample.start("app1", "Landscape");
        assertEquals("[1 init seuccess, 1 init seuccess]", results.toString());
        // (?s) lets .* match across newlines, so the pattern checks that the first init logged
        // orientation=0 and a later one logged orientation=1.
        assertTrue(zcLog().matches("(?s).*orientation=0\n.*orientation=1\n.*"));
    }

    @Test
    public void emptyAppidFailsInitAndThenLogin() {
        GameExample.start("", "portrait");
        sdk.login();
        // Init fails because appid is empty. ZCProxy's startLogin then answers with
        // onZCLoginFailed, which is recorded as code 5.
        assertEquals("[2 init failed, 5 loginfail]", results.toString());
    }

    @Test
    public void loginHandsUidAndIsIgnoredWhileLoggedIn() {
        GameExample.start("app1", "landscape");
        sdk.login();
        // The second call adds nothing while the user is logged in, so only the init result and
        // one login result are recorded.
        sdk.login();
        assertEquals(2, results.size());
        // The login result is JSON that carries the account id, which ZCProxy picks as a random
        // six-digit number.
        assertTrue(results.get(1).matches("\\{\"uid\":\"\\d+\"\\}"));
    }

    @Test
    public void logoutLetsLoginWorkAgain() {
        GameExample.start("app1", "landscape");
        sdk.login();
        sdk.logout();
        sdk.login();
        // Logout logs exitLogin, and the next login logs startLogin straight after it. Logout
        // records no result, which leaves the init result and two login results.
        assertTrue(zcLog().contains("exitLogin\nstartLogin"));
        assertEquals(3, results.size());
    }

    @Test
    public void payFallsBackRoundsAndReportsUnpaid() {
        GameExample.start("app1", "landscape");
        PayParams params = new PayParams();
        params.setPrice(6.4);
        params.setProductDesc("desc");
        // The first pay sets only price and description, so that each fallback is tested.
        sdk.pay(params);
        params.setPrice(6.5);
        params.setServerName("S1");
        params.setProductName("Gems");
        sdk.pay(params);
        // Missing server, role and product id appear as labelled placeholder text. zone_id is 1
        // and role_id is 111. The description stands in for the missing product name, and the
        // unset buyNum gives quantity 0. The callback address ends in channel 12, and 6.4 rounds
        // down to 6.
        assertTrue(zcLog().contains("{zone=no serverName, zone_id=1, role=no roleName, role_id=111, order=null, order_amount=6,"
                + " product_id=no productid, product_name=desc, product_quantity=0, callback=http://dev.paysite.example/pay/kepan/payCallback/12}"));
        // At 6.5 the amount rounds up to 7, and the server and product names that were set replace
        // their fallbacks.
        assertTrue(zcLog().contains("{zone=S1, zone_id=1, role=no roleName, role_id=111, order=null, order_amount=7, product_id=no productid, product_name=Gems"));
        // ZCProxy's startPay always answers with onZCPayFailed, so both payments record code 11.
        assertEquals("[1 init seuccess, 11 payfail, 11 payfail]", results.toString());
    }

    @Test
    public void paidAnswerGives10() throws Exception {
        GameExample.start("app1", "landscape");
        // Fires the success event directly, because startPay here never reports success. Index 0
        // holds the init result.
        receiver().onZCPaySuccess();
        assertEquals("10 paysuccess", results.get(1));
    }

    @Test(expected = SecurityException.class)
    public void zcLogoutFinishesActivityAndExits() throws Exception {
        GameExample.GameActivity game = GameExample.start("app1", "landscape").get();
        // This SecurityManager allows every permission check and turns System.exit into an
        // exception. It removes itself, asserts that the Activity is finishing, then throws so the
        // test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(java.security.Permission p) {}
            public void checkExit(int status) {
                System.setSecurityManager(null);
                assertTrue(game.isFinishing());
                throw new SecurityException();
            }
        });
        // Expected to finish the Activity and then call System.exit, which the SecurityManager
        // above intercepts.
        receiver().onZCLogoutSuccess();
    }

    @Test
    public void submitUserInfoSendsLabelledFallbacksAndGameName() {
        GameExample.start("app1", "landscape");
        sdk.submitUserInfo(new UserExtraData());
        // Missing role fields appear as null followed by the field's label. game_name comes from
        // the gameName_Need setting, and the unset ints give zone_id 0 and balance 0.
        assertTrue(zcLog().contains("reportRoleInfo {role=null roleName, role_id=null roleid, game_name=Demo Game,"
                + " zone=null serverName, zone_id=0, role_level=null roleLevel, balance=0}"));
    }

    @Test
    public void exitFinishesActivity() {
        GameExample.GameActivity game = GameExample.start("app1", "landscape").get();
        // exit is expected to finish the Activity that init was given.
        sdk.exit();
        assertTrue(game.isFinishing());
    }

    @Test
    public void lifecycleReachesZC() {
        ActivityController<GameExample.GameActivity> game = GameExample.start("app1", "landscape");
        game.pause().stop().restart();
        game.get().onRequestPermissionsResult(3, new String[0], new int[0]);
        game.get().onBackPressed();
        // The log is expected to end with each forwarded lifecycle call once, in the order driven
        // here, after the resume that setup performed.
        game.destroy();
        assertTrue(zcLog().endsWith("onZCResume\nonZCPause\nonZCStop\nonZCRestart\n"
                + "onZCRequestPermissionsResult 3\nonZCBackPressed\nonZCDestroy\n"));
    }

    @Test
    public void applicationReachesZCAttachBaseContext() {
        // Needs no Activity: the application's attachBaseContext reaches ZCProxy before any other
        // call, so it is the first entry in the log.
        assertTrue(zcLog().startsWith("attachBaseContext "));
    }
}
