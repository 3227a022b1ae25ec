/*
 * Request body for a translation lookup holding a language and a word, with setters that return
 * this for chaining and a toString listing both values.
 */
package com.welmerix.sozluk_az.json.sendModel;

public class TranslationModel implements PostMarker {

    private String language;
    private String word;

    public String getLanguage() {
        return language;
    }

    public TranslationModel setLanguage(String language) {
        this.language = language;

        return this;
    }

    public String getWord() {
        return word;
    }

    public TranslationModel setWord(String word) {
        this.word = word;

        return this;
    }

    @Override
    public String toString() {
        return "TranslationModel{" +
                "language='" + language + '\'' +
                ", word='" + word + '\'' +
                '}';
    }
}
