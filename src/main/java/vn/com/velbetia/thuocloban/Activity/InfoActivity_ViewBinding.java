/*
 * Binding class for InfoActivity. The constructors look up tvInfo and the back icon in the
 * activity's view tree, assign the text view to the activity and route back-icon clicks to
 * onClickBack; unbind reverses this once.
 */
package vn.com.velbetia.thuocloban.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.velbetia.thuocloban.R;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back icon.
   */
  private View view7f09006b;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;

    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}
