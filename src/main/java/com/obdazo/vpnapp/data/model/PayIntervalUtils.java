/*
 * Maps an integer pay-interval code to its length in months, to a display string resource, and to
 * an upper-case name. Each method tests the codes 1 to 5 in turn. getNumberOfMonths and
 * getStringRes throw a NullPointerException for any other code, while stringValueOf falls back to
 * text. The class also supplies an iterator of coroutine exception handlers that holds a single
 * Android pre-handler.
 */
package com.obdazo.vpnapp.data.model;

import com.obdazo.smartdnsproxyvpn.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

// A pay interval is passed as an int: 1 monthly, 2 two months, 3 three months, 4 six months, 5 yearly.
public final class PayIntervalUtils {

    /**
     * Only codes 4 and 5 give a month count that differs from the code: 4 gives 6 and 5 gives 12.
     */
    public static int getNumberOfMonths(int payInterval) {
        if (payInterval == 1) {
            return 1;
        }
        if (payInterval == 2) {
            return 2;
        }
        if (payInterval == 3) {
            return 3;
        }
        if (payInterval == 4) {
            return 6;
        }
        if (payInterval != 5) {
            // "throw null" raises a NullPointerException, so callers must pass a code from 1 to 5.
            throw null;
        }
        return 12;
    }

    public static int getStringRes(int payInterval) {
        if (payInterval == 1) {
            return R.string.subscription_monthly_period;
        }
        if (payInterval == 2) {
            return R.string.subscription_two_months_period;
        }
        if (payInterval == 3) {
            return R.string.subscription_three_months_period;
        }
        if (payInterval == 4) {
            return R.string.subscription_six_months_period;
        }
        if (payInterval != 5) {
            throw null;
        }
        return R.string.subscription_yearly_period;
    }

    // Coroutine exception handlers provided by the app
    public static Iterator<CoroutineExceptionHandler> loadCoroutineExceptionHandlers() {
        try {
            // Each call creates a new AndroidExceptionPreHandler inside a one-element list. Any
            // Throwable raised while doing so is rethrown as a ServiceConfigurationError that
            // keeps the cause.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static String stringValueOf(int payInterval) {
        if (payInterval == 1) {
            return "MONTHLY";
        }
        if (payInterval == 2) {
            return "TWO_MONTHS";
        }
        if (payInterval == 3) {
            return "THREE_MONTHS";
        }
        if (payInterval == 4) {
            return "SIX_MONTHS";
        }
        if (payInterval == 5) {
            return "YEARLY";
        }
        // Unlike the other two lookups, an unknown code does not throw here; it returns the
        // four-letter text "null", not a null reference.
        return "null";
    }
}
