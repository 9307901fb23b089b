/*
 * Plays the system's part for the app under Robolectric. It keeps its own stack of activity
 * controllers, with a parallel list of request codes. start() pushes a screen, and close() pops
 * one and hands its result and focus to the screen below. settle() repeats step(), which drains
 * the main looper, starts the next requested screen, closes finishing ones and logs toasts, until
 * nothing changes for 250 ms. User actions (tap, type, back, drag, scroll, pick, js, open) each
 * act and then settle. screen() renders the top screen, its popup and its dialogs as text for
 * assertions. The backend and the MediaStore maps are static and shared by every Phone in the JVM.
 */
package com.dravitro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * The host's part of a phone under Robolectric: starts the launcher activity from the manifest, starts every
 * activity the app asks for, hands results back, lets time pass, and taps, types and presses back for the user.
 * It builds or skips no screen itself.
 */
public class Phone {
    /**
     * Created on first use by backend() and kept for the whole JVM.
     */
    private static BackendServer server;
    /**
     * Last media id handed out by pick(). It is static so ids stay unique across phones; the first
     * pick gets 501.
     */
    private static long mediaIds = 500;
    /**
     * Bottom to top; entry i pairs with requestCodes entry i, which is -1 for a screen not started
     * for a result.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /**
     * Number of toasts already logged. It is set at construction so toasts from earlier tests are
     * not logged.
     */
    private int toastsSeen;
    /**
     * Every action, screen change and toast is appended here by say(); echo also prints them.
     */
    public final StringBuilder log = new StringBuilder();
    public boolean echo;

