/*
 * Fills FormActivity's @BindView fields with the views found by id. Utils.findRequiredViewAsType
 * looks up each id in the source view and casts the result to the field's type; if a view is
 * absent, it fails with a message that names the field. unbind clears the target and every field,
 * and a second call throws.
 */
package com.welmerix.sozluk_az.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.component.EditTextSourceSansRegular;
import com.welmerix.sozluk_az.component.TextViewSourceSansBold;
import com.welmerix.sozluk_az.component.TextViewSourceSansSemiBold;

public class FormActivity_ViewBinding implements Unbinder {
  private FormActivity target;

  public FormActivity_ViewBinding(FormActivity target) {
    // With no source given, views are looked up from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FormActivity_ViewBinding(FormActivity target, View source) {
    this.target = target;

    target.txtheader = Utils.findRequiredViewAsType(source, R.id.form_screen_header_textView, "field 'txtheader'", TextViewSourceSansBold.class);
    target.screenshot_view = Utils.findRequiredViewAsType(source, R.id.form_screen_screenshot_view, "field 'screenshot_view'", LinearLayout.class);
    target.txtcontent1 = Utils.findRequiredViewAsType(source, R.id.form_screen_content_1, "field 'txtcontent1'", TextViewSourceSansBold.class);
    target.txtcontent2 = Utils.findRequiredViewAsType(source, R.id.form_screen_content_2, "field 'txtcontent2'", TextViewSourceSansBold.class);
    target.txtcontent3 = Utils.findRequiredViewAsType(source, R.id.form_screen_content_3, "field 'txtcontent3'", TextViewSourceSansBold.class);
    target.edittext_telnum = Utils.findRequiredViewAsType(source, R.id.form_screen_tel_num_edittxt, "field 'edittext_telnum'", EditTextSourceSansRegular.class);
    target.editDeneyin = Utils.findRequiredViewAsType(source, R.id.form_screen_edittext_deneyin, "field 'editDeneyin'", TextViewSourceSansSemiBold.class);
    target.btnDene = Utils.findRequiredViewAsType(source, R.id.form_screen_button_deneyin, "field 'btnDene'", LinearLayout.class);
    target.txtiletisim = Utils.findRequiredViewAsType(source, R.id.iletisim, "field 'txtiletisim'", TextViewSourceSansBold.class);
  }

  @Override
  public void unbind() {
    FormActivity target = this.target;
    // The target is nulled before the fields are cleared, so any later unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtheader = null;
    target.screenshot_view = null;
    target.txtcontent1 = null;
    target.txtcontent2 = null;
    target.txtcontent3 = null;
    target.edittext_telnum = null;
    target.editDeneyin = null;
    target.btnDene = null;
    target.txtiletisim = null;
  }
}
