package com.dravitro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The host's part of a phone under Robolectric: starts the launcher activity from the manifest, starts every
 * activity the app asks for, hands results back, lets time pass, and taps, types and presses back for the user.
 * It builds or skips no screen itself.
 */
public class Phone {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int toastsSeen;
    public final StringBuilder log = new StringBuilder();
    public boolean echo;

    /** Starts the stand-in backend once per JVM and points the app at it. */
    public static BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("app.host", server.baseUrl());
        }
        return server;
    }

    public Phone() {
        newProcess();
        toastsSeen = ShadowToast.shownToastCount();
    }

    /** Robolectric keeps the app's static singletons between tests and starts: drop them, as a new process would. */
    public static void newProcess() {
        try {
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
        java.lang.reflect.Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public Phone launch() {
        backend();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        start(intent, -1);
        return settle();
    }

    /** Ends the process's screens, as when the system kills the app. */
    public void kill() {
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
        if (intent == null) {
            return null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(Phone.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /** Runs what is due on the main thread, lets up to a second pass, and follows started and finished screens. */
    public Phone settle() {
        long idleSince = System.currentTimeMillis();
        long budget = 1000;
        long deadline = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < deadline) {
            boolean changed = step();
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            long due = next.toMillis() - android.os.SystemClock.uptimeMillis();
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
            sleep(15);
        }
        return this;
    }

    /** The user allows what the system's permission dialog asks for. */
    private void allow(Activity requester, Intent request, int requestCode) {
        String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        say(">> allow " + String.join(", ", permissions));
        requester.onRequestPermissionsResult(requestCode, permissions, results);
    }

    /** Lets the given time pass on the phone's clock, then settles. */
    public Phone waitFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return settle();
    }

    private boolean step() {
        boolean changed = !shadowOf(Looper.getMainLooper()).isIdle();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent != null) {
            int requestCode = -1;
            Activity requester = null;
            for (ActivityController<? extends Activity> controller : stack) {
                ShadowActivity.IntentForResult forResult = shadowOf(controller.get()).peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(intent)) {
                    requestCode = shadowOf(controller.get()).getNextStartedActivityForResult().requestCode;
                    // Robolectric keeps one for-result record for all activities: the asker is the top screen.
                    requester = current();
                    break;
                }
            }
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && requester != null) {
                allow(requester, intent, requestCode);
            } else if (intent.getComponent() == null) {
                say("== outside the app: " + intent);
            } else {
                start(intent, requestCode);
            }
            changed = true;
        }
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
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : toast.getView() != null ? texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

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
                shadowOf(below.get()).receiveResult(new Intent(activity.getIntent()),
                        shadowOf(activity).getResultCode(), delivered(shadowOf(activity).getResultIntent()));
            }
            below.restart().resume();
        }
    }

    /** Taps the shown view whose text is, or failing that contains, the given words; "#name" taps by id. */
    public Phone tap(String what) {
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
        Dialog dialog = topDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        return settle();
    }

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
        if (!view.isShown()) {
            return null;
        }
        if (what.startsWith("#")) {
            if (view.getId() > 0 && idName(view).equals(what.substring(1))) {
                return view;
            }
        } else if (view instanceof TextView) {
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
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (onTop(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** A shown dialog of the top screen (a dialog of a screen below stays under the top screen). */
    private boolean onTop(Dialog dialog) {
        return dialog.isShowing() && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == current());
    }

    /** The views a user sees, bottom first: the top screen, its popups, then the dialogs on it. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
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
            out.append(" <web ").append(shadowOf((WebView) view).getLastLoadedUrl()).append(">");
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            out.append(" [").append(edit.getText().length() > 0 ? edit.getText() : edit.getHint()).append("]");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.toString().trim().length() > 0) {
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

    public Phone show() {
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
            Thread.currentThread().interrupt();
        }
    }
}
