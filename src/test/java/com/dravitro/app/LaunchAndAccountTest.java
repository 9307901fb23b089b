/*
 * Drives the whole app under Robolectric through Phone, from first launch and privacy consent to
 * splash screens, tabs, sign-in, registration, password reset and session expiry. Each test builds
 * a fresh Phone, which drops the app's singletons, launches the manifest's launcher and then taps,
 * types, presses back and lets phone time pass. Assertions read Phone.screen(), the latest toast,
 * shared preferences, the mini-program callback and the backend. The backend is one per JVM, so a
 * test that moves its clock puts it back in a finally block. consented() and signIn() build the
 * usual starting states, and serverMember() with post() creates members over HTTP without going
 * through the app.
 */
package com.dravitro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baichuan.nb_trade.AlibcTrade;
import com.dravitro.app.mvp.login.view.CSJSplashActivity;
import com.dravitro.app.mvp.login.view.LaunchActivity;
import com.dravitro.app.mvp.login.view.LoginActivity;
import com.dravitro.app.mvp.login.view.RegisterActivity;
import com.dravitro.app.mvp.login.view.SplashActivity;
import com.dravitro.app.mvp.login.view.ULHSplashADActivity;
import com.dravitro.app.mvp.login.view.UpdataPwdActivity;
import com.dravitro.app.mvp.news.view.ArticleDetailActivity;
import com.dravitro.app.mvp.news.view.CardBindActivity;
import com.dravitro.app.mvp.news.view.MainActivity;
import com.dravitro.app.utils.RxUtils;
import com.dravitro.app.webview.MyWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** Launch, privacy consent, splash screens, the main screen, and the member's account. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndAccountTest {
    /**
     * The screens LaunchActivity may choose between on a later start; the splash test accepts any
     * of them and then starts each one directly.
     */
    private static final List<Class<?>> SPLASHES = Arrays.asList(CSJSplashActivity.class, ULHSplashADActivity.class,
            SplashActivity.class);

    /**
     * With no consent stored, the launcher shows the agreement dialog. Agreeing and letting one
     * second of phone time pass must reach MainActivity with its four tabs, and the consent must
     * be stored in "share_data" as a true flag plus a version key.
     */
    @Test
    public void firstStartAsksConsentThenShowsMainWithFourTabs() {
        Phone phone = new Phone().launch();
        assertOn(phone, LaunchActivity.class, "用户协议和隐私政策", "不同意", "同意");
        phone.tap("同意").waitFor(1000);
        assertOn(phone, MainActivity.class, "资讯", "流量", "商城", "我的", "搜索文章");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("privacy_prolicy_new", false));
        assertTrue(prefs.contains("privacy_prolicy_version"));
    }

    /**
     * Declining leaves Phone with no screen. A new Phone must show the dialog again, so declining
     * stored nothing that would skip it.
     */
    @Test
    public void cancelClosesTheAppAndAsksAgainNextStart() {
        Phone phone = new Phone().launch().tap("不同意");
        // The screen dump is the failure message, so a failure shows what is still shown.
        assertNull(phone.screen(), phone.current());
        phone = new Phone().launch();
        assertOn(phone, LaunchActivity.class, "用户协议和隐私政策");
    }

    /**
     * The dialog's two links open MyWebView on their pages, and back returns to the dialog. The
     * login and register screens carry the same links as spans inside one text view, so those are
     * clicked through tapLink instead of Phone.tap.
     */
    @Test
    public void agreementLinksOpenTheirPages() {
        Phone phone = new Phone().launch().tap("《用户协议》");
        assertOn(phone, MyWebView.class, "h5.example/h5/#/pagesD/xieyi/fuwu");
        // The web page must cover the dialog: the decline button may no longer be among the shown
        // texts.
        assertFalse(phone.screen(), phone.screen().contains("不同意"));
        assertOn(phone.back(), LaunchActivity.class, "用户协议和隐私政策");
        phone.tap("《隐私政策》");
        assertOn(phone, MyWebView.class, "h5.example/h5/#/pagesD/xieyi/yinsi");
        phone.back().tap("同意").waitFor(1000).tap("我的").tap("请先登录");
        tapLink(phone, "《用户协议》");
        // The login screen's user-agreement link is expected on the h5.app.example host, while the
        // dialog's links and the register screen's privacy link use h5.example.
        assertOn(phone, MyWebView.class, "h5.app.example/h5/#/pagesD/xieyi/fuwu");
        phone.back().tap("注册账号");
        tapLink(phone, "《隐私政策》");
        assertOn(phone, MyWebView.class, "h5.example/h5/#/pagesD/xieyi/yinsi");
        phone.back();
        assertOn(phone, RegisterActivity.class);
    }

    /**
     * After one consented start and a kill, the next start must skip the dialog, show one of
     * SPLASHES and reach MainActivity within six seconds of phone time. The loop then checks that
     * every splash screen hands over to MainActivity by itself.
     */
    @Test
    public void laterStartGoesThroughEachSplashToMain() {
        Phone phone = new Phone().launch().tap("同意").waitFor(1000);
        phone.kill();
        phone = new Phone().launch();
        assertTrue(phone.screen(), SPLASHES.contains(phone.current().getClass()));
        assertFalse(phone.screen().contains("用户协议和隐私政策"));
        phone.waitFor(6000);
        assertOn(phone, MainActivity.class, "资讯", "流量", "商城", "我的");
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> splash : SPLASHES) {
            // LaunchActivity picks one at random; start each as its intent would.
            app.startActivity(new Intent(app, splash).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // settle() makes step() take the started intent from the application's queue and push
            // the screen onto Phone's stack, so current() is the splash right after.
            phone.settle();
            assertEquals(splash, phone.current().getClass());
            phone.waitFor(6000);
            assertOn(phone, MainActivity.class, "资讯", "流量", "商城", "我的");
        }
    }

    /**
     * Each tab's own text must appear and the previous tab's text must be gone, which shows that
     * the tabs replace each other instead of stacking.
     */
    @Test
    public void bottomBarSwitchesTabs() {
        Phone phone = consented();
        phone.tap("流量");
        assertOn(phone, MainActivity.class, "今日流量", "看视频领流量");
        assertFalse(phone.screen().contains("搜索文章"));
        phone.tap("商城");
        assertFalse(phone.screen().contains("今日流量"));
        phone.tap("我的");
        assertOn(phone, MainActivity.class, "请先登录", "我的流量卡", "退出登录");
        phone.tap("资讯");
        assertOn(phone, MainActivity.class, "搜索文章");
        assertFalse(phone.screen().contains("我的流量卡"));
    }

    /**
     * The first back only shows the exit toast and keeps MainActivity. The second back comes
     * within the toast's window because no phone time passes in between, so it finishes the screen
     * and leaves no current screen.
     */
    @Test
    public void backTwiceClosesTheApp() {
        Phone phone = consented().back();
        assertEquals("再按一次退出程序", phone.lastToast());
        assertOn(phone, MainActivity.class);
        phone.back();
        assertNull(phone.screen(), phone.current());
    }

    /**
     * Sends three mini-program events with an empty app id. The goods event must reach AlibcTrade
     * with the same item id and answer the callback with "success". The quit event signs the
     * member out. The bind-card event opens CardBindActivity.
     */
    @Test
    public void miniProgramEventsOpenTaobaoQuitLoginAndBindCard() {
        Phone phone = signIn(consented(), "demo", "demo123");
        JSONObject goods = new JSONObject();
        goods.put("goodsId", "620001234");
        DCUniMPJSCallback answer = event(phone, "TAOBAO_GOODS_DETAIL", goods);
        assertEquals("620001234", AlibcTrade.lastOpened().itemId);
        assertEquals(Arrays.asList("success"), answer.getInvoked());

        event(phone, "QUIT_LOGIN", null);
        assertEquals("退出登录成功", phone.lastToast());
        // Leaving the me tab and coming back makes it draw the signed-out state again.
        phone.tap("资讯").tap("我的");
        assertTrue(phone.screen(), phone.screen().contains("请先登录"));

        event(phone, "GO_BINDCARD", null);
        assertOn(phone, CardBindActivity.class, "添加");
    }

    /**
     * Registers through the app with the SMS code the backend recorded for the number and the
     * "register" usage, then signs in. After a kill, a new Phone (whose constructor clears the
     * login singleton) waits six seconds through a splash and must still show the member and
     * balance, so the session has to survive outside memory.
     */
    @Test
    public void registerWithSmsCodeSignInAndSessionSurvivesRestart() {
        Phone phone = consented().tap("我的").tap("请先登录").tap("注册账号");
        phone.type("et_phone_num", "13900000101").tap("获取验证码");
        // The button reading "重新获取" shows that the code request was sent and its countdown
        // started.
        assertOn(phone, RegisterActivity.class, "重新获取");
        phone.type("et_verification_code", BackendServer.lastSmsCode("13900000101", "register"));
        phone.type("et_account", "reguser").type("et_pwd", "pass101").type("et_pwd_repat", "pass101");
        // Tapping #linear_xieyi_01 marks the agreement accepted; login refuses to go on without
        // it, as loginAndRegisterRefuseMissingInputAndWrongCode checks.
        phone.tap("#linear_xieyi_01").tap("注册");
        assertEquals("注册成功！", phone.lastToast());
        assertOn(phone, LoginActivity.class);
        phone.type("et_account", "reguser").type("et_pwd", "pass101").tap("#linear_xieyi_01").tap("登录");
        assertEquals("登录成功", phone.lastToast());
        assertOn(phone, MainActivity.class, "reguser", "余额：￥0.00");

        phone.kill();
        phone = new Phone().launch().waitFor(6000).tap("我的");
        assertOn(phone, MainActivity.class, "reguser", "余额：￥0.00");
    }

    /**
     * The member is created on the server by serverMember, so the app holds no state for it. The
     * reset uses the code for the "up-pwd" usage; afterwards the old password must be refused and
     * the new one accepted.
     */
    @Test
    public void resetPasswordThenNewOneSignsIn() throws Exception {
        serverMember("resetuser", "old102", "13900000102");
        Phone phone = consented().tap("我的").tap("请先登录").tap("忘记密码");
        assertOn(phone, UpdataPwdActivity.class, "修改密码");
        phone.type("et_phone_num", "13900000102").tap("获取验证码");
        phone.type("et_verification_code", BackendServer.lastSmsCode("13900000102", "up-pwd"));
        phone.type("et_pwd", "new102").type("et_pwd_repat", "new102").tap("确认修改");
        assertEquals("修改密码成功！", phone.lastToast());
        assertOn(phone, LoginActivity.class);
        phone.type("et_account", "resetuser").type("et_pwd", "old102").tap("#linear_xieyi_01").tap("登录");
        assertEquals("账号或密码错误", phone.lastToast());
        assertOn(phone, LoginActivity.class);
        // Only the password is retyped. The account text and the accepted agreement stay on the
        // same LoginActivity from the failed attempt.
        phone.type("et_pwd", "new102").tap("登录");
        assertEquals("登录成功", phone.lastToast());
        assertOn(phone, MainActivity.class, "resetuser");
    }

    /**
     * Login checks run in this order: agreement, then account, then password. On register, asking
     * for a code with no account is refused with the account message. Registering without a code
     * or with a wrong one is refused, and the screen stays.
     */
    @Test
    public void loginAndRegisterRefuseMissingInputAndWrongCode() {
        Phone phone = consented().tap("我的").tap("请先登录").tap("登录");
        assertEquals("请先同意协议", phone.lastToast());
        phone.tap("#linear_xieyi_01").tap("登录");
        assertEquals("账号不能为空", phone.lastToast());
        phone.type("et_account", "demo").tap("登录");
        assertEquals("密码不能为空", phone.lastToast());

        phone.tap("注册账号").tap("获取验证码");
        assertEquals("账号不能为空", phone.lastToast());
        phone.type("et_account", "wrongcode").type("et_pwd", "pass103").type("et_pwd_repat", "pass103");
        phone.type("et_phone_num", "13900000103").tap("#linear_xieyi_01").tap("注册");
        assertEquals("验证码不能为空", phone.lastToast());
        phone.tap("获取验证码");
        String code = BackendServer.lastSmsCode("13900000103", "register");
        // Types a code that cannot match the one sent: 111111 if the sent code is 000000,
        // otherwise 000000, so the wrong-code branch is always hit.
        phone.type("et_verification_code", code.equals("000000") ? "111111" : "000000").tap("注册");
        assertEquals("验证码错误", phone.lastToast());
        assertOn(phone, RegisterActivity.class);
    }

    /**
     * Moving the backend clock 30 days ahead makes the signed-in session count as expired. The me
     * tab must then show the login prompt, its confirm must open LoginActivity, and back must
     * leave the signed-out me tab. The second half checks that an article screen meeting the
     * expired session shows the same prompt.
     */
    @Test
    public void expiredSessionShowsDialogLeadingToLogin() {
        Phone phone = signIn(consented(), "demo", "demo123").tap("资讯");
        BackendServer server = Phone.backend();
        server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(30)));
        try {
            phone.tap("我的");
            assertOn(phone, MainActivity.class, "请先登录再进行操作哦");
            phone.tap("确定");
            assertOn(phone, LoginActivity.class, "账号登录");
            phone.back();
            assertOn(phone, MainActivity.class, "请先登录");
            // The next screen that meets an expired session shows the dialog itself.
            server.setClock(Clock.systemUTC());
            signIn(phone, "demo", "demo123").tap("资讯").tap("春节出行流量不够用？教你几招省流量");
            server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(30)));
            phone.tap("#v_edit_cover").type("et_input_message", "过期了").tap("发布");
            assertOn(phone, ArticleDetailActivity.class, "请先登录再进行操作哦");
        } finally {
            // The clock is reset even when an assertion fails, because later tests share this
            // backend.
            server.setClock(Clock.systemUTC());
        }
    }

    /**
     * A stream that never ends is bound to MainActivity's lifecycle. Opening LoginActivity pauses
     * and stops MainActivity, and the stream must stay open; kill() destroys it, and the stream
     * must complete.
     */
    @Test
    public void requestsBoundToAScreenEndWhenItIsDestroyedNotWhenItPauses() {
        Phone phone = consented();
        TestObserver<?> request = Observable.never().compose(RxUtils.bindToLifecycle(phone.current())).test();
        phone.tap("我的").tap("请先登录");
        request.assertNotComplete();
        phone.kill();
        request.assertComplete();
    }

    /**
     * The usual start for each test: launch, agree, and one second of phone time for the launcher
     * to hand over to MainActivity.
     */
    private static Phone consented() {
        return new Phone().launch().tap("同意").waitFor(1000);
    }

    /**
     * Works from any screen with the bottom bar. The final assertOn requires MainActivity to show
     * the user name, so the phone is left on the me tab.
     */
    private static Phone signIn(Phone phone, String user, String password) {
        phone.tap("我的").tap("请先登录").type("et_account", user).type("et_pwd", password);
        phone.tap("#linear_xieyi_01").tap("登录");
        assertOn(phone, MainActivity.class, user);
        return phone;
    }

    /**
     * Sends the event as the mini program would, with an empty app id, then settles so any screen
     * or toast it causes is in place. The callback it returns is read later for what the app
     * answered.
     */
    private static DCUniMPJSCallback event(Phone phone, String name, Object data) {
        DCUniMPJSCallback answer = DCUniMPSDK.getInstance().sendUniMPEvent("", name, data);
        phone.settle();
        return answer;
    }

    /** Taps one 《…》 target of the agreement text, as a finger on that span would. */
    private static void tapLink(Phone phone, String target) {
        TextView view = (TextView) phone.find("#tv_xieyi");
        Spanned text = (Spanned) view.getText();
        // Every span whose covered text equals target is clicked. If none matches, nothing happens
        // and the caller's next assertOn fails.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(target)) {
                span.onClick(view);
            }
        }
        phone.settle();
    }

    /**
     * The screen dump is used as the failure message, so a wrong screen or a missing text shows
     * everything that is shown.
     */
    private static void assertOn(Phone phone, Class<? extends Activity> screen, String... texts) {
        String shown = phone.screen();
        // The class must match exactly; a subclass of the expected screen fails.
        assertTrue(shown, phone.current() != null && phone.current().getClass() == screen);
        for (String text : texts) {
            assertTrue("no " + text + " in " + shown, shown.contains(text));
        }
    }

    /** A member registered at the server through its own API, as another phone would. */
    private static void serverMember(String user, String password, String mobile) throws Exception {
        // The code request must come first so that lastSmsCode has a code for this number. The
        // promo code is sent as an empty field.
        post("v1/site/sms-code", "mobile", mobile, "usage", "register");
        post("v1/site/register", "username", user, "password", password, "password_repetition", password,
                "mobile", mobile, "code", BackendServer.lastSmsCode(mobile, "register"), "promo_code", "");
    }

    /**
     * form is flat name/value pairs, and only values are URL-encoded. For example ("mobile",
     * "139", "usage", "register") gives mobile=139&usage=register.
     */
    private static void post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(Phone.backend().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(readAll(http), StandardCharsets.UTF_8);
        // Success means the JSON body contains "code":200, not a particular HTTP status.
        // HttpURLConnection throws on an error status before this check is reached.
        assertTrue(answer, answer.contains("\"code\":200"));
    }

    private static byte[] readAll(HttpURLConnection http) throws Exception {
        try (java.io.InputStream in = http.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
