package com.welmerix.sozluk_az.json.responseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds a translation reply: lists of words, synonyms, example sentences and similar words, plus
 * an error flag, error number and message. Gson fills it through FormModelParser's sibling
 * TranslationModelParser; setters return this for chaining.
 */
public class TranslationResponse {

    /**
     * A list key missing from the JSON leaves its field null, not empty, so callers should check
     * before iterating; for {"words":["a"],"error":true} only words and error are set.
     */
    @SerializedName("words")
    @Expose
    private List<String> words;

    /**
     * The JSON keys are all lowercase, so "synonymswords", "similarwords" and "errornumber" differ
     * from the field names and the annotations are what binds them.
     */
    @SerializedName("synonymswords")
    @Expose
    private List<String> synonymsWords;

    @SerializedName("sentences")
    @Expose
    private List<String> sentences;

    @SerializedName("similarwords")
    @Expose
    private List<String> similarWords;

    /**
     * Primitive flag, so a reply without an "error" key reads as false rather than unknown.
     */
    @SerializedName("error")
    @Expose
    private boolean error;

    /**
     * Kept as a string exactly as sent; no numeric conversion is done here.
     */
    @SerializedName("errornumber")
    @Expose
    private String errorNumber;

    @SerializedName("message")
    @Expose
    private String message;

    public boolean isError() {
        return error;
    }

    public TranslationResponse setError(boolean error) {
        this.error = error;

        return this;
    }

    public String getErrorNumber() {
        return errorNumber;
    }

    public TranslationResponse setErrorNumber(String errorNumber) {
        this.errorNumber = errorNumber;

        return this;
    }

    public String getMessage() {
        return message;
    }

    public TranslationResponse setMessage(String message) {
        this.message = message;

        return this;
    }

    public List<String> getWords() {
        return words;
    }

    public TranslationResponse setWords(List<String> words) {
        this.words = words;

        return this;
    }

    public List<String> getSimilarWords() {
        return similarWords;
    }

    public TranslationResponse setSimilarWords(List<String> similarWords) {
        this.similarWords = similarWords;

        return this;
    }

    public List<String> getSynonymsWords() {
        return synonymsWords;
    }

    public TranslationResponse setSynonymsWords(List<String> synonymsWords) {
        this.synonymsWords = synonymsWords;

        return this;
    }

    public List<String> getSentences() {
        return sentences;
    }

    public TranslationResponse setSentences(List<String> sentences) {
        this.sentences = sentences;

        return this;
    }

    @Override
    public String toString() {
        // The label printed for synonymsWords is "synonymWords", which differs from both the field
        // name and the JSON key.
        return "TranslationResponse{" +
                "words=" + words +
                ", synonymWords=" + synonymsWords +
                ", sentences=" + sentences +
                ", similarWords=" + similarWords +
                ", error=" + error +
                ", errorNumber='" + errorNumber + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
