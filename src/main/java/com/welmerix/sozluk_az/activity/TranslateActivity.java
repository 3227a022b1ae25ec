/*
 * A search makes two requests in turn. First a GET to the detect link returns the language. Then
 * TranslationService posts the word and that language, and its listener fills the four list
 * sections and saves them. searchWord carries the trimmed word from the first callback to the
 * second. FirstPreference keeps the language, the last word and its lists between those steps and
 * across starts. initViews must bind the views before it builds the three section arrays. Those
 * arrays share one index per section, which drives showSection. Each successful translation also
 * adds to the index strings and starts AppIndexingService.
 */
package com.welmerix.sozluk_az.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.adapter.ListViewCustomAdapter;
import com.welmerix.sozluk_az.application.App;
import com.welmerix.sozluk_az.component.ButtonSourceSansBold;
import com.welmerix.sozluk_az.component.EditTextSourceSansRegular;
import com.welmerix.sozluk_az.component.TextViewSourceSansBold;
import com.welmerix.sozluk_az.component.TextViewSourceSansSemiBold;
import com.welmerix.sozluk_az.component.listener.OneShotClickListener;
import com.welmerix.sozluk_az.connection.GoogleTranslateApi;
import com.welmerix.sozluk_az.error.ErrorModel;
import com.welmerix.sozluk_az.json.parser.DetectLanguageParser;
import com.welmerix.sozluk_az.json.responseModel.DetectLanguageResponse;
import com.welmerix.sozluk_az.json.responseModel.TranslationResponse;
import com.welmerix.sozluk_az.json.sendModel.TranslationModel;
import com.welmerix.sozluk_az.listener.DetectListener;
import com.welmerix.sozluk_az.listener.TranslationServiceListener;
import com.welmerix.sozluk_az.listener.model.ResponseEventModel;
import com.welmerix.sozluk_az.service.AppIndexingService;
import com.welmerix.sozluk_az.service.TranslationService;
import com.welmerix.sozluk_az.storage.FirstPreference;
import com.welmerix.sozluk_az.util.ConnectionDetector;
import com.welmerix.sozluk_az.util.HttpLink;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: detects the language of the typed word, translates it and shows the translation,
 * similar words, synonyms and sentences, one section at a time. The last search is shown again on
 * the next start.
 */
public class TranslateActivity extends BaseActivity {

    /**
     * The same tag goes to sendDataMixPanel once per creation and becomes the tracker's screen
     * name on every resume.
     */
    private static final String ANALYTICS_TAG = "CEVIRI EKRANI";
    @BindView(R.id.translate_ceviri_listView)
    ListView ceviriListView;
    @BindView(R.id.translate_ceviri_title_1)
    TextViewSourceSansSemiBold ceviri_title;
    @BindView(R.id.translate_ceviri_box)
    RelativeLayout ceviri_box;
    @BindView(R.id.translate_benzerKelime_listView)
    ListView benzerKelime_listView;
    @BindView(R.id.translate_benzerKelime_title_1)
    TextViewSourceSansSemiBold benzer_kelime_title;
    @BindView(R.id.translate_benzerKelime_box)
    RelativeLayout benzerKelime_box;
    @BindView(R.id.translate_cumleIcine_listView)
    ListView cumleIcine_listView;
    @BindView(R.id.translate_cumleIcine_title_1)
    TextViewSourceSansSemiBold cumleIcine_title;
    @BindView(R.id.translate_cumleIcinde_box)
    RelativeLayout cumleIcinde_box;
    @BindView(R.id.translate_esAnlamli_listView)
    ListView esAnlamli_listView;
    @BindView(R.id.translate_esAnlamli_title_1)
    TextViewSourceSansSemiBold esAnlamli_title;
    @BindView(R.id.translate_esAnlamli_box)
    RelativeLayout esAnlamli_box;
    @BindView(R.id.translate_voiceWordBox)
    LinearLayout voiceWordBox;
    @BindView(R.id.translate_voiceWordText)
    TextViewSourceSansSemiBold voiceWordText;
    @BindView(R.id.translate_screen_ko_text)
    TextViewSourceSansBold ko_text;
    @BindView(R.id.translate_screen_search_image)
    ImageView searchBox;
    @BindView(R.id.translate_screen_search_editText)
    EditTextSourceSansRegular searchEditText;
    @BindView(R.id.translate_ceviriButton)
    ButtonSourceSansBold ceviri_button_goster;
    @BindView(R.id.translate_benzerKelimeButton)
    ButtonSourceSansBold benzer_kelime_button_goster;
    @BindView(R.id.translate_esAnlamliButton)
    ButtonSourceSansBold es_anlamli_button_goster;
    @BindView(R.id.translate_cumleIcindeButton)
    ButtonSourceSansBold cumle_icinde_button_goster;
    @BindView(R.id.translate_advertisement_imageView)
    ImageView advertisement_imageView;
    @BindView(R.id.translate_page_down_arrow_box)
    PercentRelativeLayout page_down_arrow_box;
    @BindView(R.id.translate_ceviri_listView_underline)
    View ceviri_listView_underline;
    @BindView(R.id.translate_ceviriButton_underline)
    View ceviriButton_underline;
    @BindView(R.id.translate_benzerKelime_listView_underline)
    View benzerKelime_listView_underline;
    @BindView(R.id.translate_benzerKelimeButton_underline)
    View benzerKelimeButton_underline;
    @BindView(R.id.translate_esAnlamli_listView_underline)
    View esAnlamli_listView_underline;
    @BindView(R.id.translate_esAnlamliButton_underline)
    View esAnlamliButton_underline;
    @BindView(R.id.translate_cumleIcine_listView_underline)
    View cumleIcine_listView_underline;
    @BindView(R.id.translate_cumleIcindeButton_underline)
    View cumleIcindeButton_underline;
    /**
     * These arrays run in parallel with sectionBoxes and sectionButtonUnderlines:
     * sectionClickListener finds the tapped button's index, and showSection uses that index for
     * the box and the underline. All three arrays must keep the same order and length, four each.
     */
    private View[] sectionButtons;
    private View[] sectionBoxes;
    private View[] sectionButtonUnderlines;
    private ConnectionDetector connectionDetector;
    private ProgressDialog progressDialog;
    private Tracker mTracker;
    private MixpanelAPI mixPanel;
    /**
     * Set only after detection succeeds and read when the translation answer arrives; a failed
     * detection leaves the previous word in place.
     */
    private String searchWord;

