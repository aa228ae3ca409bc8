/*
 * Walks through the app from the launcher: the guide, the main screen's tabs, About us and the
 * login screen. For each screen it prints the visible texts and writes a PNG. It asserts nothing
 * except through follow, which fails when the expected screen was not started. Native graphics
 * mode and a fixed screen qualifier make each picture real pixels of a known size.
 */
package com.dalsatix.feidao;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalsatix.feidao.mvp.ui.AboutUsActivitry;
import com.dalsatix.feidao.mvp.ui.LoginDefaultActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: runs the launcher as a user would (guide, then the main screen, its
 * tabs, About us and the login screen, before and after showing its password) against the server stand-in,
 * printing each screen's visible texts and writing a PNG of it to target/screens. Left out of the test run (see
 * the pom); started on its own with -Dtest=AppTour.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTour extends AppTestCase {

    @Test
    public void tour() throws IOException {
        launch(StartActivity.class);
        // The launcher starts the guide first.
        AddViewActivity guide = follow(AddViewActivity.class);
        show("1-guide", guide);
        tap(guide, R.id.tv_check);
        // follow below fails unless these two taps made the guide start MainActivity.
        tap(guide, R.id.lin_clock);
        MainActivity main = follow(MainActivity.class);
        show("2-home", main);
        tap(main, R.id.rb_two);
        show("3-orders", main);
        tap(main, R.id.rb_three);
        show("4-mine", main);
        tap(main, R.id.tvAboutUs);
        show("5-about", follow(AboutUsActivitry.class));
        tap(main, R.id.rlMyinfo);
        // From the mine tab, opening the user's info leads to the login screen.
        LoginDefaultActivity login = follow(LoginDefaultActivity.class);
        show("6-login", login);
        tap(login, R.id.imgPwdVisible);
        show("7-login-password-shown", login);
    }

    private static void show(String name, Activity activity) throws IOException {
        // Lets the server's replies and the pictures loading in the background arrive first.
        final long until = System.currentTimeMillis() + 1500;
        waitFor(name, new Condition() {
            @Override
            public boolean met() {
                return System.currentTimeMillis() > until;
            }
        });
        View decor = root(activity);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + visibleTexts(decor));
        // With 360 by 640 dp at xhdpi's factor of two, the window and so the bitmap are 720 by
        // 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 plays no part for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   written " + file.getAbsolutePath());
    }
}
