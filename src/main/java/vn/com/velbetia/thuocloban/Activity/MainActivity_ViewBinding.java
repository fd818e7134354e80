/*
 * Connects MainActivity's views to its fields and handler methods. The constructor finds each
 * required view under a root view, stores it in the activity's fields, and attaches listeners that
 * forward text edits and clicks to activity methods. Each view that gets a listener is also kept
 * here so that unbind can detach exactly what was attached. Call unbind at most once after
 * construction; a second call throws.
 */
package vn.com.velbetia.thuocloban.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.congdt.myapplication.view.RulerView;

import vn.com.velbetia.thuocloban.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: unbind sets it to null, so a non-null value means the bindings are
   * still live.
   */
  private MainActivity target;

  private View view7f09004f;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view7f09004fTextWatcher;

  private View view7f090094;

  private View view7f090093;

  private View view7f090092;

  private View view7f090028;

  private View view7f090029;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups cover the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has the wrong type, this throws, and the quoted text names
    // the field in the message.
    target.mRulerView = Utils.findRequiredViewAsType(source, R.id.myScrollingRulerView, "field 'mRulerView'", RulerView.class);
    // One lookup serves both the field assignment and the watcher below, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.edt_search_value, "field 'mEditSearch' and method 'onTextChange'");
    target.mEditSearch = Utils.castView(view, R.id.edt_search_value, "field 'mEditSearch'", EditText.class);
    view7f09004f = view;
    view7f09004fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards; the changed text, the first argument, is cast to Editable
        // before the activity sees it.
        target.onTextChange(Utils.castParam(p0, "onTextChanged", 0, "onTextChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09004fTextWatcher);
    view = Utils.findRequiredView(source, R.id.result_ruler_520, "field 'mTvResult520' and method 'OnClickDetailRuler520'");
    target.mTvResult520 = Utils.castView(view, R.id.result_ruler_520, "field 'mTvResult520'", TextView.class);
    view7f090094 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so the
    // handler is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickDetailRuler520();
      }
    });
    view = Utils.findRequiredView(source, R.id.result_ruler_429, "field 'mTvResult429' and method 'OnClickDetailRuler429'");
    target.mTvResult429 = Utils.castView(view, R.id.result_ruler_429, "field 'mTvResult429'", TextView.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickDetailRuler429();
      }
    });
    view = Utils.findRequiredView(source, R.id.result_ruler_390, "field 'mTvResult390' and method 'OnClickDetailRuler390'");
    target.mTvResult390 = Utils.castView(view, R.id.result_ruler_390, "field 'mTvResult390'", TextView.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickDetailRuler390();
      }
    });
    target.mTvCung = Utils.findRequiredViewAsType(source, R.id.tv_cung, "field 'mTvCung'", TextView.class);
    // No activity field is set for this button; the reference is held here only so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.btnMore, "method 'onClickMore'");
    view7f090028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_db, "method 'clearDb'");
    view7f090029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearDb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, because the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call hits the guard above.
    this.target = null;

    target.mRulerView = null;
    target.mEditSearch = null;
    target.mTvResult520 = null;
    target.mTvResult429 = null;
    target.mTvResult390 = null;
    target.mTvCung = null;

    ((TextView) view7f09004f).removeTextChangedListener(view7f09004fTextWatcher);
    view7f09004fTextWatcher = null;
    view7f09004f = null;
    // Removing each listener drops the anonymous handlers that capture the activity, so the views
    // stop referencing it.
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090028.setOnClickListener(null);
    view7f090028 = null;
    view7f090029.setOnClickListener(null);
    view7f090029 = null;
  }
}
