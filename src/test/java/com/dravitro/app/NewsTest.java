package com.dravitro.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.app.mvp.login.view.LoginActivity;
import com.dravitro.app.mvp.news.view.ArticleDetailActivity;
import com.dravitro.app.mvp.news.view.CategorysActivity;
import com.dravitro.app.mvp.news.view.MainActivity;
import com.dravitro.app.mvp.news.view.ReleaseArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The news tab (issue 7), run from the launcher against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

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
        p.type("et_serach", "春节");
        assertShows(p, "春节出行流量不够用？教你几招省流量");
        assertFalse(p.screen().contains("5G流量卡怎么选"));
        p.type("et_serach", "");
        assertShows(p, "5G流量卡怎么选？三大运营商套餐对比");
    }

    @Test
    public void pickingACategoryMovesTheHomeToItsTab() {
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
        for (int i = 1; i <= 11; i++) {
            api("rf-article/article/create", "cate_id=4&content=x&cover=&video_url=&title=" + enc("分页文章" + i));
        }
        Phone p = start().tap("健康");
        assertShows(p, "分页文章11");
        toListEnd(p);
        assertShows(p, "分页文章2");
        assertFalse(p.screen().contains("久坐办公族的五个拉伸动作"));
        drag(p, "recy_news", -400);
        toListEnd(p);
        assertShows(p, "分页文章1");
        assertShows(p, "久坐办公族的五个拉伸动作");
        drag(p, "recy_news", -400);
        p.waitFor(1500);
        assertEquals("没有更多数据了~", p.lastToast());
    }

    @Test
    public void feedAdsShowOnlyWhenTheServerOpensThem() {
        Phone.backend().setConfig("open_adv", "1");
        try {
            Phone p = start();
            assertShows(p, "广告");
            Phone.backend().setConfig("open_adv", "0");
            drag(p, "recy_news", 400);
            assertShows(p, "5G流量卡怎么选？三大运营商套餐对比");
            assertFalse(p.screen(), p.screen().contains("广告"));
        } finally {
            Phone.backend().setConfig("open_adv", "1");
        }
    }

    @Test
    public void dislikingTheArticleBannerRemovesIt() {
        Phone p = start().tap("5G流量卡怎么选？三大运营商套餐对比").tap("×").tap("内容质量差");
        assertEquals(0, ((ViewGroup) p.find("#llt_ads_container")).getChildCount());
        assertEquals("点击 内容质量差", p.lastToast());
    }

    @Test
    public void articleOpensWithItsBodyAndPagedComments() throws Exception {
        for (int i = 1; i <= 16; i++) {
            api("rf-article/article/evaluate-add", "article_id=10&content=" + enc("第" + i + "条评论"));
        }
        Phone p = start().tap("科技").tap("eSIM是什么？和实体卡有什么区别");
        assertEquals(ArticleDetailActivity.class, p.current().getClass());
        assertShows(p, "eSIM是什么？和实体卡有什么区别 数码君 2025-01-03 15:00");
        String body = shadowOf((WebView) p.find("#webview")).getLastLoadData().data;
        assertTrue(body, body.contains("eSIM"));
        assertShows(p, "演示用户");
        assertShows(p, "第16条评论");
        assertShows(p, "第2条评论");
        assertFalse(p.screen().contains("第1条评论"));
        toPageBottom(p);
        assertShows(p, "第1条评论");
        toPageBottom(p);
        assertEquals("没有更多评论了~", p.lastToast());
    }

    @Test
    public void aSentCommentAppearsAtTheTopForSignedInMembersOnly() throws Exception {
        api("rf-article/article/evaluate-add", "article_id=2&content=" + enc("早先的评论"));
        Phone p = start().tap("春节出行流量不够用？教你几招省流量").tap("#v_edit_cover");
        assertEquals("请先登录再进行操作哦", p.lastToast());
        signIn(p.back()).tap("春节出行流量不够用？教你几招省流量").tap("#v_edit_cover");
        p.type("et_input_message", "省流量好办法").tap("发布");
        assertEquals("评论成功~", p.lastToast());
        String screen = p.screen();
        assertTrue(screen, screen.contains("早先的评论") && screen.indexOf("省流量好办法") < screen.indexOf("早先的评论"));
        assertTrue(api("rf-article/article/evaluate?id=2&page=1&pageSize=15", null).contains("省流量好办法"));
    }

    @Test
    public void readingLongEnoughGivesTheRewardOncePerDay() throws Exception {
        Phone.backend().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(1000)));
        try {
            Phone p = signIn(start()).tap("每天阅读资讯也能领流量");
            p.waitFor(10000);
            assertShows(p, "获得奖励流量20MB");
            p.back().back().tap("5G流量卡怎么选？三大运营商套餐对比").waitFor(10000);
            assertEquals(ArticleDetailActivity.class, p.current().getClass());
            assertFalse(p.screen(), p.screen().contains("获得奖励流量"));
        } finally {
            Phone.backend().setClock(Clock.systemUTC());
        }
    }

    @Test
    public void textImageAndVideoArticlesArePublishedAndListed() throws Exception {
        Phone p = signIn(start());
        p.tap("发布").type("et_title", "我的文字文章").type("et_content", "今天说说流量").tap("科技").tap("发布");
        assertEquals("发布成功~", p.lastToast());
        assertEquals(MainActivity.class, p.current().getClass());

        File first = media(p, 501, "image/jpeg", new byte[]{1, 2, 3});
        File second = media(p, 502, "image/jpeg", new byte[]{4, 5, 6, 7});
        p.tap("发布").type("et_title", "我的图片文章");
        pick(p.tap("#imageview"), 501, first, 502, second);
        p.tap("删除").tap("科技").tap("发布");
        assertEquals("发布成功~", p.lastToast());
        String[] covers = article("我的图片文章").get("cover").getAsString().split(";");
        assertEquals(1, covers.length);
        assertArrayEquals(Files.readAllBytes(second.toPath()), download(covers[0]));

        File video = media(p, 503, "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        p.tap("发布").type("et_title", "我的视频文章");
        pick(p.tap("#imageview"), 503, video);
        p.tap("科技").tap("发布");
        assertEquals("发布成功~", p.lastToast());
        assertArrayEquals(Files.readAllBytes(video.toPath()), download(article("我的视频文章").get("video_url").getAsString()));

        p.tap("科技");
        drag(p, "recy_news", 400);
        assertShows(p, "我的视频文章");
        assertShows(p, "我的图片文章");
        assertShows(p, "我的文字文章");
    }

    @Test
    public void publishingRefusesIncompleteArticles() throws Exception {
        Phone p = start().tap("发布").tap("发布");
        assertEquals(LoginActivity.class, p.current().getClass());
        p.type("et_account", "demo").type("et_pwd", "demo123").tap("#img_xieyi").tap("登录");
        assertEquals(ReleaseArticleActivity.class, p.current().getClass());
        p.tap("发布");
        assertEquals("标题不能为空", p.lastToast());
        p.type("et_title", "没写完的文章").tap("发布");
        assertEquals("请填写内容或选择视频/图片", p.lastToast());
        p.type("et_content", "正文").tap("发布");
        assertEquals("请选择文章分类", p.lastToast());
        assertEquals(ReleaseArticleActivity.class, p.current().getClass());
        assertFalse(api("rf-article/article/list?page=1&pageSize=10&cate_id=&keyword=" + enc("没写完"), null).contains("没写完"));
    }

    // ---------------------------------------------------------------------------------------- helpers

    private static Phone start() {
        return new Phone().launch().tap("同意").waitFor(1000);
    }

    /** Signs demo in through the Me tab and comes back to the news tab. */
    private static Phone signIn(Phone p) {
        p.tap("我的").tap("请先登录").type("et_account", "demo").type("et_pwd", "demo123").tap("#img_xieyi").tap("登录");
        return p.tap("资讯");
    }

    private static void assertShows(Phone p, String text) {
        assertTrue(p.screen(), p.screen().contains(text));
    }

    /** A finger drag over the view with that id: up (negative) loads more, down refreshes. */
    private static void drag(Phone p, String id, int dy) {
        View v = p.find("#" + id);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        p.settle();
    }

    private static void toListEnd(Phone p) {
        RecyclerView list = (RecyclerView) p.find("#recy_news");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        p.settle();
    }

    /** Scrolls the article page up to its top and down to its bottom again. */
    private static void toPageBottom(Phone p) {
        ScrollView page = (ScrollView) p.find("#sv_content");
        page.scrollTo(0, 0);
        page.scrollTo(0, page.getChildAt(0).getHeight());
        p.settle();
    }

    /** A file in the phone's media store, as the picker lists it; answers the store's path query. */
    private static File media(Phone p, long id, String mimeType, byte[] data) throws Exception {
        Robolectric.setupContentProvider(MediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File file = File.createTempFile("media" + id, mimeType.startsWith("video") ? ".mp4" : ".jpg");
        Files.write(file.toPath(), data);
        MediaStore.paths.put(PictureMimeType.getRealPathUri(id, mimeType), file.getPath());
        MediaStore.types.put(file.getPath(), mimeType);
        return file;
    }

    /** The user picks these (id, file) pairs in the open picker: it answers as the library does. */
    private static void pick(Phone p, Object... picks) {
        assertTrue(p.current().getClass().getName().startsWith("com.luck.picture.lib."));
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < picks.length; i += 2) {
            long id = ((Number) picks[i]).longValue();
            File file = (File) picks[i + 1];
            String type = MediaStore.types.get(file.getPath());
            chosen.add(LocalMedia.parseLocalMedia(id, PictureMimeType.getRealPathUri(id, type), file.getPath(),
                    file.getName(), "Camera", 0, PictureMimeType.ofAll(), type, 1, 1, file.length(), 1, 0));
        }
        Activity picker = p.current();
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        picker.finish();
        p.settle();
    }

    /** The part of MediaStore the app reads: the _data path of a content URI. */
    public static class MediaStore extends ContentProvider {
        static final Map<String, String> paths = new HashMap<>();
        static final Map<String, String> types = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (paths.containsKey(uri.toString())) {
                cursor.addRow(new Object[]{paths.get(uri.toString())});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return types.get(paths.get(uri.toString()));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Calls the stand-in server as demo; form null makes a GET. Answers the response body. */
    private static String api(String path, String form) throws Exception {
        String login = call("v1/site/login", "username=demo&password=demo123", null);
        String token = new JsonParser().parse(login).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        return call(path, form, token);
    }

    private static String call(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Phone.backend().baseUrl() + path).openConnection();
        if (token != null) {
            c.setRequestProperty("access-token", token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The server's article with this title. */
    private static JsonObject article(String title) throws Exception {
        String list = api("rf-article/article/list?page=1&pageSize=10&cate_id=&keyword=" + enc(title), null);
        return new JsonParser().parse(list).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("articles").get(0).getAsJsonObject();
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String enc(String text) throws Exception {
        return URLEncoder.encode(text, "UTF-8");
    }
}
