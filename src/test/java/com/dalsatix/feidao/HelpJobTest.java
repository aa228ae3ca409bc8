/*
 * Drives the help, feedback, appeal and web-page screens against the test server, asserting on
 * what each screen shows or starts. The first test carries one session across screens. It opens
 * the help list, then the feedback form reached through the FeedbackAcitivity hub, then an appeal.
 * The appeal's picture tiles are filled by injecting a picker result and emptied through the
 * preview's delete. The helpers build intents as a device delivers them, count picture tiles,
 * write noise images to disk and search a view tree for a clickable banner image.
 */
package com.dalsatix.feidao;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dalsatix.feidao.dialog.ChooseQuestionDialogFragment;
import com.dalsatix.feidao.mvp.ui.AppealAcitivty;
import com.dalsatix.feidao.mvp.ui.AppealListActivity;
import com.dalsatix.feidao.mvp.ui.AppealResultActivity;
import com.dalsatix.feidao.mvp.ui.FeedbackAcitivity;
import com.dalsatix.feidao.mvp.ui.HelpActivity;
import com.dalsatix.feidao.mvp.ui.OpinionActivity;
import com.dalsatix.feidao.mvp.ui.SettingsActivity;
import com.dalsatix.feidao.web.WebViewActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21 help, feedback and appeals; J22 web pages. */
public class HelpJobTest extends AppTestCase {

    @Test
    public void helpFromServerFeedbackSentAndAppealWithTwoPictures() throws Exception {
        MainActivity main = launch(MainActivity.class);
        tap(main, R.id.rb_three);
        tap(main, R.id.tvHelpCenter);
        HelpActivity help = follow(HelpActivity.class);
        final RecyclerView topics = help.findViewById(R.id.rv_help_list);
        // Topics arrive asynchronously from the server, so the test polls until the adapter holds
        // exactly three rather than reading the list at once.
        waitFor("help topics", new Condition() {
            @Override
            public boolean met() {
                return topics.getAdapter().getItemCount() == 3;
            }
        });
        // Position 0 must be the payment topic; tapping its question button must make the question
        // text visible inside that same row, which is why only that row's texts are read.
        View payment = topics.findViewHolderForAdapterPosition(0).itemView;
        tap(payment.findViewById(R.id.btn_rv_question_list));
        assertTrue(visibleTexts(payment).contains("支付失败怎么办？"));

        // Each hub launch opens a fresh FeedbackAcitivity with a step_type extra: the feedback
        // link is tapped on STEP_TO_HELP and the appeal link further down on STEP_TO_APPEAL.
        tap(hub("STEP_TO_HELP"), R.id.tv_feed_back);
        final OpinionActivity opinion = follow(OpinionActivity.class);
        type(opinion, R.id.et_opinion_advice_content, "缴费后希望能收到短信提醒");
        type(opinion, R.id.et_opinion_advice_phone, "09171002101");
        tap(opinion, R.id.btn_opinion_submit);
        // The form only counts as sent once it finishes itself after the server answers, so
        // polling isFinishing avoids racing the request.
        waitFor("feedback sent", new Condition() {
            @Override
            public boolean met() {
                return opinion.isFinishing();
            }
        });

        tap(hub("STEP_TO_APPEAL"), R.id.tv_appeal);
        AppealListActivity list = follow(AppealListActivity.class);
        // The first in-progress row must already be bound, otherwise
        // findViewHolderForAdapterPosition returns null and this line throws.
        tap(((RecyclerView) list.findViewById(R.id.rvIngOrder)).findViewHolderForAdapterPosition(0).itemView);
        AppealAcitivty appeal = follow(AppealAcitivty.class);
        tap(appeal, R.id.btn_choose_question_type);
        // The dialog is looked up by its fragment tag; picking position 1 must write its label
        // onto the type button and dismiss the dialog, hence the isAdded check.
        ChooseQuestionDialogFragment types = (ChooseQuestionDialogFragment) shownFragment(appeal, "chooseQuestionDialogFragment");
        tap(((RecyclerView) types.getView().findViewById(R.id.rv_choose_question_type)).findViewHolderForAdapterPosition(1).itemView);
        assertEquals("网费运营商 11", text(appeal, R.id.btn_choose_question_type));
        assertFalse(types.isAdded());

        // Three pictures picked (one large), then one deleted in the preview.
        RecyclerView tiles = appeal.findViewById(R.id.rv_appeal_img);
        // With no pictures yet, tile 0 is the add tile, so tapping it starts the picker; the limit
        // of 3 is read from the shared ImagePicker instance the screen configured.
        tap(tile(tiles, 0));
        Intent pick = nextStarted();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(3, ImagePicker.getInstance().getSelectLimit());
        ArrayList<ImageItem> picked = new ArrayList<>();
        // Only index 2 gets an 800 px side; indexes 0 and 1 are 40 px squares.
        for (int i = 0; i < 3; i++) picked.add(picture(i, i == 2 ? 800 : 40));
        // The picker's result is delivered straight to the appeal screen with ImagePicker's own
        // result code and extra key, so the grid screen never runs.
        shadowOf(appeal).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        idle();
        assertEquals(3, pictures(tiles));

        // With pictures present, tile 0 is the first picture, so the tap starts the preview with
        // delete instead of the picker.
        tap(tile(tiles, 0));
        Intent preview = nextStarted();
        Activity previewer = launch(ImagePreviewDelActivity.class, delivered(preview));
        // Deleting one of three and backing out leaves the preview's result holding two pictures,
        // which reaches the appeal screen through a parcel as well.
        tap(root(previewer).findViewWithTag("btn_del"));
        previewer.onBackPressed();
        shadowOf(appeal).receiveResult(preview, shadowOf(previewer).getResultCode(), delivered(shadowOf(previewer).getResultIntent()));
        idle();
        assertEquals(2, pictures(tiles));
        // The large picture's compressed copy is expected in luban_disk_cache under the cache
        // directory; list() is null while that directory does not exist, so both checks are
        // needed.
        final File compressed = new File(app().getCacheDir(), "luban_disk_cache");
        waitFor("large picture compressed", new Condition() {
            @Override
            public boolean met() {
                return compressed.list() != null && compressed.list().length > 0;
            }
        });

        tap(appeal, R.id.btn_appeal_commit);
        AppealResultActivity result = follow(AppealResultActivity.class);
        assertTrue(visibleTexts(root(result)).contains("申诉结果"));
    }

