/*
 * The activity's header text is bound here: the one-argument constructor searches the window's
 * decor view, and unbind later clears both the activity reference and that header field.
 */
package com.welmerix.sozluk_az.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.component.TextViewSourceSansBold;

/**
 * Assigns FormThankActivity's bound view by id. The lookup throws if the view is missing or has
 * another type.
 */
public class FormThankActivity_ViewBinding implements Unbinder {
  private FormThankActivity target;

  public FormThankActivity_ViewBinding(FormThankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FormThankActivity_ViewBinding(FormThankActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the exception that is thrown when the lookup fails.
    target.txtheader = Utils.findRequiredViewAsType(source, R.id.form_thank_header, "field 'txtheader'", TextViewSourceSansBold.class);
  }

  @Override
  public void unbind() {
    FormThankActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtheader = null;
  }
}