    /** Starts the stand-in backend once per JVM and points the app at it. */
    public static BackendServer backend() {
        // Port 0 lets the server take a free port. The app reads the app.host system property to
        // find it, which offline() also changes.
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("app.host", server.baseUrl());
        }
        return server;
    }

    public Phone() {
        // Runs before the toast count is taken, so a toast shown while singletons are dropped is
        // not counted as this phone's.
        newProcess();
        toastsSeen = ShadowToast.shownToastCount();
    }

    /** Robolectric keeps the app's static singletons between tests and starts: drop them, as a new process would. */
    public static void newProcess() {
        try {
            // The database singleton is closed before it is dropped. Any class or field missing by
            // these names fails with an AssertionError.
            Class<?> db = Class.forName("com.dravitro.app.database.MainDataSource");
            Object open = field(db, "INSTANCE").get(null);
            if (open != null) {
                db.getMethod("close").invoke(open);
            }
            field(db, "INSTANCE").set(null, null);
            field(Class.forName("com.dravitro.app.manager.LoginManager"), "instance").set(null, null);
            field(Class.forName("com.dravitro.app.widget.CommonDialog"), "instance").set(null, null);
            field(Class.forName("com.dravitro.app.utils.ToastUtil"), "toast").set(null, null);
            field(org.greenrobot.eventbus.EventBus.class, "defaultInstance").set(null, null);
            Object appManager = Class.forName("com.dravitro.app.manager.AppManager").getMethod("getInstance").invoke(null);
            ((List<?>) field(appManager.getClass(), "activityStack").get(appManager)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> cls, String name) throws NoSuchFieldException {
        // getDeclaredField searches only the class itself, so each field must be declared in the
        // class named.
        java.lang.reflect.Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public Phone launch() {
        backend();
        // Registers MediaStore under the "media" authority, so content URIs made by pick() resolve
        // to files.
        Robolectric.setupContentProvider(MediaStore.class, "media");
        // The launch intent comes from the manifest; -1 marks it as not started for a result.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        start(intent, -1);
        return settle();
    }

    /** Ends the process's screens, as when the system kills the app. */
    public void kill() {
        // Destroys from the top down and skips screens already destroyed. Idling afterwards runs
        // what their teardown posted.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        requestCodes.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Follows the platform order: pause the old top, create, start and resume the new screen
     * through setup(), then stop the old top. The screen gets a parcelled copy of the intent, and
     * a component name is required.
     */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, delivered(intent));
            stack.add(controller);
            requestCodes.add(requestCode);
            controller.setup();
            if (!stack.isEmpty() && stack.size() > 1) {
                stack.get(stack.size() - 2).stop();
            }
            say("== screen " + cls.getName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The copy of an intent the receiving screen gets: the system passes intents between screens as parcels. */
    private static Intent delivered(Intent intent) {
        // null passes through unchanged, for example a result intent when the closing screen set
        // none.
        if (intent == null) {
            return null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Extras are unparcelled with the test's class loader, so the app's Parcelable classes
            // resolve.
            copy.setExtrasClassLoader(Phone.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /** Runs what is due on the main thread, lets up to a second pass, and follows started and finished screens. */
    public Phone settle() {
        // Limits: at most 1000 ms of phone time per call, 8 s of real time, and 250 ms of real
        // time with no change ends the loop.
        long idleSince = System.currentTimeMillis();
        long budget = 1000;
        long deadline = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < deadline) {
            boolean changed = step();
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            long due = next.toMillis() - android.os.SystemClock.uptimeMillis();
            // Phone time moves on only when this step changed nothing and the next task falls
            // within the remaining budget; a zero time is treated as no task. For example, a task
            // due in 300 ms runs and leaves 700 ms of budget. A later task due 900 ms ahead is
            // then left alone, and the loop ends once it has been quiet for 250 ms.
            if (!changed && next.toMillis() > 0 && due <= budget) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(due, 0)));
                budget -= Math.max(due, 0);
                changed = true;
            }
            if (changed) {
                idleSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - idleSince > 250) {
                break;
            }
            // A short real sleep lets background threads, such as network calls, finish and post
            // back to the main looper.
            sleep(15);
        }
        return this;
    }

    /** The user allows what the system's permission dialog asks for; the answer goes to whoever asked. */
    private void allow(Activity requester, Intent request) {
        String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        say(">> allow " + String.join(", ", permissions));
        shadowOf(requester).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Does the step with the server out of reach, as when the network is down. */
    public Phone offline(java.util.function.Consumer<Phone> step) {
        // Loopback port 1 makes every connection fail. The real host is put back even if the step
        // throws.
        System.setProperty("app.host", "http://127.0.0.1:1/api/");
        try {
            step.accept(this);
        } finally {
            System.setProperty("app.host", backend().baseUrl());
        }
        return this;
    }

    /** Lets the given time pass on the phone's clock, then settles. */
    public Phone waitFor(long ms) {
        // Runs the tasks due within ms; settle() may then move the clock up to one more second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return settle();
    }

    private boolean step() {
        // True if tasks were pending before this idle, so work done counts as a change.
        boolean changed = !shadowOf(Looper.getMainLooper()).isIdle();
        shadowOf(Looper.getMainLooper()).idle();
        // Handles at most one started intent per step; the others wait for later loops.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent != null) {
            int requestCode = -1;
            Activity requester = null;
            // A screen's for-result record counts only if its intent matches this one by
            // filterEquals; taking it with getNextStartedActivityForResult consumes it.
            for (ActivityController<? extends Activity> controller : stack) {
                ShadowActivity.IntentForResult forResult = shadowOf(controller.get()).peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(intent)) {
                    requestCode = shadowOf(controller.get()).getNextStartedActivityForResult().requestCode;
                    // Robolectric keeps one for-result record for all activities: the asker is the top screen.
                    requester = current();
                    break;
                }
            }
            // A permission request is answered only when it was started for a result. Otherwise it
            // falls through to the branches below.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && requester != null) {
                allow(requester, intent);
            } else if (intent.getComponent() == null) {
                say("== outside the app: " + intent);
            } else {
                start(intent, requestCode);
            }
            changed = true;
        }
        // Walks from the top down, so removing entry i does not shift the entries still to check.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                close(i);
                changed = true;
            }
        }
        if (toastsSeen < ShadowToast.shownToastCount()) {
            toastsSeen = ShadowToast.shownToastCount();
            say("   toast: " + lastToast());
        }
        return changed;
    }

    /** The text of the latest toast, also of one with its own view. */
    public String lastToast() {
        // Gives "" when no toast was shown. A toast with its own view gives that view's texts.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : toast.getView() != null ? texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

    /**
     * The controller and its request code are removed at the same index. Only when the top screen
     * closes does the one below get the result and a restart and resume; a screen closed under
     * another does neither.
     */
    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Activity activity = controller.get();
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        say("== closed " + activity.getClass().getName());
        if (index == stack.size() && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                // Given only when the closed screen was started for a result. The result is
                // matched by the closed screen's intent and carries its result code and a
                // parcelled copy of its result intent.
                shadowOf(below.get()).receiveResult(new Intent(activity.getIntent()),
                        shadowOf(activity).getResultCode(), delivered(shadowOf(activity).getResultIntent()));
            }
            below.restart().resume();
        }
    }

    /** Taps the shown view whose text is, or failing that contains, the given words; "#name" taps by id. */
    public Phone tap(String what) {
        // Walks up to the nearest clickable ancestor, so a tap on a label reaches its row. If no
        // ancestor is clickable, the found view itself is clicked.
        View view = find(what);
        if (view == null) {
            throw new AssertionError("nothing to tap: " + what + "\n" + screen());
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        say(">> tap " + what);
        (target.isClickable() ? target : view).performClick();
        return settle();
    }

    /** Types into the EditText with the given id name. */
    public Phone type(String idName, String text) {
        // Fails unless the id belongs to a shown EditText. setText replaces the whole text, so ""
        // clears the field.
        View view = find("#" + idName);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field " + idName + "\n" + screen());
        }
        say(">> type " + idName + " = " + text);
        ((EditText) view).setText(text);
        return settle();
    }

    public Phone back() {
        say(">> back");
        // A shown dialog of the top screen takes back before the screen does.
        Dialog dialog = topDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        return settle();
    }

    /**
     * Exact matches across all layers come before partial ones, and each pass tries the top layer
     * first: dialogs, then the popup, then the screen. For example, an exact "发布" button anywhere
     * beats a longer text that only contains "发布".
     */
    public View find(String what) {
        List<View> roots = roots();
        for (int exact = 1; exact >= 0; exact--) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), what, exact == 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View find(View view, String what, boolean exact) {
        // Hidden views and their children are never matched.
        if (!view.isShown()) {
            return null;
        }
        if (what.startsWith("#")) {
            // getId() > 0 excludes views without an id. An id without a resource name gives "" and
            // never matches.
            if (view.getId() > 0 && idName(view).equals(what.substring(1))) {
                return view;
            }
        } else if (view instanceof TextView) {
            // Text is trimmed, so surrounding spaces and line breaks do not matter.
            String text = ((TextView) view).getText().toString().trim();
            if (exact ? text.equals(what) : text.contains(what)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private Dialog topDialog() {
        // Searches from the last shown dialog back, returning the first that belongs to the top
        // screen.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (onTop(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** A shown dialog of the top screen, judged by its context's activity (a screen below keeps its dialogs under the top one). */
    private boolean onTop(Dialog dialog) {
        Context context = dialog.getContext();
        // Unwraps ContextWrapper layers down to an activity. A dialog whose context is not an
        // activity counts as on top.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return dialog.isShowing() && (!(context instanceof Activity) || context == current());
    }

    /** The views a user sees, bottom first: the top screen, its popups, then the dialogs on it. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        // Only the latest popup window is considered, and only while it is showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            roots.add(popup.getContentView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (onTop(dialog) && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** What the user sees now: the screen's class, its shown texts, web pages, popups and dialogs. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("[").append(top == null ? "no screen" : top.getClass().getSimpleName()).append("]");
        for (View root : roots()) {
            // Every layer after the first gets its own line and a marker; a root with a null
            // context gets an empty marker. The comparison is by identity, and the top screen's
            // decor view is the same object on every call.
            if (root != roots().get(0)) {
                out.append("\n  {").append(root.getContext() == null ? "" : "layer").append("}");
            }
            out.append(" ").append(texts(root));
        }
        return out.toString();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    /** Walks down from a shown root (or a toast's own view, which is never attached, so isShown() won't do). */
    private static void collect(View view, StringBuilder out) {
        // A toast's own view is never attached to a window here, so only its visibility counts.
        if (view.getVisibility() != View.VISIBLE || view.isAttachedToWindow() && !view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            out.append(" <web ").append(page(shadowOf((WebView) view))).append(">");
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // Shows the field's text in brackets, or its hint when empty, so an empty field's hint
            // can be matched by assertions.
            out.append(" [").append(edit.getText().length() > 0 ? edit.getText() : edit.getHint()).append("]");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.toString().trim().length() > 0) {
                // Line breaks become spaces, so each view's text stays on one line of the dump.
                out.append(" ").append(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A web view's page: its URL, or the text of the HTML it was given, tags stripped. */
    private static String page(ShadowWebView web) {
        // A URL load wins over loaded data.
        if (web.getLastLoadedUrl() != null) {
            return web.getLastLoadedUrl();
        }
        // loadData's text is a data URL: '#' starts its fragment and '%' starts an escape.
        String html = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                : web.getLastLoadData() != null ? Uri.decode(web.getLastLoadData().data.replaceAll("(?s)#.*", "")) : "";
        // Drops head, style and script elements with their contents, then strips all other tags
        // and collapses whitespace. For example "<p>a</p><p>b</p>" becomes "a b".
        return html.replaceAll("(?is)<(head|style|script)\\b.*?</\\1>", " ").replaceAll("<[^>]*>", " ")
                .replaceAll("\\s+", " ").trim();
    }

    /** A finger drag over the view with that id: up (negative) loads more, down refreshes. */
    public Phone drag(String id, int dy) {
        View v = find("#" + id);
        say(">> drag " + id + " " + dy);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        return settle();
    }

    /** Scrolls the view with that id to its end: a list to its last item, a page up to its top and down to its bottom again. */
    public Phone scroll(String id) {
        // A RecyclerView jumps to its last adapter position. Any other view must be a ViewGroup
        // whose first child is the content; moving to the top and then down by that child's height
        // gives a scroll change even when the view was already at the bottom.
        View view = find("#" + id);
        say(">> scroll " + id);
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else {
            view.scrollTo(0, 0);
            view.scrollTo(0, ((ViewGroup) view).getChildAt(0).getHeight());
        }
        return settle();
    }

    /** The user picks these files in the open picker: they go into the phone's media store, and the picker hands them back as the library does. */
    public Phone pick(File... files) {
        Activity picker = current();
        // The top screen must belong to the picker library.
        if (picker == null || !picker.getClass().getName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("no picker open\n" + screen());
        }
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (File file : files) {
            long id = ++mediaIds;
            String type = URLConnection.guessContentTypeFromName(file.getName());
            // The library's content URI for this id is stored in MediaStore's maps, so the app's
            // query returns the file path and getType returns the guessed type.
            String uri = PictureMimeType.getRealPathUri(id, type);
            MediaStore.paths.put(uri, file.getPath());
            MediaStore.types.put(file.getPath(), type);
            chosen.add(LocalMedia.parseLocalMedia(id, uri, file.getPath(), file.getName(), "Camera", 0,
                    PictureMimeType.ofAll(), type, 1, 1, file.length(), 1, 0));
            say(">> pick " + file);
        }
        // Sets the result and finishes the picker. The next step() closes it and passes the result
        // to the screen below.
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        picker.finish();
        return settle();
    }

    /** The shown page calls the JavaScript bridge registered under that name, as the page's script would. */
    public Phone js(String name, String method, String... args) {
        // Searches the top layer first. The method must be public, annotated with
        // @JavascriptInterface, have the right name and take as many parameters as args; all
        // arguments are passed as Strings.
        say(">> js " + name + "." + method + "(" + String.join(", ", args) + ")");
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            Object bridge = bridge(roots.get(i), name);
            if (bridge == null) {
                continue;
            }
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length
                        && m.isAnnotationPresent(JavascriptInterface.class)) {
                    try {
                        m.setAccessible(true);
                        m.invoke(bridge, (Object[]) args);
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                    return settle();
                }
            }
        }
        throw new AssertionError("no bridge " + name + "." + method + "\n" + screen());
    }

    private static Object bridge(View view, String name) {
        // Hidden views and their children are not searched, so only a shown page's bridge can be
        // called.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof WebView) {
            return shadowOf((WebView) view).getJavascriptInterface(name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Object found = bridge(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Another app (WeChat) starts this screen of the app; the name may leave out the app's package. */
    public Phone open(String screen) {
        Application app = RuntimeEnvironment.getApplication();
        // Adds the app's package unless it is already there: "a.B" becomes APPLICATION_ID +
        // ".a.B".
        String name = screen.startsWith(BuildConfig.APPLICATION_ID + ".") ? screen : BuildConfig.APPLICATION_ID + "." + screen;
        say(">> open " + name);
        // Starting through the application puts the intent in the started-activity queue, where
        // settle()'s step() picks it up and pushes the screen.
        app.startActivity(new Intent().setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return settle();
    }

    /** The part of MediaStore the app reads: the _data path of a content URI. */
    public static class MediaStore extends ContentProvider {
        /**
         * content URI to file path, filled by pick(); static, so it is shared by every Phone in
         * the JVM.
         */
        static final Map<String, String> paths = new HashMap<>();
        /**
         * File path to media type, filled by pick().
         */
        static final Map<String, String> types = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are the requested projection, and a known URI adds one row with
            // one value, so the projection must have exactly one column. An unknown URI gives an
            // empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (paths.containsKey(uri.toString())) {
                cursor.addRow(new Object[]{paths.get(uri.toString())});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Two lookups, URI to path and then path to type; an unknown URI gives null.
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

    public Phone show() {
        // Adds the current screen dump to the log, for reading while a test is being built.
        say(screen());
        return this;
    }

    private void say(String line) {
        log.append(line).append('\n');
        if (echo) {
            System.out.println(line);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so callers can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
