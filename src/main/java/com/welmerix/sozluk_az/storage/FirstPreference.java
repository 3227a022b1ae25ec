/*
 * Wraps one private SharedPreferences file named "first_run" that holds a first-run flag, feedback
 * values, the last search word, the chosen language and cached translation lists. A single eagerly
 * created instance is returned by getInstance, so App.getInstance() must already supply a context
 * when this class is first loaded. The word, similarWord, synonymsWord and sentence keys are
 * written as JSON strings by setWords and as string sets by writeTranslate, so the last writer
 * decides each key's type and which readers can read it.
 */
package com.welmerix.sozluk_az.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmerix.sozluk_az.application.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FirstPreference {
    private static final String LOG_TAG = "FirstPreference";
    private static final  String SP_LOG = "First Preference";
    /**
     * Used as the file name when the constructor runs; getInstance reassigns the same value on
     * each call, which does not reopen or change the file already held by instance.
     */
    private static String key = "first_run";
    private static FirstPreference instance = new FirstPreference();
    private SharedPreferences sharedPreferences;

    /**
     * Public, so extra instances can be made; each opens the same named file, for which Android
     * hands back the same SharedPreferences object.
     */
    public FirstPreference() {
        sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static FirstPreference getInstance() {
        key = "first_run";
        return instance;
    }

    /**
     * False until setAppRunBefore has stored true, which includes a fresh install.
     */
    public boolean isAppRunBefore() {
        return sharedPreferences.getBoolean("first_run_before", false);
    }

    /**
     * All four values go into one commit, so they are saved together or not at all.
     */
    public void writeFeedBack(String firstDate, int lastDate, int count, String result) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        Log.v(SP_LOG, "Write Feed Back=" + String.format("First Date:%s integer:%d Count:%d Result:%s", firstDate, lastDate, count, result));
        editor.putString("firstDate", firstDate);
        editor.putInt("count", count);
        editor.putString("result", result);
        editor.putInt("lastDate", lastDate);

        if (editor.commit()) {
            Log.i(SP_LOG, "kayit basarili");
        } else {
            Log.i(SP_LOG, "kayit basarisiz!");
        }

    }

    /**
     * Returns four strings in the order firstDate, lastDate, count, result; before any
     * writeFeedBack the list is null, "1", "1", null.
     */
    public List<String> readFeedBack() {
        List<String> list = new ArrayList<>();
        list.add(sharedPreferences.getString("firstDate", null));
        list.add(String.valueOf(sharedPreferences.getInt("lastDate", 1)));
        list.add(String.valueOf(sharedPreferences.getInt("count", 1)));
        list.add(sharedPreferences.getString("result", null));

        return list;
    }

    public void setSearchWord(String searchWord) {

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("searchWord", searchWord);

        if (editor.commit()) {
            Log.d(SP_LOG, "searchWord yapıldı");
        } else {
            Log.d(SP_LOG, "searchWord yapılamadı!");
        }
    }

    public String getSearchWord() {
        // Empty string when no search word was ever set.
        return sharedPreferences.getString("searchWord", "");
    }

    /*
     * Soz cevirmeleri saklamak
     *
     */

    public void setWords(List<String> words, List<String> similarWords, List<String> synonymsWords, List<String> sentences) {
        // Each list is stored as JSON text under its own key in one commit; any exception is
        // caught and the method returns with nothing reported to the caller.
        try {
            Gson gson = new Gson();
            String kelime = gson.toJson(words);
            String similarWord = gson.toJson(similarWords);
            String synonymsWord = gson.toJson(synonymsWords);
            String sentence = gson.toJson(sentences);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("word", kelime);
            editor.putString("similarWord", similarWord);
            editor.putString("synonymsWord", synonymsWord);
            editor.putString("sentence", sentence);
            if (editor.commit()) {
                Log.d(SP_LOG, "word yapıldı");
            } else {
                Log.d(SP_LOG, "word yapılamadı!");
            }

        } catch (Exception e) {
        }
    }

    public List<String> readWords() {
        try {
            Gson gson = new Gson();
            // With no stored value Gson parses the empty default and returns null; a key that
            // currently holds a string set makes getString throw ClassCastException, which is
            // caught and also yields null.
            return gson.fromJson(sharedPreferences.getString("word", ""), new TypeToken<List<String>>() {
            }.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like readWords, returns null for a missing key or for a key holding a set.
     */
    public List<String> readSimilarWords() {
        try {
            Gson gson = new Gson();
            return gson.fromJson(sharedPreferences.getString("similarWord", ""), new TypeToken<List<String>>() {
            }.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<String> readSynonymsWords() {
        try {
            Gson gson = new Gson();
            return gson.fromJson(sharedPreferences.getString("synonymsWord", ""), new TypeToken<List<String>>() {
            }.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<String> readSentence() {
        try {
            Gson gson = new Gson();
            return gson.fromJson(sharedPreferences.getString("sentence", ""), new TypeToken<List<String>>() {
            }.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public void writeTranslate(Set<String> words, Set<String> similarWords, Set<String> synonymsWords, Set<String> sentences) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // words must be non-null, since it is iterated for logging before anything is stored.
        Iterator<String> iterator = words.iterator();
        while (iterator.hasNext())
            Log.v(LOG_TAG, iterator.next());
        editor.putStringSet("word", words);
        editor.putStringSet("similarWord", similarWords);
        editor.putStringSet("synonymsWord", synonymsWords);
        editor.putStringSet("sentence", sentences);
        if (editor.commit()) {
            Log.i(SP_LOG, "Kelime kayit basarili");
        } else {
            Log.i(SP_LOG, "Kelime kayit basarisiz!");
        }
    }

    /**
     * Returns the four sets in the order word, similarWord, synonymsWord, sentence, each null when
     * absent; there is no try here, so a key last written by setWords as a string makes
     * getStringSet throw ClassCastException.
     */
    public ArrayList<Set> readTranslate() {
        ArrayList<Set> result = new ArrayList();
        Set<String> word = sharedPreferences.getStringSet("word", null);
        Set<String> similarWord = sharedPreferences.getStringSet("similarWord", null);
        Set<String> synonymsWord = sharedPreferences.getStringSet("synonymsWord", null);
        Set<String> sentence = sharedPreferences.getStringSet("sentence", null);
        result.add(word);
        result.add(similarWord);
        result.add(synonymsWord);
        result.add(sentence);
        return result;
    }

    public void setLanguage(String language) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", language);

        if (editor.commit()) {
            Log.i(SP_LOG, "language kayit basarili");
        } else {
            Log.i(SP_LOG, "language kayit basarisiz!");
        }
    }

    public String getLanguage() {
        // Falls back to a fixed non-empty placeholder when no language was set, so an empty check
        // won't detect the unset case.
        return sharedPreferences.getString("language", "bulunamadı");
    }

    public void setAppRunBefore() {
        // apply writes asynchronously and reports no result, unlike the commit-based setters
        // above.
        sharedPreferences.edit().putBoolean("first_run_before", true).apply();
    }

}
