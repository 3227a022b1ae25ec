package com.google.firebase.appindexing;

/**
 * Stand-in for Firebase App Indexing's Indexable, which no registry here serves: a document for
 * the app index.
 */
public interface Indexable {
}
