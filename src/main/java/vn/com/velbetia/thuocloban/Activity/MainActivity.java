/*
 * Main screen that maps a length, typed into the search box or picked by scrolling the ruler view,
 * to the matching segment on each of three cyclic rulers. Typed input scrolls the ruler and
 * refreshes the results. Ruler scrolls arrive through NotifyPosition, which rewrites the text box
 * while suppressing the text-change callback that this write triggers. Both paths end in
 * setContentAfterChangePositionRuler, which looks up segment names and details in Common's tables,
 * records each ruler's segment index, shows the names and stores them through RulerContentHelper.
 * Tapping a result opens a dialog built from the stored row.
 */
package vn.com.velbetia.thuocloban.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.example.congdt.myapplication.App;
import com.example.congdt.myapplication.Common.Common;
import com.example.congdt.myapplication.DAL.RulerContentHelper;
import com.example.congdt.myapplication.DAL.RulerContentItem;
import com.example.congdt.myapplication.Interface.INotifyPosition;
import com.example.congdt.myapplication.view.RulerView;

import vn.com.velbetia.thuocloban.R;

public class MainActivity extends AppCompatActivity implements INotifyPosition {
    @BindView(R.id.result_ruler_520)
    TextView mTvResult520;
    @BindView(R.id.result_ruler_429)
    TextView mTvResult429;
    @BindView(R.id.result_ruler_390)
    TextView mTvResult390;
    @BindView(R.id.edt_search_value)
    EditText mEditSearch;
    @BindView(R.id.tv_cung)
    TextView mTvCung;
    @BindView(R.id.myScrollingRulerView)
    RulerView mRulerView;
    private String TAG = getClass().getName();
    /**
     * Pixels per ruler interval, computed in onCreate as Common.IntervalValueDp times the pixel
     * size of one dp.
     */
    private int mIntervalDistance;
    /**
     * Value that each interval represents; together with mIntervalDistance it converts ruler pixel
     * offsets into values in NotifyPosition.
     */
    private float mIntervalValue;
    /**
     * Set to false by NotifyPosition just before it writes the search box, so the text-change
     * callback that write triggers is skipped once and resets the flag to true.
     */
    private boolean isTextChange = true;
    private Unbinder unbinder;
    private ProgressDialog dialogGetData;
    private AlertDialog dialogDetail;
    /**
     * Segment indexes last found for each ruler. The lookup methods write them as a side effect,
     * and they serve as the stored row key and as the input to the detail dialogs.
     */
    private int mCurrentPosition520;
    private int mCurrentPosition429;
    private int mCurrentPosition390 = -1;
    private RulerContentHelper rulerContentHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TEST", "activity");
        // Stores the screen width in the shared static Common.WIDTH_SCREEN before the layout is
        // inflated.
        getSizeScreen();
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        // Shared helper obtained with the application's DAO session; every read and write of ruler
        // content rows goes through it.
        rulerContentHelper = RulerContentHelper.getInstanceRulerContentHelper(((App) getApplication()).getDaoSession());
        mIntervalDistance = Common.IntervalValueDp * Common.dip2px(getApplicationContext(), 1.0F);
        mIntervalValue = Common.IntervalValue;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity as the ruler's position callback each time the screen resumes.
        mRulerView.setListener(this);
    }

    private void getSizeScreen() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Common.WIDTH_SCREEN = metrics.widthPixels;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open detail dialog before the views are unbound.
        if (dialogDetail != null)
            dialogDetail.dismiss();
        unbinder.unbind();
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(
                INPUT_METHOD_SERVICE);
        // Hides the keyboard for this window through the decor view's token; HIDE_NOT_ALWAYS
        // leaves it open if the user forced it open.
        inputManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.btnMore)
    protected void onClickMore() {
        hideSoftKeyboard();
        Log.e(TAG,"onClickMore");
        startActivity(new Intent(this, InfoActivity.class));
    }

    @OnClick(R.id.btn_clear_db)
    protected void clearDb() {
        // Delegates to the helper; results already on screen are not changed.
        rulerContentHelper.clearDb();
    }

    @OnTextChanged(value = R.id.edt_search_value, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onTextChange(Editable editable) {
        // Skips exactly one callback after NotifyPosition has written the box, so a ruler scroll
        // does not scroll the ruler again.
        if (!isTextChange) {
            isTextChange = true;
            return;
        }
        String strValue = editable.toString();
        if (strValue.length() == 0)
            return;
        // The length check covers only the digits before the decimal point; for example, '12345.6'
        // has the integer part '12345' and is rejected before parsing.
        int position = strValue.indexOf('.');
        String integerPart = strValue;
        if (position != -1) {
            integerPart = strValue.substring(0, position);
        }
        if (integerPart.length() > 4) {
            Toast.makeText(this, "Please insert value less 2000", Toast.LENGTH_SHORT).show();
            return;
        }
        float value;
        try {
            value = Float.parseFloat(strValue);
        } catch (NumberFormatException e) {
            // incomplete input such as "." is ignored
            return;
        }
        // Values that pass the length check can still exceed Common.MAXVALUE, and they are
        // rejected here.
        if (value > Common.MAXVALUE) {
            Toast.makeText(this, "Please insert value less 2000", Toast.LENGTH_SHORT).show();
            return;
        }
        // Moves the ruler to the typed value, then fills the results from that same value.
        mRulerView.setPositionScroll(value);
        setContentAfterChangePositionRuler(value);
    }

    private void setContentAfterChangePositionRuler(float value) {
        // Each ruler repeats, so only the remainder over its cycle length matters; for example, if
        // a cycle were 52, a value of 60 would give 8.
        float distance = value % Common.LENGTH_CYCLE_520;
        String content520 = getContentByDistance(distance, Common.mPosition520Ends, Common.mContent520s, Common.TYPE_RULER.RULER_520);
        String contentDetail520 = getContentDetailByDistance(distance, Common.mPosition520Ends, Common.mDetail520s, Common.TYPE_RULER.RULER_520);
        distance = value % Common.LENGTH_CYCLE_429;
        String content429 = getContentByDistance(distance, Common.mPosition429Ends, Common.mContent429s, Common.TYPE_RULER.RULER_429);
        String contentDetail429 = getContentDetailByDistance(distance, Common.mPosition429Ends, Common.mDetail429s, Common.TYPE_RULER.RULER_429);
        distance = value % Common.LENGTH_CYCLE_390;
        String content390 = getContentByDistance(distance, Common.mPosition390Ends, Common.mContent390s, Common.TYPE_RULER.RULER_390);
        String contentDetail390 = getContentDetailByDistance(distance, Common.mPosition390Ends, Common.mDetail390s, Common.TYPE_RULER.RULER_390);

        mTvResult520.setText(String.format(getString(R.string.lbl_cung1), content520));
        mTvResult429.setText(String.format(getString(R.string.lbl_cung2), content429));
        mTvResult390.setText(String.format(getString(R.string.lbl_cung3), content390));
        mTvCung.setText(String.format(getString(R.string.lbl_cung), String.valueOf(value)));

        // The lookups above have already set the mCurrentPosition fields, so these inserts must
        // come after them to use the current segment indexes.
        insertItemToDb(Common.TYPE_RULER.RULER_520, mCurrentPosition520, content520, contentDetail520);
        insertItemToDb(Common.TYPE_RULER.RULER_429, mCurrentPosition429, content429, contentDetail429);
        insertItemToDb(Common.TYPE_RULER.RULER_390, mCurrentPosition390, content390, contentDetail390);
        updateItemToDb(Common.TYPE_RULER.RULER_390, mCurrentPosition390, content390, contentDetail390);
    }

    private void insertItemToDb(Common.TYPE_RULER type, int idInCycle, String content, String contentDetail) {
        rulerContentHelper.insertItem(type, idInCycle, content, contentDetail);
    }

    private void updateItemToDb(Common.TYPE_RULER type, int idInCycle, String content, String contentDetail) {
        rulerContentHelper.updateRulerContent(type, idInCycle, content, contentDetail);
    }

    /**
     * Returns the name of the first segment whose end, parsed from tails, exceeds distance; tails
     * must be ascending and parallel to content. If no end exceeds distance, index 0 is used. For
     * example, ends 5, 10 and 15 with a distance of 7 give index 1. The index is also recorded in
     * the field for typeRuler.
     */
    private String getContentByDistance(float distance, String[] tails, String[] content, Common.TYPE_RULER typeRuler) {
        int i = 0;
        for (int j = 0; j < tails.length; j++) {
            if (Float.parseFloat(tails[j]) > distance) {
                i = j;
                break;
            }
        }
        if (typeRuler.equals(Common.TYPE_RULER.RULER_520)) {
            mCurrentPosition520 = i;
        } else if (typeRuler.equals(Common.TYPE_RULER.RULER_429)) {
            mCurrentPosition429 = i;
        } else if (typeRuler.equals(Common.TYPE_RULER.RULER_390)) {
            mCurrentPosition390 = i;
        }
        return content[i];
    }

    /**
     * Same scan as getContentByDistance, but it returns from the detail array and writes the same
     * position field, so both calls agree whenever the arrays share tails.
     */
    private String getContentDetailByDistance(float distance, String[] tails, String[] contentDetail, Common.TYPE_RULER typeRuler) {
        int i = 0;
        for (int j = 0; j < tails.length; j++) {
            if (Float.parseFloat(tails[j]) > distance) {
                i = j;
                break;
            }
        }
        if (typeRuler.equals(Common.TYPE_RULER.RULER_520)) {
            mCurrentPosition520 = i;
        } else if (typeRuler.equals(Common.TYPE_RULER.RULER_429)) {
            mCurrentPosition429 = i;
        } else if (typeRuler.equals(Common.TYPE_RULER.RULER_390)) {
            mCurrentPosition390 = i;
        }
        return contentDetail[i];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity itself closes the keyboard before normal handling.
        hideSoftKeyboard();
        return super.onTouchEvent(event);
    }

    @Override
    public void NotifyPosition(int position) {

        // Returns early when the ruler reports that the search text should not follow it.
        if (!mRulerView.isUpdateTextSearch()) {
            return;
        }
        // Converts the pixel offset to a value rounded to two decimals; for example, with 20 px
        // per interval worth 1.0, position 250 gives 12.5 and position 251 gives 12.55.
        float value = (float) Math.round(((float) position / mIntervalDistance) * mIntervalValue * 100) / 100;
        isTextChange = false;
        String s = "" + value;
        mEditSearch.setText(s);
        mEditSearch.setSelection(s.length());
        setContentAfterChangePositionRuler(value);
    }

    @OnClick({R.id.result_ruler_520})
    protected void OnClickDetailRuler520() {
        // Uses the segment index from the latest lookup; before any lookup, it is 0 for the 520
        // and 429 rulers and -1 for the 390 ruler.
        onClickDetailRuler(Common.TYPE_RULER.RULER_520, mCurrentPosition520);
    }

    @OnClick({R.id.result_ruler_429})
    protected void OnClickDetailRuler429() {
        onClickDetailRuler(Common.TYPE_RULER.RULER_429, mCurrentPosition429);
    }

    @OnClick({R.id.result_ruler_390})
    protected void OnClickDetailRuler390() {
        onClickDetailRuler(Common.TYPE_RULER.RULER_390, mCurrentPosition390);
    }

    private void onClickDetailRuler(Common.TYPE_RULER type, int idInCycle) {
        String title = getTitleRuler(type);
        // Reads the stored row for this ruler and segment; a missing row is replaced by a
        // placeholder item, so the dialog still opens.
        RulerContentItem rulerContentItem = rulerContentHelper.getRulerContent(type, idInCycle);
        if (rulerContentItem == null) {
            rulerContentItem = new RulerContentItem(type, idInCycle, "value: null", "value: null");
        }
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        // Kept in a field so that the OK button and onDestroy can dismiss it; each tap replaces it
        // with a new dialog.
        dialogDetail = alert.create();
        dialogDetail.setTitle(title);
        String mess = "";
        // The message reads 'content: detail'; the prefix is dropped when content is null, and a
        // fixed no-data text is used when detail is null.
        mess += (rulerContentItem.getContent() != null ? rulerContentItem.getContent() + ": " : "");
        mess += (rulerContentItem.getContentDetail() != null ? rulerContentItem.getContentDetail() : "Không có dữ liệu.");
        dialogDetail.setMessage(mess);
        dialogDetail.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialogDetail != null)
                    dialogDetail.dismiss();
            }
        });
        dialogDetail.setCanceledOnTouchOutside(true);
        dialogDetail.show();
    }

    private void updateDataFromWeb() {
        if (!Common.isConnectInternet(getApplicationContext())) {
            Toast.makeText(this, "Not connect internet", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    private String getTitleRuler(Common.TYPE_RULER type) {
        if (type.equals(Common.TYPE_RULER.RULER_520)) {
            return getResources().getString(R.string.type_ruler_sub_520);
        } else if (type.equals(Common.TYPE_RULER.RULER_429)) {
            return getResources().getString(R.string.type_ruler_sub_429);
        } else if (type.equals(Common.TYPE_RULER.RULER_390)) {
            return getResources().getString(R.string.type_ruler_sub_390);
        }
        // Null for any other ruler type.
        return null;
    }

    private void showProgressGetData() {
        // Not cancelable, so it stays up until hideProgressGetData dismisses it.
        dialogGetData = new ProgressDialog(this);
        dialogGetData.setMessage("Please wait....");
        dialogGetData.setCancelable(false);
        dialogGetData.setInverseBackgroundForced(false);
        dialogGetData.show();
    }

    private void hideProgressGetData() {
        if (dialogGetData != null) {
            dialogGetData.dismiss();
        }
    }
}
