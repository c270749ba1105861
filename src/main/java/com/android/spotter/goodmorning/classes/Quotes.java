/*
 * Mutable holder whose text stays null until setQuotes is called; QuotesListAdapter displays
 * getQuotes.
 */
package com.android.spotter.goodmorning.classes;

/**
 * One quote's text.
 */
public class Quotes {

    String quotes;

    public String getQuotes() {
        return quotes;
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes;
    }
}
