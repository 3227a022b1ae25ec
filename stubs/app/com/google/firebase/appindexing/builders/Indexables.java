package com.google.firebase.appindexing.builders;

/**
 * Stand-in for Firebase App Indexing's Indexables: only the note document builder.
 */
public final class Indexables {

    public static NoteDigitalDocumentBuilder noteDigitalDocumentBuilder() {
        return new NoteDigitalDocumentBuilder();
    }
}
