/*
 * Robolectric tests that drive the whole SDK through STSSAggGame, using the example GameActivity
 * and the TheeOperate classes under stubs. Results are checked through the lines GameActivity logs
 * under tag Game, TheeOperate's own log lines, toasts and dialogs. Each test starts with a new
 * activity, whose onCreate runs init, and ends with a logout.
 */
package com.valtevik.sdk;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.thee.operate.api.*;
import com.valtevik.sdk.bean.*;
import com.valtevik.sdk.example.GameActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class STSSAggGameTest {
    /**
     * Lines every new activity logs at init; most expectations begin with them.
     */
    private static final String INIT = "onResult 1 3387 SDK init success\nonInitResult\n";
    private static final String OFFLINE = "onResult 0 The network now is unavailable\n";
    private GameActivity activity;

    @Before
    public void setUp() {
        // Clears the static channel instance so that one test's channel, such as a mock, does not
        // carry over into the next.
        STSSAggChannelSdk.instance = null;
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // STSSAggSdk is a singleton, so logging out keeps one test's login from leaking into the
        // next.
        STSSAggGame.logout();
    }

    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the main-looper tasks queued by the click, so the dialog handlers and their
        // callbacks finish before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void initStartsThe3387SdkFromTheShippedConfig() {
        assertEquals(INIT, logs("Game"));
        assertTrue(logs("TheeOperate").contains("init gameId=100387 orientation=-1"));
        assertEquals("landscape", STSSAggGame.getOrientation());
        // A null listener and a null activity both end in NullPointerException, not in an error
        // callback.
        assertThrows(NullPointerException.class, () -> STSSAggGame.setSDKListener(null));
        assertThrows(NullPointerException.class, () -> STSSAggGame.init(null));
    }

    @Test
    public void failedInitReportsThe3387MessageAndLoginOnlyToasts() {
        // Clears the init flag and reinitializes the channel with empty params, so the missing
        // game id makes TheeOperate fail; login then only shows a toast instead of calling the
        // channel.
        STSSAggSdk.getInstance().isInitFinish = false;
        M3387Sdk.getInstance().initSDK(activity, new SDKParams());
        STSSAggGame.login();
        assertEquals(INIT + "onResult 2 3387 SDK init failure game id is empty\n", logs("Game"));
        assertEquals("SDK尚未初始化", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityCallbacksReachTheChannelSdk() {
        STSSAggChannelSdk.instance = null;
        // With no channel instance this call reaches the do-nothing fallback and must not throw.
        STSSAggGame.onResume();
        STSSAggChannelSdk channel = STSSAggChannelSdk.instance = mock(M3387Sdk.class);
        Intent intent = new Intent();
        Configuration config = new Configuration();
        STSSAggGame.onActivityResult(7, 5, intent);
        STSSAggGame.onNewIntent(intent);
        STSSAggGame.onConfigurationChanged(config);
        STSSAggGame.onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
        verify(channel).onActivityResult(7, 5, intent);
        verify(channel).onNewIntent(intent);
        verify(channel).onConfigurationChanged(config);
        // Mockito compares array arguments by content, so these new arrays match the ones passed
        // above.
        verify(channel).onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
    }

    @Test
    public void loginAndLogoutGoThrough3387() {
        try (var thee = mockStatic(TheeOperate.class)) {
            // While the static mock is open, TheeOperate.login answers with a cancelled failure;
            // closing it restores the stub login, which always succeeds as guest.
            thee.when(() -> TheeOperate.login(any(), any())).thenAnswer(call -> {
                ((TheeDataListener<?>) call.getArgument(1)).onResult(false, -1, "cancelled", null);
                return null;
            });
            STSSAggGame.login();
        }
        assertFalse(STSSAggSdk.getInstance().isLogin);
        STSSAggGame.login();
        assertTrue(STSSAggSdk.getInstance().isLogin());
        STSSAggGame.logout();
        // [\w-]{36} matches the random UUID token, whose text form is always 36 characters.
        assertTrue(logs("Game").matches(INIT + "onResult 5 3387 SDK login failure cancelled\n"
                + "onResult 4 3387 SDK login success\nonLoginResult uid=guest token=[\\w-]{36}\n"
                + "onResult 8 3387 SDK logout success\nonLogout\n"));
    }

    @Test
    public void roleInfoAndOrdersReach3387() {
        STSSUserExtraData role = new STSSUserExtraData();
        role.setPower("1200");
        STSSPayParams order = new STSSPayParams();
        order.setPrice("6.00");
        order.setOrderID("o1");
        STSSAggGame.login();
        STSSAggGame.roleCreate(role);
        STSSAggGame.roleEnterGame(role);
        STSSAggGame.roleUpdateInfor(role);
        STSSAggGame.orderAndPay(order);
        // The three role submissions must log data types 1, 2 and 3 in that order.
        assertTrue(logs("submitExtraData()").matches("(?s).*dataType=1.*dataType=2.*dataType=3.*"));
        // Each of the three role infos carries power as roleCE and -1 for the fields
        // STSSUserExtraData lacks; the order's price text 6.00 arrives as the number 6.0.
        assertTrue(logs("TheeOperate").matches("(?s)(.*roleCE=1200, roleStage=-1, roleRechargeAmount=-1, roleGuild=-1}\n){3}"
                + "recharge \\{price=6.0, orderId=o1, .*"));
    }

    @Test
    public void callsNeedNetworkAndLogin() {
        STSSAggGame.login();
        // Removing the active network after login makes the later calls report OFFLINE instead of
        // reaching TheeOperate.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        STSSAggGame.roleUpdateInfor(new STSSUserExtraData());
        STSSAggGame.orderAndPay(new STSSPayParams());
        STSSAggGame.logout();
        STSSAggGame.login();
        STSSAggGame.orderAndPay(new STSSPayParams());
        STSSAggGame.roleCreate(new STSSUserExtraData());
        STSSAggGame.logout();
        // While offline, the update and the payment each report OFFLINE, logout still succeeds,
        // and the four calls after it add a single OFFLINE line.
        assertTrue(logs("Game").matches(INIT + "onResult 4 .*\n.*\n" + OFFLINE + OFFLINE + "onResult 8 .*\nonLogout\n" + OFFLINE));
        assertFalse(logs("TheeOperate").matches("(?s).*(recharge|sendRoleInfo).*"));
    }

    @Test
    public void exitClosesTheGameOnlyWhenThePlayerSaysYes() {
        STSSAggGame.exit();
        // Cancelling the quit dialog must leave the activity running and log nothing.
        click(BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        STSSAggGame.exit();
        click(BUTTON_POSITIVE);
        // Only the confirmed exit reports code 33 and onExitResult and finishes the activity.
        assertEquals(INIT + "onResult 33 3387 SDK exit success\nonExitResult\n", logs("Game"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOpensTheChooserWithTheGamesText() {
        STSSShareParams params = new STSSShareParams();
        params.setTitle("Hi");
        params.setContent("join me");
        STSSAggGame.share(params);
        // Share starts a chooser, so the send intent is found in the chooser's EXTRA_INTENT extra.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Hi", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("join me", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void identifyKeepsOnlyValidIdsAndTellsAdults() {
        identify("", "110105199003071239");
        // An empty name and a number with a wrong check character are each refused with a toast.
        identify("Li", "110105199003071230");
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(STSSAggGame.isIdentify());
        // A birthday ten years back, plus 123, gives 17 digits; exactly one of the eleven check
        // characters passes, so the child is identified but not adult.
        String child = "110105" + LocalDate.now().minusYears(10).format(DateTimeFormatter.BASIC_ISO_DATE) + "123";
        for (char check : "0123456789X".toCharArray()) {
            identify("Li", child + check);
        }
        assertTrue(STSSAggGame.isIdentify());
        assertFalse(STSSAggGame.isAdult());
        identify("Li", "110105199003071239");
        assertTrue(STSSAggGame.isAdult());
    }

    private static void identify(String name, String idNumber) {
        STSSAggGame.identify();
        // Children 0 and 1 of the dialog form are the name and number fields, in the order
        // identify adds them.
        ViewGroup form = (ViewGroup) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        ((EditText) form.getChildAt(0)).setText(name);
        ((EditText) form.getChildAt(1)).setText(idNumber);
        click(BUTTON_POSITIVE);
    }
}