    @Test
    public void feedbackNeedsItsTextAndAContact() {
        // Opened without the hub, the form checks the content before the contact, and each missing
        // field shows its own toast while the screen stays open.
        OpinionActivity opinion = launch(OpinionActivity.class);
        tap(opinion, R.id.btn_opinion_submit);
        waitForToast("请输入反馈内容");
        type(opinion, R.id.et_opinion_advice_content, "页面加载慢");
        tap(opinion, R.id.btn_opinion_submit);
        waitForToast("请留下您的联系方式");
        assertFalse(opinion.isFinishing());
    }

    @Test
    public void protocolAndBannerLinksOpenInTheWebPage() {
        // The shadow WebView only records the URL passed to it, so the assertion checks the
        // address on the local test server at port 8360, not a fetched page.
        tap(launch(SettingsActivity.class), R.id.tv_protocol);
        WebViewActivity protocol = follow(WebViewActivity.class);
        assertTrue(visibleTexts(root(protocol)).contains("用户协议"));
        assertEquals("http://localhost:8360/page/protocol.html", loadedUrl(protocol));

        MainActivity main = launch(MainActivity.class);
        final ViewGroup banner = main.findViewById(R.id.banner_home_ad);
        // A one-element array lets the anonymous Condition hand the found view back, because
        // captured locals must be effectively final.
        final View[] page = {null};
        waitFor("banners", new Condition() {
            @Override
            public boolean met() {
                // Banner images are bound after the server answers, so every poll searches the
                // banner tree again.
                page[0] = clickableImage(banner);
                return page[0] != null;
            }
        });
        tap(page[0]);
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals("http://localhost:8360/page/banner1.html", loadedUrl(web));
        // Without a given title the page's own title is shown.
        WebView view = web.findViewById(R.id.webView);
        // The title callback is called by hand because the shadow WebView loads nothing and never
        // reports a title itself.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "活动详情");
        assertTrue(visibleTexts(root(web)).contains("活动详情"));
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /**
     * Launches the hub with step_type set, for example STEP_TO_HELP or STEP_TO_APPEAL as the first
     * test uses.
     */
    private static FeedbackAcitivity hub(String stepType) {
        return launch(FeedbackAcitivity.class, new Intent(app(), FeedbackAcitivity.class).putExtra("step_type", stepType));
    }

    private static View tile(RecyclerView tiles, int position) {
        // Throws if that position has no bound holder.
        return tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.riv_appeal_img);
    }

    /** The intent as the other screen gets it on a device: through a parcel, extras copied. */
    private static Intent delivered(Intent intent) {
        // Writing and re-reading from position 0 builds a new Intent whose Parcelable extras are
        // unparcelled into new objects; the parcel is recycled once the copy exists.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The picture tiles shown (the add tile has no close mark). */
    private static int pictures(RecyclerView tiles) {
        int count = 0;
        // Only attached children are counted; for example, two pictures and the add tile give 2.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (tiles.getChildAt(i).findViewById(R.id.iv_appeal_close).getVisibility() == View.VISIBLE) count++;
        }
        return count;
    }

    /** A picture file as the picker hands it over: a square of noise, side px wide. */
    private static ImageItem picture(int index, int side) throws Exception {
        // A random colour per pixel keeps the PNG from compressing, so an 800 px side gives a
        // large file while a 40 px side stays small; seeding with the index makes each file
        // repeatable.
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(index);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) image.setRGB(x, y, random.nextInt());
        }
        // Files are named by index, so the same index overwrites the same file; the item gets the
        // absolute path and byte size.
        File file = new File(app().getFilesDir(), "appeal" + index + ".png");
        ImageIO.write(image, "png", file);
        ImageItem item = new ImageItem(file.getName());
        item.path = file.getAbsolutePath();
        item.size = file.length();
        return item;
    }

    private static String loadedUrl(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static View clickableImage(View view) {
        // Depth-first: returns the first ImageView with a click listener, or null when none is
        // bound yet, which keeps the banner wait polling.
        if (view instanceof ImageView && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
