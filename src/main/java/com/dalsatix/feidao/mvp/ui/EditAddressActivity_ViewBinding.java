/*
 * Connects EditAddressActivity's annotated fields to the views found under a root view, and routes
 * clicks on the seven clickable views to its onViewClicked method. The constructor looks up each
 * view by id, casts it to the field's type and stores it in the activity. For each clickable view
 * it also keeps the view in one of its own fields and attaches a debouncing listener. unbind
 * undoes both steps and may be called only once per instance.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private EditAddressActivity target;

  /**
   * Each of these view fields holds one clickable view (this one tvSelectAddress), so unbind can
   * remove that view's listener after the activity's fields are cleared.
   */
  private View view2131297089;

  private View view2131297043;

  private View view2131297042;

  private View view2131297111;

  private View view2131297110;

  private View view2131297112;

  private View view2131296337;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required-view lookups fail.
   */
  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, using the description that names
    // the field and method; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvSelectAddress, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tvSelectAddress, "field 'tvSelectAddress'", TextView.class);
    view2131297089 = view;
    // The listener captures target and forwards the clicked view, so onViewClicked tells the views
    // apart by getId; the debouncing base class drops taps that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no stored reference, so they are looked up and cast in a
    // single call.
    target.etHomeNumber = Utils.findRequiredViewAsType(source, R.id.etHomeNumber, "field 'etHomeNumber'", ClearAndBanEmojiEditText.class);
    target.etInputContact = Utils.findRequiredViewAsType(source, R.id.etInputContact, "field 'etInputContact'", ClearAndBanEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tvGenderSir, "field 'tvGenderSir' and method 'onViewClicked'");
    target.tvGenderSir = Utils.castView(view, R.id.tvGenderSir, "field 'tvGenderSir'", TextView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGenderLady, "field 'tvGenderLady' and method 'onViewClicked'");
    target.tvGenderLady = Utils.castView(view, R.id.tvGenderLady, "field 'tvGenderLady'", TextView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edInputPhone = Utils.findRequiredViewAsType(source, R.id.edInputPhone, "field 'edInputPhone'", ClearAndBanEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tvTagHome, "field 'tvTagHome' and method 'onViewClicked'");
    target.tvTagHome = Utils.castView(view, R.id.tvTagHome, "field 'tvTagHome'", TextView.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTagCompany, "field 'tvTagCompany' and method 'onViewClicked'");
    target.tvTagCompany = Utils.castView(view, R.id.tvTagCompany, "field 'tvTagCompany'", TextView.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTagSchool, "field 'tvTagSchool' and method 'onViewClicked'");
    target.tvTagSchool = Utils.castView(view, R.id.tvTagSchool, "field 'tvTagSchool'", TextView.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveAddress, "field 'btnSaveAddress' and method 'onViewClicked'");
    target.btnSaveAddress = Utils.castView(view, R.id.btnSaveAddress, "field 'btnSaveAddress'", Button.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelectAddress = Utils.findRequiredViewAsType(source, R.id.imgSelectAddress, "field 'imgSelectAddress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second call fails here because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.tvSelectAddress = null;
    target.etHomeNumber = null;
    target.etInputContact = null;
    target.tvGenderSir = null;
    target.tvGenderLady = null;
    target.edInputPhone = null;
    target.tvTagHome = null;
    target.tvTagCompany = null;
    target.tvTagSchool = null;
    target.btnSaveAddress = null;
    target.imgSelectAddress = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
