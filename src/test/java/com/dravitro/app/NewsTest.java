/*
 * Tests the news tab end to end: the category tabs, keyword search, the category picker, paged
 * loading, feed ads, article details with paged comments, reading rewards and publishing. Each
 * test starts a fresh Phone and agrees to the terms, then reads Phone.screen() and toasts. Server
 * data is seeded or checked over HTTP: api() signs in as demo for a token on every call, and
 * call() sends the request. The fixed titles and categories asserted here must exist in the
 * backend's data. Tests that change the backend's config or clock restore it in finally.
 */
package com.dravitro.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravitro.app.mvp.login.view.LoginActivity;
import com.dravitro.app.mvp.news.view.ArticleDetailActivity;
import com.dravitro.app.mvp.news.view.CategorysActivity;
import com.dravitro.app.mvp.news.view.MainActivity;
import com.dravitro.app.mvp.news.view.ReleaseArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;

/** The news tab, run from the launcher against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Each tab's custom view must be a TextView; its text gives the tab order, which must equal
     * the server's categories. The first tab's list must show one known title and must not show
     * another.
     */
    @Test
    public void homeShowsTheServersCategoriesAsTabs() {
        Phone p = start();
        TabLayout tabs = (TabLayout) p.find("#table_news");
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString();
        }
        assertArrayEquals(new String[]{"热点", "科技", "生活", "健康"}, titles);
        assertShows(p, "5G流量卡怎么选？三大运营商套餐对比");
        assertFalse(p.screen().contains("手机信号差的五个原因"));
    }

    @Test
    public void keywordNarrowsTheListAndClearingItBringsItBack() {
        Phone p = start();
        // Typing alone must filter the list; settle() gives the search request time to come back.
        p.type("et_serach", "春节");
        assertShows(p, "春节出行流量不够用？教你几招省流量");
        assertFalse(p.screen().contains("5G流量卡怎么选"));
        // Clearing the field must bring back the unfiltered list.
        p.type("et_serach", "");
        assertShows(p, "5G流量卡怎么选？三大运营商套餐对比");
    }

    @Test
    public void pickingACategoryMovesTheHomeToItsTab() {
        // #iv_classify opens CategorysActivity, which lists "全部分类" before the four categories.
        // Picking "生活" must close it and select tab index 2 on MainActivity, the third category in
        // server order.
        Phone p = start().tap("#iv_classify");
        assertEquals(CategorysActivity.class, p.current().getClass());
        assertShows(p, "全部分类 热点 科技 生活 健康");
        p.tap("生活");
        assertEquals(MainActivity.class, p.current().getClass());
        assertEquals(2, ((TabLayout) p.find("#table_news")).getSelectedTabPosition());
        assertShows(p, "家常菜：十分钟番茄炒蛋");
        assertFalse(p.screen().contains("5G流量卡怎么选"));
    }

    @Test
    public void loadingMorePagesUntilTheEndMessage() throws Exception {
        // Eleven more articles in category 4 make the list longer than one page. Each api() call
        // signs in again.
        for (int i = 1; i <= 11; i++) {
            api("rf-article/article/create", "cate_id=4&content=x&cover=&video_url=&title=" + enc("分页文章" + i));
        }
        Phone p = start().tap("健康");
        // The newest article is listed first, so "分页文章11" is on the first page.
        assertShows(p, "分页文章11");
        p.scroll("recy_news");
        assertShows(p, "分页文章2");
        // After one scroll the list reaches "分页文章2" but not the older article, so at least one
        // more page is still unloaded.
        assertFalse(p.screen().contains("久坐办公族的五个拉伸动作"));
        // A load-more that fails is asked for again by the next one.
        p.offline(x -> x.drag("recy_news", -400));
        p.drag("recy_news", -400).scroll("recy_news");
        assertShows(p, "分页文章1");
        assertShows(p, "久坐办公族的五个拉伸动作");
        // This drag asks for a page past the end. 1.5 seconds of phone time lets the "no more
        // data" toast show.
        p.drag("recy_news", -400).waitFor(1500);
        assertEquals("没有更多数据了~", p.lastToast());
    }

    @Test
    public void feedAdsShowOnlyWhenTheServerOpensThem() {
        // The flag is set before start() because the home list reads it when it loads. Setting it
        // to "0" and then pulling down (positive dy) reloads the list without ad rows.
        Phone.backend().setConfig("open_adv", "1");
        try {
            Phone p = start();
            assertShows(p, "广告");
            Phone.backend().setConfig("open_adv", "0");
            p.drag("recy_news", 400);
            assertShows(p, "5G流量卡怎么选？三大运营商套餐对比");
            assertFalse(p.screen(), p.screen().contains("广告"));
        } finally {
            // The flag goes back to "1" for the other tests that share this backend.
            Phone.backend().setConfig("open_adv", "1");
        }
    }

    @Test
    public void dislikingTheArticleBannerRemovesIt() {
        // Opens an article, taps the banner's close mark and picks a reason. The ad container must
        // be left empty, and the toast must name the reason clicked.
        Phone p = start().tap("5G流量卡怎么选？三大运营商套餐对比").tap("×").tap("内容质量差");
        assertEquals(0, ((ViewGroup) p.find("#llt_ads_container")).getChildCount());
        assertEquals("点击 内容质量差", p.lastToast());
    }

    /**
     * Sixteen comments on article 10 are more than one page. Newest first, 16 down to 2 is fifteen
     * comments, the same page size the later evaluate request uses. Comment 1 appears only after
     * the scroll view reaches its bottom, and a second scroll finds nothing more.
     */
    @Test
    public void articleOpensWithItsBodyAndPagedComments() throws Exception {
        for (int i = 1; i <= 16; i++) {
            api("rf-article/article/evaluate-add", "article_id=10&content=" + enc("第" + i + "条评论"));
        }
        Phone p = start().tap("科技").tap("eSIM是什么？和实体卡有什么区别");
        assertEquals(ArticleDetailActivity.class, p.current().getClass());
        assertShows(p, "eSIM是什么？和实体卡有什么区别 数码君 2025-01-03 15:00");
        // The body is in a web view, which screen() renders as "<web ...>" with the HTML tags
        // stripped.
        assertShows(p, "<web eSIM把SIM卡做进手机芯片里，换号不用换卡。>");
        assertShows(p, "演示用户");
        assertShows(p, "第16条评论");
        assertShows(p, "第2条评论");
        assertFalse(p.screen().contains("第1条评论"));
        p.scroll("sv_content");
        assertShows(p, "第1条评论");
        p.scroll("sv_content");
        assertEquals("没有更多评论了~", p.lastToast());
    }

    /**
     * Signed out, tapping the comment box gives a toast and opens no input. Signed in, a send
     * while offline must fail with "连接失败" and add nothing. A send while online must appear above
     * the earlier comment and be stored on the server.
     */
    @Test
    public void aSentCommentAppearsAtTheTopForSignedInMembersOnly() throws Exception {
        api("rf-article/article/evaluate-add", "article_id=2&content=" + enc("早先的评论"));
        Phone p = start().tap("春节出行流量不够用？教你几招省流量").tap("#v_edit_cover");
        assertEquals("请先登录再进行操作哦", p.lastToast());
        signIn(p.back()).tap("春节出行流量不够用？教你几招省流量").tap("#v_edit_cover");
        p.offline(x -> x.type("et_input_message", "没发出去").tap("发布"));
        assertEquals("连接失败", p.lastToast());
        assertFalse(p.screen(), p.screen().contains("没发出去"));
        p.tap("#v_edit_cover").type("et_input_message", "省流量好办法").tap("发布");
        assertEquals("评论成功~", p.lastToast());
        String screen = p.screen();
        // The index comparison on the screen dump checks order: the new comment is drawn before
        // the older one.
        assertTrue(screen, screen.contains("早先的评论") && screen.indexOf("省流量好办法") < screen.indexOf("早先的评论"));
        assertTrue(api("rf-article/article/evaluate?id=2&page=1&pageSize=15", null).contains("省流量好办法"));
    }

    @Test
    public void readingLongEnoughGivesTheRewardOncePerDay() throws Exception {
        // Moving the clock 1000 days ahead gives a day on which no earlier test can have claimed
        // demo's reward.
        Phone.backend().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(1000)));
        try {
            Phone p = signIn(start()).tap("每天阅读资讯也能领流量");
            // Ten seconds of phone time count as reading long enough; the same wait on a second
            // article that day must not give the reward again.
            p.waitFor(10000);
            assertShows(p, "获得奖励流量20MB");
            p.back().back().tap("5G流量卡怎么选？三大运营商套餐对比").waitFor(10000);
            assertEquals(ArticleDetailActivity.class, p.current().getClass());
            assertFalse(p.screen(), p.screen().contains("获得奖励流量"));
        } finally {
            Phone.backend().setClock(Clock.systemUTC());
        }
    }

    /**
     * Publishes a text article, an image article and a video article. For the images, the first
     * delete button found removes one of the two picks, so the server's ';'-separated cover list
     * must hold exactly one entry, and its download must match the second file byte for byte. The
     * video is checked the same way, and all three must be listed on the tech tab.
     */
    @Test
    public void textImageAndVideoArticlesArePublishedAndListed() throws Exception {
        Phone p = signIn(start());
        p.tap("发布").type("et_title", "我的文字文章").type("et_content", "今天说说流量#省流 100%").tap("科技").tap("发布");
        assertEquals("发布成功~", p.lastToast());
        assertEquals(MainActivity.class, p.current().getClass());

        File first = media(".jpg", new byte[]{1, 2, 3});
        File second = media(".jpg", new byte[]{4, 5, 6, 7});
        p.tap("发布").type("et_title", "我的图片文章");
        p.tap("#imageview").pick(first, second);
        p.tap("删除").tap("科技").tap("发布");
        assertEquals("发布成功~", p.lastToast());
        String[] covers = article("我的图片文章").get("cover").getAsString().split(";");
        assertEquals(1, covers.length);
        assertArrayEquals(Files.readAllBytes(second.toPath()), download(covers[0]));

        // The video file is compared byte for byte with what the server stores and serves back.
        File video = media(".mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        p.tap("发布").type("et_title", "我的视频文章");
        p.tap("#imageview").pick(video);
        p.tap("科技").tap("发布");
        assertEquals("发布成功~", p.lastToast());
        assertArrayEquals(Files.readAllBytes(video.toPath()), download(article("我的视频文章").get("video_url").getAsString()));

        // Pulling down on the tech tab reloads it, so the three new articles are listed.
        p.tap("科技").drag("recy_news", 400);
        assertShows(p, "我的视频文章");
        assertShows(p, "我的图片文章");
        assertShows(p, "我的文字文章");
        assertShows(p.tap("我的文字文章"), "<web 今天说说流量#省流 100%>");
    }

    @Test
    public void publishingRefusesIncompleteArticles() throws Exception {
        // Publishing while signed out opens LoginActivity, and after sign-in the app must return
        // to ReleaseArticleActivity. The checks then run in order: title, content or media,
        // category.
        Phone p = start().tap("发布").tap("发布");
        assertEquals(LoginActivity.class, p.current().getClass());
        // Phone.tap walks up to the first clickable ancestor, so tapping the image reaches the
        // clickable agreement row if the image itself does not take clicks.
        p.type("et_account", "demo").type("et_pwd", "demo123").tap("#img_xieyi").tap("登录");
        assertEquals(ReleaseArticleActivity.class, p.current().getClass());
        p.tap("发布");
        assertEquals("标题不能为空", p.lastToast());
        p.type("et_title", "没写完的文章").tap("发布");
        assertEquals("请填写内容或选择视频/图片", p.lastToast());
        p.type("et_content", "正文").tap("发布");
        assertEquals("请选择文章分类", p.lastToast());
        assertEquals(ReleaseArticleActivity.class, p.current().getClass());
        // A keyword search for part of the title confirms that no article was created.
        assertFalse(api("rf-article/article/list?page=1&pageSize=10&cate_id=&keyword=" + enc("没写完"), null).contains("没写完"));
    }

    // ---------------------------------------------------------------------------------------- helpers

    private static Phone start() {
        return new Phone().launch().tap("同意").waitFor(1000);
    }

    /** Signs demo in through the Me tab and comes back to the news tab. */
    private static Phone signIn(Phone p) {
        // Ends on the news tab, so the caller's next tap finds news items.
        p.tap("我的").tap("请先登录").type("et_account", "demo").type("et_pwd", "demo123").tap("#img_xieyi").tap("登录");
        return p.tap("资讯");
    }

    private static void assertShows(Phone p, String text) {
        assertTrue(p.screen(), p.screen().contains(text));
    }

    /** A file the user can pick. */
    private static File media(String suffix, byte[] data) throws Exception {
        // The suffix matters: Phone.pick guesses the media type from the file name.
        File file = File.createTempFile("media", suffix);
        Files.write(file.toPath(), data);
        return file;
    }

    /** Calls the stand-in server as demo; form null makes a GET. Answers the response body. */
    private static String api(String path, String form) throws Exception {
        // Signs in anew on every call. The token is data.access_token from the login answer and is
        // sent as the access-token header.
        String login = call("v1/site/login", "username=demo&password=demo123", null);
        String token = new JsonParser().parse(login).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        return call(path, form, token);
    }

    private static String call(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Phone.backend().baseUrl() + path).openConnection();
        if (token != null) {
            c.setRequestProperty("access-token", token);
        }
        // setDoOutput with a body turns HttpURLConnection's default GET into a POST, so form ==
        // null means GET.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // HttpURLConnection throws on an error status, so a failed call ends the test with an
        // exception.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The server's article with this title. */
    private static JsonObject article(String title) throws Exception {
        // Takes the first search hit, so the title must be the first match for its keyword. With
        // no hit, get(0) throws.
        String list = api("rf-article/article/list?page=1&pageSize=10&cate_id=&keyword=" + enc(title), null);
        return new JsonParser().parse(list).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("articles").get(0).getAsJsonObject();
    }

    /**
     * The URL is used exactly as the server stored it in the article's cover or video_url field.
     */
    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String enc(String text) throws Exception {
        return URLEncoder.encode(text, "UTF-8");
    }
}