    @Override
    protected void initViews() {
        // This must run first, because the arrays below read the bound fields and would otherwise
        // hold nulls.
        ButterKnife.bind(this);
        // The sections in the same order: translation, similar words, synonyms, in a sentence.
        sectionButtons = new View[]{ceviri_button_goster, benzer_kelime_button_goster, es_anlamli_button_goster, cumle_icinde_button_goster};
        sectionBoxes = new View[]{ceviri_box, benzerKelime_box, esAnlamli_box, cumleIcinde_box};
        sectionButtonUnderlines = new View[]{ceviriButton_underline, benzerKelimeButton_underline, esAnlamliButton_underline, cumleIcindeButton_underline};

        connectionDetector = new ConnectionDetector(this);
        // One dialog serves every search, because each TranslationService gets this instance;
        // onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);

        mTracker = ((App) getApplication()).getDefaultTracker();

        mixPanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        sendDataMixPanel(mixPanel, ANALYTICS_TAG);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false, so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key goes through the search image's listener.
                    searchBox.performClick();
                    return true;
                }
                return false;
            }
        });
        searchBox.setOnClickListener(searchClickListener);
        for (View sectionButton : sectionButtons) {
            sectionButton.setOnClickListener(sectionClickListener);
        }
        // Taps within 500 ms of the previous tap are dropped, so a double tap opens FormActivity
        // once.
        advertisement_imageView.setOnClickListener(new OneShotClickListener(500) {
            @Override
            public void onOneShotClick(View v) {
                launchActivity(FormActivity.class);
            }
        });

        FirstPreference firstPreference = FirstPreference.getInstance();
        String lastSearchWord = firstPreference.getSearchWord();
        // A null here would throw. An empty word means there was no earlier search, and the
        // sections stay empty.
        if (!lastSearchWord.isEmpty()) {
            searchEditText.setText(lastSearchWord);
            // Restores the lists saved by the last successful translation. A list stored as null
            // shows as an empty section through adapterOf.
            showTranslation(lastSearchWord, firstPreference.readWords(), firstPreference.readSimilarWords(), firstPreference.readSynonymsWords(), firstPreference.readSentence());
        }
    }

    /**
     * Typing the search key also reaches this guard through performClick, so the key followed by a
     * tap within 500 ms starts only one search.
     */
    OneShotClickListener searchClickListener = new OneShotClickListener(500) {
        @Override
        public void onOneShotClick(View v) {
            // Surrounding spaces are dropped, so " kitab " is looked up, shown and saved as
            // "kitab".
            final String word = searchEditText.getText().toString().trim();
            if (word.isEmpty()) {
                showToastShort(getString(R.string.enter_word));
                return;
            }
            // Without a network no request is made; the only result is the toast.
            if (!connectionDetector.isConnected()) {
                showToastShort(getString(R.string.connect_to_internet));
                return;
            }
            // The translation request starts only inside this callback, so the two requests never
            // overlap for one search.
            new GoogleTranslateApi(TranslateActivity.this, new DetectListener<String>() {
                @Override
                public void getResponse(String response) {
                    DetectLanguageResponse detectResponse = new DetectLanguageParser().response(response);
                    // Covers both a parse failure (null) and an answer without a "language" key.
                    if (detectResponse == null || detectResponse.getLanguage() == null) {
                        showToastShort(getString(R.string.language_not_found));
                        return;
                    }
                    // Stored before translating; addToAppIndex later reads this value back.
                    FirstPreference.getInstance().setLanguage(detectResponse.getLanguage());
                    searchWord = word;
                    TranslationModel translationModel = new TranslationModel().setWord(word).setLanguage(detectResponse.getLanguage());
                    // A new service for each search, sharing the activity's progress dialog.
                    TranslationService translationService = new TranslationService(TranslateActivity.this, progressDialog, translationServiceListener, HttpLink.getTranslateLink());
                    translationService.sendWordAndLanguageData(translationModel);
                }
            }).execute(HttpLink.getDetectLink(word));
        }
    };

    TranslationServiceListener<String> translationServiceListener = new TranslationServiceListener<String>() {
        @Override
        public void onError(ErrorModel errorModel) {
            // An alert with one OK button and no click handler, so OK only closes it.
            showAlertPositive(errorModel.getMessage(), getString(R.string.tamam), null).show();
        }

        @Override
        public void getResponse(TranslationResponse translationResponse) {
            // Nothing is saved on a null answer, so the previous search is still restored on the
            // next start.
            if (translationResponse == null) {
                showToastShort(getString(R.string.translation_not_found));
                return;
            }
            showTranslation(searchWord, translationResponse.getWords(), translationResponse.getSimilarWords(), translationResponse.getSynonymsWords(), translationResponse.getSentences());
            FirstPreference firstPreference = FirstPreference.getInstance();
            // The word and lists are saved only after they are shown, so what reappears on restart
            // matches what was on screen.
            firstPreference.setSearchWord(searchWord);
            firstPreference.setWords(translationResponse.getWords(), translationResponse.getSimilarWords(), translationResponse.getSynonymsWords(), translationResponse.getSentences());
            // The language is the one stored by the detect callback of this search.
            addToAppIndex(searchWord, firstPreference.getLanguage(), translationResponse.getWords());
        }

        // Nothing to do here; all results are handled in getResponse and onError.
        @Override
        public void onComplete(ResponseEventModel<String> responseEventModel) {
        }
    };

    View.OnClickListener sectionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The check compares references. Each of the four buttons is a distinct view, so one
            // tap matches exactly one index.
            for (int i = 0; i < sectionButtons.length; i++) {
                if (sectionButtons[i] == v) {
                    showSection(i);
                }
            }
        }
    };

    /**
     * Shows the box and the button underline of one section and hides the other three.
     */
    private void showSection(int section) {
        // Example: section 2 makes esAnlamli_box and its underline VISIBLE and sets indexes 0, 1
        // and 3 to GONE, which also takes them out of the layout.
        for (int i = 0; i < sectionBoxes.length; i++) {
            int visibility = i == section ? View.VISIBLE : View.GONE;
            sectionBoxes[i].setVisibility(visibility);
            sectionButtonUnderlines[i].setVisibility(visibility);
        }
    }

    /**
     * Every new result first opens on the translation section, whichever section was shown before.
     */
    private void showTranslation(String word, List<String> words, List<String> similarWords, List<String> synonymsWords, List<String> sentences) {
        voiceWordText.setText(word);
        ceviriListView.setAdapter(adapterOf(words));
        benzerKelime_listView.setAdapter(adapterOf(similarWords));
        esAnlamli_listView.setAdapter(adapterOf(synonymsWords));
        cumleIcine_listView.setAdapter(adapterOf(sentences));
        showSection(0);
    }

    private ListViewCustomAdapter adapterOf(List<String> list) {
        // A null list becomes an empty one, so each ListView gets an adapter with zero rows
        // instead of no adapter.
        return new ListViewCustomAdapter(this, list == null ? new ArrayList<String>() : list);
    }

    /**
     * Appends the word, its language and its translations to the dash-separated strings that
     * AppIndexingService reads, then starts that service.
     */
    private void addToAppIndex(String word, String language, List<String> translations) {
        // Joins with ", " and turns every hyphen into a space so that a hyphen cannot be read as a
        // separator: ["book", "e-book"] becomes "book, e book".
        String ceviri = translations == null ? "" : TextUtils.join(", ", translations).replace("-", " ");
        SharedPreferences sharedPreferences = getSharedPreferences("firebase", Context.MODE_PRIVATE);
        // Each key gets "-" plus the new value added to its old string. After searching "kitab"
        // and then "ev", word holds "-kitab-ev", and the three strings stay aligned by position.
        sharedPreferences.edit()
                .putString("word", sharedPreferences.getString("word", "") + "-" + word)
                .putString("dil", sharedPreferences.getString("dil", "") + "-" + language)
                .putString("ceviri", sharedPreferences.getString("ceviri", "") + "-" + ceviri)
                .commit();
        startService(new Intent(this, AppIndexingService.class));
    }

    @Override
    protected void onDestroy() {
        // Sends the queued analytics events before the screen goes away.
        mixPanel.flush();
        // Closes the dialog if a request is still running, so it does not outlive the window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a screen view on every resume, not just on creation.
        mTracker.setScreenName(ANALYTICS_TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_translate;
    }

    @Override
    protected Context getContext() {
        return TranslateActivity.this;
    }
}
