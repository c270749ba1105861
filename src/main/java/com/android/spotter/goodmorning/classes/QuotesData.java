package com.android.spotter.goodmorning.classes;

/**
 * Sticky-event type that CategoryQuoteListActivity removes from EventBus when it is destroyed.
 */
public class QuotesData {
}
