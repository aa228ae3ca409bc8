/*
 * Drives the start-up screens under Robolectric. The first test walks the guide pager until
 * agreeing leads to the main screen, then checks that a later start skips the guide. The second
 * switches the three main tabs and presses back twice. The third sends a new intent to the running
 * main screen asking it to restart. The tests lean on the AppTestCase helpers launch, follow, tap,
 * nextStarted and shownFragment, and read the current tab through visibleFragment.
 */
package com.dalsatix.feidao;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.dalsatix.feidao.dialog.UnifiedDialogFragment;
import com.dalsatix.feidao.fragment.MineFragment;
import com.dalsatix.feidao.fragment.OneFragment;
import com.dalsatix.feidao.fragment.OrderFragment;
import com.dalsatix.feidao.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J1: launcher, first-launch guide, main screen tabs, back twice, restart. */
public class StartJobTest extends AppTestCase {

    @Test
    public void firstLaunchShowsGuideThenAgreeingOpensMainAndIsRemembered() {
        launch(StartActivity.class);
        AddViewActivity guide = follow(AddViewActivity.class);
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.vp)).getAdapter().getCount());
        assertEquals(3, ((LinearLayout) guide.findViewById(R.id.ll)).getChildCount());

        tap(guide, R.id.tvCheckProtocol);
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Not ticked: the agreement dialog comes up instead of the main screen.
        tap(guide, R.id.lin_clock);
        assertNotNull(shownFragment(guide, "isBackDialog"));
        assertEquals(null, nextStarted());
        // Agreement wording without 《》 is shown plain.
        UnifiedDialogFragment.getInstance("请阅读用户协议").show(guide.getSupportFragmentManager(), "plainAgreement");
        assertTrue(visibleTexts(shownFragment(guide, "plainAgreement").getView()).contains("请阅读用户协议"));

        // Relaunching gives a guide with no dialog over it; with tv_check tapped first, lin_clock
        // now opens the main screen and finishes the guide.
        guide = launch(AddViewActivity.class);
        tap(guide, R.id.tv_check);
        tap(guide, R.id.lin_clock);
        follow(MainActivity.class);
        assertTrue(guide.isFinishing());

        // A second start goes straight to the main screen, which shows the agreement was kept
        // across launches.
        launch(StartActivity.class);
        follow(MainActivity.class);
    }

    @Test
    public void mainTabsSwitchAndBackTwiceExits() {
        MainActivity main = launch(MainActivity.class);
        assertTrue(visibleFragment(main) instanceof OneFragment);
        tap(main, R.id.rb_two);
        assertTrue(visibleFragment(main) instanceof OrderFragment);
        tap(main, R.id.rb_three);
        assertTrue(visibleFragment(main) instanceof MineFragment);

        // The first back press only leaves the screen open; the second, straight after, finishes
        // the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeActionOneRestartsThroughStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // newIntent hands key_home_action 1 to the activity already running, which answers by
        // starting StartActivity and finishing itself.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("key_home_action", 1));
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the first fragment the manager reports as visible, or null when none is visible.
     */
    private static Object visibleFragment(MainActivity main) {
        // Runs pending work first so that a tab switch made just before is applied when visibility
        // is read.
        idle();
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }
}
