/*
 * Connects a TranslateActivity's view fields to the views in its layout and later releases them.
 * The one-argument constructor takes the window's decor view as root and passes it to the
 * two-argument constructor, which stores the activity and assigns each field by looking up its id
 * under that root. Every lookup is required, so construction stops at the first id that is absent
 * or of the wrong type. unbind may be called once: it nulls every field the constructor set, and a
 * second call throws.
 */
package com.welmerix.sozluk_az.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.component.ButtonSourceSansBold;
import com.welmerix.sozluk_az.component.EditTextSourceSansRegular;
import com.welmerix.sozluk_az.component.TextViewSourceSansBold;
import com.welmerix.sozluk_az.component.TextViewSourceSansSemiBold;

public class TranslateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared, which
   * unbind checks before doing anything.
   */
  private TranslateActivity target;

  /**
   * The decor view is the root of the whole window, so the activity's content layout must already
   * be set, or the required lookups cannot find their ids.
   */
  @UiThread
  public TranslateActivity_ViewBinding(TranslateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslateActivity_ViewBinding(TranslateActivity target, View source) {
    // Kept so that unbind can later reach the activity's fields.
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class. If
    // the id is missing or the view is another type, it throws IllegalStateException, and the
    // message uses the quoted field description. A throw partway through leaves the fields
    // assigned before it set.
    target.ceviriListView = Utils.findRequiredViewAsType(source, R.id.translate_ceviri_listView, "field 'ceviriListView'", ListView.class);
    target.ceviri_title = Utils.findRequiredViewAsType(source, R.id.translate_ceviri_title_1, "field 'ceviri_title'", TextViewSourceSansSemiBold.class);
    target.ceviri_box = Utils.findRequiredViewAsType(source, R.id.translate_ceviri_box, "field 'ceviri_box'", RelativeLayout.class);
    target.benzerKelime_listView = Utils.findRequiredViewAsType(source, R.id.translate_benzerKelime_listView, "field 'benzerKelime_listView'", ListView.class);
    target.benzer_kelime_title = Utils.findRequiredViewAsType(source, R.id.translate_benzerKelime_title_1, "field 'benzer_kelime_title'", TextViewSourceSansSemiBold.class);
    target.benzerKelime_box = Utils.findRequiredViewAsType(source, R.id.translate_benzerKelime_box, "field 'benzerKelime_box'", RelativeLayout.class);
    target.cumleIcine_listView = Utils.findRequiredViewAsType(source, R.id.translate_cumleIcine_listView, "field 'cumleIcine_listView'", ListView.class);
    target.cumleIcine_title = Utils.findRequiredViewAsType(source, R.id.translate_cumleIcine_title_1, "field 'cumleIcine_title'", TextViewSourceSansSemiBold.class);
    target.cumleIcinde_box = Utils.findRequiredViewAsType(source, R.id.translate_cumleIcinde_box, "field 'cumleIcinde_box'", RelativeLayout.class);
    target.esAnlamli_listView = Utils.findRequiredViewAsType(source, R.id.translate_esAnlamli_listView, "field 'esAnlamli_listView'", ListView.class);
    target.esAnlamli_title = Utils.findRequiredViewAsType(source, R.id.translate_esAnlamli_title_1, "field 'esAnlamli_title'", TextViewSourceSansSemiBold.class);
    target.esAnlamli_box = Utils.findRequiredViewAsType(source, R.id.translate_esAnlamli_box, "field 'esAnlamli_box'", RelativeLayout.class);
    // Each class passed must match the layout's element. For example, voiceWordBox needs a
    // LinearLayout, and the four show buttons need the bold-font button class.
    target.voiceWordBox = Utils.findRequiredViewAsType(source, R.id.translate_voiceWordBox, "field 'voiceWordBox'", LinearLayout.class);
    target.voiceWordText = Utils.findRequiredViewAsType(source, R.id.translate_voiceWordText, "field 'voiceWordText'", TextViewSourceSansSemiBold.class);
    target.ko_text = Utils.findRequiredViewAsType(source, R.id.translate_screen_ko_text, "field 'ko_text'", TextViewSourceSansBold.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.translate_screen_search_image, "field 'searchBox'", ImageView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.translate_screen_search_editText, "field 'searchEditText'", EditTextSourceSansRegular.class);
    target.ceviri_button_goster = Utils.findRequiredViewAsType(source, R.id.translate_ceviriButton, "field 'ceviri_button_goster'", ButtonSourceSansBold.class);
    target.benzer_kelime_button_goster = Utils.findRequiredViewAsType(source, R.id.translate_benzerKelimeButton, "field 'benzer_kelime_button_goster'", ButtonSourceSansBold.class);
    target.es_anlamli_button_goster = Utils.findRequiredViewAsType(source, R.id.translate_esAnlamliButton, "field 'es_anlamli_button_goster'", ButtonSourceSansBold.class);
    target.cumle_icinde_button_goster = Utils.findRequiredViewAsType(source, R.id.translate_cumleIcindeButton, "field 'cumle_icinde_button_goster'", ButtonSourceSansBold.class);
    target.advertisement_imageView = Utils.findRequiredViewAsType(source, R.id.translate_advertisement_imageView, "field 'advertisement_imageView'", ImageView.class);
    // The page-down arrow box is cast to the androidx PercentRelativeLayout, so the layout must
    // use that class for this id.
    target.page_down_arrow_box = Utils.findRequiredViewAsType(source, R.id.translate_page_down_arrow_box, "field 'page_down_arrow_box'", PercentRelativeLayout.class);
    // The underline fields use findRequiredView without a class, so they are typed as plain View
    // and any kind of view with these ids satisfies them; only a missing id fails.
    target.ceviri_listView_underline = Utils.findRequiredView(source, R.id.translate_ceviri_listView_underline, "field 'ceviri_listView_underline'");
    target.ceviriButton_underline = Utils.findRequiredView(source, R.id.translate_ceviriButton_underline, "field 'ceviriButton_underline'");
    target.benzerKelime_listView_underline = Utils.findRequiredView(source, R.id.translate_benzerKelime_listView_underline, "field 'benzerKelime_listView_underline'");
    target.benzerKelimeButton_underline = Utils.findRequiredView(source, R.id.translate_benzerKelimeButton_underline, "field 'benzerKelimeButton_underline'");
    target.esAnlamli_listView_underline = Utils.findRequiredView(source, R.id.translate_esAnlamli_listView_underline, "field 'esAnlamli_listView_underline'");
    target.esAnlamliButton_underline = Utils.findRequiredView(source, R.id.translate_esAnlamliButton_underline, "field 'esAnlamliButton_underline'");
    target.cumleIcine_listView_underline = Utils.findRequiredView(source, R.id.translate_cumleIcine_listView_underline, "field 'cumleIcine_listView_underline'");
    target.cumleIcindeButton_underline = Utils.findRequiredView(source, R.id.translate_cumleIcindeButton_underline, "field 'cumleIcindeButton_underline'");
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this version for the
   * activity's fields to be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind call hit the
    // check and throw instead of clearing twice.
    TranslateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. After unbind these
    // fields read as null, so code that runs later must not rely on them.
    target.ceviriListView = null;
    target.ceviri_title = null;
    target.ceviri_box = null;
    target.benzerKelime_listView = null;
    target.benzer_kelime_title = null;
    target.benzerKelime_box = null;
    target.cumleIcine_listView = null;
    target.cumleIcine_title = null;
    target.cumleIcinde_box = null;
    target.esAnlamli_listView = null;
    target.esAnlamli_title = null;
    target.esAnlamli_box = null;
    target.voiceWordBox = null;
    target.voiceWordText = null;
    target.ko_text = null;
    target.searchBox = null;
    target.searchEditText = null;
    target.ceviri_button_goster = null;
    target.benzer_kelime_button_goster = null;
    target.es_anlamli_button_goster = null;
    target.cumle_icinde_button_goster = null;
    target.advertisement_imageView = null;
    target.page_down_arrow_box = null;
    target.ceviri_listView_underline = null;
    target.ceviriButton_underline = null;
    target.benzerKelime_listView_underline = null;
    target.benzerKelimeButton_underline = null;
    target.esAnlamli_listView_underline = null;
    target.esAnlamliButton_underline = null;
    target.cumleIcine_listView_underline = null;
    target.cumleIcindeButton_underline = null;
  }
}
