package vn.com.velbetia.thuocloban.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.com.velbetia.thuocloban.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private final List<String> drawnTexts = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        draw();
    }

    /** Robolectric draws nothing by itself; this runs RulerView.onDraw as a frame would. */
    private void draw() {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawnTexts.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startDrawsTheRulersAndShowsTenCentimetres() {
        assertTrue(drawnTexts.containsAll(Arrays.asList(
                "10", "HIỂM HỌA", "THẤT HIẾU", "BỆNH", "CÔ QUẢ", "VƯỢNG", "TIẾN BẢO")));
        assertEquals("10.0", text(R.id.edt_search_value));
        assertEquals("Kích thước: 10.0 cm", text(R.id.tv_cung));
        assertEquals("Thước 52cm: Thất hiếu", text(R.id.result_ruler_520));
        assertEquals("Thước 42,9cm: Cô quả", text(R.id.result_ruler_429));
        assertEquals("Thước 39cm: Tiến bảo", text(R.id.result_ruler_390));
    }
}
