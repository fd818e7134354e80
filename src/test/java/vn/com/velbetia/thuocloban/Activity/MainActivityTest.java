/*
 * Drives MainActivity under Robolectric by typing a size, dragging and flinging the ruler view,
 * tapping results, clearing the database and opening the info screen. It then checks the texts
 * shown, the ruler's scroll offset and the rows stored through RulerContentHelper. setUp builds
 * the activity and draws it once, because the ruler's labels and the first results only appear
 * after a draw. A Canvas subclass records every string that is drawn, and the main looper is idled
 * after draws and clicks so that posted work has run before any assertion.
 */
package vn.com.velbetia.thuocloban.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.congdt.myapplication.App;
import com.example.congdt.myapplication.Common.Common;
import com.example.congdt.myapplication.DAL.RulerContentHelper;
import com.example.congdt.myapplication.view.RulerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.com.velbetia.thuocloban.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    /**
     * Filled by draw() and never cleared within a test, so it gathers the strings from every draw.
     */
    private final List<String> drawnTexts = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start, resume and becoming visible.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        draw();
    }

    /** Robolectric draws nothing by itself; this runs RulerView.onDraw as a frame would. */
    private void draw() {
        View root = activity.getWindow().getDecorView();
        // A bitmap the size of the laid-out decor view. The anonymous canvas records each drawText
        // call and then draws it as usual.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawnTexts.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        // Runs the work posted during drawing, such as filling in the results for the value under
        // the centre line.
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startDrawsTheRulersAndShowsTenCentimetres() {
        // Startup shows 10 cm, so the tick label "10" and the segment names around the centre line
        // are drawn.
        assertTrue(drawnTexts.containsAll(Arrays.asList(
                "10", "HIỂM HỌA", "THẤT HIẾU", "BỆNH", "CÔ QUẢ", "VƯỢNG", "TIẾN BẢO",
                // These begin left of the view (at 7.8 cm) and run onto it.
                "HỖN NHÂN", "THIÊN ĐỨC")));
        assertEquals("10.0", text(R.id.edt_search_value));
        assertEquals("Kích thước: 10.0 cm", text(R.id.tv_cung));
        assertEquals("Thước 52cm: Thất hiếu", text(R.id.result_ruler_520));
        assertEquals("Thước 42,9cm: Cô quả", text(R.id.result_ruler_429));
        assertEquals("Thước 39cm: Tiến bảo", text(R.id.result_ruler_390));
    }

    private void type(String value) {
        ((EditText) activity.findViewById(R.id.edt_search_value)).setText(value);
    }

    /** The helper that the activity writes through (its dao is the first session's). */
    private RulerContentHelper helper() {
        return RulerContentHelper.getInstanceRulerContentHelper(((App) activity.getApplication()).getDaoSession());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's DebouncingOnClickListener takes the next click once the looper has run.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void typingASizeMovesTheRulerFillsTheResultsAndStoresTheSegments() {
        RulerView ruler = activity.findViewById(R.id.myScrollingRulerView);
        type("60");
        // 80 px a centimetre (8 px a tick of 0.1 at mdpi); the centre line is half the screen in.
        assertEquals(60 * 80 - Common.WIDTH_SCREEN / 2, ruler.getScrollX());
        assertEquals("Kích thước: 60.0 cm", text(R.id.tv_cung));
        assertEquals("Thước 52cm: Hỗn nhân", text(R.id.result_ruler_520));
        assertEquals("Thước 42,9cm: Thêm đinh", text(R.id.result_ruler_429));
        assertEquals("Thước 39cm: Tiến bảo", text(R.id.result_ruler_390));
        // For 60 cm, the stored rows sit at positions 6, 12 and 21 of the 52, 42.9 and 39 cm
        // rulers.
        assertEquals("Hôn nhân lục đục, không yên.",
                helper().getRulerContent(Common.TYPE_RULER.RULER_520, 6).getContentDetail());
        assertEquals("Thêm đinh", helper().getRulerContent(Common.TYPE_RULER.RULER_429, 12).getContent());
        assertEquals("Tiến bảo", helper().getRulerContent(Common.TYPE_RULER.RULER_390, 21).getContent());

        // Both values exceed 2000, so each one raises the rejection toast and leaves the ruler
        // alone.
        for (String rejected : new String[]{"12345.6", "2000.5"}) {
            ShadowToast.reset();
            type(rejected);
            assertEquals("Please insert value less 2000", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // A lone point and an empty field are both ignored without a toast, which leaves the ruler
        // and the size at 60 cm.
        type(".");
        type("");
        assertNull(ShadowToast.getLatestToast());
        assertEquals(60 * 80 - Common.WIDTH_SCREEN / 2, ruler.getScrollX());
        assertEquals("Kích thước: 60.0 cm", text(R.id.tv_cung));
    }

    @Test
    public void lookupTakesTheNextSegmentAtAnEndAndStartsOverEachCycle() {
        // 1.3 is the end of the first 52 cm segment and gives the name of the segment after it.
        // 51.9 lies in the last segment, and 52 wraps round to the first.
        String[][] cases = {{"1.3", "Trung tín"}, {"51.9", "Quý nhân"}, {"52", "Quyền lộc"}};
        for (String[] c : cases) {
            type(c[0]);
            assertEquals("Thước 52cm: " + c[1], text(R.id.result_ruler_520));
        }
    }

    @Test
    public void draggingTheRulerWritesTheValueUnderTheCentreAndSnapsOnRelease() {
        RulerView ruler = activity.findViewById(R.id.myScrollingRulerView);
        long t = SystemClock.uptimeMillis();
        // The finger moves left by 83 px, from x 200 to 117, which scrolls the ruler right by 83
        // px.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 50, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 117, 50, 0));
        // Drawing lets the ruler report the value now under its centre line.
        draw();
        // 10 cm plus 83 px at 8 px a tick of 0.1: 11.0375, rounded to 2 decimals.
        assertEquals("11.04", text(R.id.edt_search_value));
        assertEquals("Thước 52cm: Tai họa", text(R.id.result_ruler_520));

        // The finger rests before it lifts, so the release snaps rather than flings.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 117, 50, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 117, 50, 0));
        // One second of looper time lets the snap animation finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw();
        assertEquals("11.0", text(R.id.edt_search_value));
        // The centre line lands on a 0.1 cm tick, and ticks fall every 8 px.
        assertEquals(0, (ruler.getScrollX() + Common.WIDTH_SCREEN / 2) % 8);

        // A touch during a fling stops the ruler under the finger; the release snaps it.
        t = SystemClock.uptimeMillis();
        // A 200 px swipe within 20 ms is fast enough to start a fling.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 50, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 50, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 50, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        draw();
        t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        // The scroll offset when the finger goes down mid-fling must still hold half a second
        // later.
        int held = ruler.getScrollX();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        draw();
        assertEquals(held, ruler.getScrollX());
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 50, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw();
        assertEquals(0, (ruler.getScrollX() + Common.WIDTH_SCREEN / 2) % 8);
    }

    @Test
    public void setPositionScrollIgnoresValuesOffTheRuler() {
        RulerView ruler = activity.findViewById(R.id.myScrollingRulerView);
        int scroll = ruler.getScrollX();
        // Values below 0 and above 2000 leave the scroll where it was, while 2000 itself is
        // accepted.
        ruler.setPositionScroll(-0.1f);
        ruler.setPositionScroll(2000.1f);
        assertEquals(scroll, ruler.getScrollX());
        ruler.setPositionScroll(2000f);
        assertEquals(2000 * 80 - Common.WIDTH_SCREEN / 2, ruler.getScrollX());
    }

    @Test
    public void tappingAResultShowsItsStoredSegmentThenTheFallbackOnceCleared() {
        // At 100 cm all three results are filled. Clicking each one shows a dialog titled with
        // that ruler's label, with the stored segment's content and detail as the message.
        type("100");
        int[] results = {R.id.result_ruler_520, R.id.result_ruler_429, R.id.result_ruler_390};
        String[] titles = {activity.getString(R.string.type_ruler_sub_520),
                activity.getString(R.string.type_ruler_sub_429), activity.getString(R.string.type_ruler_sub_390)};
        String[] messages = {"Thi thơ: Trong nhà có người giỏi văn thơ.", "Quan quỷ: Gặp việc quan, tai ương.",
                "Tài lộc: Có tài lộc."};
        for (int i = 0; i < results.length; i++) {
            click(results[i]);
            assertDialog(titles[i], messages[i]);
        }
        // Once the rows are cleared the lookup finds nothing, so the dialog shows text built from
        // nulls.
        click(R.id.btn_clear_db);
        click(R.id.result_ruler_520);
        assertDialog(titles[0], "value: null: value: null");
    }

    private void assertDialog(String title, String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The AlertDialog title view belongs to the support appcompat library, so its id comes
        // from that library's R class.
        assertEquals(title, ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void clearButtonDeletesTheStoredRows() {
        // Startup has already stored rows for 10 cm, so there is something to delete.
        assertTrue(helper().getAll().size() > 0);
        click(R.id.btn_clear_db);
        assertEquals(0, helper().getAll().size());
    }

    @Test
    public void infoButtonOpensTheInfoScreenAndBackClosesIt() {
        click(R.id.btnMore);
        // The info button starts InfoActivity with an explicit intent, which Robolectric records
        // instead of launching.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent builds the info screen, and its back arrow then finishes it.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, started).setup().get();
        assertTrue(((TextView) info.findViewById(R.id.tvInfo)).getText().toString().startsWith("Thước Lỗ Ban\n"));
        info.findViewById(R.id.ivBack).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(info.isFinishing());
    }
}
