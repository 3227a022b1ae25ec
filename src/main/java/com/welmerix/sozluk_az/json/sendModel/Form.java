/*
 * Request body for a form submission with four string fields and chaining setters. Implementing
 * PostMarker tags it as a post request model; it carries no serialization annotations, so any
 * reflective mapping uses the field names as they stand as keys.
 */
package com.welmerix.sozluk_az.json.sendModel;

public class Form implements PostMarker {

    private String markaid;
    private String phone;
    private String utmsource;
    private String utmcontent;

    public String getMarkaid() {
        return markaid;
    }

    /**
     * Each setter returns this, allowing calls such as new Form().setPhone(p).setMarkaid(m).
     */
    public Form setMarkaid(String markaid) {
        this.markaid = markaid;

        return this;
    }

    public String getPhone() {
        return phone;
    }

    public Form setPhone(String phone) {
        this.phone = phone;

        return this;
    }

    public String getUtmsource() {
        return utmsource;
    }

    public Form setUtmsource(String utmsource) {
        this.utmsource = utmsource;

        return this;
    }

    public String getUtmcontent() {
        return utmcontent;
    }

    public Form setUtmcontent(String utmcontent) {
        this.utmcontent = utmcontent;

        return this;
    }
}
