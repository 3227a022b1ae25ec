/*
 * Reads three dash-joined lists saved in the "firebase" preferences, turns each aligned entry into
 * a note document with a name, text and built URL, and hands the whole batch to Firebase App
 * Indexing in one update call. The lists are read by position, so entry i of the word, language
 * and meaning lists must describe the same item.
 */
package com.welmerix.sozluk_az.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Indexables;

import java.util.ArrayList;
import java.util.List;

public class AppIndexingService extends IntentService {

    public AppIndexingService() {
        super("AppIndexingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        List<Indexable> webPages = new ArrayList<>();
        String word;
        String dil;
        String ceviri;
        SharedPreferences sharedPreferences = getSharedPreferences("firebase", Context.MODE_PRIVATE);
        word = sharedPreferences.getString("word", "");
        dil = sharedPreferences.getString("dil", "");
        ceviri = sharedPreferences.getString("ceviri", "");
        // Entries are stored dash-separated; index 0 is skipped
        String[] words =  word.split("-");

        String[] diller =  dil.split("-");

        String[] desciption =  ceviri.split("-");

        // Every position below words.length must also exist in diller and desciption; an empty
        // stored word splits to a single element, so the loop builds nothing.
        for (int i = 1; i<words.length;i++)
        {    webPages.add( Indexables.noteDigitalDocumentBuilder()
                        .setName( words[i]+" " + diller[i]+  " mənası nədir " )
                        .setText( words[i]+" " + diller[i]+  " mənası :"+ desciption[i]).setUrl( "http://www.dictionary.example/luget/"+words[i].replace(" ","-")+"-nədir-nə-demək-"+diller[i]+"-mənası")
                        .build());

        }
       // An empty batch sends no update at all.
       if(webPages.size()>0)
       {
        Indexable[] indexable = new Indexable[webPages.size()];
        indexable = webPages.toArray(indexable);

        FirebaseAppIndex.getInstance().update(indexable);
       }

    }

}
