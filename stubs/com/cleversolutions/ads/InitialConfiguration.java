/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation SDK, which Maven Central does not serve:
 * the outcome of a manager's initialization, given to its InitializationListener.
 */
package com.cleversolutions.ads;

public final class InitialConfiguration {
    private final String error;

    InitialConfiguration(String error) {
        this.error = error;
    }

    /** null when the manager initialized. */
    public String getError() {
        return error;
    }
}
