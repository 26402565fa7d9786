package com.brasadex.headsup;

/**
 * Stand-in for the app store's billing service, which cannot run here. It answers unpaid;
 * only a test sets answersPaid.
 */
public class Billing {

    static boolean answersPaid = false;

    // True when the store reports the product as paid for.
    public static boolean purchase(String product) {
        return answersPaid;
    }
}
