/*
 * Base class for the Robolectric tests, run against the local ServerStub. It starts the server
 * once, clears leftover singletons before each test, and offers user-level actions: launch,
 * follow, tap, type, country picking and login by SMS code. Network replies come from other
 * threads and are delivered only when the main looper is idled, so each action idles afterwards.
 * waitFor keeps idling until a condition holds or 15 seconds pass. Started screens queue their
 * intents on the application, where follow and nextStarted take them off one at a time to launch
 * them by hand.
 */
package com.dalsatix.feidao;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.init_interface.DataCallbackListener;
import com.dalsatix.feidao.mvp.ui.GetPhoneAreaActivity;
import com.dalsatix.feidao.request.DataModel;
import com.dalsatix.feidao.utils.AppStatusManager;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.ServerStub;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in on loopback (the port of the
 * server_url setting), the way a user does: screens started by intent, views tapped and typed in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Static, so one server serves every test class in the JVM.
     */
    protected static ServerStub server;

    @Before
    public void setUpApp() throws Exception {
        // Started only once; later tests reuse the same server and the codes it has issued.
        if (server == null) {
            server = ServerStub.start(ServerStub.DEFAULT_PORT);
        }
        // Singletons that would otherwise keep the previous test's application or activities.
        resetStatic(SharedPreferenceInstance.class, "mInstance");
        resetStatic(EventBus.class, "defaultInstance");
        // Every test starts with AppStatusManager set to status 2, whatever an earlier test left
        // there.
        AppStatusManager.getInstance().setAppStatus(2);
    }

    private static void resetStatic(Class<?> type, String name) throws Exception {
        // getDeclaredField throws if a field is renamed, so a rename fails every test during
        // setup.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Signs in as the phone's user (new on the server the first time) by SMS code, as LoginActivity does. */
    protected static void loginByCode(final String phone) {
        HttpParams params = new HttpParams();
        // The area is fixed at 63, and the same params object is reused for the login request, so
        // areaCode and mobileNo go along with the code.
        params.put("areaCode", "63");
        params.put("mobileNo", phone);
        final boolean[] sent = {false};
        DataModel.getDataModelInstance().getPhoneCode("test", params, new DataCallbackListener<String>() {
            @Override
            public void onsuccess(String result) {
                sent[0] = true;
            }

            @Override
            public void onfailed(int code, String msg) {
                fail(msg);
            }
        });
        // The callbacks run when the main looper is idled on the test thread, so a fail inside
        // them surfaces during this wait.
        waitFor("sms code", new Condition() {
            @Override
            public boolean met() {
                return sent[0];
            }
        });
        // loginType 3 is sent together with the code the ServerStub issued for this phone.
        params.put("loginType", 3);
        params.put("code", server.lastCode(phone));
        DataModel.getDataModelInstance().getLogin("test", params, new DataCallbackListener<LoginBean>() {
            @Override
            public void onsuccess(LoginBean loginBean) {
                // Makes the returned user current; the wait below ends once isLogin reports true.
                MyApp.getApp().setCurrentUser(loginBean);
            }

            @Override
            public void onfailed(int code, String msg) {
                fail(msg);
            }
        });
        waitFor("login", new Condition() {
            @Override
            public boolean met() {
                return MyApp.getApp().isLogin();
            }
        });
    }

    protected static MyApp app() {
        return (MyApp) RuntimeEnvironment.getApplication();
    }

    /** Starts a screen and lets its posted loadData run. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // Without an intent, Robolectric builds a default intent for the class.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        // setup takes the activity through create, start and resume and makes it visible.
        T activity = controller.setup().get();
        // Runs the work that onCreate posted to the main looper.
        idle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    /** Starts the screen that the last startActivity asked for, checking its class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> type) {
        // Removes the intent from the queue, so the next follow sees the next start and not this
        // one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to be started, got " + (next == null ? "nothing" : next.getComponent()));
        }
        return launch(type, next);
    }

    /**
     * Returns null when nothing was started; each call removes the intent it returns.
     */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void idle() {
        // Runs the tasks due on the main looper, including server replies already posted to it.
        ShadowLooper.idleMainLooper();
    }

    protected interface Condition {
        boolean met();
    }

    /** Waits (up to 15 s) for the server's replies to reach the main thread and meet the condition. */
    protected static void waitFor(String what, Condition condition) {
        // The condition is checked after each idle, about every 20 ms, and the timeout is checked
        // only after it, so a condition met on the last poll still passes.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.met()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // The pause gives OkGo's network threads time to post their replies.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** True once no request is in flight, so every reply has been handed to the main thread. */
    protected static boolean repliesArrived() {
        // Only running calls are counted, so a call still waiting in the dispatcher's queue does
        // not count.
        return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    /** Waits for the SMS code the server sent to the phone and for the app to get that reply, which closes its loading cover. */
    protected static String waitForCode(final String phone) {
        waitFor("sms code to " + phone, new Condition() {
            @Override
            public boolean met() {
                // The code alone is not enough: the app's own reply to the code request must also
                // have arrived.
                return server.lastCode(phone) != null && repliesArrived();
            }
        });
        // Delivers that reply to the screen before the caller types the code.
        idle();
        return server.lastCode(phone);
    }

    protected static void waitForToast(final String text) {
        waitFor("toast " + text, new Condition() {
            @Override
            public boolean met() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        edit.setText(text);
        idle();
    }

    /** Taps the view that opens the country list, picks the first country found by name, and hands it back. */
    protected static void pickCountry(Activity from, int id, String name) {
        // The picker is started for a result, so it is launched by hand from the queued intent.
        tap(from, id);
        Intent pick = nextStarted();
        GetPhoneAreaActivity picker = launch(GetPhoneAreaActivity.class, pick);
        type(picker, R.id.et_search, name);
        RecyclerView list = picker.findViewById(R.id.rv_pick);
        // Position 1 holds the first match for the search text in the searches the tests use.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        // Passes the picker's result intent back to the caller, as the system does when the picker
        // finishes.
        shadowOf(from).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts that a person sees in a view tree. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and the others are trimmed.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** A dialog fragment shown by the activity under the tag, or null. */
    protected static Fragment shownFragment(FragmentActivity activity, String tag) {
        // Showing a dialog fragment commits a transaction that runs on the main looper, so idling
        // first makes the fragment findable.
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
