package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Indexable;

/**
 * Stand-in for Firebase App Indexing's note document builder: builds an Indexable that shows its
 * name, text and URL.
 */
public class NoteDigitalDocumentBuilder {

    private String name;
    private String text;
    private String url;

    public NoteDigitalDocumentBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public NoteDigitalDocumentBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public NoteDigitalDocumentBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public Indexable build() {
        final String document = "name=" + name + " text=" + text + " url=" + url;
        return new Indexable() {
            @Override
            public String toString() {
                return document;
            }
        };
    }
}
