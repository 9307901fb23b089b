/*
 * Drives the flow tab, the me tab, the shop bridge and the WeChat screens end to end through a
 * Robolectric Phone, checking toasts, screen text and the server's records. Setup goes straight to
 * the backend over HTTP: member() registers and logs in, bindAtServer() binds cards and
 * serverCard() reads them back, all through call(), which asserts code 200. signIn() then reaches
 * the same account through the app's login screen. assertOn, assertOpened, text and page read what
 * the app shows or opens.
 */
package com.dravitro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baichuan.nb_trade.AlibcTrade;
import com.dravitro.app.mvp.login.view.LoginActivity;
import com.dravitro.app.mvp.news.view.CardBindActivity;
import com.dravitro.app.mvp.news.view.MainActivity;
import com.dravitro.app.network.NetConstants;
import com.dravitro.app.webview.MyWebView;
import com.dravitro.app.wxapi.WXEntryActivity;
import com.dravitro.app.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.randy.alibcextend.auth.TopAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * The flow-card tab (binding, switching, reward video), the me tab with its pagers and card
 * actions, its menu entries, the shop page's bridge, and WeChat's callback screens. Each test uses its own member
 * and its own stock cards (stubs/backend/seed.json, ICCIDs 8986..901xxx), as the backend is shared by the run.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowAndMeTest {
    /**
     * Both member(), which registers with this password, and signIn(), which types it, use it, so
     * the two must agree.
     */
    private static final String PASSWORD = "pass88";

    @Test
    public void bindTwoTypedCardsAndOneScannedAndSeeThemUnderTheirOperators() throws Exception {
        member("flowbind", "13700000801");
        Phone phone = signIn("flowbind");
        phone.tap("流量").tap("流量充值");
        // The first bind starts from the tab's own add screen, whose title offers both cards and
        // devices.
        assertOn(phone, CardBindActivity.class, "添加卡片/设备");
        bind(phone, "89860012345678901001");
        // The tab loads its cards when it is shown again.
        phone.tap("资讯").tap("流量").tap("流量充值").tap("卡片").tap("添加");
        // When reached from the card picker, the add screen's title names cards only.
        assertOn(phone, CardBindActivity.class, "添加卡片");
        bind(phone, "89860112345678901002");
        phone.tap("流量充值").tap("卡片").tap("添加");
        // The scan result is queued before the button is tapped, so the scanner answers with it at
        // once.
        ScanUtil.setNextScan("89860312345678901003");
        phone.tap("扫一扫");
        assertEquals("89860312345678901003", ((TextView) phone.find("#et_num")).getText().toString());
        phone.tap("添加").tap("确定添加");
        assertEquals("添加卡片成功", phone.lastToast());

        phone.tap("资讯").tap("流量").tap("流量充值").tap("卡片");
        // Only the last thirteen of the twenty ICCID digits are listed. The operator labels end
        // with 电信, so the number right after the labels is the first card listed for the chosen
        // operator.
        assertTrue(phone.screen(), phone.screen().contains("选择卡片 移动 联通 电信 2345678901001 添加 确定"));
        phone.tap("#linear_liantong");
        // Each operator tab lists only its own cards: 901002 appears under 联通 and, below, 901003
        // under 电信.
        assertTrue(phone.screen(), phone.screen().contains("电信 2345678901002 添加"));
        phone.tap("#linear_dianxin");
        assertTrue(phone.screen(), phone.screen().contains("电信 2345678901003 添加"));
    }

    @Test
    public void switchTheDefaultCardOrDeviceChangesTheTabsService() throws Exception {
        String token = member("flowswitch", "13700000802");
        // Three cards are bound directly at the server, and the third later shows up in the device
        // list.
        bindAtServer(token, "89860012345678901011");
        bindAtServer(token, "89860112345678901012");
        bindAtServer(token, "89860212345678901015");
        Phone phone = signIn("flowswitch").tap("流量");
        assertEquals("中国移动", text(phone, "tv_service"));

        // Confirming with nothing chosen only toasts and keeps the picker open.
        phone.tap("流量充值").tap("卡片").tap("确定");
        assertEquals("请选择卡号", phone.lastToast());
        phone.tap("#linear_liantong").tap("2345678901012").tap("确定");
        assertEquals("切换卡片成功", phone.lastToast());
        assertEquals("中国联通", text(phone, "tv_service"));

        phone.tap("流量充值").tap("设备").tap("确定");
        assertEquals("请选择设备", phone.lastToast());
        phone.tap("2345678901015").tap("确定");
        // Choosing a device opens a second choice, of operator, before the switch is made.
        assertOn(phone, MainActivity.class, "中国移动 中国联通 中国电信");
        phone.tap("确定");
        assertEquals("请选择设备", phone.lastToast());
        phone.tap("中国电信").tap("确定");
        assertEquals("切换设备成功", phone.lastToast());
        assertEquals("中国电信", text(phone, "tv_service"));
        // From the device list, 添加 opens the add screen titled for devices.
        phone.tap("流量充值").tap("设备").tap("添加");
        assertOn(phone, CardBindActivity.class, "添加设备");
    }

    @Test
    public void bindRefusesEmptyAndWrongNumbersWithTheServersMessage() throws Exception {
        // Another member binds 901021 first, so this member's later attempt gets the already-bound
        // answer.
        bindAtServer(member("flowother", "13700000803"), "89860012345678901021");
        member("flowwrong", "13700000804");
        Phone phone = signIn("flowwrong");
        phone.tap("流量").tap("流量充值").tap("添加");
        // Tapping 添加 with the field empty only gives a toast.
        assertEquals("输入卡板编号", phone.lastToast());
        phone.type("et_num", "89860000000000000000").tap("添加");
        // A typed number first opens a confirmation showing the ICCID hint page. Only 确定添加 sends
        // the number, and the server's message becomes the toast.
        assertTrue(phone.screen(), phone.screen().contains("<web 请核对卡板背面的ICCID编号"));
        phone.tap("确定添加");
        assertEquals("卡号不存在，请核对后重新输入", phone.lastToast());
        phone.type("et_num", "89860012345678901021").tap("添加").tap("确定添加");
        assertEquals("该卡已被其他账号绑定", phone.lastToast());
        // After both refusals the add screen is still open.
        assertOn(phone, CardBindActivity.class, "添加卡片/设备");
    }

    @Test
    public void rewardVideoAddsTheRewardToTodaysTraffic() throws Exception {
        member("flowreward", "13700000805");
        Phone phone = signIn("flowreward").tap("流量");
        // A new member starts at 0 MB with five claims left for the day.
        assertEquals("0 MB", text(phone, "tv_dao"));
        assertEquals("（今日还可领取 5 次）", text(phone, "tv_get_num"));
        phone.tap("立即领取").tap("关闭");
        String toast = phone.lastToast();
        assertTrue(toast, toast.matches("观看完成，获得奖励流量\\d+MB"));
        // Stripping non-digits leaves the reward, so "观看完成，获得奖励流量30MB" gives 30.
        int reward = Integer.parseInt(toast.replaceAll("\\D", ""));
        assertEquals(reward + " MB", text(phone, "tv_dao"));
        assertEquals("（今日还可领取 4 次）", text(phone, "tv_get_num"));
        phone.tap("立即领取");
        // A second tap straight away runs into the button's throttle.
        assertTrue(phone.lastToast(), phone.lastToast().startsWith("请不要频繁点击观看，请等待"));

        // A new start of the app: the server's next ad type is GDT's, whose close reports the reward.
        phone.kill();
        // The new Phone launches with the earlier app data, so the member is still signed in and
        // the first reward shows in the record list.
        phone = new Phone().launch().waitFor(6000).tap("流量");
        assertOn(phone, MainActivity.class, "领取记录", "观看视频领取了 " + reward + " MB 流量");
        phone.tap("立即领取").tap("关闭");
        int second = Integer.parseInt(phone.lastToast().replaceAll("\\D", ""));
        // Both rewards add up in tv_dao, so 30 MB and then 20 MB shows 50 MB.
        assertEquals((reward + second) + " MB", text(phone, "tv_dao"));
    }

    @Test
    public void signedOutTapsGiveTheLoginPrompts() {
        // consented() gets past the first-run prompt but never signs in.
        Phone phone = consented().tap("流量");
        assertEquals("0 MB", text(phone, "tv_dao"));
        // The last opened mini-program is recorded here so the later check can prove none of the
        // signed-out taps opened one.
        DCUniMPSDK.OpenedUniMP before = DCUniMPSDK.getInstance().getLastOpened();
        // #linear_csj_get is last in the loop, so the throttle it starts is still running at the
        // next tap.
        for (String button : new String[]{"#tv_card_charge", "#buyproduct", "#linear_csj_get"}) {
            phone.tap(button);
            assertEquals(button, "请先登录哦", phone.lastToast());
        }
        // The throttle starts before the login check.
        phone.tap("#linear_csj_get");
        assertTrue(phone.lastToast(), phone.lastToast().startsWith("请不要频繁点击观看"));

        phone.tap("我的");
        for (String entry : new String[]{"我的钱包", "收货地址", "推广中心", "会员卡", "子账号管理", "#btn_message",
                "#btn_setting", "#iv_order_btn01", "流量详情", "领取流量"}) {
            phone.tap(entry);
            assertEquals(entry, "请先登录", phone.lastToast());
        }
        assertEquals(before, DCUniMPSDK.getInstance().getLastOpened());
        // The user manual is the one entry that opens without login.
        phone.tap("用户手册");
        assertEquals("pagesD/xieyi/usersManual", DCUniMPSDK.getInstance().getLastOpened().redirectPath);
        // Adding a card while signed out goes to the login screen instead of giving a toast.
        phone.tap("#llt_add_card");
        assertOn(phone, LoginActivity.class, "账号登录");
    }

    @Test
    public void meTabShowsCardAndDevicePagersAndRestartsAStoppedCard() throws Exception {
        String token = member("meviewer", "13700000806");
        bindAtServer(token, "89860312345678901031");
        bindAtServer(token, "89860212345678901035");
        Phone phone = signIn("meviewer");
        assertOn(phone, MainActivity.class, "meviewer", "余额：￥0.00", "我的流量卡", "我的Wifi设备");
        // Page 0 of vp_card holds cards and page 1 holds devices, each read as its visible texts
        // joined by spaces.
        String cards = page(phone, "vp_card", 0);
        String devices = page(phone, "vp_card", 1);
        assertTrue(cards, cards.contains("卡号：2345678901031 停机 | 未实名 已用 3072 MB 剩余 0 MB /共 3072 MB"));
        // A stopped card shows 开机, and the card page ends with 继续添加. The device page shows
        // neither.
        assertTrue(cards, cards.contains("开机") && cards.endsWith("继续添加") && !cards.contains("2345678901035"));
        assertTrue(devices, devices.contains("卡号：2345678901035 已激活 | 未实名 已用 4096 MB 剩余 98304 MB"));
        assertTrue(devices, devices.contains("设备") && !devices.contains("开机") && !devices.contains("2345678901031"));
        // Each vp_flow page starts with total, pending and available MB for its group.
        assertTrue(page(phone, "vp_flow", 0), page(phone, "vp_flow", 0).startsWith("3072 总流量(MB) 0 待领取(MB) 0 可用(MB)"));
        assertTrue(page(phone, "vp_flow", 1), page(phone, "vp_flow", 1).startsWith("102400 总流量(MB) 0 待领取(MB) 98304 可用(MB)"));

        phone.tap("开机");
        assertEquals("提交复机申请成功", phone.lastToast());
        // The restart request is checked at the server too, not only through the toast.
        assertEquals("2", serverCard(token, "89860312345678901031").get("network_status").getAsString());
        // Leaving the tab and coming back reloads it, and the card then shows as active without
        // 开机.
        phone.tap("资讯").tap("我的");
        cards = page(phone, "vp_card", 0);
        assertTrue(cards, cards.contains("已激活 | 未实名") && !cards.contains("开机"));
        phone.tap("继续添加");
        assertEquals("添加卡片", text(phone, "header_title_tv"));
    }

    @Test
    public void cardRowsOpenRealNameDevicePageAndRecharge() throws Exception {
        String token = member("merows", "13700000807");
        bindAtServer(token, "89860212345678901045");
        Phone phone = signIn("merows");
        phone.tap("实名认证");
        assertOn(phone, MainActivity.class, "请先复制卡号");
        phone.tap("复制卡号");
        ClipboardManager clipboard = (ClipboardManager) phone.current().getSystemService(Context.CLIPBOARD_SERVICE);
        // The full 20-digit ICCID is copied, not the shortened number shown.
        assertEquals("89860212345678901045", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        phone.tap("去认证");
        assertOn(phone, MyWebView.class, "实名认证", "simcard/realname-page?busi_seq=");
        // The page calls the screen's bridge.
        assertEquals("hello", phone.js("AndroidJs", "showToast").lastToast());
        phone.back().tap("设备");
        // The device admin page is addressed by the 13-digit number.
        assertOn(phone, MyWebView.class, "设备管理后台", "<web http://device.example/admin/2345678901045?token=>");
        phone.back().tap("充值");
        // Recharge opens a mini-program page, and assertOpened takes the token from between the
        // two parts and checks it belongs to merows.
        assertOpened("pagesD/my-childs/my_wallet/top_up?token=", "&iccid=2345678901045", "merows");
    }

    @Test
    public void menuEntriesOpenTheirMiniProgramPagesAndLogoutSignsOut() throws Exception {
        member("memenu", "13700000808");
        Phone phone = signIn("memenu").tap("我的钱包");
        // An empty after part means the member's token ends the path.
        assertOpened("pagesD/my-childs/my_wallet/index?token=", "", "memenu");
        phone.tap("收货地址");
        assertOpened("/pagesB/my/address?token=", "", "memenu");
        phone.tap("推广中心");
        assertOpened("pagesD/popularize/index?token=", "", "memenu");
        phone.tap("流量").tap("#buyproduct");
        assertOpened("pagesD/popularize/product_center?token=", "", "memenu");

        // Customer service asks WeChat, which this phone does not have: nothing opens.
        phone.tap("我的").tap("#btn_customer");
        // Still being on MainActivity with the member shown means nothing was opened.
        assertOn(phone, MainActivity.class, "memenu");
        phone.tap("退出登录");
        // Logout asks for confirmation before it signs out.
        assertOn(phone, MainActivity.class, "是否确定退出？");
        phone.tap("确定");
        assertEquals("退出登录成功", phone.lastToast());
        assertOn(phone, MainActivity.class, "请先登录");
        // Once signed out, the member's name is gone from the me tab.
        assertFalse(phone.screen().contains("memenu"));
    }

    @Test
    public void shopPageBridgeCallsReachTheMiniProgramAndTaobao() throws Exception {
        String token = member("meshop", "13700000809");
        Phone phone = signIn("meshop").tap("商城");
        // The shop tab loads the H5 shopping page built from NetConstants.
        assertOn(phone, MainActivity.class, "<web " + NetConstants.APP_HOST_H5 + NetConstants.H5_SHOPPING + ">");

        // No Taobao relation yet: the Taobao sign-in runs and its token registers one at the server.
        String signInBefore = TopAuth.lastToken();
        phone.js("android", "js_goProductDetail", "5501");
        // A changed TopAuth token shows the Taobao sign-in ran.
        assertNotEquals(signInBefore, TopAuth.lastToken());
        // The new relation id is checked at the server with this member's token.
        assertTrue(call("GET", "tiny-shop/v1/jdlm/user/get-relationid", token).getAsJsonObject("data").has("relation_id"));
        assertOpened("pagesC/goods/goodsDetails?product_id=5501&token=", "", "meshop");
        String signIn = TopAuth.lastToken();
        phone.js("android", "js_goProductDetail", "5502");
        // With a relation id stored, the second product opens without another sign-in.
        assertEquals("no second sign-in", signIn, TopAuth.lastToken());
        assertOpened("pagesC/goods/goodsDetails?product_id=5502&token=", "", "meshop");

        phone.js("android", "js_goMyOrderList");
        assertOpened("/pagesD/shop/order?token=", "", "meshop");
        phone.js("android", "js_goTaobaoDetail", "620009");
        // js_goTaobaoDetail hands the item id to AlibcTrade instead of opening a mini-program.
        assertEquals("620009", AlibcTrade.lastOpened().itemId);
    }

    @Test
    public void weChatCallbackScreensStart() {
        Phone phone = consented();
        for (Class<? extends Activity> screen : new Class[]{WXEntryActivity.class, WXPayEntryActivity.class}) {
            phone.open(screen.getName());
            // Each WeChat callback screen closes itself and leaves the main screen showing.
            assertTrue(phone.log.toString(), phone.log.toString().contains("== closed " + screen.getName()));
            assertOn(phone, MainActivity.class, "资讯");
        }
    }

    @Test
    public void newsFlowButtonOpensCardBindingOrTheSwitchingPops() throws Exception {
        String token = member("newsflow", "13700000811");
        Phone phone = signIn("newsflow").tap("资讯").tap("#iv_flow_btn");
        // With no card bound, the news flow button goes to the add screen.
        assertOn(phone, CardBindActivity.class);
        phone.back();
        // Once a card is bound, visiting the flow tab loads it, and the same button then offers a
        // picker listing it.
        bindAtServer(token, "89860012345678900044");
        phone.tap("流量").tap("资讯").tap("#iv_flow_btn").tap("卡片");
        assertOn(phone, MainActivity.class, "2345678900044");
    }

    // ------------------------------------------------------------------------------------------------ helpers

    private static Phone consented() {
        // Every test starts from a fresh Phone that has passed the consent prompt.
        return new Phone().launch().tap("同意").waitFor(1000);
    }

    /** Signs the member in through the login screen, from the me tab. */
    private static Phone signIn(String user) {
        Phone phone = consented().tap("我的").tap("请先登录").type("et_account", user).type("et_pwd", PASSWORD);
        phone.tap("#linear_xieyi_01").tap("登录");
        // Being back on MainActivity with the username visible means the login reached the me tab.
        assertOn(phone, MainActivity.class, user);
        return phone;
    }

    private static void bind(Phone phone, String iccid) {
        // 添加 opens the confirmation and 确定添加 sends the bind, and on success the app returns to
        // MainActivity.
        phone.type("et_num", iccid).tap("添加").tap("确定添加");
        assertEquals("添加卡片成功", phone.lastToast());
        assertOn(phone, MainActivity.class);
    }

    private static String text(Phone phone, String id) {
        // Ids are passed without '#', and find needs the '#' for an id lookup.
        return ((TextView) phone.find("#" + id)).getText().toString();
    }

    /** The texts of page i of a ViewPager (its pages ordered by where they lie). */
    private static String page(Phone phone, String pager, int i) {
        ViewGroup group = (ViewGroup) phone.find("#" + pager);
        List<View> pages = new ArrayList<>();
        for (int c = 0; c < group.getChildCount(); c++) {
            pages.add(group.getChildAt(c));
        }
        // A ViewPager's child order need not match its page order, so the pages are sorted by left
        // edge. For example, lefts of 1080 and 0 put the child at 0 first.
        pages.sort((a, b) -> Integer.compare(a.getLeft(), b.getLeft()));
        StringBuilder out = new StringBuilder();
        collect(pages.get(i), out);
        // Every text is added with a leading space, so trim drops only the first one.
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not visible is skipped together with all its children, so hidden rows
        // never reach the text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Blank TextViews are left out so that no empty entries appear between spaces.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.append(' ').append(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                collect(((ViewGroup) view).getChildAt(c), out);
            }
        }
    }

    /** The last mini-program page opened is before + token + after, with a token the server knows as the user's. */
    private static void assertOpened(String before, String after, String user) throws Exception {
        String path = DCUniMPSDK.getInstance().getLastOpened().redirectPath;
        // For example, the path "pagesD/x?token=abc&iccid=1" with before "pagesD/x?token=" and
        // after "&iccid=1" leaves the token abc.
        assertTrue(path, path.startsWith(before) && path.endsWith(after));
        String token = path.substring(before.length(), path.length() - after.length());
        // The extracted token must resolve to this user at the server, so a token belonging to
        // another member fails.
        assertEquals(user, call("GET", "tiny-shop/v1/member/member/index", token).getAsJsonObject("data")
                .get("username").getAsString());
    }

    private static void assertOn(Phone phone, Class<? extends Activity> screen, String... texts) {
        String shown = phone.screen();
        // The class must match exactly, so a subclass of the screen does not pass.
        assertTrue(shown, phone.current() != null && phone.current().getClass() == screen);
        for (String text : texts) {
            assertTrue("no " + text + " in " + shown, shown.contains(text));
        }
    }

    // ------------------------------------------------------------------ the server, as another phone would use it

    /** Registers a member at the server and answers a token of its own session. */
    private static String member(String user, String mobile) throws Exception {
        // The SMS code is requested first and then read back from the backend for the register
        // call.
        call("POST", "v1/site/sms-code", null, "mobile", mobile, "usage", "register");
        call("POST", "v1/site/register", null, "username", user, "password", PASSWORD, "password_repetition", PASSWORD,
                "mobile", mobile, "code", BackendServer.lastSmsCode(mobile, "register"), "promo_code", "");
        return call("POST", "v1/site/login", null, "username", user, "password", PASSWORD)
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    private static void bindAtServer(String token, String iccid) throws Exception {
        // The answer is checked only for code 200, inside call.
        call("POST", "tiny-shop/v1/simcard/simcard/bing-sim", token, "iccid", iccid);
    }

    private static JsonObject serverCard(String token, String iccid) throws Exception {
        // Scans the member's bound list for the exact 20-digit ICCID.
        for (com.google.gson.JsonElement card : call("GET", "tiny-shop/v1/simcard/simcard/get-bing-sim-list", token)
                .getAsJsonArray("data")) {
            if (card.getAsJsonObject().get("iccid").getAsString().equals(iccid)) {
                return card.getAsJsonObject();
            }
        }
        throw new AssertionError("not bound: " + iccid);
    }

    private static JsonObject call(String method, String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form alternates names and values, so it must have an even length. Values are URL-encoded
        // and names are not, so "pass word" becomes "pass+word".
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(Phone.backend().baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        // Calls without a token, such as register and login, send no token header.
        if (token != null) {
            http.setRequestProperty(BackendServer.TOKEN_HEADER, token);
        }
        // Only POST writes the body, so any form pairs given with GET are dropped.
        if (method.equals("POST")) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on an HTTP error status, so such a reply fails the test before
        // parsing.
        try (InputStream in = http.getInputStream()) {
            JsonObject answer = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A reply with HTTP status 200 can still carry a failing code in its body, and this
            // check catches it.
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer;
        }
    }
}
